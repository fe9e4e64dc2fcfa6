package com.sollarix.core.repository.action

import androidx.lifecycle.LiveData
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion

/**
 * Definition of an interface for repositories that facilitate the creation, modification and
 * storage of routine actions and scene actions.
 */
interface ActionRepository {
    /**
     * Adds a list of PendingRoutineActions to the local device database. A list of PendingRoutineActions
     * only persists on the device for as long as the routine that it is associated with exists - once the
     * routine has been submitted successfully to the server, the PendingRoutineActions are cleared.
     *
     * @param pendingRoutineActionList A list of pending actions to add to the local device database
     */
    fun savePendingRoutineActions(
        pendingRoutineActionList: List<PendingRoutineAction>
    )

    /**
     * Retrieves a LiveData list of PendingRoutineAction stored in the local device database.
     *
     * @return A LiveData list of all PendingRoutineAction from the local device database
     */
    fun getPendingRoutineActions(): LiveData<List<PendingRoutineAction>>

    /**
     * Retrieves a list of PendingRoutineAction stored in the local device database.
     *
     * @return A list of all PendingRoutineAction from the local device database
     */
    fun getPendingRoutineActionsOnce(): List<PendingRoutineAction>

    /**
     * Adds a list of PendingRoutineActions to the network.
     *
     * @param routineId The routine ID to submit the actions for
     * @param pendingRoutineActionList A list of pending actions to add to the network
     */
    fun createPendingRoutineActionsForRoutine(
        routineId: Long,
        pendingRoutineActionList: List<PendingRoutineAction>
    ): LiveData<Boolean>

    /**
     * Adds a list of PendingRoutineActions that are stored in the local device database to the network. If
     * successful, the local PendingRoutineActions are cleared.
     *
     * @param routineId The routine ID to submit the actions for
     */
    fun submitPendingRoutineActionsForRoutine(
        routineId: Long,
    ): LiveData<Boolean>
    /**
     * Removes an action with the given action ID from a routine with the given routine ID on the
     * network given that the device exists
     *
     * @param actionId The action ID of the action being removed
     * @param deviceId The ID of the device with the action being removed
     * @param routineId The ID of the routine with the action being removed
     */
    fun removeActionForDeviceInRoutine(
        actionId: Long,
        deviceId: Long,
        routineId: Long
    )

    /**
     * Removes actions from a given device from a given routine in the local SQLite database on the
     * local device given that the device exists
     *
     * @param deviceId The ID of the device where the actions should be removed
     * @param routineId The ID of the routine with the device
     */
    fun removePendingActionsForDeviceInRoutine(
        deviceId: Long,
        routineId: Long
    )

    /**
     * Empties the database of any PendingRoutineActions and PendingRoutineActionDeletions that
     * are currently stored in it
     */
    fun clearPendingRoutineActionsAndDeletions()

    /**
     * Adds a list of PendingSceneActions to the local device database. A list of PendingSceneActions
     * only persists on the device for as long as the scene that it is associated with exists - once the
     * scene has been submitted successfully to the server, the PendingSceneActions are cleared.
     *
     * @param pendingSceneActionList A list of pending actions to add to the local device database
     */
    fun savePendingSceneActions(
        pendingSceneActionList: List<PendingSceneAction>
    )

    /**
     * Retrieves a LiveData list of PendingSceneAction stored in the local device database.
     *
     * @return A LiveData list of all PendingSceneAction from the local device database
     */
    fun getPendingSceneActions(): LiveData<List<PendingSceneAction>>

    /**
     * Retrieves a list of PendingSceneAction stored in the local device database.
     *
     * @return A list of all PendingSceneAction from the local device database
     */
    fun getPendingSceneActionsOnce(): List<PendingSceneAction>

    /**
     * Adds a list of PendingSceneActions to the network.
     *
     * @param sceneId The scene ID to submit the actions for
     * @param pendingSceneActionList A list of pending actions to add to the network
     */
    fun createPendingSceneActionsForScene(
        sceneId: Long,
        pendingSceneActionList: List<PendingSceneAction>
    ): LiveData<Boolean>

    /**
     * Adds a list of PendingSceneActions that are stored in the local device database to the network. If
     * successful, the local PendingSceneActions are cleared.
     *
     * @param sceneId The scene ID to submit the actions for
     */
    fun submitPendingSceneActionsForScene(
        sceneId: Long,
    ): LiveData<Boolean>
    /**
     * Removes an action with the given action ID from a scene with the given scene ID on the
     * network given that the device exists
     *
     * @param actionId The action ID of the action being removed
     * @param deviceId The ID of the device with the action being removed
     * @param sceneId The ID of the scene with the action being removed
     */
    fun removeActionsForDeviceInScene(
        actionId: Long,
        deviceId: Long,
        sceneId: Long
    )

    /**
     * Removes actions from a given device from a given scene in the local SQLite database on the
     * local device given that the device exists
     *
     * @param deviceId The ID of the device where the actions should be removed
     * @param sceneId The ID of the scene with the device
     */
    fun removePendingActionsForDeviceInScene(
        deviceId: Long,
        sceneId: Long
    )

    /**
     * Empties the database of any PendingSceneActions and PendingSceneActionDeletions that
     * are currently stored in it
     */
    fun clearPendingSceneActionsAndDeletions()

    /**
     * Retrieves a LiveData list of PendingRoutineActionDeletions stored in the local device
     * database.
     *
     * @return A LiveData list of PendingRoutineActionDeletions from the local device database
     */
    fun getPendingRoutineActionDeletions(): LiveData<List<PendingRoutineActionDeletion>>

    /**
     * Retrieves a list of PendingRoutineActionDeletions from the local device database.
     *
     * @return A list of PendingRoutineActionDeletions from the local device database
     */
    fun getPendingRoutineActionDeletionsOnce(): List<PendingRoutineActionDeletion>

    /**
     * Retrieves a LiveData list of PendingSceneActionDeletions stored in the local device
     * database.
     *
     * @return A LiveData list of PendingSceneActionDeletions from the local device database
     */
    fun getPendingSceneActionDeletions(): LiveData<List<PendingSceneActionDeletion>>

    /**
     * Retrieves a list of PendingSceneActionDeletions from the local device database.
     *
     * @return A list of PendingSceneActionDeletions from the local device database
     */
    fun getPendingSceneActionDeletionsOnce(): List<PendingSceneActionDeletion>
}
