/*
 * Request body for the resident news call; Gson writes each property under the JSON key named in
 * its @SerializedName, and every field is nullable and starts as null, so callers fill only what a
 * request needs.
 */
package com.garlero.riseliving.models.resident.managment_news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResidentNewsRequest {
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    /**
     * The page number is sent as a String, such as "2", not as a JSON number.
     */
    @SerializedName("page_number")
    @Expose
    var pageNumber: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("my_posts")
    @Expose
    var myPosts: Boolean? = null

    @SerializedName("services_category_ids")
    @Expose
    var servicesCategoryIds: String? = null

    @SerializedName("categoryIndex")
    @Expose
    var category: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null
}
