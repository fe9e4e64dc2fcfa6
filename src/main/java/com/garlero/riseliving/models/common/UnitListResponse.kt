/*
 * Models a unit list reply: a message plus a data object whose results array becomes UnitModel
 * entries.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.staff.UnitModel

open class UnitListResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var unitListData: UnitListData? = null

    inner class UnitListData {

        /**
         * Read from the JSON count key, not computed from the size of result.
         */
        @SerializedName("count")
        @Expose
        var count: Int? = null

        @SerializedName("results")
        @Expose
        var result: ArrayList<UnitModel>? = null

        @SerializedName("timestamp")
        @Expose
        var timeStamp: String? = null
    }
}
