package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.lorvaria.cleaner.base.BaseApplication

/** The app's own settings (SharedPreferences "app_settings") and whether the system restricts the app. */
object AppSettings {
    const val NAME = "app_settings"
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun init() {
        prefs = BaseApplication.app.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String, def: String): String = prefs?.getString(key, def) ?: def

    /** True when the user has restricted the app's background work in the system settings. */
    @JvmStatic
    fun isRestricted(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.isBackgroundRestricted
    }
}
