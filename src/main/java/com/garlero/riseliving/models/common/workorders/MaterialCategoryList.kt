/*
 * Gson model for a material category list response. The outer object carries the message and the
 * "data" wrapper, and the wrapper holds the "results" list, the count and an _id. Any key missing
 * from the JSON leaves its field null.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MaterialCategoryList {

    /**
     * Declared inner, so each instance is tied to an outer MaterialCategoryList.
     */
    inner class MaterialCategoryData {
        @Expose
        @SerializedName("results")
        var materialCategoryList: ArrayList<MaterialCategory>? = null

        @Expose
        @SerializedName("count")
        var count: Int? = null

        @Expose
        @SerializedName("_id")
        var _id: String? = null
    }

    @Expose
    @SerializedName("data")
    var materialCategoryData: MaterialCategoryData? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
