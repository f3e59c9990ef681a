/*
 * Checks MainActivity as the launcher entry: what it shows, what it logs for splash registration
 * and opened pushes, and how back behaves by Android version and task position. The log assertions
 * read Robolectric's ShadowLog by tag.
 */
package co.belvirex.app.id_Y3vxRg80Dj

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Messages logged under the Klaviyo tag, in order.
     */
    private fun klaviyoRecords() = ShadowLog.getLogsForTag("Klaviyo").map { it.msg }

    @Test
    fun startsFromLauncher() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Resolves the manifest's launcher activity, so the test fails if another activity is the
        // entry point.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(
            MainActivity::class.java, launch.putExtra("klaviyo", "1").putExtra("title", "Sale")
        ).setup().get()

        // The first child of the content root must be a TextView, or the cast throws.
        val shown = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text
        println("MainActivity shows: $shown")
        assertEquals("main", shown)
        assertEquals(listOf("Registered on MainActivity"), ShadowLog.getLogsForTag("SplashScreen").map { it.msg })
        assertEquals(listOf("Opened push: Sale"), klaviyoRecords())
    }

    @Test
    fun handsOnlyPushIntentsToKlaviyo() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent().putExtra("klaviyo", "1").putExtra("title", "Later"))
        // Without the klaviyo extra the intent is not logged, so only one record remains.
        controller.newIntent(Intent().putExtra("title", "Not a push"))
        assertEquals(listOf("Opened push: Later"), klaviyoRecords())
    }

    private fun pressBack(sdk: Int, isTaskRoot: Boolean): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).setIsTaskRoot(isTaskRoot)
        val realSdk = Build.VERSION.SDK_INT
        // SDK_INT is a static final field. It is set by reflection and restored in finally, so
        // later tests see the real level even if back throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        try {
            activity.onBackPressed()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", realSdk)
        }
        return activity
    }

    @Test
    fun backMovesTaskOnAndroid11AndBelowOnly() {
        // On API 30 a task root moves its task to the back instead of finishing. On API 35, or
        // when the activity is not the root, back finishes the activity.
        pressBack(30, isTaskRoot = true).let {
            assertTrue(shadowOf(it).isTaskMovedToBack)
            assertFalse(it.isFinishing)
        }
        pressBack(30, isTaskRoot = false).let {
            assertFalse(shadowOf(it).isTaskMovedToBack)
            assertTrue(it.isFinishing)
        }
        pressBack(35, isTaskRoot = true).let {
            assertFalse(shadowOf(it).isTaskMovedToBack)
            assertTrue(it.isFinishing)
        }
    }
}
