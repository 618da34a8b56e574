package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo

/** The image loader's decoder: decodes as usual and marks each bitmap with the screen's density. */
class ImageCacheConfig(loggingEnabled: Boolean, private val context: Context) : BaseImageDecoder(loggingEnabled) {
    override fun decode(decodingInfo: ImageDecodingInfo): Bitmap? {
        val bitmap = super.decode(decodingInfo) ?: return null
        bitmap.density = context.resources.displayMetrics.densityDpi
        return bitmap
    }
}
