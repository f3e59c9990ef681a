/*
 * Describes page and tab records and finds a page by id in a bundled JSON array.
 */
package co.belvirex.webbridgepages.ui

import android.content.res.AssetManager
import com.google.gson.Gson

class WebBridgeTab(val title: String, val url: String)

class WebBridgePage(val id: String, val scrollable: Boolean, val tabs: List<WebBridgeTab>)

/**
 * The web bridge pages shipped in assets/web_bridge_pages.json.
 */
class WebBridgePages(private val assets: AssetManager) {
    /**
     * Each call reopens and reparses the whole file, then returns the first page with that id, or
     * null if there is none.
     */
    fun find(id: String): WebBridgePage? =
        assets.open("web_bridge_pages.json").reader().use {
            Gson().fromJson(it, Array<WebBridgePage>::class.java)
        }.find { it.id == id }
}
