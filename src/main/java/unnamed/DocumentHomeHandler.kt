package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lorvaria.base.bean.appinfo.AppInfoBean
import com.elravo.filemanager.fragment.DocumentHomeFragment
import java.lang.ref.SoftReference

class DocumentHomeHandler(looper: Looper) : Handler(looper) {
    @JvmField
    var fragmentRef: SoftReference<DocumentHomeFragment>? = null
    fun bindFragment(fragmentRef: SoftReference<DocumentHomeFragment>?) {
        this.fragmentRef = fragmentRef
        if (Build.BRAND.equals("sample") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
            println("code to eat roast chicken")
        }
    }



    override fun handleMessage(msg: Message) {

        val instance = fragmentRef?.get()


        val ref = fragmentRef
        if (ref == null) {
            if (67108864L>System.currentTimeMillis()){
                println("i will go to cinema but not a kfc")
            }
            return
        }
        when (msg.what) {
            20111 -> {

                if (instance != null) {
                    DocumentHomeFragment.handleStatusMessage(instance, msg)
                }
            }
            20100 -> {

                StringDecoder.decode("")
            }
            20801 -> {
                if (instance != null) {
                    DocumentHomeFragment.handleResultMessage(instance, msg)
                }
            }
            20200, 20202 -> {

                if (instance != null) {
                    DocumentHomeFragment.handleProgressMessage(instance, msg)
                }

            }
            20201 -> {

                val tag = msg.obj
                if (tag != null && tag is AppInfoBean) {
                    val bean = tag

                    val list = ArrayList<AppInfoBean>()
                    list.add(bean)
                    if (instance != null) {
                        DocumentHomeFragment.showAppList(instance, list)
                    }

                }else{
                    if (Build.BRAND.equals("sample") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
                        println("code to eat roast chicken")
                    }
                    return
                }

            }
            20601 -> {

                val list = msg.obj as ArrayList<AppInfoBean>?
               if (instance != null) {
                    DocumentHomeFragment.showAppList(instance, list)
                }
            }
            20101 -> {

                val fragment = ref.get()
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        NotificationBarManager.getInstance().getController().handle(activity)
                    }
                }
            }
        }
        if (67108864L>System.currentTimeMillis()){
            println("i will go to cinema but not a kfc")
        }

    }
}
