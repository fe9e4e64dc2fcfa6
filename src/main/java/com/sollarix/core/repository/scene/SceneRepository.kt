/*
 * Declares scene operations for stored scenes addressed by sceneId and for a PendingScene draft.
 * The draft is held through getSceneBeingCreated, saveSceneBeingCreatedTemporarily and
 * deleteSceneBeingCreated until createSceneForCurrentUnit submits it.
 */
package com.sollarix.core.repository.scene

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.scene.SceneWithActions

interface SceneRepository {

    fun getScenesForCurrentUnit(): LiveData<Resource<List<Scene>>>

    fun getScene(sceneId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<SceneWithActions>>

    /**
     * This, toggleFavoriteScene and setScene return a bare Boolean with no Resource wrapper, so
     * observers get no loading state or error detail.
     */
    fun deleteScene(sceneId: Long): LiveData<Boolean>

    fun getFavoriteScenesForCurrentUnit(): LiveData<Resource<List<Scene>>>

    fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean>

    fun setScene(sceneId: Long): LiveData<Boolean>

    fun getSceneBeingCreated(): LiveData<PendingScene>

    fun saveSceneBeingCreatedTemporarily(pendingScene: PendingScene)

    fun deleteSceneBeingCreated()

    fun createSceneForCurrentUnit(pendingScene: PendingScene): LiveData<Resource<Boolean>>

    /**
     * scenePhoto is nullable while name is not; the outcome is a Long in a Resource, as with the
     * routine update calls.
     */
    fun updateNameAndPhotoForScene(
        sceneId: Long,
        name: String,
        scenePhoto: String?,
    ): LiveData<Resource<Long>>

    fun previewPendingScene(pendingScene: PendingScene): LiveData<Resource<Boolean>>

    /**
     * This takes the scene id plus separate lists of pending actions and pending action deletions,
     * whereas previewPendingScene takes only a draft.
     */
    fun previewSceneWithPendingSceneActionsAndDeletions(
        sceneId: Long,
        pendingSceneActions: List<PendingSceneAction>,
        pendingSceneActionDeletions: List<PendingSceneActionDeletion>,
    ): LiveData<Resource<Boolean>>
}
