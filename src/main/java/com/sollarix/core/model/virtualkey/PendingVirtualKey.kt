package com.sollarix.core.model.virtualkey

import com.sollarix.core.model.accessoption.BuildingAccessOption

/**
 * A key being entered, before the server has given it an id. With allDay the times are sent as
 * midnight.
 */
data class PendingVirtualKey(
    var startDate: String,
    val endDate: String,
    val allDay: Boolean,
    val startTime: String,
    val endTime: String,
    val daysOfWeek: String,
    val pendingAccessOptions: List<BuildingAccessOption>,
    val message: String? = null
)
