/*
 * Pairs a non-null device id with a non-null routine id.
 */
package com.sollarix.core.model.trigger

data class PendingRoutineTriggerDeletion(
    val deviceId: Long,
    val routineId: Long
)
