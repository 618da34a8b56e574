package unnamed

import android.app.Application

/** Whether the code runs in the app's main process (the one named after its package). */
object ProcessChecker {
    @JvmStatic
    fun isMainProcess(application: Application): Boolean = ProcessUtils.getProcessName() == application.packageName
}
