/*
 * Reads and writes two values in the private SharedPreferences file sp_utils of CommonApp's
 * default context, fetching the preferences anew on each call. Writes go through apply, so they
 * show in memory at once and reach disk later.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.lorvaria.base.CommonApp

/** The app's own stored values (SharedPreferences "sp_utils"). */
object SpUtils {
    private const val KEY_ENABLED = "enabled"
    private const val KEY_FIRST_LAUNCH_TIME = "first_launch_time"

    private fun prefs(): SharedPreferences =
        CommonApp.getDefault().context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE)

    @JvmStatic
    fun setEnabled(enabled: Boolean) = prefs().edit().putBoolean(KEY_ENABLED, enabled).apply()

    /**
     * Returns 0 until a time has been stored.
     */
    @JvmStatic
    fun getFirstLaunchTime() = prefs().getLong(KEY_FIRST_LAUNCH_TIME, 0L)

    @JvmStatic
    fun setFirstLaunchTime(time: Long) = prefs().edit().putLong(KEY_FIRST_LAUNCH_TIME, time).apply()
}
