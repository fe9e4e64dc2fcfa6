/*
 * Gson response wrapper for the amenity filter list: the amenities sit under data.results, msg
 * carries the server message, and each level may be null.
 */
package com.garlero.riseliving.models.staff.reservations.staffbookinglist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterAmenityResponse {

    @Expose
    @SerializedName("data")
    var amenityListData: FilterAmenityListData? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null

    inner class FilterAmenityListData {

        @Expose
        @SerializedName("results")
        var amenityList: ArrayList<FilterAmenityItem>? = null
    }
}
