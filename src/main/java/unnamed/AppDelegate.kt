package unnamed

import android.app.Application

/** What the application sets up for the process it runs in; ready once initialised. */
abstract class AppDelegate(val application: Application) {
    private var ready = false

    open fun init() {
        ready = true
    }

    fun isReady() = ready
}
