/*
 * Declares routine operations along two paths: stored routines addressed by routineId, and a
 * PendingRoutine draft built up before createRoutineForCurrentUnit submits it. The draft is held
 * through getRoutineBeingCreated, saveRoutineBeingCreatedTemporarily and
 * deleteRoutineBeingCreated. The set...ForPendingRoutine methods take a draft and hand back a
 * PendingRoutine inside a Resource, which the caller can save again as the current draft. Their
 * ...ForRoutine counterparts, and the name and description update, act on a stored routine and
 * report a Long in the Resource instead.
 */
package com.sollarix.core.repository.routine

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

interface RoutineRepository {

    fun getRoutinesForCurrentUnit(): LiveData<Resource<List<Routine>>>

    fun getRoutine(routineId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<RoutineWithTriggersAndActions>>

    /**
     * Unlike most calls here, the result is a bare Boolean with no Resource wrapper, so an
     * observer gets no loading state, message or error code.
     */
    fun deleteRoutine(routineId: Long): LiveData<Boolean>

    fun toggleRoutine(routineId: Long, isEnabled: Boolean): LiveData<Resource<Boolean>>

    fun getRecentRoutinesForCurrentUnit(): LiveData<Resource<List<RecentRoutine>>>

    fun getAvailableRoutineTriggerTypes(): LiveData<Resource<List<RoutineTriggerType>>>

    /**
     * Also unwrapped: the draft is observed directly, with no Resource status around it.
     */
    fun getRoutineBeingCreated(): LiveData<PendingRoutine>

    fun saveRoutineBeingCreatedTemporarily(pendingRoutine: PendingRoutine)

    fun deleteRoutineBeingCreated()

    fun createRoutineForCurrentUnit(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean>>

    /**
     * The trigger is nullable here but not in setDeviceTriggerForRoutine, so only a draft may be
     * passed a null device trigger.
     */
    fun setDeviceTriggerForPendingRoutine(
        pendingRoutineTrigger: PendingRoutineTrigger?,
        pendingRoutine: PendingRoutine,
    ): LiveData<Resource<PendingRoutine>>

    fun setDeviceTriggerForRoutine(
        routineId: Long,
        pendingRoutineTrigger: PendingRoutineTrigger,
    ): LiveData<Resource<Long>>

    fun setRoutineTriggerTypeForPendingRoutine(
        routineTriggerType: RoutineTriggerType,
        pendingRoutine: PendingRoutine,
    ): LiveData<Resource<PendingRoutine>>

    fun setRoutineTriggerTypeForRoutine(
        routineId: Long,
        routineTriggerType: RoutineTriggerType,
    ): LiveData<Resource<Long>>

    /**
     * Start and end times are nullable strings next to an allDay flag. daysOfWeek is one String
     * rather than a collection, and the interface fixes no format for it.
     */
    fun setTimeAndDayConditionsForPendingRoutine(
        startTime: String?,
        endTime: String?,
        allDay: Boolean,
        daysOfWeek: String,
        pendingRoutine: PendingRoutine,
    ): LiveData<Resource<PendingRoutine>>

    fun setTimeOfDayTriggersForPendingRoutine(
        triggerTime: String?,
        daysOfWeek: String,
        pendingRoutine: PendingRoutine,
    ): LiveData<Resource<PendingRoutine>>

    /**
     * The parameter order differs from setTimeAndDayConditionsForPendingRoutine: daysOfWeek and
     * allDay come before the times, so callers converting between the two must reorder arguments.
     */
    fun updateTimeOfDayForRoutine(
        routineId: Long,
        daysOfWeek: String,
        allDay: Boolean,
        startTime: String?,
        endTime: String?,
    ): LiveData<Resource<Long>>

    fun updateNameAndDescriptionForRoutine(
        routineId: Long,
        name: String,
        description: String?,
    ): LiveData<Resource<Long>>

    fun setSceneAsRoutineAction(
        routineId: Long,
        sceneId: Long,
    ): LiveData<Resource<Boolean>>

    fun sendNotificationAsRoutineAction(
        routineId: Long,
        email: Boolean,
        push: Boolean,
    ): LiveData<Resource<Boolean>>

    fun previewRoutine(routineId: Long): LiveData<Resource<Boolean>>

    fun previewPendingRoutine(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean>>

    /**
     * This preview variant takes a stored routine plus separate lists of pending actions and
     * pending action deletions, alongside previewRoutine for an id alone and previewPendingRoutine
     * for a draft.
     */
    fun previewRoutineWithPendingRoutineActionsAndDeletions(
        routineId: Long,
        pendingRoutineActions: List<PendingRoutineAction>,
        pendingRoutineActionDeletions: List<PendingRoutineActionDeletion>,
    ): LiveData<Resource<Boolean>>
}
