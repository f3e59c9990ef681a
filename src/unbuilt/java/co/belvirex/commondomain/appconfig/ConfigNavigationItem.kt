/*
 * Gson model for one configured navigation entry with title, image and destination; every field
 * defaults to null, so missing JSON keys leave it null.
 */
package co.belvirex.commondomain.appconfig

import co.belvirex.commondomain.models.Destination
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfigNavigationItem(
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
