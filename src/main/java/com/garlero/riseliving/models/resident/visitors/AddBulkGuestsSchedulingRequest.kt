/*
 * Request body for scheduling visits for several guests at once, filled by callers through setters
 * and written by Gson under each field's @SerializedName key. Scalar fields start null, while the
 * days and both guest id lists start empty. With default Gson settings, unset scalars are dropped
 * but those lists always appear, as [] when nothing was added. The extra accessors at the top only
 * forward to existing fields and add no JSON keys.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo

class AddBulkGuestsSchedulingRequest {
    // property / accessor forms the callers use
    @JvmName("setCategory_k") fun setCategory(value: String?) { category = value }
    @JvmName("setNotes_k") fun setNotes(value: String?) { notes = value }
    @JvmName("setPermissionToEnter_k") fun setPermissionToEnter(value: Boolean?) { permissionToEnter = value }
    // property / accessor forms the callers use
    @get:JvmName("addedByPm_k") @set:JvmName("addedByPm_ks") var addedByPm get() = isAddedByPm; set(value) { isAddedByPm = value }
    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("dateRangeEnd")
    @Expose
    var dateRangeEnd: String? = null

    @SerializedName("dateRangeStart")
    @Expose
    var dateRangeStart: String? = null

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("days")
    @Expose
    var days: ArrayList<String> = arrayListOf()
    @SerializedName("end_date")
    @Expose
    var endDate: String? = null
    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    @SerializedName("guestCreator")
    @Expose
    var guestCreator: String? = null

    @SerializedName("guestName")
    @Expose
    var guestName: String? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    /**
     * guest_ids and guestIds are separate keys and are sent independently, so filling one leaves
     * the other as [].
     */
    @SerializedName("guest_ids")
    @Expose
    var guest_Ids: ArrayList<String> = arrayListOf()

    @SerializedName("guestIds")
    @Expose
    var guestIds: ArrayList<String> = arrayListOf()

    @SerializedName("is_added_by_PM")
    @Expose
    var isAddedByPm: Boolean? = null

    @SerializedName("is_web")
    @Expose
    var isWeb: Boolean? = null

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null
    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    /**
     * Unlike the id lists, visits starts null and stays out of the JSON until it is assigned.
     */
    @SerializedName("visits")
    @Expose
    var visits: ArrayList<VisitInfo>? = null
}
