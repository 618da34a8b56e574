/*
 * Adds the news fragment to a bare host activity and checks its screens. The loading layout must
 * show first and then give way to the view pager once the animation's load has settled. A named
 * channel's feed fragment must land in the container with that channel as its argument. An empty
 * channel must give a toast and no feed. The channel must survive recreation. The test also checks
 * what happens when loading ends after the screen stopped or after the fragment was removed.
 */
package com.quavafen.baidu.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import com.airbnb.lottie.LottieAnimationView
import com.quavafen.baidu.R
import com.xm.ark.content.base.info.InfoLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaiduNewsContentFragmentTest {
    private lateinit var news: BaiduNewsContentFragment

    /**
     * Uses requireView, so it works only while the fragment has a view.
     */
    private fun visibility(id: Int) = news.requireView().findViewById<View>(id).visibility

    // The animation's asset name is hidden (""): lottie 5.2.0 fails to open it and its default failure listener
    // throws, in setAnimation or later on the main thread (a race). Listen for that failure before it is shown,
    // in every fragment this activity makes, restored ones included.
    class HostActivity : AppCompatActivity() {
        /**
         * Holds the last lottie failure seen in any of this activity's fragments; awaitLottie
         * polls it.
         */
        var failure: Throwable? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            // The listener is registered before super.onCreate so that fragments restored from
            // saved state get it too. Passing false leaves out the fragments' own child fragments.
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                    // The ?. skips fragment views that have no lav_loading.
                    v.findViewById<LottieAnimationView>(R.id.lav_loading)?.setFailureListener { failure = it }
                }
            }, false)
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var host: ActivityController<HostActivity>

    private fun add(channel: String) {
        // Each call builds a new host and replaces the field, so a second add in one test moves to
        // a new activity.
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        news = BaiduNewsContentFragment.newInstance(channel)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, news).commitNow()
    }

    /**
     * Runs up to 200 rounds of 10 ms, about two seconds, idling the looper in each round and
     * stopping early once a failure is seen. The last idle runs whatever that failure queued.
     */
    private fun awaitLottie() {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.get().failure != null) break
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(channel: String) {
        add(channel)
        // Right after commitNow the loading layout is visible and the pager is hidden.
        assertEquals(View.VISIBLE, visibility(R.id.ll_loading_layout))
        assertEquals(View.GONE, visibility(R.id.viewPager))
        awaitLottie()
        assertEquals(View.GONE, visibility(R.id.ll_loading_layout))
        assertEquals(View.VISIBLE, visibility(R.id.viewPager))
    }

    private fun content() = news.childFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun channelFeedFillsTheContainer() {
        show("tech")
        assertEquals("tech", content()!!.requireArguments().getString(InfoLoader.ARG_CHANNEL))
        // No toast appeared for a named channel.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun emptyChannelShowsContentWithToast() {
        show("")
        // An empty channel still ends loading, but leaves the container without a feed.
        assertNull(content())
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun channelSurvivesRecreation() {
        show("tech")
        // recreate destroys and restores the activity, and the single restored fragment must keep
        // its channel.
        news = host.recreate().get().supportFragmentManager.fragments.single() as BaiduNewsContentFragment
        assertEquals("tech", news.channel)
    }

    @Test
    fun feedArrivingAfterTheScreenLeft() {
        add("tech")
        // Loading settles while the activity is stopped, and the feed is in place after the
        // activity resumes.
        host.pause().stop()
        awaitLottie()
        host.start().resume()
        assertEquals("tech", content()!!.requireArguments().getString(InfoLoader.ARG_CHANNEL))

        add("tech")
        // The fragment is removed before loading settles; afterwards it has no view.
        host.get().supportFragmentManager.beginTransaction().remove(news).commitNow()
        awaitLottie()
        assertNull(news.view)
    }
}
