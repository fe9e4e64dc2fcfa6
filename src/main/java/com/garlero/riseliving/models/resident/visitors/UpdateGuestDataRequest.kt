/*
 * Gson request body for updating a guest, carrying guest, schedule, resident and property ids,
 * names, primary and secondary phones and emails, and three nullable flags. Lists start empty, so
 * they serialize as [] unless filled, while null Strings and Booleans are dropped under Gson's
 * default settings.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * editedOnce and forced have no backing field, so Gson never sees them; they only read and write
 * isEditedOnce and isForced. Their setters are renamed because the JVM setters of isEditedOnce and
 * isForced are already setEditedOnce and setForced.
 */
class UpdateGuestDataRequest {
    // property / accessor forms the callers use
    @get:JvmName("editedOnce_k") @set:JvmName("editedOnce_ks") var editedOnce get() = isEditedOnce; set(value) { isEditedOnce = value }
    // property / accessor forms the callers use
    @get:JvmName("forced_k") @set:JvmName("forced_ks") var forced get() = isForced; set(value) { isForced = value }
    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("schedule_id")
    @Expose
    var existingSchedulingId: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("secondary_phone_nos")
    @Expose
    var secondaryPhoneNos: ArrayList<String> = ArrayList()

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("secondary_emails")
    @Expose
    var secondaryEmail: ArrayList<String> = ArrayList()

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("is_forced")
    @Expose
    var isForced: Boolean? = null

    @SerializedName("update_confirm")
    @Expose
    var updateConfirm: Boolean? = null

    @SerializedName("is_edited_once")
    @Expose
    var isEditedOnce: Boolean? = null

    @SerializedName("existing_bulk_ids")
    @Expose
    var existingBulkIds: ArrayList<String> = ArrayList()

}
