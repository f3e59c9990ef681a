/*
 * Checks the activity extensions on a real MainActivity under Robolectric: the toolbar helpers,
 * view-model lookup, the three LiveData observer forms and app restart. Each test starts its own
 * activity through start, which sets the theme before setup runs.
 */
package co.belvirex.app.id_Y3vxRg80Dj

import android.app.AlarmManager
import android.os.Looper
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.belvirex.commonandroid.getViewModel
import co.belvirex.commonandroid.hideToolbarTitle
import co.belvirex.commonandroid.restartApp
import co.belvirex.commonandroid.setupNullableObserver
import co.belvirex.commonandroid.setupObserver
import co.belvirex.commonandroid.setupSingleEventObserver
import co.belvirex.commonandroid.setupToolbar
import co.belvirex.commonandroid.setupToolbarTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An empty view model, used only to compare two lookups.
 */
class PlainViewModel : ViewModel()

@RunWith(RobolectricTestRunner::class)
class ActivityExtensionsTest {
    private fun start(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // A toolbar can only be the action bar when the theme supplies none.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun toolbarHelpersSetTitleAndUpArrow() {
        val activity = start()
        activity.setupToolbar(Toolbar(activity), "Cart")
        assertEquals("Cart", activity.title)
        // Checks only the DISPLAY_HOME_AS_UP bit of the options, so other display flags do not
        // affect the result.
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)

        // A null title leaves the previous title, Cart, in place.
        activity.setupToolbarTitle(null)
        assertEquals("Cart", activity.title)
        activity.setupToolbarTitle("Orders")
        assertEquals("Orders", activity.title)
        activity.hideToolbarTitle()
        // Hiding the title is checked through the cleared DISPLAY_SHOW_TITLE bit.
        assertEquals(0, activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_SHOW_TITLE)

        val toolbar = Toolbar(activity)
        // The string-resource overload resolves the id and puts the text on the toolbar itself.
        activity.setupToolbar(toolbar, androidx.appcompat.R.string.abc_action_bar_up_description)
        assertEquals(activity.getString(androidx.appcompat.R.string.abc_action_bar_up_description), toolbar.title)
    }

    @Test
    fun viewModelAndObservers() {
        val activity = start()
        // Two lookups on one activity return the same instance.
        assertSame(activity.getViewModel<PlainViewModel>(), activity.getViewModel<PlainViewModel>())

        val data = MutableLiveData<String?>()
        val nonNull = mutableListOf<String?>()
        val all = mutableListOf<String?>()
        // Both observers watch the same LiveData. After "a" and then null, the plain observer has
        // only "a" and the nullable one has both.
        activity.setupObserver(data to { it: String? -> nonNull += it })
        activity.setupNullableObserver(data to { it: String? -> all += it })
        data.value = "a"
        data.value = null
        assertEquals(listOf("a"), nonNull)
        assertEquals(listOf("a", null), all)

        val event = MutableLiveData<Unit>()
        var events = 0
        // Each Unit that is set counts, so two sets give two calls.
        activity.setupSingleEventObserver(event to { events++ })
        event.value = Unit
        event.value = Unit
        assertEquals(2, events)
    }

    @Test
    fun restartAppSchedulesLaunchAndFinishes() {
        val activity = start()
        activity.restartApp()
        // Reads the alarm that restartApp scheduled; its pending intent must target MainActivity.
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(
            MainActivity::class.java.name,
            shadowOf(alarm.operation).savedIntent.component!!.className
        )
        assertTrue(activity.isFinishing)
    }
}
