/*
 * Room model whose secondary constructor takes defaultName from the response's room template name
 * and name from the response's own name.
 */
package com.sollarix.core.model.room

import com.sollarix.core.service.response.RoomResponse

data class Room(
    val id: Long,
    val unit: Long,
    val defaultName: String,
    val name: String
){
    constructor(roomResponse: RoomResponse) : this(
        roomResponse.id,
        roomResponse.unit,
        roomResponse.roomTemplate.name,
        roomResponse.name
    )
}
