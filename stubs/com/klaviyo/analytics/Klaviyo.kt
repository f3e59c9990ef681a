package com.klaviyo.analytics

import android.content.Intent
import android.util.Log
import com.klaviyo.pushFcm.KlaviyoPushService

/**
 * Stand-in for Klaviyo's analytics SDK (not served here). No network: an event is a log line, tag
 * "Klaviyo".
 */
object Klaviyo {
    /**
     * Records an opened-push event for an intent that carries a Klaviyo push; others are ignored.
     */
    fun handlePush(intent: Intent?) {
        val push = intent?.extras?.takeIf { it.containsKey(KlaviyoPushService.KLAVIYO_KEY) } ?: return
        Log.i("Klaviyo", "Opened push: ${push.getString("title")}")
    }
}
