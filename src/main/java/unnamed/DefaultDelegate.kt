package unnamed

import android.app.Application

/** The delegate of any other process of the app: it sets up nothing beyond being ready. */
class DefaultDelegate(application: Application) : AppDelegate(application)
