package co.belvirex.app.id_Y3vxRg80Dj

import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.klaviyo.analytics.Klaviyo

import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
    /**
     * Returns the name of the main component registered from JavaScript.
     */
    override fun getMainComponentName(): String = "main"
    /**
     * The activity already exists here and getIntent() still holds the launch intent, so the new
     * intent is passed on directly.
     */
    override fun onNewIntent(intent: Intent) {
      super.onNewIntent(intent)
      Klaviyo.handlePush(intent)
    }

    /**
     * Returns the instance of the [ReactActivityDelegate]: a [DefaultReactActivityDelegate]
     * for the main component, wrapped by [ReactActivityDelegateWrapper].
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate =
        ReactActivityDelegateWrapper(
            this,
            true,
            object : DefaultReactActivityDelegate(
                this,
                mainComponentName,
                DefaultNewArchitectureEntryPoint.fabricEnabled
            ) {})

    /**
     * On Android 11 (API level 30) and below, the task is moved to the back instead of
     * running the default back behavior; the default is used only if that fails.
     *
     * On Android 12 (API level 31) and above, we revert to the default behavior.
     */
    override fun invokeDefaultOnBackPressed() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            // With false, this only moves the task if this activity is its root; otherwise the
            // default back handling runs.
            if (!moveTaskToBack(false)) {
                super.invokeDefaultOnBackPressed()
            }
            return
        }
        super.invokeDefaultOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set up the splash screen
        SplashScreenManager.registerOnActivity(this)
        // Saved state is never handed to the framework, so the activity always starts fresh.
        super.onCreate(null)
        // Handles the launch intent, such as a cold start from a notification; later intents
        // arrive through onNewIntent.
        Klaviyo.handlePush(intent)
    }
}
