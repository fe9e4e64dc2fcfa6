package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites

import com.google.gson.annotations.SerializedName

/** A suite (unit part) a work order can be filed for. */
data class SuitInfo(
    @SerializedName("_id")
    var id: String = "",
    @SerializedName("name")
    var name: String = ""
)
