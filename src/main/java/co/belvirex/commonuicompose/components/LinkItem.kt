/*
 * Bundles an icon resource id and label text with a no-argument callback stored as the link's
 * destination.
 */
package co.belvirex.commonuicompose.components

data class LinkItem(
    val icon: Int,
    val text: String,
    val destination: () -> Unit
)
