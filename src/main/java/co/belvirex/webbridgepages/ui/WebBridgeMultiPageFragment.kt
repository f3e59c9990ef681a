/*
 * Shows a web bridge page as tabs over a ViewPager2. The fragment reads the page id from its
 * arguments and asks the injected view model to load that page. When the list of titles arrives,
 * it builds the pager and the tab strip. A separate flow of the dashboard theme recolours the tabs
 * and the pager each time it emits.
 */
package co.belvirex.webbridgepages.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.id_Y3vxRg80Dj.MainActivity
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.commonandroid.extensions.setupFlowObserver
import co.belvirex.commonandroid.extensions.setupObserver
import co.belvirex.commonandroid.extensions.view.setVisible
import co.belvirex.commonandroid.extensions.view.visible
import co.belvirex.commonui.themes.DashboardTheme
import co.belvirex.utilities.annotations.DoNotRename
import co.belvirex.utilities.extensions.kotlin.numbers.orZero
import co.belvirex.webbridgepages.databinding.FragmentWebBridgeMultiPageBinding
import co.belvirex.webbridgepages.di.internalGraph
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlinx.coroutines.Job

@DoNotRename
class WebBridgeMultiPageFragment : BaseFragmentBinding<FragmentWebBridgeMultiPageBinding>() {

    /**
     * Filled by the internal graph in onAttach. It must be set before viewModel is first read,
     * because the viewModels delegate resolves the factory lazily.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: WebBridgeMultiPageViewModel by viewModels { viewModelFactory }

    /**
     * Empty when there are no arguments or no "id" entry, and that empty value is still passed to
     * loadPage.
     */
    private val pageId: String
        get() = arguments?.getString("id").orEmpty()

    /**
     * The cast is unchecked, so this throws if the host activity is not an AppCompatActivity.
     */
    private val supportActionBar: ActionBar?
        get() = (requireActivity() as AppCompatActivity).supportActionBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.run {
            internalGraph().inject(this@WebBridgeMultiPageFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebBridgeMultiPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBackArrow()
        setupObservers()
        // Observers are registered first, so the titles, scroll mode and theme from this load
        // reach the views.
        viewModel.loadPage(pageId)
    }

    private fun setupObservers(): Job {
        setupObserver(viewModel.multiPageTitlesLiveData to ::multiPageTitlesObserver)
        setupObserver(viewModel.isScrollableModeLiveEvent to ::isScrollableModeObserver)
        return setupFlowObserver(viewModel.dashboardThemeFlow to ::dashboardThemeObserver)
    }

    private fun multiPageTitlesObserver(multiPageTitles: List<String>) {
        hideBackArrow()
        showWebBridgeMultiPage(multiPageTitles)
    }

    private fun isScrollableModeObserver(isScrollableMode: Boolean) {
        if (isScrollableMode) {
            // This only switches the tabs to scrollable. A false value leaves the tab mode from
            // the layout as it is.
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    private fun dashboardThemeObserver(dashboardTheme: DashboardTheme?) {
        val context = requireContext()
        // A null theme leaves all current colours in place.
        dashboardTheme?.run {
            binding.tabLayout.background = ColorDrawable(multiTabBackgroundColor(context))
            binding.tabLayout.setSelectedTabIndicatorColor(
                this.tabBarSelectedIndicatorColor(
                    context
                )
            )
            binding.tabLayout.setTabTextColors(
                this.tabBarNormalTextColor(context), this.tabBarSelectedTextColor(context)
            )
            binding.viewPager.background = ColorDrawable(this.screenBackgroundColor(context))
        }
    }

    private fun showWebBridgeMultiPage(titles: List<String>) {
        val adapter =
            WebBridePagerAdapter(this@WebBridgeMultiPageFragment, arguments, titles, pageId)
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false

        // With one page or none, the tab strip is hidden and no mediator or listener is attached.
        if (adapter.itemCount > 1) {
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = adapter.getTitle(position)
            }.attach()
            binding.tabLayout.visible()
            // Bundle.getInt returns 0 when the key is absent, so -1 applies only when there are no
            // arguments.
            val fallbackTabIndex = arguments?.getInt("tabIndex") ?: -1
            val fallbackTitle = arguments?.getString("tabTitle")
            var fallbackIndex: Int? = null
            if (fallbackTitle != null) {
                // Example: tabTitle "sale" with titles ["Home", "Sale"] gives index 1. With no
                // match, fallbackIndex stays null, and orZero turns that into tab 0.
                val titleIndex = titles.indexOfFirst { it.equals(fallbackTitle, ignoreCase = true) }
                if (titleIndex != -1) {
                    fallbackIndex = titleIndex
                }
            }
            // A negative tab index means the tab is chosen by its title instead
            val selectedTab = binding.tabLayout.getTabAt(
                if (fallbackTabIndex < 0) fallbackIndex.orZero() else fallbackTabIndex
            )
            // getTabAt returns null for an index past the last tab, and then no tab is selected
            // here.
            selectedTab?.select()
            // The listener is added after the initial selection, so that selection is not reported
            // to TabSelectedListener.
            binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(adapter))
        } else {
            binding.tabLayout.setVisible(false)
        }
    }

    private fun hideBackArrow() {
        // The action bar is only changed when the host is MainActivity.
        if (activity is MainActivity) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }
}
