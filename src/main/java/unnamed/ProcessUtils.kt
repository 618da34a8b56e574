package unnamed

import com.lorvaria.cleaner.base.BaseApplication
import com.xm.ark.base.utils.device.AppUtils

/** The name of the process the code runs in. */
object ProcessUtils {
    @JvmStatic
    fun getProcessName(): String = AppUtils.getCurProcessName(BaseApplication.app) ?: ""
}
