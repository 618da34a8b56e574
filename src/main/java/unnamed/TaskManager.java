package unnamed;

/**
 * Marks the manager that hands work to a WorkerCallback.
 */
public interface TaskManager {
}
