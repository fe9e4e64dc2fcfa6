/*
 * Response to the home check: status and code strings, app update details, user and property data,
 * and the server's last validation time. The last_validated_at key matches the one
 * HomeCheckRequest sends.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData

class HomeCheckResponse {

    @SerializedName("status")
    var status: String? = null

    @SerializedName("code")
    var code: String? = null

    /**
     * Stays false when the key is missing.
     */
    @SerializedName("app_update_available")
    @Expose
    var appUpdateAvailable: Boolean = false

    @SerializedName("app_update_message")
    @Expose
    var appUpdateMessage: String? = null

    @SerializedName("play_store_url")
    @Expose
    var playStoreUrl: String? = null

    @SerializedName("user")
    @Expose
    var usersData: UsersData? = null

    @SerializedName("property")
    @Expose
    var propertyData: PropertyData? = null

    @SerializedName("last_validated_at")
    @Expose
    var lastValidatedAt: String? = null

}
