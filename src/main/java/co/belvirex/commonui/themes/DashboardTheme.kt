package co.belvirex.commonui.themes

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import co.belvirex.commonui.R

/**
 * Colours of the dashboard's tab strip and pages, each read from a colour resource.
 */
class DashboardTheme {
    val multiTabBackgroundColor = colour(R.color.multi_tab_background)
    val tabBarSelectedIndicatorColor = colour(R.color.tab_bar_selected_indicator)
    val tabBarNormalTextColor = colour(R.color.tab_bar_normal_text)
    val tabBarSelectedTextColor = colour(R.color.tab_bar_selected_text)
    val screenBackgroundColor = colour(R.color.screen_background)

    private fun colour(@ColorRes id: Int): (Context) -> Int = { ContextCompat.getColor(it, id) }
}
