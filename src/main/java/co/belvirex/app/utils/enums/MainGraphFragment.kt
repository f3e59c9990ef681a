/*
 * Maps each main-graph screen to a route string and the fully qualified class name of its
 * fragment, for use with the dynamic-feature fragment navigator. The optional argsCallback runs on
 * a DynamicFragmentNavigator.Destination. Only Dashboard supplies one, and it is an empty lambda;
 * every other entry leaves it null.
 */
package co.belvirex.app.utils.enums

import androidx.navigation.dynamicfeatures.fragment.DynamicFragmentNavigator

/**
 * All six routes differ, so a route string matches at most one entry.
 */
enum class MainGraphFragment(
        val route: String,
        val fragmentClassName: String,
        val argsCallback: (DynamicFragmentNavigator.Destination.() -> Unit)? = null
) {
    Dashboard(
            route = "home",
            fragmentClassName = "co.belvirex.app.dashboard.DashboardFragment",
            argsCallback = { }
    ),
    Account(
            route = "account",
            fragmentClassName = "co.belvirex.app.account.modules.AccountFragment",
    ),
    Collections(
            route = "collections",
            fragmentClassName = "co.belvirex.app.collectionlist.CollectionListFragment",
    ),
    Notifications(
            route = "notifications",
            fragmentClassName = "co.belvirex.app.notifications.modules.NotificationsFragment",
    ),
    Orders(
            route = "orders",
            fragmentClassName = "co.belvirex.app.order.MyOrdersFragment",
    ),
    StoreLocations(
            route = "store-location",
            fragmentClassName = "co.belvirex.app.storeLocator.modules.StoreLocatorFragment",
    )
}
