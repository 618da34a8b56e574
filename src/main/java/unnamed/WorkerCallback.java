/*
 * Callback meant to run on a worker thread, given a non-null TaskManager.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface WorkerCallback {
    @WorkerThread
    void run(@NonNull TaskManager manager);
}
