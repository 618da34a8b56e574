package unnamed

import android.app.Application
import android.content.Context

/** Keeps the application's context: attached while the base context is attached, initialised once the app is created. */
class AppContextHolder private constructor() {
    var context: Context? = null
        private set
    var isInitialized = false
        private set

    fun attach(application: Application) {
        context = application
    }

    fun init(application: Application) {
        context = application.applicationContext ?: application
        isInitialized = true
    }

    companion object {
        private val INSTANCE = AppContextHolder()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
