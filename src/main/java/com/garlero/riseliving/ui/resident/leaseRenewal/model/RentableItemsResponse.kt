/*
 * Gson model of the rentable-items reply, where "data" holds sections and each section carries its
 * own list of RentableItems, so callers walk two levels to reach the items.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Optional add-ons of a lease renewal, grouped in sections (e.g. parking, storage). */
open class RentableItemsResponse {

    @Expose
    @SerializedName("data")
    var rentableData: ArrayList<RentableData>? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    /** Client-side: the error text when the request failed. */
    var errorMessage: String? = null

    /**
     * Any of these fields stays null when its JSON key is absent, including the nested item list.
     */
    open class RentableData {
        @Expose
        @SerializedName("id")
        var id: String? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        @Expose
        @SerializedName("rentableItems")
        var rentableItems: ArrayList<RentableItems>? = null
    }
}
