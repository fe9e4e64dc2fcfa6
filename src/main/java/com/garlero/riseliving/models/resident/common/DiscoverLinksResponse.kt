/*
 * Response for a list of discover links, with a numeric code and a nested object of category
 * counts. The list can arrive under either of two JSON keys.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult

import java.util.ArrayList

open class DiscoverLinksResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Gson accepts the list from either "result" or "data"; if both keys appear, the one parsed
     * last wins.
     */
    @SerializedName(value = "result", alternate = ["data"])
    @Expose
    var discoverLinkList: ArrayList<DiscoverLinkResult>? = null

    @SerializedName("document_count")
    @Expose
    var documentCount: DocumentCount? = null

    /**
     * Has no Gson annotations, unlike the fields above; it holds an error text set in code.
     */
    var errorMessage: String? = null

    /**
     * Counts of categories and of links without a category, read from the "document_count" object.
     */
    inner class DocumentCount {

        @SerializedName("categories_count")
        @Expose
        var categoriesCount: Int? = null

        @SerializedName("uncategorized_links_count")
        @Expose
        var unCategorizedLinksCount: Int? = null
    }
}
