/*
 * Describes a guest's virtual key: date, time and weekday limits kept as plain strings, an
 * optional message, and building access options.
 */
package com.sollarix.core.service.request

import com.sollarix.core.model.accessoption.BuildingAccessOption

data class VirtualKeyBody(
    val guestId: Long,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val daysOfWeek: String,
    val message: String?,
    val accessOptions: List<BuildingAccessOption>,
)
