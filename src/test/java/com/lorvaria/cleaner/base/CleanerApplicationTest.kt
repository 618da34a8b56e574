/*
 * Checks the application under Robolectric, which creates it and runs onCreate before each test.
 * Some tests call onCreate again to see what a second start keeps or redoes: the first launch
 * time, the image loader's cache directory, the push config, the refresh layout's header and
 * footer, and the widget refresh. Further tests cover font scale 1 resources, the choice of
 * delegate by process name, and when the local notification is posted.
 */
package com.lorvaria.cleaner.base

import android.app.ActivityManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cavityandroid.server.ctsexpos.R
import com.elravo.filemanager.fragment.DocumentHomeFragment
import com.lorvaria.cleaner.launch.CleanerADStartActivity
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.nostra13.universalimageloader.core.ImageLoader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import unnamed.DefaultDelegate
import unnamed.Paths
import unnamed.ProcessDelegate
import unnamed.PushManager
import unnamed.SdkInitializer
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class CleanerApplicationTest {
    /**
     * This is the same object Robolectric created, as the first assert checks.
     */
    private val app = CleanerApplication.getInstance()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsAndShowsTheHome() {
        assertSame(RuntimeEnvironment.getApplication(), app)
        assertTrue(CleanerApplication.checkDelegate())
        val first = SpUtils.getFirstLaunchTime()
        assertTrue(first > 0)
        // The sleep lets the clock move, so a second start that stored its own time would fail the
        // equality check below.
        Thread.sleep(5) // a second start must not take its own time
        ImageLoader.getInstance().destroy() // the loader outlives earlier tests' apps in this JVM
        app.onCreate()
        assertEquals(first, SpUtils.getFirstLaunchTime())
        // The loader asked here is the one the second onCreate built after the destroy above.
        assertEquals(File(Paths.IMAGE_CACHE_DIR), ImageLoader.getInstance().diskCache.directory)
        val push = PushManager.getConfig()
        assertEquals(CleanerADStartActivity::class.java, push.launchActivity)
        assertEquals(CleanerADStartActivity::class.java, push.mainActivity)
        assertEquals(R.drawable.app_icon, push.icon)
        val layout = SmartRefreshLayout(app)
        assertTrue(SmartRefreshLayout.getDefaultRefreshHeaderCreator().createRefreshHeader(app, layout) is ClassicsHeader)
        val footer = SmartRefreshLayout.getDefaultRefreshFooterCreator().createRefreshFooter(app, layout)
        assertEquals(20f, (footer as ClassicsFooter).drawableSize)

        val activity = Robolectric.buildActivity(CleanerADStartActivity::class.java).setup().get()
        // The callbacks SdkInitializer registered track the activity that was just resumed.
        assertSame(activity, SdkInitializer.callbacks!!.currentActivity)
        assertTrue(activity.supportFragmentManager.fragments.any { it is DocumentHomeFragment })
        println("CleanerADStartActivity shows DocumentHomeFragment, texts: " + texts(activity.window.decorView))
    }

    @Test
    fun keepsResourcesAtFontScaleOne() {
        val res = app.baseContext.resources
        // The base resources are pushed to scale 1.3. app.resources must report 1 when read, and
        // onConfigurationChanged must also bring the base resources back to 1.
        val big = Configuration(res.configuration).apply { fontScale = 1.3f }
        res.updateConfiguration(big, res.displayMetrics)
        assertEquals(1f, app.resources!!.configuration.fontScale)
        res.updateConfiguration(big, res.displayMetrics)
        app.onConfigurationChanged(big)
        assertEquals(1f, res.configuration.fontScale)
    }

    @Test
    fun refreshesOnlyPlacedWidgets() {
        fun updates() = shadowOf(app).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        // No update has been sent yet, although onCreate already ran when the app started.
        assertTrue(updates().isEmpty())
        val id = shadowOf(AppWidgetManager.getInstance(app))
            .createWidget(WidgetClearBoostBattery4X1::class.java, R.layout.widget_clear_boost_battery_4x1)
        // With one widget placed, the second start sends exactly one update, to that provider and
        // carrying only the new widget id.
        app.onCreate()
        val sent = updates().single()
        assertEquals(ComponentName(app, WidgetClearBoostBattery4X1::class.java), sent.component)
        assertArrayEquals(intArrayOf(id), sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
    }

    @Test
    fun picksTheDelegateByProcess() {
        assertTrue(app.createAppDelegate(app) is ProcessDelegate)
        assertTrue(app.isMainProcess(app))
        // A process name other than the package name counts as not main, so DefaultDelegate is
        // chosen.
        ShadowApplication.setProcessName(app.packageName + ":remote")
        assertTrue(app.createAppDelegate(app) is DefaultDelegate)
        assertFalse(app.isMainProcess(app))
    }

    @Test
    fun showsLocalNotificationOnlyWhenAllowed() {
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)
        // The start posted exactly one notification, with the app icon.
        assertEquals(R.drawable.app_icon, notifications.allNotifications.single().smallIcon.resId)
        manager.cancelAll()
        // With notifications disabled, and later with background restriction,
        // initLocalNotification posts nothing.
        notifications.setNotificationsEnabled(false)
        app.initLocalNotification()
        assertEquals(0, notifications.size())
        notifications.setNotificationsEnabled(true)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setBackgroundRestricted(true)
        app.initLocalNotification()
        assertEquals(0, notifications.size())
    }
}
