/*
 * Gson request body for changing an existing guest schedule, identified by guestScheduleId and
 * residentId. Its timing, notes, category and access fields match the create request, but it has
 * no guest, unit, property or resident-name fields. Here visits is annotated, so a Gson that
 * requires @Expose still sends it.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo

import java.util.ArrayList

class EditGuestSchedulingRequest {
    // property / accessor forms the callers use
    @JvmName("setPermissionToEnter_k") fun setPermissionToEnter(value: Boolean?) { permissionToEnter = value }

    @SerializedName("days")
    @Expose
    var days: ArrayList<String> = ArrayList()

    @SerializedName("visits")
    @Expose
    var visits: ArrayList<VisitInfo>? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("guest_schedule_id")
    @Expose
    var guestScheduleId: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    /**
     * A non-null Int defaulting to 0, so it is always sent even if callers never set it, unlike
     * nullable fields, which default Gson output omits when null.
     */
    @SerializedName("option")
    @Expose
    var option: Int = 0

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null
}
