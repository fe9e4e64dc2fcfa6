/*
 * Carries the filters of an emergency work-order list query, each bound by Gson annotations to a
 * JSON key. It declares the same fields and keys as WorkorderNormalListRequest, so keep the two in
 * step when the query shape changes.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkorderEmergencyListRequest {
    /**
     * Both status filters are nullable lists of nullable Int codes, while the string fields
     * default to empty rather than null.
     */
    @Expose
    @SerializedName("package_status")
    var packageStatus: List<Int?>? = null

    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: List<Int?>? = null

    @Expose
    @SerializedName("token")
    var token: String = ""

    @Expose
    @SerializedName("property_id")
    var propertyId: String = ""

    @Expose
    @SerializedName("users_id")
    var usersId: String = ""

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String = ""

    @Expose
    @SerializedName("staff_roles_id")
    var staffRolesId: String = ""

    @Expose
    @SerializedName("page_number")
    var pageNumber: String = ""

    @Expose
    @SerializedName("units_id")
    var unitsId: String = ""

    @Expose
    @SerializedName("startdate")
    var startdate: String = ""

    @Expose
    @SerializedName("enddate")
    var enddate: String = ""

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String = ""

    @Expose
    @SerializedName("reservation_status")
    var reservationStatus: String = ""

    @Expose
    @SerializedName("created_by")
    var createdBy: ArrayList<CreatedBy> = ArrayList()

    /**
     * This key is camelCase, unlike the snake_case keys above, and stays null until set.
     */
    @Expose
    @SerializedName("getPMWorkorders")
    var getPMWorkorders: Boolean? = null

    class CreatedBy {
        @Expose
        @SerializedName("_id")
        var id: String = ""
    }
}
