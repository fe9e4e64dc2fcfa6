/*
 * Gson request body that sets the sold state (is_sold) of the item whose id is news_id.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketPlaceSoldStatusRequest {
    @Expose
    @SerializedName("is_sold")
    var isSold: Boolean? = null

    @Expose
    @SerializedName("news_id")
    var newsId: String? = null
}
