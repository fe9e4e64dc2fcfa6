/*
 * Gson model for a discover category detail reply, whose data object holds one category and its
 * links; errorMessage carries no Gson annotation and is filled by the repository when a request
 * fails.
 */
package com.garlero.riseliving.ui.resident.discover.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult

class DiscoverCategoryDetailResponse {
    @SerializedName("data")
    @Expose
    var discoverCategoryDetailData: DiscoverCategoryDetailData? = null
    var errorMessage: String? = null

    inner class DiscoverCategoryDetailData {
        @SerializedName("category")
        @Expose
        var categoryDetail: DiscoverLinkResult? = null

        @SerializedName("discover_links")
        @Expose
        var discoverLinkList: ArrayList<DiscoverLinkResult>? = null
    }
}
