package com.klaviyo.pushFcm

import android.app.PendingIntent
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Stand-in for Klaviyo's push service (not served here). A message whose data holds KLAVIYO_KEY is
 * Klaviyo's: it is posted as a notification whose tap opens the app with the data as extras.
 * Records are log lines, tag "Klaviyo".
 */
open class KlaviyoPushService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        Log.i(TAG, "Push token: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        if (KLAVIYO_KEY !in data) return
        val manager = NotificationManagerCompat.from(this)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(TAG, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(TAG).build()
        )
        val open = packageManager.getLaunchIntentForPackage(packageName)?.apply {
            data.forEach { (key, value) -> putExtra(key, value) }
        }
        val notification = NotificationCompat.Builder(this, TAG)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(data["title"])
            .setContentText(data["body"])
            .setAutoCancel(true)
            .setContentIntent(open?.let {
                PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            })
            .build()
        manager.notify(data.hashCode(), notification)
        Log.i(TAG, "Push received: ${data["title"]}")
    }

    companion object {
        const val KLAVIYO_KEY = "klaviyo"
        private const val TAG = "Klaviyo"
    }
}
