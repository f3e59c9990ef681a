/*
 * Relays Firebase push callbacks to a wrapped Klaviyo push service and keeps its errors from
 * escaping. The wrapped instance is created directly, not by the system, so onCreate gives it this
 * service as its base context through reflection before any message or token reaches it.
 * Exceptions it throws are logged as warnings.
 */
package co.belvirex.app.id_Y3vxRg80Dj

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.klaviyo.pushFcm.KlaviyoPushService

import java.lang.reflect.Field

class BelvirexMessagingService : FirebaseMessagingService() {
    /**
     * Starts without a base context until injectContext runs.
     */
    private val klaviyo = KlaviyoPushService()

    override fun onCreate() {
        super.onCreate()

        // The result is ignored, so if no field is found the wrapped service simply runs without a
        // context.
        injectContext(klaviyo)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            klaviyo.onMessageReceived(remoteMessage)
        } catch (e: Exception) {
            Log.w("klaviyo", "Exception in onMessageReceived.", e)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            klaviyo.onNewToken(token)
        } catch (e: Exception) {
            Log.w("klaviyo", "Exception in onNewToken.", e)
        }
    }

    // Sets the wrapped service's base context ("mBase") to this service via reflection,
    // searching the class hierarchy for the field.
    private fun injectContext(targetObject: FirebaseMessagingService): Boolean {
        var field: Field? = null
        try {
            field = targetObject.javaClass.getDeclaredField("mBase")
        } catch (e: NoSuchFieldException) {
        }
        var superclass: Class<*>? = targetObject.javaClass.superclass
        // Each superclass is checked in turn until one declares the field or the hierarchy runs
        // out.
        while (field == null && superclass != null) {
            try {
                field = superclass.getDeclaredField("mBase")
            } catch (e: NoSuchFieldException) {
                superclass = superclass.superclass
            }
        }
        if (field == null) {
            return false
        }
        // Lets set() write the field regardless of its declared access.
        field.isAccessible = true
        return try {
            field.set(targetObject, this)
            true
        } catch (e: IllegalAccessException) {
            false
        }
    }
}
