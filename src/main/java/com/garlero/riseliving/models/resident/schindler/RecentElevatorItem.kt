/*
 * Holds one recent elevator trip, with current and destination floors read from JSON; it extends
 * ListItemViewModel, so it can be passed wherever that type is expected.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.ListItemViewModel

open class RecentElevatorItem : ListItemViewModel() {

    @SerializedName("current_floor")
    @Expose
    var currentFloor: FloorData? = null

    @SerializedName("destination_floor")
    @Expose
    var destinationFloor: FloorData? = null


}
