package unnamed

import android.app.Application

/** Keeps the application from which the app's screens are started. */
object IntentLauncher {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
