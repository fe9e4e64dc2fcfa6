/*
 * Gson reads the reply into this shape: the list sits at data.results beside data.count, and msg
 * sits at the top.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.staff.PropertiesResponse

/**
 * The properties a new user can sign up to.
 */
class PropertyListResponse {
    @SerializedName("data")
    @Expose
    var propertyListData: PropertyListData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    class PropertyListData {
        @SerializedName("results")
        @Expose
        var result: List<PropertiesResponse.Result>? = null

        /**
         * The server's count is held apart from result, so it need not equal the list's size.
         */
        @SerializedName("count")
        @Expose
        var count: Int? = null
    }
}
