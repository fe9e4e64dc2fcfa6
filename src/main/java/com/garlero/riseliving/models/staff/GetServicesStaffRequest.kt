/*
 * Holds the filter and paging keys for staff-side list queries. Most filters default to null, and
 * Gson leaves null fields out by default, so a request carries only what the caller sets. The
 * class is open so subclasses can extend it.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy

/**
 * setNumberOfPages has its own JvmName because the numberOfPages property already generates a JVM
 * setter with the same signature, which would otherwise clash at compile time.
 */
open class GetServicesStaffRequest {
    // property / accessor forms the callers use
    @JvmName("setNumberOfPages_k") fun setNumberOfPages(value: Int) { numberOfPages = value }

    @SerializedName("property_id")
    @Expose
    var propertyId:String? = null

    @SerializedName("token")
    @Expose
    var token:String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber:String? = null

    @SerializedName("enddate")
    @Expose
    var enddate:String? = null

    @SerializedName("type")
    @Expose
    var type:String? = null

    /**
     * current_page 0 and number_of_pages 10 are non-null Ints, so both are always sent;
     * page_number below is a separate nullable String.
     */
    @SerializedName("current_page")
    @Expose
    var currentPage:Int = 0

    @SerializedName("number_of_pages")
    @Expose
    var numberOfPages:Int = 10

    /**
     * An empty list serializes as [], so work_order_status and created_by always appear, unlike
     * the nullable approval and reservation status lists.
     */
    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus:ArrayList<Int> = java.util.ArrayList()

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("startdate")
    @Expose
    var startdate:String? = null

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: List<Int>? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: ArrayList<CreatedBy> = java.util.ArrayList()

    @SerializedName("reservation_status")
    @Expose
    var reservationStatus: List<Int>? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("staff_roles_id")
    @Expose
    var staffRolesId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("unit_id")
    @Expose
    var unitId: String? = null

    /**
     * getPMWorkorders always goes out as true or false; getCancelValet is sent only once set.
     */
    @SerializedName("getPMWorkorders")
    @Expose
    var getPMWorkorders: Boolean =  false

    @SerializedName("getCancelValet")
    @Expose
    var getCancelValet: Boolean? = null

    @SerializedName("packageRoom")
    @Expose
    var packageRoom:String? = null

    @SerializedName("package_status")
    @Expose
    var packageStatus:Int? = null

    @SerializedName("units_id")
    @Expose
    var unitsId:String? = null

    @SerializedName("residentId")
    @Expose
    var residentId:String? = null
    @SerializedName("page_number")
    @Expose
    var pageNumber:String? = null

}
