package unnamed

import android.app.Application

/** The first start step: hands the application to the network client and reads the app's start parameters. */
object StartupInit {
    @JvmStatic
    fun init(application: Application) {
        NetworkClient.getInstance().setApplication(application)
        AppParams.init(application)
    }
}
