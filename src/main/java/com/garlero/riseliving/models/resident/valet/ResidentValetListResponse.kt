/*
 * Gson model for a paged valet list reply. It holds a status code and message, a listCount
 * alongside the results, per-category count data, and a list of Result entries. Each Result links
 * to the nested ItemId and ToUsersId objects declared as inner classes here, and to the shared
 * PropertyReservationId and ValetServiceId types.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData
import com.garlero.riseliving.models.common.PropertyReservationId

class ResidentValetListResponse {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("list_count")
    var listCount: Int? = null

    @Expose
    @SerializedName("results")
    var results: List<Result>? = null

    @Expose
    @SerializedName("count_data")
    var countData: List<CountData>? = null

    /**
     * Inner class, so each Result is tied to an enclosing ResidentValetListResponse. Ids such as
     * services_category_id stay plain strings, while item and recipient data arrive as nested
     * objects.
     */
    inner class Result {
        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("created")
        var created: String? = null

        @Expose
        @SerializedName("message")
        var message: String? = null

        @Expose
        @SerializedName("property_reservation_id")
        var propertyReservationId: PropertyReservationId? = null

        @Expose
        @SerializedName("service_id")
        var serviceId: ValetServiceId? = null

        @Expose
        @SerializedName("services_category_id")
        var servicesCategoryId: String? = null

        @Expose
        @SerializedName("count")
        var count: Int? = null

        @Expose
        @SerializedName("item_id")
        var itemId: ItemId? = null

        /**
         * One entry per recipient, each with its own status and is_read flags, so read state is
         * kept per user rather than per result.
         */
        @Expose
        @SerializedName("to_users_id")
        var toUsersId: List<ToUsersId>? = null

    }

    inner class ItemId {
        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        /**
         * Nullable, so an item whose JSON lacks is_available reads as null rather than as
         * unavailable.
         */
        @Expose
        @SerializedName("is_available")
        var isAvailable: Boolean? = null
    }


    inner class Tag {
        @Expose
        @SerializedName("name")
        var name: String? = null
    }

    inner class ToUsersId {
        @Expose
        @SerializedName("users_id")
        var usersId: String? = null

        @Expose
        @SerializedName("status")
        var status: Boolean? = null

        @Expose
        @SerializedName("is_read")
        var isRead: Boolean? = null
    }


}
