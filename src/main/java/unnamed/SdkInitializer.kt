package unnamed

import android.app.Application
import com.xm.ark.base.services.IModuleSceneAdService
import com.xm.ark.base.services.ModuleService

/** Starts the SDK side of the app: activity callbacks, the device id, and the app's service for the ad SDK. */
object SdkInitializer {
    @JvmStatic
    var callbacks: LifecycleCallbacks? = null
        private set

    @JvmStatic
    fun init(application: Application, callbacks: LifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callbacks)
        this.callbacks = callbacks
        DeviceIdManager.getInstance().init(application, AppParams.getKey())
        ModuleService.registerService(IModuleSceneAdService::class.java, AppSceneAdService())
    }
}
