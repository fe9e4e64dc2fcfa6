/*
 * Describes a scene with its feature actions; unit, background photo and routines may be null.
 */
package com.sollarix.core.service.response

data class SceneResponse(
    val id: Long,
    val unit: Long?,
    val name: String,
    val backgroundPhoto: String?,
    val featureActions: List<ActionResponse>,
    val unitRoutines: List<RoutineResponse>?
)
