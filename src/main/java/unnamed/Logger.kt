/*
 * Sends each message to logcat at debug level under the given tag.
 */
package unnamed

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
