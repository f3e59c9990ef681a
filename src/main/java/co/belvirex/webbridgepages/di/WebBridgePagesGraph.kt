/*
 * Supplies the multi-page fragment with its view-model factory; each view model it creates reads
 * pages through the context's assets.
 */
package co.belvirex.webbridgepages.di

import android.content.Context
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import co.belvirex.webbridgepages.ui.WebBridgeMultiPageFragment
import co.belvirex.webbridgepages.ui.WebBridgeMultiPageViewModel
import co.belvirex.webbridgepages.ui.WebBridgePages

/**
 * The web bridge pages module's graph, written by hand.
 */
class WebBridgePagesGraph(private val context: Context) {
    fun inject(fragment: WebBridgeMultiPageFragment) {
        fragment.viewModelFactory = viewModelFactory {
            // Each initializer call builds a fresh WebBridgePages over the same AssetManager.
            initializer { WebBridgeMultiPageViewModel(WebBridgePages(context.assets)) }
        }
    }
}

/**
 * Uses the application context, so the graph holds no activity.
 */
fun Context.internalGraph() = WebBridgePagesGraph(applicationContext)
