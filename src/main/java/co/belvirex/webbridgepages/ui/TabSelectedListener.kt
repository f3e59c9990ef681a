/*
 * Logs tab selections with the title the pager adapter holds at that tab's position, so the
 * adapter's titles and the tabs must share one order.
 */
package co.belvirex.webbridgepages.ui

import co.belvirex.utilities.Logger
import com.google.android.material.tabs.TabLayout

/**
 * Reports each tab the user selects by its title.
 */
class TabSelectedListener(private val adapter: WebBridePagerAdapter) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        Logger.logInfo(TAG, "Tab selected: ${adapter.getTitle(tab.position)}")
    }

    /**
     * Unselect and reselect are ignored, so tapping the current tab logs nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    companion object {
        private const val TAG = "TabSelectedListener"
    }
}
