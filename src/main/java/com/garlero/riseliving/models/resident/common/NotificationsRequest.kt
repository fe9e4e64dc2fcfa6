/*
 * JSON request body mapped by Gson: callers set only the properties they need, and Gson writes
 * each one under its annotated key, which mixes snake_case and camelCase names. Nullable fields
 * left null are dropped under Gson's default settings. Every non-null field is always sent,
 * including the empty-string and true defaults.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class NotificationsRequest {
    // property / accessor forms the callers use
    @JvmName("setPageNumber_k") fun setPageNumber(value: String?) { pageNumber = value }
    @JvmName("setServicesCategoryId_k") fun setServicesCategoryId(value: String?) { servicesCategoryId = value }
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("service")
    @Expose
    var service: Boolean? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: List<Int>? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("assignmentCategoryIds")
    @Expose
    var assignmentCategoryIds: String = ""

    /**
     * Defaults to true, as clearNotification does, so both go out as true unless a caller sets
     * them to false.
     */
    @SerializedName("assignment_status")
    @Expose
    var assignment_status: Boolean = true

    @SerializedName("service_number")
    @Expose
    var service_number: String = ""

    @SerializedName("startdate")
    @Expose
    var startdate: String = ""

    @SerializedName("enddate")
    @Expose
    var enddate: String = ""

    @SerializedName("is_signed")
    @Expose
    var isSigned: String = ""

    /**
     * The property is sortFiled, but the JSON key is sort_fields.
     */
    @SerializedName("sort_fields")
    @Expose
    var sortFiled: String = ""

    @SerializedName("sort_direction")
    @Expose
    var sortDirection: String = ""

    @SerializedName("clear_notification")
    @Expose
    var clearNotification: Boolean = true

    @SerializedName("make_true")
    @Expose
    var makeTrue: Boolean? = null

    @SerializedName("page_number")
    @Expose
    var pageNumber: String? = null

    @SerializedName("getPMWorkorders")
    @Expose
    var getPMWorkorders: Boolean? = null
}
