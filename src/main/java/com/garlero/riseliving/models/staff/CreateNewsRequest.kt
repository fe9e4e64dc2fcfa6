/*
 * Builds the JSON body for posting a news item: a "data" object with title, content, category,
 * unit restriction, marketplace category and price, plus an "images" array of Image. Both are
 * created up front, so neither is null and each always appears in the output, even when empty.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

class CreateNewsRequest {

    @SerializedName("data")
    @Expose
    var addNewsFeedData:AddNewsFeedData = AddNewsFeedData()

    @SerializedName("images")
    @Expose
    var imageList: ArrayList<Image> = ArrayList()

    inner class AddNewsFeedData {
        // Left null, newsFeedId is dropped by Gson's default null handling, so "data" then has no
        // newsFeedId key.
        @SerializedName("newsFeedId")
        @Expose
        var newsFeedId: String? = null

        @SerializedName("title")
        @Expose
        var title: String = ""

        @SerializedName("content")
        @Expose
        var content: String = ""

        @SerializedName("category")
        @Expose
        var category: Int = 0

        @SerializedName("is_unit_restricted")
        @Expose
        var isUnitRestricted: Boolean = false

        @SerializedName("marketplace_category_id")
        @Expose
        var marketplaceCategoryId: String? = null

        @SerializedName("price")
        @Expose
        var price:String? = null
    }
}
