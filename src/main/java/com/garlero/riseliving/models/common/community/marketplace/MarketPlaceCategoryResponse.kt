/*
 * Gson model for a category list reply, reading the "results" array nested under "data"; either
 * level stays null when absent.
 */
package com.garlero.riseliving.models.common.community.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketPlaceCategoryResponse {
    @Expose
    @SerializedName("data")
    var marketPlaceData: MarketPlaceCategoryData? = null

    inner class MarketPlaceCategoryData {
        @Expose
        @SerializedName("results")
        var results: ArrayList<MarketPlaceCategoryResult>? = null
    }
}
