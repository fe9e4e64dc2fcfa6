/*
 * Routine trigger settings by device, room and feature, with a nullable routineId and no id.
 */
package com.sollarix.core.model.trigger

data class PendingRoutineTrigger(
    val deviceId: Long,
    val roomId: Long,
    val routineId: Long?,
    val featureId: Long,
    val value: Float,
    val condition: Boolean,
    val operator: String
)
