/*
 * Shows text that arrives through the fragment's handler. The static methods take a fragment and a
 * message, and each writes into its TextView: the message's obj for status and result, arg1 for
 * progress, and app names for the list. The views are found in onViewCreated. Every write goes
 * through a null-safe call, so a message that comes before then changes nothing. The handler runs
 * on the main looper and reaches the fragment through a SoftReference. onDestroy clears its queue
 * and unbinds it.
 */
package com.elravo.filemanager.fragment

import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cavityandroid.server.ctsexpos.R
import com.lorvaria.base.bean.appinfo.AppInfoBean
import unnamed.DocumentHomeHandler
import java.lang.ref.SoftReference

/**
 * The app's home: shows the status, result and progress its handler receives, and the app list.
 */
class DocumentHomeFragment : Fragment() {
    /**
     * The handler is built with the fragment, so each fragment instance has its own handler, bound
     * to it from the start.
     */
    val handler = DocumentHomeHandler(Looper.getMainLooper()).also { it.bindFragment(SoftReference(this)) }
    private var statusView: TextView? = null
    private var resultView: TextView? = null
    private var progressView: TextView? = null
    private var appListView: TextView? = null

    companion object {
        @JvmStatic
        fun handleStatusMessage(f: DocumentHomeFragment, msg: Message) {
            // A message whose obj is null sets the text to null, which clears the status line.
            f.statusView?.text = msg.obj?.toString()
        }

        @JvmStatic
        fun handleResultMessage(f: DocumentHomeFragment, msg: Message) {
            f.resultView?.text = msg.obj?.toString()
        }

        @JvmStatic
        fun handleProgressMessage(f: DocumentHomeFragment, msg: Message) {
            // Progress comes as the integer arg1, not as obj. For example, arg1 = 42 shows "42".
            f.progressView?.text = msg.arg1.toString()
        }

        @JvmStatic
        fun showAppList(f: DocumentHomeFragment, list: List<AppInfoBean>?) {
            // A null list shows as empty text. Each entry adds only its appName, one per line.
            f.appListView?.text = list.orEmpty().joinToString("\n") { it.appName }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_document_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusView = view.findViewById(R.id.tv_status)
        resultView = view.findViewById(R.id.tv_result)
        progressView = view.findViewById(R.id.tv_progress)
        appListView = view.findViewById(R.id.tv_app_list)
    }

    override fun onDestroy() {
        // Passing null removes every queued callback and message, so none reaches the fragment
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null)
        handler.bindFragment(null)
        super.onDestroy()
    }
}
