/*
 * Describes playground entries and opens the entry at a given list index by its route.
 */
package co.belvirex.commonuicompose.ui

import androidx.annotation.DrawableRes
import androidx.navigation.NavController

data class Screen(
    val label: String,
    val route: String,
    @DrawableRes val icon: Int
)

object PlaygroundScreen {
    val destinations = screens
}

fun playgroundItemClicked(navController: NavController, destinations: List<Screen>, index: Int) {
    // An index outside the list throws IndexOutOfBoundsException before any navigation happens.
    navController.navigate(destinations[index].route)
}
