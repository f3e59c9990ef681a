/*
 * Checks how the push messaging service handles input. A message marked with the klaviyo key
 * becomes a single notification carrying its title and body, and an unmarked message posts
 * nothing. A new token is logged, and a failure inside the service is logged rather than thrown.
 */
package co.belvirex.app.id_Y3vxRg80Dj

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BelvirexMessagingServiceTest {
    /**
     * Marked by the "klaviyo" key, with the title and body the posted notification should carry.
     */
    private val klaviyoMessage = RemoteMessage(Bundle().apply {
        putString("klaviyo", "1")
        putString("title", "Sale")
        putString("body", "20% off")
    })

    @Test
    fun forwardsMessagesAndTokensToKlaviyo() {
        val service = Robolectric.buildService(BelvirexMessagingService::class.java).create().get()
        val notifications = shadowOf(
            ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        )

        service.onMessageReceived(klaviyoMessage)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Not Klaviyo's") }))
        service.onNewToken("token-1")

        // single fails if the unmarked message also posted a notification, so this checks both
        // messages.
        val posted = notifications.allNotifications.single()
        assertEquals("Sale", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("20% off", posted.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(ShadowLog.getLogsForTag("Klaviyo").any { it.msg == "Push token: token-1" })
    }

    @Test
    fun failureInPushServiceIsLoggedNotThrown() {
        // Not created, so no context was injected into the push service.
        val service = Robolectric.buildService(BelvirexMessagingService::class.java).get()
        service.onMessageReceived(klaviyoMessage)
        // The failure is logged under the lowercase tag klaviyo, which differs from the Klaviyo
        // tag used for tokens.
        val logged = ShadowLog.getLogsForTag("klaviyo").single()
        assertEquals("Exception in onMessageReceived.", logged.msg)
        assertTrue(logged.throwable is NullPointerException)
    }
}
