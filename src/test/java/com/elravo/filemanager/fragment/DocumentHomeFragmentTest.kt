/*
 * Drives the home fragment's handler with message codes and checks the text views and the
 * notification those messages update. Each read first idles the main looper, because sendToTarget
 * only queues a message. The test ends by destroying the activity and sending one more message,
 * which must leave the status text as it was.
 */
package com.elravo.filemanager.fragment

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import com.cavityandroid.server.ctsexpos.R
import com.lorvaria.base.bean.appinfo.AppInfoBean
import com.lorvaria.cleaner.launch.CleanerADStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationBarManager

@RunWith(RobolectricTestRunner::class)
class DocumentHomeFragmentTest {
    @Test
    fun handlerMessagesShowOnTheHomeScreen() {
        val controller = Robolectric.buildActivity(CleanerADStartActivity::class.java).setup()
        val activity = controller.get()
        val home = activity.supportFragmentManager.findFragmentById(android.R.id.content) as DocumentHomeFragment
        val h = home.handler
        // The status view is fetched while the activity is alive, so it can still be read after
        // destroy.
        val status = activity.findViewById<TextView>(R.id.tv_status)
        // Idling runs every queued message first, so each assert sees all the messages sent up to
        // that point.
        fun text(id: Int): String {
            shadowOf(Looper.getMainLooper()).idle()
            return activity.findViewById<TextView>(id).text.toString()
        }

        h.obtainMessage(20111, "scanning").sendToTarget()
        h.obtainMessage(20801, "12 MB").sendToTarget()
        // 20200 shows its arg1, here 40, as the progress text.
        h.obtainMessage(20200, 40, 0).sendToTarget()
        h.obtainMessage(20201, AppInfoBean("Notes", "a.notes")).sendToTarget()
        assertEquals("scanning", text(R.id.tv_status))
        assertEquals("12 MB", text(R.id.tv_result))
        assertEquals("40", text(R.id.tv_progress))
        assertEquals("Notes", text(R.id.tv_app_list))

        h.obtainMessage(20202, 90, 0).sendToTarget()
        // A 20201 whose object is not an AppInfoBean changes nothing, so the list still reads
        // Notes.
        h.obtainMessage(20201, "not an app").sendToTarget()
        assertEquals("90", text(R.id.tv_progress))
        assertEquals("Notes", text(R.id.tv_app_list))
        // 20601 replaces the list with all names of the given list, one per line: A and B give
        // "A\nB".
        h.obtainMessage(20601, arrayListOf(AppInfoBean("A", "a"), AppInfoBean("B", "b"))).sendToTarget()
        assertEquals("A\nB", text(R.id.tv_app_list))

        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        assertNull(notifications.getNotification(NotificationBarManager.NOTIFICATION_ID))
        // 20101 posts the ongoing notification, whose content intent opens CleanerADStartActivity.
        h.sendEmptyMessage(20101)
        shadowOf(Looper.getMainLooper()).idle()
        val bar = notifications.getNotification(NotificationBarManager.NOTIFICATION_ID)
        assertEquals(Notification.FLAG_ONGOING_EVENT, bar.flags and Notification.FLAG_ONGOING_EVENT)
        assertEquals(CleanerADStartActivity::class.java.name, shadowOf(bar.contentIntent).savedIntent.component?.className)

        controller.pause().stop().destroy()
        // After destroy, a status message leaves the old text.
        h.obtainMessage(20111, "late").sendToTarget()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("scanning", status.text.toString())
    }
}
