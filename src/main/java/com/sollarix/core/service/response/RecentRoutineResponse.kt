/*
 * Records a routine's id, name and active flag against a String timestamp.
 */
package com.sollarix.core.service.response

data class RecentRoutineResponse(
    val timestamp: String,
    val routineId: Long,
    val routineName: String,
    val routineActive: Boolean
)
