/*
 * Response wrapper for a single discover link: a message string plus a DiscoverDynamicLinkData
 * object read from "data".
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.discover.DiscoverDynamicLinkData

open class DiscoverLinkDetailResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var discoverDynamicLinkData: DiscoverDynamicLinkData? = null

    /**
     * Has no Gson annotations, unlike the fields above; it holds an error text set in code.
     */
    var errorMessage: String? = null
}
