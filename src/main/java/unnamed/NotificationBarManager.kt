/*
 * Posts an ongoing notification whose tap reopens the activity given to the controller. The single
 * manager instance owns one Controller. Each handle call creates the low-importance
 * "notification_bar" channel on Android 8 and later, then posts under a fixed id. A later call
 * therefore replaces the earlier notification and points it at the newer activity's class.
 */
package unnamed

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cavityandroid.server.ctsexpos.R

/**
 * Keeps the app's resident notification bar: an ongoing notification that brings back the activity it was shown for.
 */
class NotificationBarManager private constructor() {
    private val controller = Controller()

    fun getController(): Controller = controller

    class Controller {
        fun handle(activity: Activity) {
            val manager = NotificationManagerCompat.from(activity)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val label = activity.applicationInfo.loadLabel(activity.packageManager)
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_LOW)
                )
            }
            // The intent targets the activity's own class. SINGLE_TOP reuses that activity if it
            // is already on top instead of starting a second copy.
            val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // With request code 0 and FLAG_UPDATE_CURRENT, a repeat call for the same activity
            // class updates the existing PendingIntent instead of making a new one. FLAG_IMMUTABLE
            // states mutability, which apps targeting Android 12 and later must do.
            val pending = PendingIntent.getActivity(
                activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(activity, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(activity.applicationInfo.loadLabel(activity.packageManager))
                .setContentIntent(pending)
                .setOngoing(true)
                .build()
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        const val CHANNEL_ID = "notification_bar"
        const val NOTIFICATION_ID = 20101
        private val instance = NotificationBarManager()

        @JvmStatic
        fun getInstance(): NotificationBarManager = instance
    }
}
