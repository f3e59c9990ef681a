package expo.modules.splashscreen

import android.app.Activity
import android.util.Log

/**
 * Stand-in for Expo's splash screen module (not served as a Maven package): it shows no splash and
 * records the registration as a log line, tag "SplashScreen".
 */
object SplashScreenManager {
    fun registerOnActivity(activity: Activity) {
        Log.i("SplashScreen", "Registered on ${activity.javaClass.simpleName}")
    }
}
