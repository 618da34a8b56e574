package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** Keeps the app's resources at font scale 1, whatever the system's font size. */
object ResourceUtils {
    @JvmStatic
    fun needsReset(config: Configuration): Boolean = config.fontScale != 1f

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getResources(resources: Resources): Resources {
        if (needsReset(resources.configuration)) {
            val config = Configuration(resources.configuration)
            config.fontScale = 1f
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }
}
