package unnamed

import android.content.Context
import com.lorvaria.base.CommonApp

/** The app's feature switches, kept in SharedPreferences "switch_config". */
object SwitchConfig {
    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean =
        CommonApp.getDefault().context.getSharedPreferences("switch_config", Context.MODE_PRIVATE).getBoolean(key, def)
}
