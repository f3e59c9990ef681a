/*
 * Gson-mapped navigation item; it has the same title, image and destination as
 * ConfigNavigationItem, plus a free-form string read from the "type" key, and every field is
 * nullable.
 */
package co.belvirex.commondomain.appconfig

import co.belvirex.commondomain.models.Destination
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavItem(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("image")
    val image: Image? = null,

    @Expose
    @SerializedName("destination")
    val destination: Destination? = null
)
