/*
 * Request body for a home check, carrying the app version, an upgrade flag, the bundle identifier,
 * device info, the last validation time, a token flag and an ACH source type. Several defaults are
 * computed when an instance is constructed, from BaseUtil, a new DeviceInfo and App.dataManager.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.DeviceInfo
import com.garlero.riseliving.utils.BaseUtil

class HomeCheckRequest {
    // property / accessor forms the callers use
    @get:JvmName("usingToken_k") @set:JvmName("usingToken_ks") var usingToken get() = isUsingToken; set(value) { isUsingToken = value }

    @SerializedName("checkForUpgrade")
    @Expose
    var checkForUpgrade = false

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String = BaseUtil.getBundleIdentifier()

    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo = DeviceInfo()

    /**
     * Defaults to an empty string rather than null.
     */
    @SerializedName("last_validated_at")
    @Expose
    var lastValidatedAt: String = ""

    @SerializedName("isUsingToken")
    @Expose
    var isUsingToken: Boolean = false

    /**
     * Read once, when the instance is built; 0 when App.dataManager is null or gives back null.
     */
    @SerializedName("ach_source_type")
    @Expose
    var achSourceType: Int = App.dataManager?.getAchPaymentSource() ?: 0

}
