package unnamed

import com.lorvaria.base.CommonApp
import java.io.File

/** The app's folders. */
object Paths {
    /** Downloaded images, under the app's cache folder. */
    val IMAGE_CACHE_DIR: String
        get() = File(CommonApp.getDefault().context.cacheDir, "images").path
}
