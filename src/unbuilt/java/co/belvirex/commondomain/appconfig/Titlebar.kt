/*
 * Describes a title bar as lists of items on the start and end sides plus one optional center
 * item, read by Gson.
 */
package co.belvirex.commondomain.appconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Titlebar(
    @Expose @SerializedName("start") val start: List<NavItem> = emptyList(),
    @Expose @SerializedName("center") val center: NavItem? = null,
    @Expose @SerializedName("end") val end: List<NavItem> = emptyList(),
)
