/*
 * Holds a pending routine as a mutable data class with a default for every constructor property.
 * Schedule, trigger and trigger type values sit in internal properties that only this module can
 * assign, while the getter functions give any caller read access. Equality, hashing, copy and
 * toString cover only constructor properties.
 */
package com.sollarix.core.model.routine

import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

const val PENDING_ROUTINE_TEMPORARY_NAME = "New routine"

data class PendingRoutine (
    var name: String = "New routine",
    var description: String? = null,
    var active: Boolean = true,
    internal var daysOfWeekField: String = "0000000",
    internal var startTimeField: String? = null,
    internal var endTimeField: String? = null,
    internal var allDayField: Boolean = false,
    internal var triggerList: List<PendingRoutineTrigger> = emptyList(),
    var actions: List<PendingRoutineAction> = emptyList(),
    var sendEmailNotification: Boolean = false,
    var sendPushNotification: Boolean = false,
    var sceneActionId: Long? = null,
    internal var routineTriggerTypeField: RoutineTriggerType? = null
) {
    /**
     * Declared in the body, so routines differing only here still compare equal, and copy() gives
     * the new instance an empty list.
     */
    internal var featureTypeTriggers: List<PendingFeatureTypeTrigger> = emptyList()
    fun getDaysOfWeek(): String {return daysOfWeekField}
    fun getAllDay(): Boolean {return allDayField}
    fun getStartTime(): String? {return startTimeField}
    fun getEndTime(): String? {return endTimeField}
    fun getTriggers(): List<PendingRoutineTrigger>{return triggerList}
    fun getRoutineTriggerType(): RoutineTriggerType? {return routineTriggerTypeField}
}
