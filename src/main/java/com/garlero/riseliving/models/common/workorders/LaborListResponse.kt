/*
 * Wraps the labor list reply: Gson fills msg and the data object, whose results array becomes a
 * list of LaborList entries. Its count stays 0 when the key is absent.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LaborListResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var laborListResponseData: LaborListResponseData? = null

    inner class LaborListResponseData {
        @SerializedName("_id")
        @Expose
        var id: String? = null


        @SerializedName("count")
        @Expose
        var listCount: Int  =0

        @SerializedName("results")
        @Expose
        var laborList: ArrayList<LaborList>? = null
    }

}
