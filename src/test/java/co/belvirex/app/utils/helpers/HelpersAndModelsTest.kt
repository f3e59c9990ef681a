/*
 * Checks small helpers and models: SingleLiveEvent delivery, the HMAC-SHA256 helper, font lookup
 * by backend name, NavType parsing through Gson and FunctionObserver equality.
 */
package co.belvirex.app.utils.helpers

import co.belvirex.app.id_Y3vxRg80Dj.MainActivity
import co.belvirex.commondomain.appconfig.NavType
import co.belvirex.commonui.R
import co.belvirex.commonui.enums.CustomFontType
import co.belvirex.webbridgepages.ui.FunctionObserver
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HelpersAndModelsTest {
    @Test
    fun singleLiveEventDeliversEachValueOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val event = SingleLiveEvent<String>()
        val received = mutableListOf<String>()
        // The value is set before any observer exists, so it is delivered when the first observer
        // attaches.
        event.value = "a"
        event.observe(activity) { received += it }
        assertEquals(listOf("a"), received)

        event.removeObservers(activity)
        // Re-observing after removal receives nothing, since "a" was already delivered.
        event.observe(activity) { received += it }
        assertEquals(listOf("a"), received)

        // Adding a second observer while one is active logs one warning. "b" then reaches only one
        // observer, since no "second:" entry appears.
        event.observe(activity) { received += "second: $it" }
        assertEquals(1, ShadowLog.getLogsForTag("SingleLiveEvent").size)
        event.value = "b"
        assertEquals(listOf("a", "b"), received)
    }

    @Test
    fun hmacSha256() {
        assertEquals(
            "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
            HmacSHA256Helper.encode("Jefe", "what do ya want for nothing?")
        )
        // An empty key is answered with null instead of a digest.
        assertNull(HmacSHA256Helper.encode("", "an empty key is refused"))
    }

    @Test
    fun fontByExactBackendName() {
        assertEquals(CustomFontType.MONTSERRAT, CustomFontType.getFont("Montserrat-Regular"))
        assertEquals(R.style.MontSerratFontFamilyTheme, CustomFontType.getFont("Montserrat-Regular").styleRes)
        // Matching is case-sensitive: a lowercase name and null both fall back to DEFAULT.
        assertEquals(CustomFontType.DEFAULT, CustomFontType.getFont("montserrat-regular"))
        assertEquals(CustomFontType.DEFAULT, CustomFontType.getFont(null))
    }

    @Test
    fun navTypeAndFunctionObserver() {
        val gson = Gson()
        assertEquals(NavType.SIDEMENU, gson.fromJson("\"sideMenu\"", NavType::class.java))
        assertEquals(NavType.TABBAR, gson.fromJson("\"tabBar\"", NavType::class.java))
        // A JSON string with no matching constant gives null rather than an error.
        assertNull(gson.fromJson("\"drawer\"", NavType::class.java))

        val function: (Any?) -> Unit = {}
        // Observers that wrap the same function are equal and have equal hashes; a different
        // lambda makes them unequal.
        assertEquals(FunctionObserver(function), FunctionObserver(function))
        assertEquals(FunctionObserver(function).hashCode(), FunctionObserver(function).hashCode())
        assertNotEquals(FunctionObserver(function), FunctionObserver {})
    }
}
