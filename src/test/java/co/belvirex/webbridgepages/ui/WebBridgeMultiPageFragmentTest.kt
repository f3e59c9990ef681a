/*
 * Checks the multi-page web bridge fragment inside MainActivity: the pages it builds for an id,
 * the initial tab, the tab mode, strip visibility, theme colours and selection logging. The page
 * ids used expect shop to have the tabs Home, Sale and New, rewards to be scrollable, help to have
 * one tab and no page named unknown.
 */
package co.belvirex.webbridgepages.ui

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import co.belvirex.app.id_Y3vxRg80Dj.MainActivity
import co.belvirex.webbridgepages.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WebBridgeMultiPageFragmentTest {
    private lateinit var activity: MainActivity

    /**
     * Each call builds a fresh activity and turns on the up arrow, so its later absence shows the
     * fragment cleared it. It then commits the fragment at once and idles the main looper, so
     * posted updates run before any assertion.
     */
    private fun show(vararg arguments: Pair<String, Any>): WebBridgeMultiPageFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val fragment = WebBridgeMultiPageFragment().apply { this.arguments = bundleOf(*arguments) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Reads the tab strip through the fragment's binding, so it is valid only while the view
     * exists.
     */
    private val WebBridgeMultiPageFragment.tabs get() = binding.tabLayout

    private fun colour(id: Int) = ContextCompat.getColor(activity, id)

    @Test
    fun showsPageTabsAndSelectedTabUrl() {
        val fragment = show("id" to "shop")
        val tabs = fragment.tabs

        assertEquals(3, fragment.binding.viewPager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(listOf("Home", "Sale", "New"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(0, tabs.selectedTabPosition)
        // f0 is the tag the pager adapter gives to the page with item id 0.
        val page = fragment.childFragmentManager.findFragmentByTag("f0")!!
        assertEquals("https://example.com/shop/home", shadowOf(page.view as WebView).lastLoadedUrl)

        assertEquals(colour(R.color.multi_tab_background), (tabs.background as ColorDrawable).color)
        assertEquals(colour(R.color.screen_background), (fragment.binding.viewPager.background as ColorDrawable).color)
        assertEquals(colour(R.color.tab_bar_selected_text), tabs.tabTextColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), 0))
        assertEquals(0, activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)

        // The initial selection logs nothing; only the later select() call does.
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("TabSelectedListener").map { it.msg })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, fragment.binding.viewPager.currentItem)
        assertEquals(listOf("Tab selected: Sale"), ShadowLog.getLogsForTag("TabSelectedListener").map { it.msg })
    }

    @Test
    fun initialTabByIndexOrTitle() {
        show("id" to "shop", "tabIndex" to 2).let {
            assertEquals(2, it.tabs.selectedTabPosition)
            assertEquals(2, it.binding.viewPager.currentItem)
        }
        // With tabIndex -1 the title is matched ignoring case, so SALE picks Sale at position 1,
        // and an unmatched title falls back to 0.
        assertEquals(1, show("id" to "shop", "tabIndex" to -1, "tabTitle" to "SALE").tabs.selectedTabPosition)
        assertEquals(0, show("id" to "shop", "tabIndex" to -1, "tabTitle" to "Gifts").tabs.selectedTabPosition)
    }

    @Test
    fun scrollableFlagSetsTabMode() {
        // rewards is scrollable and gives MODE_SCROLLABLE; shop gives MODE_FIXED.
        assertEquals(TabLayout.MODE_SCROLLABLE, show("id" to "rewards").tabs.tabMode)
        assertEquals(TabLayout.MODE_FIXED, show("id" to "shop").tabs.tabMode)
    }

    @Test
    fun oneTabOrNoneHidesTabStrip() {
        // A single tab or none hides the strip, while the pager still holds that many pages.
        show("id" to "help").let {
            assertEquals(1, it.binding.viewPager.adapter!!.itemCount)
            assertEquals(View.GONE, it.tabs.visibility)
        }
        show("id" to "unknown").let {
            assertEquals(0, it.binding.viewPager.adapter!!.itemCount)
            assertEquals(View.GONE, it.tabs.visibility)
        }
    }
}
