/*
 * Gson-mapped navigation styles: JSON "sideMenu" maps to SIDEMENU and "tabBar" to TABBAR.
 */
package co.belvirex.commondomain.appconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class NavType() {
    @Expose
    @SerializedName("sideMenu")
    SIDEMENU,

    @Expose
    @SerializedName("tabBar")
    TABBAR;
}
