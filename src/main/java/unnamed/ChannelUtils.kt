package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** The channel the app was built for: the manifest's meta-data "CHANNEL" ("" when absent). */
object ChannelUtils {
    @Suppress("DEPRECATION") // a numeric value is stored as a number: read it as any type
    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }
}
