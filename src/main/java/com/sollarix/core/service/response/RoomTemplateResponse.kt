/*
 * Immutable holder that wraps only a room template's name, nested inside room data.
 */
package com.sollarix.core.service.response

data class RoomTemplateResponse(
    val name: String,
)
