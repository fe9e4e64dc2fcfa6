/*
 * Top-level suites reply: "data" wraps the suite list block and "msg" carries the server message.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites

import com.google.gson.annotations.SerializedName

data class SuitesListResponse (@SerializedName("data")
                               var suitListData: SuitListData,
                               @SerializedName("msg")
                               var msg: String)
