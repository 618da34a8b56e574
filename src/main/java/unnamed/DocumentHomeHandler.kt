/*
 * Handler that dispatches looper messages by their what code to static DocumentHomeFragment
 * routines, reaching the fragment through a soft reference. bindFragment must be called first,
 * because until a reference is bound every message is dropped. If the fragment has been reclaimed,
 * most branches silently skip their work.
 */
package unnamed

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
    }



    override fun handleMessage(msg: Message) {

        val instance = fragmentRef?.get()


        val ref = fragmentRef
        // An unbound handler ignores every message, even codes that need no fragment.
        if (ref == null) {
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
                // A single bean is wrapped in a one-element list so showAppList gets the same
                // shape as the list-carrying code below.
                if (tag is AppInfoBean) {

                    val list = ArrayList<AppInfoBean>()
                    list.add(tag)
                    if (instance != null) {
                        DocumentHomeFragment.showAppList(instance, list)
                    }

                }

            }
            20601 -> {

                // A null obj passes through as a null list.
                val list = msg.obj as ArrayList<AppInfoBean>?
               if (instance != null) {
                    DocumentHomeFragment.showAppList(instance, list)
                }
            }
            20101 -> {

                // The fragment and its activity may both be gone by now, so each is checked before
                // the notification controller is used.
                val fragment = ref.get()
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        NotificationBarManager.getInstance().getController().handle(activity)
                    }
                }
            }
        }
    }
}
