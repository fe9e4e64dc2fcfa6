/*
 * Response model for a virtual key: its validity window as date, time and weekday strings, an
 * expiry flag, and access options.
 */
package com.sollarix.core.service.response

data class VirtualKeyResponse(
    val id: Long,
    val guestId: Long,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val daysOfWeek: String,
    val expired: Boolean,
    val createdAt: String?,
    val message: String?,
    val accessOptions: List<AccessOptionResponse>
)
