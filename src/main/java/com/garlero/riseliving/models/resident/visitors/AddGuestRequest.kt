/*
 * Request body describing one guest to add: the guest's name and contact details, the resident's
 * name, email and id, and the unit and property ids. Gson writes each field under its
 * @SerializedName key, and with default settings it leaves out nullable fields that were never
 * set.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddGuestRequest {
    // property / accessor forms the callers use
    @get:JvmName("forced_k") @set:JvmName("forced_ks") var forced get() = isForced; set(value) { isForced = value }
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null
    @SerializedName("is_forced")
    @Expose
    var isForced: Boolean? = null
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
    @SerializedName("notes")
    @Expose
    var notes: String? = null
    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null
    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("residentEmail")
    @Expose
    var residentEmail: String? = null
    @SerializedName("resident_firstname")
    @Expose
    var residentFirstname: String? = null
    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null
    @SerializedName("resident_lastname")
    @Expose
    var residentLastname: String? = null
    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null
    @SerializedName("update_confirm")
    @Expose
    var updateConfirm: Boolean? = null
    /**
     * It starts as "single", so unless a caller changes it the body carries type single.
     */
    @SerializedName("type")
    @Expose
    var type: String? = "single"
}
