/*
 * Gson model for the top-level config response; both sections are nullable and default to null
 * when absent.
 */
package co.belvirex.commondomain.appconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
    @Expose
    @SerializedName("titlebar")
    val titlebar : Titlebar? = null,

    @Expose
    @SerializedName("navigation")
    val navigation : Navigation? = null
)
