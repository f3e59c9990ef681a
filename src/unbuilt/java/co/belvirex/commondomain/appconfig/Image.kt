/*
 * Gson model pairing an image type with a path string, both optional and null by default.
 */
package co.belvirex.commondomain.appconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Image(
    @Expose
    @SerializedName("type")
    val type: ImageType? = null,

    @Expose
    @SerializedName("path")
    val path: String? = null
)
