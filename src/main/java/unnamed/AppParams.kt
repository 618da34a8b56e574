package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's start parameters (its key and channel, read from the manifest's meta-data) and the
 * state of its pending request, which a finished request resets.
 */
object AppParams {
    private var key = ""
    private var channel = ""
    private var enabled = false
    private var value = ""
    private var pending = false

    @JvmStatic
    fun init(context: Context) {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        key = info.metaData?.getString("APP_KEY") ?: ""
        channel = ChannelUtils.getChannel(context)
    }

    @JvmStatic fun getKey() = key
    @JvmStatic fun getChannel() = channel
    @JvmStatic fun isEnabled() = enabled
    @JvmStatic fun getValue() = value
    @JvmStatic fun isPending() = pending
    @JvmStatic fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    @JvmStatic fun setValue(value: String) { this.value = value }
    @JvmStatic fun setPending(pending: Boolean) { this.pending = pending }
}
