/*
 * Sets one device feature to a float value; the routine and action ids may be null.
 */
package com.sollarix.core.model.action

data class PendingRoutineAction(
    val deviceId: Long,
    val routineId: Long?,
    val actionId: Long?,
    val featureId: Long,
    val value: Float,
)
