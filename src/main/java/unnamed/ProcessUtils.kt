package unnamed

import android.app.Application
import android.os.Build
import java.io.File

/** The name of the process the code runs in. */
object ProcessUtils {
    @JvmStatic
    fun getProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        return File("/proc/self/cmdline").readText().trim { it <= ' ' }
    }
}
