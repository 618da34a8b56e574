package unnamed

import android.content.pm.ApplicationInfo
import com.lorvaria.cleaner.base.BaseApplication

/** Whether the running app is a debuggable build. */
object DebugFlags {
    @JvmStatic
    fun isDebug(): Boolean = BaseApplication.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
