/*
 * Immutable model of one routine action, built from an ActionResponse whose fields are copied one
 * for one.
 */
package com.sollarix.core.model.action

import com.sollarix.core.service.response.ActionResponse

data class RoutineAction(
    val id: Long,
    val device: Long?,
    val room: Long?,
    val routine: Long?,
    val feature: Long?,
    val active: Boolean,
    val value: Float,
    val canDelete: Boolean,
) {
    /**
     * Positional arguments must follow the primary constructor's order; the response's scene field
     * is not used.
     */
    constructor(actionResponse: ActionResponse) : this(
        actionResponse.id,
        actionResponse.device,
        actionResponse.room,
        actionResponse.routine,
        actionResponse.feature,
        actionResponse.active,
        actionResponse.value,
        actionResponse.canDelete
    )
}
