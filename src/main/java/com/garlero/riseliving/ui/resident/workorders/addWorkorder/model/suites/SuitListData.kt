/*
 * Gson model for the suites "data" block: a reported count and the SuitInfo list from "results".
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites

import com.google.gson.annotations.SerializedName

data class SuitListData(@SerializedName("count")
                        var count: Int,
                        @SerializedName("results")
                        var suitInfo: List<SuitInfo>)
