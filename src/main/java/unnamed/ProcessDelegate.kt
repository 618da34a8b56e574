package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils

/** The main process's delegate: it hands the application to the util library before the app's screens use it. */
class ProcessDelegate(application: Application) : AppDelegate(application) {
    override fun init() {
        Utils.init(application)
        super.init()
    }
}
