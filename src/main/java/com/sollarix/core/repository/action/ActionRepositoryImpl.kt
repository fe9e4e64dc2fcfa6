/*
 * Keeps the unsaved routine and scene edits in memory: features to set, and devices whose actions
 * should be removed. These lists live in LiveData fields. The save, remove and clear methods
 * change them with setValue, so they must run on the main thread. The submit methods run on the
 * background executor and read those lists. They delete the queued device actions on the server,
 * then create or update the pending ones, and mirror each accepted change into the local DAOs.
 * Each create or submit call returns a new LiveData that receives one Boolean once the whole batch
 * is done.
 */
package com.sollarix.core.repository.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.request.UpdateActionBody
import com.sollarix.core.service.response.ActionResponse
import com.sollarix.core.service.response.RoutineResponse

import app.action.RoutineActionDao
import app.action.SceneActionDao
import app.base.RoutineDao
import app.network.api.FeatureActionApi
import app.network.api.UnitApi

import app.concurrent.ExecutorProvider

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

import javax.inject.Inject

/**
 * The DAOs hold the local copies of routines and actions, the two APIs make blocking server calls,
 * and the executor keeps that network work off the caller's thread.
 */
class ActionRepositoryImpl @Inject constructor(
    private val routineActionDao: RoutineActionDao,
    private val routineDao: RoutineDao,
    private val sceneActionDao: SceneActionDao,
    private val actionService: FeatureActionApi,
    private val unitService: UnitApi,
    private val executorProvider: ExecutorProvider
) : ActionRepository {
    /**
     * Null until first set; every reader treats null as an empty list.
     */
    private val _pendingRoutineActions = MutableLiveData<List<PendingRoutineAction>>()
    /**
     * Entries are matched by actionId plus deviceId when queued, and removed by equality once
     * their server deletion succeeds.
     */
    private val _pendingRoutineActionDeletions = MutableLiveData<List<PendingRoutineActionDeletion>>()
    private val _pendingSceneActions = MutableLiveData<List<PendingSceneAction>>()
    private val _pendingSceneActionDeletions = MutableLiveData<List<PendingSceneActionDeletion>>()

    /**
     * Uses setValue, so observers are told at once; like the other setValue writers it has to be
     * called on the main thread.
     */
    override fun clearPendingRoutineActionsAndDeletions() {
        _pendingRoutineActions.value = emptyList()
        _pendingRoutineActionDeletions.value = emptyList()
    }

    override fun clearPendingSceneActionsAndDeletions() {
        _pendingSceneActions.value = emptyList()
        _pendingSceneActionDeletions.value = emptyList()
    }

    /**
     * Creates one server action per pending item, one blocking call at a time on the background
     * executor, and posts a single result at the end. It writes nothing to the DAOs and leaves the
     * pending lists as they are.
     */
    override fun createPendingRoutineActionsForRoutine(
        routineId: Long,
        pendingRoutineActionList: List<PendingRoutineAction>
    ): LiveData<Boolean> {
        val routineActionCreationSuccess = MutableLiveData<Boolean>()
        executorProvider.backgroundExecutor().execute {
            // An empty input list posts true.
            var allSuccess = true
            for (pendingRoutineAction in pendingRoutineActionList) {
                val actionRequest = CreateActionBody(
                    routine = routineId,
                    feature = pendingRoutineAction.featureId,
                    value = pendingRoutineAction.value
                )
                try {
                    val response = actionService.createFeatureAction(actionRequest).execute()
                    // Once false it stays false, but later requests are still sent: with three
                    // items where the second returns 500, the third is still created and false is
                    // posted.
                    if (allSuccess) allSuccess = response.isSuccessful
                } catch (e: Exception) {
                    Timber.e("Error creating routine action: $pendingRoutineAction")
                    allSuccess = false
                }
            }
            // postValue is needed because this runs on the executor thread, not the main thread.
            routineActionCreationSuccess.postValue(allSuccess)
        }
        return routineActionCreationSuccess
    }

    /**
     * Same flow as the routine version, except the body carries scene instead of routine.
     */
    override fun createPendingSceneActionsForScene(
        sceneId: Long,
        pendingSceneActionList: List<PendingSceneAction>
    ): LiveData<Boolean> {
        val sceneActionCreationSuccess = MutableLiveData<Boolean>()
        executorProvider.backgroundExecutor().execute {
            var allSuccess = true
            for (pendingSceneAction in pendingSceneActionList) {
                val actionRequest = CreateActionBody(
                    scene = sceneId,
                    feature = pendingSceneAction.featureId,
                    value = pendingSceneAction.value
                )
                try {
                    val response = actionService.createFeatureAction(actionRequest).execute()
                    if (allSuccess) allSuccess = response.isSuccessful
                } catch (e: Exception) {
                    Timber.e("Error creating scene action: $pendingSceneAction")
                    allSuccess = false
                }
            }
            sceneActionCreationSuccess.postValue(allSuccess)
        }
        return sceneActionCreationSuccess
    }

    override fun getPendingRoutineActionDeletions(): LiveData<List<PendingRoutineActionDeletion>> {
        return _pendingRoutineActionDeletions
    }

    /**
     * The Once getters return the current snapshot without observing, and give an empty list when
     * nothing was set yet.
     */
    override fun getPendingRoutineActionDeletionsOnce(): List<PendingRoutineActionDeletion> {
        return _pendingRoutineActionDeletions.value ?: emptyList()
    }

    override fun getPendingRoutineActions(): LiveData<List<PendingRoutineAction>> {
        return _pendingRoutineActions
    }

    override fun getPendingRoutineActionsOnce(): List<PendingRoutineAction> {
        return _pendingRoutineActions.value ?: emptyList()
    }

    override fun getPendingSceneActionDeletions(): LiveData<List<PendingSceneActionDeletion>> {
        return _pendingSceneActionDeletions
    }

    override fun getPendingSceneActionDeletionsOnce(): List<PendingSceneActionDeletion> {
        return _pendingSceneActionDeletions.value ?: emptyList()
    }

    override fun getPendingSceneActions(): LiveData<List<PendingSceneAction>> {
        return _pendingSceneActions
    }

    override fun getPendingSceneActionsOnce(): List<PendingSceneAction> {
        return _pendingSceneActions.value ?: emptyList()
    }

    /**
     * Queues a deletion unless the same actionId and deviceId pair is already queued; routineId is
     * stored but not part of the match. With (5, 9, 1) queued, calling with (5, 9, 2) changes
     * nothing. A new list is built so observers get a fresh instance.
     */
    override fun removeActionForDeviceInRoutine(actionId: Long, deviceId: Long, routineId: Long) {
        val existingPendingDeletions = _pendingRoutineActionDeletions.value ?: emptyList()
        val combinedActionsToDelete = mutableListOf<PendingRoutineActionDeletion>()
        val alreadyExists = existingPendingDeletions.any {
            it.actionId == actionId && it.deviceId == deviceId
        }
        if (!alreadyExists) {
            combinedActionsToDelete.addAll(existingPendingDeletions)
            combinedActionsToDelete.add(PendingRoutineActionDeletion(actionId, deviceId, routineId))
            _pendingRoutineActionDeletions.value = combinedActionsToDelete
        }
    }

    /**
     * Scene counterpart of the routine deletion queue, with the same actionId and deviceId
     * duplicate check.
     */
    override fun removeActionsForDeviceInScene(actionId: Long, deviceId: Long, sceneId: Long) {
        val existingPendingDeletions = _pendingSceneActionDeletions.value ?: emptyList()
        val combinedActionsToDelete = mutableListOf<PendingSceneActionDeletion>()
        val alreadyExists = existingPendingDeletions.any {
            it.actionId == actionId && it.deviceId == deviceId
        }
        if (!alreadyExists) {
            combinedActionsToDelete.addAll(existingPendingDeletions)
            combinedActionsToDelete.add(PendingSceneActionDeletion(actionId, deviceId, sceneId))
            _pendingSceneActionDeletions.value = combinedActionsToDelete
        }
    }

    /**
     * Drops every pending routine action for the device; routineId is not used in the filter.
     */
    override fun removePendingActionsForDeviceInRoutine(deviceId: Long, routineId: Long) {
        val existingPendingActions = _pendingRoutineActions.value ?: emptyList()
        _pendingRoutineActions.value = existingPendingActions.filter { it.deviceId != deviceId }
    }

    /**
     * Drops every pending scene action for the device; sceneId is not used in the filter.
     */
    override fun removePendingActionsForDeviceInScene(deviceId: Long, sceneId: Long) {
        val existingPendingActions = _pendingSceneActions.value ?: emptyList()
        _pendingSceneActions.value = existingPendingActions.filter { it.deviceId != deviceId }
    }

    /**
     * Upserts by featureId: a match is replaced in place, keeping its position, and anything else
     * is appended. Existing [f1=a, f2=b] merged with [f2=c, f3=d] gives [f1=a, f2=c, f3=d]. If the
     * input repeats a feature, the later entry overwrites the earlier one.
     */
    override fun savePendingRoutineActions(pendingRoutineActionList: List<PendingRoutineAction>) {
        val existingPendingActions = _pendingRoutineActions.value ?: emptyList()
        val actionsToSave = existingPendingActions.toMutableList()
        for (pendingRoutineAction in pendingRoutineActionList) {
            val index = actionsToSave.indexOfFirst { it.featureId == pendingRoutineAction.featureId }
            if (index != -1) {
                actionsToSave[index] = pendingRoutineAction
            } else {
                actionsToSave.add(pendingRoutineAction)
            }
        }
        _pendingRoutineActions.value = actionsToSave
    }

    /**
     * Same featureId upsert as savePendingRoutineActions, applied to the scene list.
     */
    override fun savePendingSceneActions(pendingSceneActionList: List<PendingSceneAction>) {
        val existingPendingActions = _pendingSceneActions.value ?: emptyList()
        val actionsToSave = existingPendingActions.toMutableList()
        for (newPendingSceneAction in pendingSceneActionList) {
            val index = actionsToSave.indexOfFirst { it.featureId == newPendingSceneAction.featureId }
            if (index != -1) {
                actionsToSave[index] = newPendingSceneAction
            } else {
                actionsToSave.add(newPendingSceneAction)
            }
        }
        _pendingSceneActions.value = actionsToSave
    }

    /**
     * Runs in two phases on the executor. First it deletes server actions for the queued devices,
     * then it creates or updates pending actions, but only if every deletion succeeded.
     */
    override fun submitPendingRoutineActionsForRoutine(routineId: Long): LiveData<Boolean> {
        val actionSubmissionFinished = MutableLiveData<Boolean>()
        executorProvider.backgroundExecutor().execute {
            var wasActionSubmissionError = false
            // Snapshot read on the background thread; the loop walks this list, not later posted
            // values.
            val pendingRoutineActionsToDelete = _pendingRoutineActionDeletions.value ?: emptyList()
            deletionLoop@ for (pendingRoutineActionToDelete in pendingRoutineActionsToDelete) {
                // Every local action stored for the device in this routine is deleted, not only
                // the queued actionId.
                val routineActionsToDelete = routineActionDao.getActionsByDeviceAndRoutine(
                    pendingRoutineActionToDelete.deviceId,
                    routineId
                )
                if (routineActionsToDelete != null) {
                    for (routineAction in routineActionsToDelete) {
                        val actionDeletionSuccess: Boolean
                        try {
                            val response = actionService.deleteFeatureAction(routineAction.id).execute()
                            if (!wasActionSubmissionError) {
                                wasActionSubmissionError = !response.isSuccessful
                            }
                            actionDeletionSuccess = response.isSuccessful
                        } catch (e: Exception) {
                            Timber.e(e, "Error deleting routine action: ")
                            wasActionSubmissionError = true
                            // A thrown exception skips the rest of this device's actions and
                            // leaves its queue entry in place, then moves to the next queued
                            // device.
                            continue@deletionLoop
                        }
                        // The local row is removed only after the server accepted the delete.
                        if (actionDeletionSuccess) {
                            routineActionDao.deleteById(routineAction.id)
                        }
                    }
                }
                // The queue entry is dropped only if no error has happened anywhere in this run so
                // far. After the first failure, later entries stay queued even when their deletes
                // succeed.
                if (!wasActionSubmissionError) {
                    val updatedPendingActionDeletions = _pendingRoutineActionDeletions
                        .value?.toMutableList() ?: mutableListOf()
                    updatedPendingActionDeletions.remove(pendingRoutineActionToDelete)
                    _pendingRoutineActionDeletions.postValue(updatedPendingActionDeletions)
                }
            }
            // Any deletion error skips the creation phase entirely, and the final post is false.
            if (wasActionSubmissionError) {
                Timber.e("Error deleting actions, please try again.")
            } else {
                val pendingRoutineActionsToCreate = _pendingRoutineActions.value ?: emptyList()
                // The routine comes from the local DAO; null if it is not stored there, which
                // skips the reset below.
                val previousRoutine = routineDao.getRoutineWithTriggersAndActions(routineId)?.routine
                // The reset runs only when there is something to create and the stored routine
                // currently has a scene action, email or notify set.
                if (pendingRoutineActionsToCreate.isNotEmpty() && previousRoutine != null &&
                    (previousRoutine.sceneActionId != null ||
                            previousRoutine.email ||
                            previousRoutine.notify)) {
                    // Reset the routine's email and notify flags before the new actions are submitted
                    val response: Response<RoutineResponse>
                    try {
                        response = unitService.updateRoutine(
                            routineId,
                            RoutineBody(
                                email = false,
                                notify = false,
                                scenes = emptyList()
                            )
                        ).execute()
                    } catch (e: Exception) {
                        Timber.e("Error deleting previous routine actions, please try again.")
                        // A failed reset posts false and ends the task before any action is
                        // created; deletions already made stay done.
                        actionSubmissionFinished.postValue(false)
                        return@execute
                    }
                    if (!response.isSuccessful) {
                        Timber.e("Error deleting previous routine actions, please try again.")
                        actionSubmissionFinished.postValue(false)
                        return@execute
                    }
                    // The local routine row is removed once the server has accepted the reset.
                    routineDao.deleteById(routineId)
                }
                for (pendingRoutineActionToCreate in pendingRoutineActionsToCreate) {
                    val existingRoutineActions = routineActionDao.getActionsByDeviceAndRoutine(
                        pendingRoutineActionToCreate.deviceId,
                        routineId
                    )
                    val actionResponse: ActionResponse?
                    val actionSuccess: Boolean
                    try {
                        val actionCall: Call<ActionResponse>
                        val hasActionId = pendingRoutineActionToCreate.actionId != null
                        // Update is chosen only when the pending item has an actionId that matches
                        // a local action for that device in this routine. With actionId 12 and
                        // local ids [12, 15] it updates 12; with local ids [15] it creates a new
                        // action.
                        if (hasActionId && existingRoutineActions != null && existingRoutineActions.any { it.id == pendingRoutineActionToCreate.actionId }) {
                            actionCall = actionService.updateFeatureAction(
                                pendingRoutineActionToCreate.actionId!!,
                                UpdateActionBody(pendingRoutineActionToCreate.value)
                            )
                        } else {
                            val actionRequest = CreateActionBody(
                                feature = pendingRoutineActionToCreate.featureId,
                                value = pendingRoutineActionToCreate.value,
                                routine = routineId)
                            // A new action is tied to the routine through the routine field of the
                            // body.
                            actionCall = actionService.createFeatureAction(actionRequest)
                        }
                        val response = actionCall.execute()
                        actionResponse = response.body()
                        if (!wasActionSubmissionError) {
                            wasActionSubmissionError = !response.isSuccessful
                        }
                        actionSuccess = response.isSuccessful
                    } catch (e: Exception) {
                        Timber.e(e, "Error creating/updating routine action: ")
                        wasActionSubmissionError = true
                        // Skips to the next pending item; this one stays in the pending list, so a
                        // later submit retries it.
                        continue
                    }
                    val feature = actionResponse?.feature
                    // The pending entry is cleared and stored locally only for a successful
                    // response whose body carries a feature.
                    if (actionSuccess && actionResponse != null && feature != null) {
                        val updatedPendingRoutineActions = _pendingRoutineActions
                            .value?.toMutableList() ?: mutableListOf()
                        // Removes only entries whose featureId equals the returned feature, so the
                        // other pending actions stay in the posted list and only the one that was
                        // submitted is dropped. The loop still iterates the snapshot taken before
                        // the loop, so later items in this run are still sent.
                        updatedPendingRoutineActions.removeAll { it.featureId == feature }
                        _pendingRoutineActions.postValue(updatedPendingRoutineActions)
                        // The local action row is built from the server response, so it carries
                        // the id the server assigned.
                        routineActionDao.insert(RoutineAction(actionResponse))
                    }
                }
            }
            // True only if no deletion, reset, create or update failed; empty queues give true.
            actionSubmissionFinished.postValue(!wasActionSubmissionError)
        }
        return actionSubmissionFinished
    }

    /**
     * Same two phases as the routine submit, but with no routine reset step, and updates are
     * matched by feature instead of actionId.
     */
    override fun submitPendingSceneActionsForScene(sceneId: Long): LiveData<Boolean> {
        val actionSubmissionFinished = MutableLiveData<Boolean>()
        executorProvider.backgroundExecutor().execute {
            var wasActionSubmissionError = false
            val pendingSceneActionDeletions = _pendingSceneActionDeletions.value ?: emptyList()
            deletionLoop@ for (pendingSceneActionDeletion in pendingSceneActionDeletions) {
                // Every local action stored for the device in this scene is deleted, not only the
                // queued actionId.
                val existingSceneActionsToDelete = sceneActionDao.getActionsByDeviceAndScene(
                    pendingSceneActionDeletion.deviceId,
                    sceneId
                )
                if (existingSceneActionsToDelete != null) {
                    for (sceneAction in existingSceneActionsToDelete) {
                        val actionDeletionSuccess: Boolean
                        try {
                            val response = actionService.deleteFeatureAction(sceneAction.id).execute()
                            if (!wasActionSubmissionError) {
                                wasActionSubmissionError = !response.isSuccessful
                            }
                            actionDeletionSuccess = response.isSuccessful
                        } catch (e: Exception) {
                            Timber.e("Error deleting scene action: ")
                            wasActionSubmissionError = true
                            // An exception skips the remaining actions for this device and keeps
                            // its queue entry.
                            continue@deletionLoop
                        }
                        if (actionDeletionSuccess) {
                            sceneActionDao.deleteById(sceneAction.id)
                        }
                    }
                }
                // As in the routine submit, the entry is dropped only while the whole run is still
                // free of errors.
                if (!wasActionSubmissionError) {
                    val updatedPendingActionDeletions = _pendingSceneActionDeletions
                        .value?.toMutableList() ?: mutableListOf()
                    updatedPendingActionDeletions.remove(pendingSceneActionDeletion)
                    _pendingSceneActionDeletions.postValue(updatedPendingActionDeletions)
                }
            }
            // Any deletion error skips creating and updating scene actions, and false is posted.
            if (wasActionSubmissionError) {
                Timber.e("Error deleting scene actions, please try again.")
            } else {
                val pendingSceneActionsToCreate = _pendingSceneActions.value ?: emptyList()
                for (pendingSceneActionToCreate in pendingSceneActionsToCreate) {
                    val existingSceneActions = sceneActionDao.getActionsByDeviceAndScene(
                        pendingSceneActionToCreate.deviceId,
                        sceneId
                    )
                    val actionResponse: ActionResponse?
                    val actionSuccess: Boolean
                    try {
                        val actionCall: Call<ActionResponse>
                        // Picks the first local scene action for this device whose feature equals
                        // the pending featureId. If there is one, its id is updated in place; if
                        // not, a new action is created.
                        val sceneActionToUpdate = existingSceneActions?.firstOrNull {
                            it.feature == pendingSceneActionToCreate.featureId
                        }
                        if (sceneActionToUpdate != null) {
                            actionCall = actionService.updateFeatureAction(
                                sceneActionToUpdate.id,
                                UpdateActionBody(pendingSceneActionToCreate.value)
                            )
                        } else {
                            val actionRequest = CreateActionBody(
                                scene = sceneId,
                                feature = pendingSceneActionToCreate.featureId,
                                value = pendingSceneActionToCreate.value)
                            actionCall = actionService.createFeatureAction(actionRequest)
                        }
                        val response = actionCall.execute()
                        actionResponse = response.body()
                        if (!wasActionSubmissionError) {
                            wasActionSubmissionError = !response.isSuccessful
                        }
                        actionSuccess = response.isSuccessful
                    } catch (e: Exception) {
                        Timber.e(e, "Error creating/updating scene action: ")
                        wasActionSubmissionError = true
                        // This pending item stays queued and the loop goes on with the next one.
                        continue
                    }
                    val feature = actionResponse?.feature
                    // The local insert and pending removal happen only for a successful response
                    // with a body and a feature.
                    if (actionSuccess && actionResponse != null && feature != null) {
                        val updatedPendingSceneActions = _pendingSceneActions
                            .value?.toMutableList() ?: mutableListOf()
                        // Removes only entries whose featureId equals the returned feature, so the
                        // other pending scene actions stay in the posted list. The loop
                        // keeps iterating the snapshot read before the loop started.
                        updatedPendingSceneActions.removeAll { it.featureId == feature }
                        _pendingSceneActions.postValue(updatedPendingSceneActions)
                        // Stores the server's version of the action locally so later submits find
                        // it by feature and update rather than create.
                        sceneActionDao.insert(SceneAction(actionResponse))
                    }
                }
            }
            // Posts false if any deletion, create or update failed in this run, otherwise true.
            actionSubmissionFinished.postValue(!wasActionSubmissionError)
        }
        return actionSubmissionFinished
    }

}
