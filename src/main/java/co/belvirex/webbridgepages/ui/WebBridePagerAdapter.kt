package co.belvirex.webbridgepages.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per tab title; each page gets the host's arguments plus the page id and its position.
 */
class WebBridePagerAdapter(
    fragment: Fragment,
    private val arguments: Bundle?,
    private val titles: List<String>,
    private val pageId: String
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = titles.size

    fun getTitle(position: Int): String = titles[position]

    override fun createFragment(position: Int): Fragment = WebBridgePageFragment().apply {
        arguments = Bundle().apply {
            this@WebBridePagerAdapter.arguments?.let(::putAll)
            putString("id", pageId)
            putInt("position", position)
        }
    }
}

/**
 * Shows the url of tab "position" of page "id" in a WebView.
 */
class WebBridgePageFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WebView(requireContext()).apply {
        val args = requireArguments()
        WebBridgePages(context.assets).find(args.getString("id").orEmpty())
            ?.tabs?.getOrNull(args.getInt("position"))
            ?.let { loadUrl(it.url) }
    }
}
