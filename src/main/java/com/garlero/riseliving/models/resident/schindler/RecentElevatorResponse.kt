/*
 * Wraps the recent trips reply: data holds RecentElevatorItem entries, msg a message, errorMessage
 * has no Gson annotations, and the class extends ListItemViewModel.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.ListItemViewModel

open class RecentElevatorResponse : ListItemViewModel() {

    @SerializedName("data")
    @Expose
    var data: List<RecentElevatorItem>? = null

    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

}
