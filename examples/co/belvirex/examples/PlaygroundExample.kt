/*
 * Builds the navigation host for the component playground. It starts on the playground route,
 * whose screen gets the controller so its items can navigate to the other five routes. Cart and
 * notifications also get the controller, which the tests use to return to the playground.
 */
package co.belvirex.examples

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import co.belvirex.commonuicompose.ui.AccountScreen
import co.belvirex.commonuicompose.ui.BelvirexPlayground
import co.belvirex.commonuicompose.ui.CartScreen
import co.belvirex.commonuicompose.ui.CollectionsScreen
import co.belvirex.commonuicompose.ui.HomeScreen
import co.belvirex.commonuicompose.ui.NotificationsScreen

/**
 * Hosts the playground in a NavHost whose routes are those of the screens list.
 */
@Composable
fun PlaygroundExample() {
    val navController = rememberNavController()
    // Routes are plain strings, and each must equal the route that a playground item navigates to.
    NavHost(navController = navController, startDestination = "playground") {
        composable("playground") { BelvirexPlayground(navController) }
        composable("home") { HomeScreen() }
        composable("collections") { CollectionsScreen() }
        composable("account") { AccountScreen() }
        composable("cart") { CartScreen(navController) }
        composable("notifications") { NotificationsScreen(navController) }
    }
}
