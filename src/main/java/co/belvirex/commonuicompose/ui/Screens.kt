/*
 * Declares the app's five navigation entries and the Compose screens shown for them. A two-column
 * grid of cards lists PlaygroundScreen.destinations, and each card's click is handed to
 * playgroundItemClicked. Screens that take an optional openDrawer callback show a hamburger icon
 * that calls it. Screens that take a NavController show a back arrow that pops the back stack
 * instead. The top-bar action buttons only show short toasts, and each screen body is a centered
 * placeholder text.
 */
package co.belvirex.commonuicompose.ui

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import co.belvirex.commonuicompose.R
import co.belvirex.commonuicompose.components.BelvirexCard
import co.belvirex.commonuicompose.components.BelvirexTopAppBar
import co.belvirex.commonuicompose.theme.BelvirexTheme

/**
 * Holds five entries in a fixed order, each pairing an upper-case label with a lower-case route
 * string and a drawable resource id.
 */
val screens = listOf(
    Screen(
        label = "HOME",
        route = "home",
        icon = R.drawable.menu_icon_browse
    ),
    Screen(
        label = "COLLECTIONS",
        route = "collections",
        icon = R.drawable.menu_icon_cards
    ),
    Screen(
        label = "ACCOUNT",
        route = "account",
        icon = R.drawable.menu_icon_account
    ),
    Screen(
        label = "CART",
        route = "cart",
        icon = R.drawable.menu_icon_cart
    ),
    Screen(
        label = "NOTIFICATIONS",
        route = "notifications",
        icon = R.drawable.menu_icon_alerts
    ),
)

/**
 * Renders one card per playground destination; the card's position in the grid matches its index
 * in the destinations list.
 */
@Composable
fun BelvirexPlayground(
    navController: NavController
) {
    // Reads the list once, so the item count and every destinations[i] lookup below use the same
    // list.
    val destinations = PlaygroundScreen.destinations
    // Uses exactly two columns whatever the screen width; five destinations would give three rows,
    // with one card in the last row. The theme margin spaces cards in both directions.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(BelvirexTheme.spacing.margin),
        horizontalArrangement = Arrangement.spacedBy(BelvirexTheme.spacing.margin),
    ) {
        // Index-based items: because the count equals destinations.size, i runs from 0 to size - 1
        // and each lookup stays in range.
        items(
            count = destinations.size,
        ) { i ->
            BelvirexCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Passes the controller, the list and the tapped index on, so
                        // playgroundItemClicked alone decides where navigation goes.
                        playgroundItemClicked(navController, destinations, i)
                    },
            ) {
                // Fills the card and centers the icon above its label.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(BelvirexTheme.spacing.margin),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null contentDescription marks the icon as decorative; the Text below
                    // carries the meaning for accessibility services.
                    Icon(
                        painter = painterResource(destinations[i].icon),
                        contentDescription = null
                    )
                    Text(
                        text = destinations[i].label,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
fun HomeScreen(openDrawer: (() -> Unit)? = null) {
    // Reads the context during composition, because LocalContext can't be read inside the click
    // lambdas that later show the toasts.
    val context = LocalContext.current
    // With no openDrawer given, tapping the hamburger does nothing because of the safe call.
    // showBadge marks the cart action.
    BelvirexTopAppBar(
        title = "HOME",
        navigationIcon = R.drawable.menu_icon_hamburger,
        onNavigationIconClick = { openDrawer?.invoke() },
        actionIcon = R.drawable.menu_icon_cart,
        onActionIconClick = {
            Toast.makeText(
                context,
                "Cart Clicked!",
                Toast.LENGTH_SHORT
            ).show()
        },
        showBadge = true,
        onMoreClick = {
            Toast.makeText(
                context,
                "More Clicked!",
                Toast.LENGTH_SHORT
            ).show()
        }
    )
    // Centers the placeholder text across the whole screen area.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Home Page content here.")
    }
}

/**
 * Behaves like HomeScreen, but the action icon is the account drawable and its toast reports an
 * account click.
 */
@Composable
fun CollectionsScreen(openDrawer: (() -> Unit)? = null) {
    val context = LocalContext.current
    // The outer column stacks the top bar above the content. The inner column gets the height left
    // over, so its text is centered below the bar.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BelvirexTopAppBar(
            title = "COLLECTIONS",
            navigationIcon = R.drawable.menu_icon_hamburger,
            onNavigationIconClick = { openDrawer?.invoke() },
            actionIcon = R.drawable.menu_icon_account,
            onActionIconClick = {
                Toast.makeText(
                    context,
                    "Account Clicked!",
                    Toast.LENGTH_SHORT
                ).show()
            },
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Collections content here.")
        }
    }
}

@Composable
fun CartScreen(navController: NavController) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow pops the back stack; the Boolean that popBackStack returns is ignored, so
        // a tap with nothing to pop has no visible effect.
        BelvirexTopAppBar(
            title = "CART",
            navigationIcon = R.drawable.ic_back_arrow_black,
            onNavigationIconClick = { navController.popBackStack() },
            actionIcon = R.drawable.ic_loyalty,
            onActionIconClick = {
                Toast.makeText(
                    context,
                    "Loyalty Clicked!",
                    Toast.LENGTH_SHORT
                ).show()
            },
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Cart content here.")
        }
    }
}

@Composable
fun AccountScreen(openDrawer: (() -> Unit)? = null) {
    // Has no action icon, so it needs no context for toasts; the hamburger opens the drawer only
    // when a callback is given.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BelvirexTopAppBar(
            title = "ACCOUNT",
            navigationIcon = R.drawable.menu_icon_hamburger,
            onNavigationIconClick = { openDrawer?.invoke() },
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Account")
        }
    }
}

@Composable
fun NotificationsScreen(navController: NavController) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back navigation works as in CartScreen, and there is no action icon.
        BelvirexTopAppBar(
            title = "NOTIFICATIONS",
            navigationIcon = R.drawable.ic_back_arrow_black,
            onNavigationIconClick = { navController.popBackStack() },
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Notifications content here.")
        }
    }
}
