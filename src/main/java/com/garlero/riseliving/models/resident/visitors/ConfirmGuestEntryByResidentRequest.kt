/*
 * Gson request body that confirms a guest's entry, sent with loggedinuserid, kiosId, serviceId,
 * guestId and a confirm status.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmGuestEntryByResidentRequest {
    // property / accessor forms the callers use
    @get:JvmName("manualEntry_k") @set:JvmName("manualEntry_ks") var manualEntry get() = isManualEntry; set(value) { isManualEntry = value }
    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("kios_id")
    @Expose
    var kiosId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("confirm_status")
    @Expose
    var confirmStatus: Boolean? = null

    @SerializedName("is_manual_entry")
    @Expose
    var isManualEntry: Boolean = false
}
