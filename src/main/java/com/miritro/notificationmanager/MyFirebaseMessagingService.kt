/*
 * Receives Firebase Cloud Messaging pushes, turns the data payload into a system notification, and
 * tells listeners registered on SessionApp. onMessageReceived passes a non-blank data map to
 * handleMessage, which reads the type, ids, status, url and an optional image. It picks a target
 * screen by type and login state, wraps it in a PendingIntent, and posts through
 * NotificationHelper on API 26+ or NotificationManagerCompat below that. onNewToken saves a
 * changed FCM token in AppLocalStore and calls the token listener. Both paths read shared state
 * from AppLocalStore.mLocalStore and SessionApp.instance, and either may be null.
 */
package com.miritro.notificationmanager

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.miritro.Activity.HomeActivity
import com.miritro.Activity.MyPrayerRequestActivity
import com.miritro.Activity.MyServiceRequestActivity
import com.miritro.Activity.TodaysPromisesActivity
import com.miritro.R
import com.miritro.activity.NewSpiritualFitnessGetstartView
import com.miritro.appsession.AppLocalStore
import com.miritro.appsession.SessionApp
import com.miritro.apputils.AppUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {
    var mContext: Context? = null
    var icon = 0
    /**
     * Overwritten with the current epoch milliseconds each time handleMessage runs.
     */
    var notificationTime: Long = 0

    private var notificationManager: NotificationManager? = null

    /**
     * A payload that AppUtil.isNullOrBlank rejects builds no notification, but the SessionApp
     * listener is still called afterwards.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("TAG", "MESSAGE BODY" + remoteMessage)
        if (!AppUtil.isNullOrBlank(remoteMessage.data)) {
            Log.d("DataMessage", "onMessageReceived: " + remoteMessage.data)
            val data: Map<String, String> = remoteMessage.data
            // Kotlin's toString() on a missing key gives the text "null", not a null value, which
            // is why handleMessage also tests for "null".
            handleMessage(data,remoteMessage.data.get("title").toString(),remoteMessage.data.get("body").toString())
        }

        // The listener is optional; nothing is called when the app instance or its registered
        // listener is absent.
        val instance: SessionApp? = SessionApp.instance
        if (instance != null) {
            val myCallback: NotificationCallbackListener? = instance.getNotificationCallbackListener()
            if (myCallback != null) {
                myCallback.onNotificationReceived()
            }
        }
        remoteMessage.notification
    }

    private fun handleMessage(data: Map<*, *>,title: String?, body: String?) {
        var notificationTitle=title
        var notificationBody=body
        // Missing keys become the text "null" here, so an absent type matches no branch below and
        // opens HomeActivity.
        var type = data["notificationType"].toString()
        var notificationId = data["notificationId"].toString()
        var status = data["status"].toString()
        var itemId = data["itemId"].toString()
        // Unlike the other fields, a missing url becomes an empty string through the elvis
        // operator.
        var url = data["url"]?:""
        var createdDateTime = data["createdDateTime"].toString()
        var icon: Bitmap? = null
        // The image is downloaded synchronously on the calling thread. A malformed URL is also
        // caught, since MalformedURLException is an IOException. If decoding fails, icon stays
        // null and the notification is built without a picture.
        try {
            if (data["image"] != null) {
                val url = URL(data["image"].toString())
                icon = url.openConnection().inputStream.use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: IOException) {
            println(e)
        }

        notificationTime = System.currentTimeMillis()

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val r = RingtoneManager.getRingtone(applicationContext, defaultSoundUri)

        // A title that arrived as the text "null" from a missing key is shown as an empty title.
        if (title == null || title == "" || title == "null") {
            notificationTitle=""
        }
        if (body == null || body == "" || body == "null") {
            notificationBody=""
        }

        // Only logged-in users are routed to the screen matching the notification type
        var intent:Intent
        // A null local store makes this comparison false, so such users go to HomeActivity. Type
        // matching ignores case, so "PRAYER" and "prayer" both open MyPrayerRequestActivity.
        if (AppLocalStore.mLocalStore?.loginStateEnable == true) {
            if (type.equals("prayer", ignoreCase = true)) {
                intent = Intent(applicationContext, MyPrayerRequestActivity::class.java)
                intent.putExtra("fromWhere", "fromNotification")
                intent!!.putExtra("status", status)
                intent!!.putExtra("itemId", itemId)
                intent!!.putExtra("notificationId", notificationId)
            } else if (type.equals("QuestionUpdate", ignoreCase = true)) {
                intent = Intent(applicationContext, NewSpiritualFitnessGetstartView::class.java)
                intent!!.putExtra("fromWhere", "fromNotification")
                intent!!.putExtra("notificationId", notificationId)
            } else if (type.equals("service", ignoreCase = true)) {
                intent = Intent(applicationContext, MyServiceRequestActivity::class.java)
                intent!!.putExtra("fromWhere", "fromNotification")
                intent!!.putExtra("status", status)
                intent!!.putExtra("itemId", itemId)
                intent!!.putExtra("notificationId", notificationId)
            } else if (type.equals("todayPromise", ignoreCase = true)) {
                intent = Intent(applicationContext, TodaysPromisesActivity::class.java)
            } else if(type.equals("AdminPushNotification", ignoreCase = true)) {
                // A non-empty url opens in whichever app handles ACTION_VIEW for it; an empty one
                // falls back to HomeActivity.
                if(url.toString()!=""){
                    intent = Intent(Intent.ACTION_VIEW)
                    intent!!.setData(Uri.parse(url.toString()))
                } else{
                    intent = Intent(applicationContext, HomeActivity::class.java)
                }
            }else {
                intent = Intent(applicationContext, HomeActivity::class.java)
            }
        } else {
            intent = Intent(applicationContext, HomeActivity::class.java)
        }

        // Added on every branch, including the ACTION_VIEW intent for an admin url.
        intent?.putExtra("fromNotification", true)

        // The Long product is truncated to its low 32 bits. For example, a random factor of 37
        // multiplies the millisecond clock by 37 before truncation, and a factor of 0 gives key 0.
        val notificationKey = (System.currentTimeMillis() * (Math.random() * 100).toInt()).toInt()

        val pendingIntent: PendingIntent?
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(
                applicationContext,
                System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                applicationContext,
                System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // On API 26+ posting is handed to NotificationHelper, using getNotification when an image
        // was decoded and getNotificationTwo otherwise.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val nTwo = NotificationHelper(applicationContext)
            if (icon != null){
                nTwo.notify(
                    notificationKey,
                    nTwo.getNotification(notificationTitle, notificationBody, pendingIntent, icon)
                )
            }
            else{
                nTwo.notify(
                    notificationKey,
                    nTwo.getNotificationTwo(notificationTitle, notificationBody, pendingIntent)
                )
            }
        }else {

            // Channel ids are ignored by the system below API 26. The same PendingIntent serves as
            // both the content tap and the "Login" action.
            if (icon != null) {
                with(NotificationManagerCompat.from(applicationContext)) {
                    val notification = NotificationCompat.Builder(applicationContext,"com.miritro.notificationmanager")
                        .setSmallIcon(R.drawable.icon_church5)
                        .setStyle(NotificationCompat.BigPictureStyle().bigPicture(icon))
                          .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationBody)
                          .addAction(R.drawable.mobile, "Login",pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MIN)
                        .setChannelId("com.miritro.notificationmanager")
                        .setOngoing(false)
                        .setAutoCancel(true)
                    if(pendingIntent!=null)
                    {
                        notification.setContentIntent(pendingIntent)
                    }
                    // On Lollipop and above the accent colour comes from the text_color_berry
                    // resource.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        notification.setSmallIcon(R.drawable.icon_church5)
                        notification.color = resources.getColor(R.color.text_color_berry)
                    } else {
                        notification.setSmallIcon(R.drawable.icon_church5)
                    }
                    // On API 33 and above, without POST_NOTIFICATIONS granted, the picture
                    // notification is dropped without posting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                            this@MyFirebaseMessagingService,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    notify((notificationKey), notification.build())
                }
            }else {
                // Same builder as the picture branch but without BigPictureStyle, and it posts
                // with no permission check.
                with(NotificationManagerCompat.from(applicationContext)) {
                    val notification = NotificationCompat.Builder(this@MyFirebaseMessagingService,"com.miritro.notificationmanager")
                        .setSmallIcon(R.drawable.icon_church5)
                          .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationBody)
                          .addAction(R.drawable.mobile, "Login",pendingIntent)
                         .setPriority(NotificationCompat.PRIORITY_MIN)
                        .setChannelId("com.miritro.notificationmanager")
                        .setOngoing(false)
                        .setAutoCancel(true)
                    if(pendingIntent!=null)
                    {
                        notification.setContentIntent(pendingIntent)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        notification.setSmallIcon(R.drawable.icon_church5)
                        notification.color = resources.getColor(R.color.text_color_berry)
                    } else {
                        notification.setSmallIcon(R.drawable.icon_church5)
                    }
                    notify(notificationKey, notification.build())
                }
            }

        }
    }

    /**
     * When the local store is null, firebaseToken is null and Kotlin's null-safe equals returns
     * false, so the listener is still called. The save that follows then does nothing. The
     * listener is told before the new token is stored.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if(!AppLocalStore.mLocalStore?.firebaseToken.equals(token)){
            val instance: SessionApp? = SessionApp.instance
            if (instance != null) {
                val mycallbackTwo: NotificationCallbackListener? = instance.getNewFCMTokenListener()
                if (mycallbackTwo != null) {
                    mycallbackTwo.onNotificationReceived()
                }
            }
            AppLocalStore.mLocalStore?.saveFirebaseToken(token)
        }
    }
}
