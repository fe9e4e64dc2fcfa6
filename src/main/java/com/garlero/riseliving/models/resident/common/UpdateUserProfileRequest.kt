/*
 * JSON request body for profile fields, mapped by Gson. Nullable properties left null are dropped
 * under Gson's default settings, while isAllowedInKiosk is non-null, always sent and false by
 * default. Each explicit setter below only assigns its property.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateUserProfileRequest {
    // property / accessor forms the callers use
    @JvmName("setAllowedInKiosk_k") fun setAllowedInKiosk(value: Boolean) { isAllowedInKiosk = value }
    /**
     * Renamed in the same way, to avoid a clash with the setter Kotlin generates for
     * enableCallForVisitor.
     */
    @JvmName("setEnableCallForVisitor_k") fun setEnableCallForVisitor(value: Boolean?) { enableCallForVisitor = value }
    @JvmName("setEnableCallForVisitorVideo_k") fun setEnableCallForVisitorVideo(value: Boolean?) { enableCallForVisitorVideo = value }
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("emergency_contact")
    @Expose
    var emergencyContact: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("enable_call_for_visitor")
    @Expose
    var enableCallForVisitor: Boolean? = null

    @SerializedName("available_for_group_chat")
    @Expose
    var availableForGroupChat: Boolean? = null

    @SerializedName("available_for_chat")
    @Expose
    var availableForChat: Boolean? = null

    @SerializedName("enable_call_for_visitor_video")
    @Expose
    var enableCallForVisitorVideo: Boolean? = null

    @SerializedName("is_allowed_in_kiosk")
    @Expose
    var isAllowedInKiosk: Boolean = false
}
