/*
 * Two levels: Gson reads "data" into AmenityListData, which holds this page's amenities and a
 * count, and message sits at the top; each may be null.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem

/**
 * One page of the property's amenities; without a list the reply counts as failed.
 */
class ListAmenityResponse {
    @SerializedName("data")
    @Expose
    var amenityListData: AmenityListData? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    class AmenityListData {
        @SerializedName("results")
        @Expose
        var amenityList: ArrayList<AvailableReservationsItem>? = null

        /**
         * Read from its own key, so nothing here ties it to the size of amenityList; it is null
         * when absent.
         */
        @SerializedName("list_count")
        @Expose
        var listCount: Int? = null
    }
}
