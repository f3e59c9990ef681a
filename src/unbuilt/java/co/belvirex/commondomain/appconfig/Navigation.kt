/*
 * Holds the navigation section of the app configuration as Gson reads it: a navigation type, its
 * items, tab and side menu colors kept as raw strings, and a side menu background image.
 */
package co.belvirex.commondomain.appconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so the class has a no-argument constructor, and keys absent
 * from the JSON stay null.
 */
data class Navigation(
    @Expose @SerializedName("type") val type: NavType? = null,
    @Expose @SerializedName("items") val items: List<ConfigNavigationItem>? = null,
    @Expose @SerializedName("tabActiveColor") val tabActiveColor: String? = null,
    @Expose @SerializedName("tabDefaultColor") val tabDefaultColor: String? = null,
    @Expose @SerializedName("tabBarBackgroundColor") val tabBarBackgroundColor: String? = null,
    @Expose @SerializedName("sideMenuItemDefaultColor") val sideMenuItemDefaultColor: String? = null,
    @Expose @SerializedName("sideMenuBackgroundColor") val sideMenuBackgroundColor: String? = null,
    @Expose @SerializedName("sideMenuBackgroundImage") val sideMenuBackgroundImage: Image? = null,
)
