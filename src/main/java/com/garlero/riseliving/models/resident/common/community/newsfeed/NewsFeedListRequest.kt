/*
 * Holds the query for one page of a news-feed listing, written to JSON by Gson. If the Gson
 * instance is built to skip fields without @Expose, only the annotated fields are sent.
 */
package com.garlero.riseliving.models.resident.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsFeedListRequest {

    @Expose
    @SerializedName("page_number")
    var pageNumber: Int = 0

    @Expose
    @SerializedName("property_id")
    var propertyId : String = ""

    @Expose
    @SerializedName("category")
    var category: Array<Int> = arrayOf(0)

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    /**
     * Unless changed, results are requested sorted by "_id" in "desc" order.
     */
    @Expose
    @SerializedName("sort_field")
    var sortField: String = "_id"

    @Expose
    @SerializedName("sort_order")
    var sortOrder: String="desc"

    @Expose
    @SerializedName("service_category_id")
    var serviceCategoryId : Array<String> = arrayOf("")

    @Expose
    @SerializedName("marketplace_category_id")
    var marketPlaceCategoryId: Array<String>? = null
    var myLiked: Boolean? = null
    var myCommented: Boolean? = null
    var myPost: String? = null
    var searchTitle : String? = null

}
