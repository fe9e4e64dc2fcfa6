/*
 * Defines the routine model plus default time and day constants; the secondary constructor maps a
 * RoutineResponse field by field, keeps only the first scene's id, and asks the shared
 * RoutineTriggerResolver instance to derive the trigger type from the whole response.
 */
package com.sollarix.core.model.routine

import app.converter.RoutineTriggerResolver
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.service.response.RoutineResponse

const val ROUTINE_DEFAULT_START_TIME_TIME_OF_DAY = "9:00:00"
const val ROUTINE_DEFAULT_DAYS_OF_WEEK = "0000000"

data class Routine (
        val id: Long,
        val unit: Long?,
        val name: String,
        val description: String?,
        val active: Boolean,
        val anyTrigger: Boolean,
        val daysOfWeek: String,
        val startTime: String?,
        val endTime: String?,
        val email: Boolean,
        val notify: Boolean,
        val allDay: Boolean,
        val sceneActionId: Long?,
        val routineTriggerType:RoutineTriggerType
) {
    /**
     * An empty scenes list gives a null sceneActionId, and any scenes after the first are dropped,
     * so scenes with ids 7 and 9 give 7.
     */
    constructor(routineResponse: RoutineResponse): this(
            routineResponse.id,
            routineResponse.unit,
            routineResponse.name,
            routineResponse.description,
            routineResponse.active,
            routineResponse.anyTrigger,
            routineResponse.daysOfWeek,
            routineResponse.startTime,
            routineResponse.endTime,
            routineResponse.email,
            routineResponse.notify,
            routineResponse.allDay,
            if (routineResponse.scenes.isNotEmpty()) routineResponse.scenes.first().id else null,
            RoutineTriggerResolver.instance.resolveTriggerType(routineResponse)
    )
}

const val ROUTINE_DEFAULT_START_TIME = "9:00:00"
const val ROUTINE_DEFAULT_END_TIME = "17:00:00"
