/*
 * Builds the shared Material 3 top app bar from drawable resource ids and click callbacks. The
 * actions slot adds pieces only for the arguments supplied. The tests look nodes up by the fixed
 * content descriptions "Navigation", "Action" and "Badge".
 */
package co.belvirex.commonuicompose.components

import androidx.annotation.DrawableRes
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A top app bar with a navigation icon, an optional action icon (badged when showBadge) and, when
 * onMoreClick is given, a "More" button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BelvirexTopAppBar(
    title: String,
    @DrawableRes navigationIcon: Int,
    onNavigationIconClick: () -> Unit,
    @DrawableRes actionIcon: Int? = null,
    onActionIconClick: () -> Unit = {},
    showBadge: Boolean = false,
    onMoreClick: (() -> Unit)? = null
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClick) {
                Icon(painter = painterResource(navigationIcon), contentDescription = "Navigation")
            }
        },
        actions = {
            actionIcon?.let {
                // The action button appears only when actionIcon is non-null, so showBadge on its
                // own shows nothing.
                IconButton(onClick = onActionIconClick) {
                    // The badge slot is always composed, but it draws a Badge only when showBadge
                    // is true.
                    BadgedBox(badge = {
                        if (showBadge) Badge(Modifier.semantics { contentDescription = "Badge" })
                    }) {
                        Icon(painter = painterResource(it), contentDescription = "Action")
                    }
                }
            }
            onMoreClick?.let {
                // Any onMoreClick, even an empty lambda, adds the More button; null leaves it out.
                TextButton(onClick = it) { Text(text = "More") }
            }
        }
    )
}
