/*
 * Posts one local notification titled with the app's label, using the context held by CommonApp,
 * and returns whether it posted. When the user has turned the app's notifications off, it returns
 * false and posts nothing. On Android 8 and later it first creates the "local" channel that the
 * builder then targets.
 */
package com.elravo.pushactivity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cavityandroid.server.ctsexpos.R
import com.lorvaria.base.CommonApp

/** Shows the app's local notification when the system lets the app post notifications. */
object LocalNotificationJudge {
    const val CHANNEL_ID = "local"
    const val NOTIFICATION_ID = 1

    @JvmStatic
    fun judge(): Boolean {
        val context = CommonApp.getDefault().context
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        val label = context.applicationInfo.loadLabel(context.packageManager)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val system = context.getSystemService(NotificationManager::class.java)
            system.createNotificationChannel(NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(label)
            .setAutoCancel(true)
            .build()
        // The fixed id 1 replaces the earlier notification each time instead of adding another.
        manager.notify(NOTIFICATION_ID, notification)
        return true
    }
}
