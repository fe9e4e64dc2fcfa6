/*
 * Gson request body for creating a guest's visit schedule: callers fill the mutable properties,
 * and Gson writes each annotated field under the snake_case key named in its @SerializedName.
 * Timing comes from schedulingType, option, days, dayOfMonth, specificDate and the start and end
 * date and time strings, next to the resident, unit, guest and property ids and the two access
 * flags.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo

import java.util.ArrayList

class AddGuestScheduleRequest {
    // property / accessor forms the callers use
    @JvmName("setPermissionToEnter_k") fun setPermissionToEnter(value: Boolean?) { permissionToEnter = value }
    @SerializedName("days")
    @Expose
    var days: ArrayList<String> = ArrayList()

    var visits: ArrayList<VisitInfo> ? = null

    @SerializedName("resident_firstname")
    @Expose
    var residentFirstname: String? = null

    @SerializedName("resident_lastname")
    @Expose
    var residentLastname: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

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

    @SerializedName("option")
    @Expose
    var option: Int = 0

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate : String? = null
}
