/*
 * Shows one news channel from the content SDK inside a child container, with a Lottie loading
 * screen until the SDK answers. The channel name is stored in the fragment's arguments.
 * lazyFetchData shows the loading state, then initData builds request parameters and asks the SDK
 * to preload. Its listener either places the SDK's fragment into fragment_container or shows a
 * toast, and both paths call showContent to hide the loader. Views are looked up through a per-id
 * cache that is emptied when the view is destroyed.
 */
package com.quavafen.baidu.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.base.base.fragment.LayoutBaseFragment
import com.quavafen.baidu.R
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.info.InfoListener
import com.xm.ark.content.base.info.InfoLoader
import com.xm.ark.content.base.info.InfoParams
import com.xm.ark.content.base.info.InfoTextSize
import unnamed.StringDecoder

class BaiduNewsContentFragment : LayoutBaseFragment() {
    /**
     * Kept in the arguments Bundle rather than a field, so the value returns when the system
     * recreates the fragment; the setter creates the Bundle if none exists.
     */
    var channel:String?
        get() = arguments?.getString(ARG_CHANNEL)
        set(value) {
            arguments = (arguments ?: Bundle()).apply { putString(ARG_CHANNEL, value) }
        }
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        private const val ARG_CHANNEL = "channel"

        fun setChannel(fragment: BaiduNewsContentFragment, channel: String?) {
            fragment.channel = channel
        }

        fun newInstance(current: String?):BaiduNewsContentFragment {
            val fragment = BaiduNewsContentFragment()
            setChannel(fragment, current)
            return fragment
        }

        fun onContentLoaded(fragment: BaiduNewsContentFragment) {
            fragment.showContent()
        }
        
    }

    fun initData(){

        val activity = getActivity() ?: return
        val infoParams = InfoParams.newBuilder(channel)
            .pageSize(10)
            .requestTimeout(10000)
            .darkMode(false)
            .textSize(InfoTextSize.NORMAL)
            .listener(object : InfoListener {
                override fun onLoadedError(message: String) {
                    onContentLoaded(this@BaiduNewsContentFragment)
                    Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }

                override fun onLoaded(loader: InfoLoader, channels: MutableList<String>?) {
                    // Stops when the fragment is no longer attached, since childFragmentManager
                    // cannot be used then.
                    if (!isAdded) return
                    // Takes the first channel name the SDK reports; a null channels list gives a
                    // null id.
                    val channelId = channels?.get(0)
                    val fragment = loader.loadFragment(channelId)
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragment_container, fragment)
                    // Allows the commit even after state is saved, at the risk of the swap being
                    // lost on restore.
                    transaction.commitAllowingStateLoss()
                    onContentLoaded(this@BaiduNewsContentFragment);
                }
            })
            .build()
        ContentSdk.api().preloadInfo(activity, infoParams)
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        showLoading()
        initData()
    }

    private fun showContent() {
        getCachedView(R.id.ll_loading_layout)?.visibility = View.GONE
        getCachedView(R.id.viewPager)?.visibility = View.VISIBLE
        (getCachedView(R.id.lav_loading) as LottieAnimationView?)?.cancelAnimation()
    }

    private fun showLoading() {
        getCachedView(R.id.viewPager)?.visibility = View.GONE
        getCachedView(R.id.ll_loading_layout)?.visibility = View.VISIBLE
        (getCachedView(R.id.lav_loading) as LottieAnimationView?)?.let { lottieView ->
            lottieView.setAnimation(StringDecoder.decode(""))
            lottieView.repeatCount = ValueAnimator.INFINITE
            lottieView.repeatMode = ValueAnimator.RESTART
            lottieView.playAnimation()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_baidu_container
    }

    /**
     * 获取缓存的View，避免重复查找
     */
    private fun getCachedView(viewId: Int): View? {
        // When the root view is absent or lacks the id, the return leaves the whole method before
        // getOrPut stores anything, so null is never cached and a later call looks again.
        return viewCache.getOrPut(viewId) {
            view?.findViewById<View>(viewId) ?: return null
        }
    }

    /**
     * 清空View缓存
     */
    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the old hierarchy, so they are dropped and looked up afresh on
        // the next view.
        clearViewCache()
    }
}
