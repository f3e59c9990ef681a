/*
 * Visibility helpers; hiding uses GONE, so a hidden view takes no space.
 */
package co.belvirex.commonandroid.extensions.view

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
