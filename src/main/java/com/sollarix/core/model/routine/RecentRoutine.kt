/*
 * Builds a recent-routine record by copying the four matching fields from a RecentRoutineResponse
 * through the secondary constructor.
 */
package com.sollarix.core.model.routine

import com.sollarix.core.service.response.RecentRoutineResponse

data class RecentRoutine(
    val timestamp: String,
    val routineId: Long,
    val routineName: String,
    val routineActive: Boolean) {
    /**
     * Declared in the body, so id is left out of the generated equals, hashCode, copy and
     * toString, and starts at 0.
     */
    var id: Long = 0
    constructor(recentRoutineResponse: RecentRoutineResponse): this(
            recentRoutineResponse.timestamp,
            recentRoutineResponse.routineId,
            recentRoutineResponse.routineName,
            recentRoutineResponse.routineActive)
}
