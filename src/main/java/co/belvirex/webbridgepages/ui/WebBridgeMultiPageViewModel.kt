/*
 * Holds the state of the multi-page screen. loadPage looks a page up and publishes its tab titles
 * as LiveData and its scrollable flag as a one-time event. The theme is a flow that emits a single
 * value.
 */
package co.belvirex.webbridgepages.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.commonui.themes.DashboardTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class WebBridgeMultiPageViewModel(private val pages: WebBridgePages) : ViewModel() {
    private val multiPageTitles = MutableLiveData<List<String>>()
    val multiPageTitlesLiveData: LiveData<List<String>> = multiPageTitles

    val isScrollableModeLiveEvent = SingleLiveEvent<Boolean>()

    val dashboardThemeFlow: Flow<DashboardTheme> = flowOf(DashboardTheme())

    /**
     * Posts the page's tab titles, or none for an unknown id, then its scrollable flag.
     */
    fun loadPage(id: String) {
        val page = pages.find(id)
        // An unknown id posts an empty list, so observers still get a title update.
        multiPageTitles.value = page?.tabs.orEmpty().map { it.title }
        page?.let { isScrollableModeLiveEvent.value = it.scrollable }
    }
}
