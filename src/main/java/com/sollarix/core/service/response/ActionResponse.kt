/*
 * Returns an action with its value, active flag and whether it can be deleted; device, room,
 * scene, routine and feature ids are each nullable.
 */
package com.sollarix.core.service.response

data class ActionResponse(
    val id: Long,
    val device: Long?,
    val room: Long?,
    val scene: Long?,
    val routine: Long?,
    val feature: Long?,
    val active: Boolean,
    val value: Float,
    val canDelete: Boolean,
)
