/*
 * Gson model for a version-check reply: a numeric code plus a nested Result. The Result tells
 * whether an Android upgrade is available or forced, and gives the release version string.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckVersionResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    /**
     * A nested class, not inner, so it needs no outer instance. Each flag stays null when its key
     * is missing.
     */
    class Result {
        @SerializedName("is_android_release_upgradable")
        @Expose
        var isAndroidReleaseUpgradable: Boolean? = null

        @SerializedName("is_android_release_force_upgrade")
        @Expose
        var isAndroidReleaseForceUpgrade: Boolean? = null

        @SerializedName("android_release_version")
        @Expose
        var androidReleaseVersion: String? = null

    }

}
