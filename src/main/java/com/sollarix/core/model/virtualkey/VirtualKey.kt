/*
 * Holds one stored key of a guest, including whether it has expired, when it was created and an
 * optional message.
 */
package com.sollarix.core.model.virtualkey

import com.sollarix.core.service.response.VirtualKeyResponse

/**
 * A guest's key: dates as the server sends them (yyyy-MM-dd), times as HH:mm:ss, daysOfWeek as
 * the server's day list.
 */
data class VirtualKey(
    val id: Long,
    val guestId: Long,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val daysOfWeek: String,
    val expired: Boolean,
    val createdAt: String,
    val message: String?
) {
    /**
     * Copies a VirtualKeyResponse; a null createdAt becomes an empty string so the field stays
     * non-null, while message may stay null.
     */
    constructor(response: VirtualKeyResponse) : this(
        response.id,
        response.guestId,
        response.startDate,
        response.endDate,
        response.startTime,
        response.endTime,
        response.daysOfWeek,
        response.expired,
        response.createdAt ?: "",
        response.message
    )
}
