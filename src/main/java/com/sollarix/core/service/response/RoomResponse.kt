/*
 * Immutable room data that nests its template and its devices as other response types.
 */
package com.sollarix.core.service.response

data class RoomResponse(
    val id: Long,
    val unit: Long,
    val roomTemplate: RoomTemplateResponse,
    val name: String,
    val devices: List<DeviceResponse>,
)
