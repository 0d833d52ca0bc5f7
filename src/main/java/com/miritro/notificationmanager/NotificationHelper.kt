package com.miritro.notificationmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.miritro.R

/**
 * Creates the app's notification channel and builds and posts the push notifications on it
 * (Android O and later).
 */
@RequiresApi(Build.VERSION_CODES.O)
class NotificationHelper(context: Context) : ContextWrapper(context) {

    private val manager: NotificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Creating an existing channel again changes nothing, so this is safe for every message.
        val channel = NotificationChannel(
            CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
        )
        manager.createNotificationChannel(channel)
    }

    /**
     * A notification that shows the image expanded below the text.
     */
    fun getNotification(
        title: String?, body: String?, pendingIntent: PendingIntent?, icon: Bitmap
    ): NotificationCompat.Builder {
        return getNotificationTwo(title, body, pendingIntent)
            .setLargeIcon(icon)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(icon))
    }

    /**
     * A text-only notification that opens pendingIntent when tapped and is then dismissed.
     */
    fun getNotificationTwo(
        title: String?, body: String?, pendingIntent: PendingIntent?
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_church5)
            .setColor(ContextCompat.getColor(this, R.color.text_color_berry))
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }

    fun notify(id: Int, notification: NotificationCompat.Builder) {
        manager.notify(id, notification.build())
    }

    companion object {
        const val CHANNEL_ID = "com.miritro.notificationmanager"
    }
}
