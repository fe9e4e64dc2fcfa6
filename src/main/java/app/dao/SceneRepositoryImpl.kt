/*
 * Keeps a unit's scenes in step between the remote scene and unit APIs and the local DAOs, and
 * hands them out as LiveData of Resource values. Reads go through NetworkBoundResource: the unit's
 * scene list replaces the cached scenes on every fetch, and a single scene is fetched only when
 * uncached or forced. The list is then reordered by an assortment, or filtered to the favourite
 * assortment. Writes call the scene API and, on success, store the returned scene and its actions
 * on the disk executor. Most chains start from the current unit id and pass its errors on, using
 * UNKNOWN_ERROR_CODE when none is given.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.action.SceneActionDao
import app.dao.BaseDao
import app.assortment.AssortmentDao
import app.assortment.FavoriteAssortmentSource
import app.concurrent.ExecutorProvider
import app.network.api.SceneApi
import app.network.api.UnitApi
import app.resource.NetworkBoundResource
import com.sollarix.core.livedata.api.ApiEmptyResponse
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.scene.SceneWithActions
import com.sollarix.core.repository.action.ActionRepository
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.scene.SceneRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.SceneBody
import com.sollarix.core.service.response.SceneResponse
import javax.inject.Inject
import javax.inject.Named

/**
 * The three named MutableLiveData are injected rather than created per call, so every observer of
 * the drafted scene, the ordered list or the favourite list shares one holder for this repository
 * instance.
 */
class SceneRepositoryImpl @Inject constructor(
    private val assortmentDao: AssortmentDao,
    private val sceneActionDao: SceneActionDao,
    private val sceneDao: BaseDao,
    private val sceneService: SceneApi,
    private val unitService: UnitApi,
    private val actionRepository: ActionRepository,
    private val assortmentRepository: FavoriteAssortmentSource,
    private val featureRepository: FeatureRepository,
    private val unitRepository: UnitRepository,
    private val executorProvider: ExecutorProvider,
    @Named("sceneRepositoryPendingSceneLiveData")
    private val sceneRepositoryPendingSceneLiveData: MutableLiveData<PendingScene>,
    @Named("sceneRepositoryOrderedScenesLiveData")
    private val sceneRepositoryOrderedScenesLiveData: MutableLiveData<Resource<List<Scene>>>,
    @Named("sceneRepositoryOrderedFavoriteScenesLiveData")
    private val sceneRepositoryOrderedFavoriteScenesLiveData: MutableLiveData<Resource<List<Scene>>>
) : SceneRepository {

    /**
     * Emits only the scenes named in the unit's favourite assortment, in the assortment's order,
     * into the shared favourite-scenes holder.
     */
    private fun getOrderedFavoriteScenes(unitId: Long): LiveData<Resource<List<Scene>>> {

        // Each new emission of the scene list swaps the inner source, so a later list rebuilds the
        // favourite chain from scratch.
        return getScenesForUnitAsync(unitId).switchMap { scenesResource: Resource<List<Scene>> ->
            val scenes: List<Scene>? = scenesResource.data

            // Loading emissions, and success without data, skip the assortment lookup entirely and
            // just hand back the holder unchanged.
            if (scenesResource.status == Status.SUCCESS && scenes != null) {
                // The assortment is observed only after the scene list has arrived, because the
                // filtering step needs that list.
                assortmentRepository.observeFavoriteScene(unitId).switchMap { assortmentResource: Resource<Assortment> ->
                    val assortment = assortmentResource.data

                    when (assortmentResource.status) {
                        Status.SUCCESS -> {
                            // Filtering and sorting run on the disk executor, so results come back
                            // with postValue rather than a direct assignment.
                            executorProvider.diskIO().execute {
                                if (assortment != null) {
                                    // Maps each id string to its position; sortedIds ["7", "3"]
                                    // becomes {"7": 0, "3": 1}.
                                    val sortedIds: Map<String, Int> =
                                        assortment.sortedIds.withIndex()
                                            .associate { it.value to it.index }

                                    // Scenes absent from the assortment are dropped here; with
                                    // scene ids 3, 5 and 7 and the map above, 5 is removed.
                                    val filteredScenes = scenes.filter { sortedIds.containsKey(it.id.toString()) }
                                    // Every remaining id is a key in the map, so no null sort key
                                    // can occur; ids 3 and 7 come out as 7, 3.
                                    val sortedScenes = filteredScenes.sortedBy { sortedIds[it.id.toString()] }
                                    sceneRepositoryOrderedFavoriteScenesLiveData.postValue(Resource.success(sortedScenes))
                                } else {
                                    // A successful assortment lookup that carries no assortment
                                    // yields an empty favourite list, not an error.
                                    sceneRepositoryOrderedFavoriteScenesLiveData.postValue(
                                        Resource.success(
                                            emptyList()
                                        )
                                    )
                                }
                            }
                        }
                        // Direct assignment works here because switchMap lambdas run on the main
                        // thread; loading states fall through to the empty else branch and leave
                        // the last value in place.
                        Status.ERROR -> sceneRepositoryOrderedFavoriteScenesLiveData.value = Resource.error(
                            assortmentResource.message,
                            null,
                            assortmentResource.errorCode
                                ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                        else -> {
                        }
                    }

                    // The same holder is returned for every assortment emission, so switchMap
                    // keeps observing one source.
                    sceneRepositoryOrderedFavoriteScenesLiveData
                }
            } else {
                // Only an error is forwarded; while the scene list is still loading, observers
                // keep whatever the holder last held.
                if (scenesResource.status == Status.ERROR) {
                    sceneRepositoryOrderedFavoriteScenesLiveData.value =
                        Resource.error(
                            scenesResource.message,
                            null,
                            scenesResource.errorCode
                                ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                }

                sceneRepositoryOrderedFavoriteScenesLiveData
            }
        }
    }

    /**
     * Emits every scene of the unit, reordered by the latest stored assortment when one exists,
     * into the shared ordered-scenes holder.
     */
    private fun getOrderedScenes(unitId: Long): LiveData<Resource<List<Scene>>> =
        getScenesForUnitAsync(unitId).switchMap { scenesResource: Resource<List<Scene>> ->
            val scenes: List<Scene>? = scenesResource.data

            // Loading emissions and success without data fall through, and only an error touches
            // the holder.
            if (scenesResource.status == Status.SUCCESS && scenes != null) {
                executorProvider.diskIO().execute {

                    // The assortment comes straight from the DAO, which is why this read sits
                    // inside the disk executor rather than on the main thread.
                    val assortment = assortmentDao.getLatest(unitId)

                    if (assortment != null) {

                        // order the scenes by the stored assortment; scenes missing from it go last
                        val sortedIds: Map<String, Int> =
                            assortment.sortedIds.withIndex()
                                .associate { it.value to it.index }

                        // With sortedIds {"7": 0, "3": 1} and scene ids 3, 5, 7, the keys are 1,
                        // null, 0, so the order is 7, 3, 5.
                        val sortedScenes: List<Scene> =
                            scenes.sortedWith(compareBy(nullsLast<Int>()) { sortedIds[it.id.toString()] })

                        sceneRepositoryOrderedScenesLiveData.postValue(Resource.success(sortedScenes))
                    } else {
                        // With no stored assortment the list is posted in the order the DAO
                        // returned it.
                        sceneRepositoryOrderedScenesLiveData.postValue(Resource.success(scenes))
                    }
                }
            } else {
                // Error details are copied from the scene resource and the data is set to null, so
                // observers never see a partial list beside an error.
                if (scenesResource.status == Status.ERROR) {
                    sceneRepositoryOrderedScenesLiveData.value =
                        Resource.error(
                            scenesResource.message,
                            null,
                            scenesResource.errorCode
                                ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                }
            }

            // Returning the same holder in every branch lets observers stay attached across list
            // reloads.
            sceneRepositoryOrderedScenesLiveData
        }

    /**
     * Loads the unit's scenes through NetworkBoundResource, reading from sceneDao and refreshing
     * from the unit API.
     */
    private fun getScenesForUnitAsync(unitId: Long): LiveData<Resource<List<Scene>>> =
        object : NetworkBoundResource<List<Scene>, List<SceneResponse>>(executorProvider) {
            // Answers yes for every cached value, so the network call is made each time, not just
            // when the cache is empty.
            override fun shouldFetch(data: List<Scene>?) = true

            // Reads all scenes in the DAO, not just those of unitId, so it relies on
            // saveCallResult having cleared the other units' rows.
            override fun loadFromDb() = sceneDao.getAllScenes()

            override fun createCall() = unitService.getUnitScenes(unitId)

            override fun saveCallResult(item: List<SceneResponse>) {
                // Clearing first means scenes removed on the server leave the cache too; a
                // response with no scenes leaves the table empty.
                sceneDao.deleteAll()
                for (scene in item) {
                    sceneDao.insertOrUpdate(Scene(scene))
                    // Each scene's actions are saved next to it; the scene actions table is
                    // upserted, not cleared.
                    sceneActionDao.insertOrUpdate(scene.featureActions.map { SceneAction(it) })
                }
            }
        }.asLiveData()

    /**
     * Creates the drafted scene under the current unit, then creates its pending actions, and
     * reports the overall outcome in one Resource.
     */
    override fun createSceneForCurrentUnit(pendingScene: PendingScene): LiveData<Resource<Boolean>> {
        // A fresh holder per call, so concurrent creations do not overwrite each other's results.
        val sceneCreationLiveData = MutableLiveData<Resource<Boolean>>()

        return unitRepository.getCurrentUnitId().switchMap { unitIdResource ->
            val unitId = unitIdResource.data

            when {
                unitIdResource.status == Status.SUCCESS && unitId != null -> {
                    // Fills in a default background when none was chosen; this changes the
                    // caller's PendingScene object itself.
                    if (pendingScene.backgroundPhoto == null) {
                        pendingScene.backgroundPhoto = "scene_photo_02"
                    }

                    // Only name, unit and background go in the create request; actions are created
                    // separately once the new scene id is known.
                    sceneService.createScene(
                        SceneBody(
                            name = pendingScene.name,
                            unit = unitId,
                            backgroundPhoto = pendingScene.backgroundPhoto
                        )
                    ).switchMap { serviceResponse ->
                        if (serviceResponse is ApiSuccessResponse) {
                            // The server response supplies the scene id that the action calls
                            // need.
                            val sceneResponse = serviceResponse.body
                            val scene = Scene(sceneResponse)

                            // Action creation is chained after the scene exists, because each
                            // action must reference scene.id.
                            actionRepository.createPendingSceneActionsForScene(
                                scene.id,
                                pendingScene.actions
                            ).switchMap { actionCreationSuccess ->
                                executorProvider.diskIO().execute {
                                    // The scene is stored locally whatever the action outcome,
                                    // since the server has already created it.
                                    sceneDao.insertOrUpdate(scene)
                                    sceneActionDao.insertOrUpdate(
                                        sceneResponse.featureActions.map { SceneAction(it) }
                                    )
                                    // The Boolean data says whether the scene exists: true here
                                    // even on partial failure, false on the error paths below.
                                    if (actionCreationSuccess) {
                                        sceneCreationLiveData.postValue(Resource.success(true))
                                    } else {
                                        // Error status with data true lets the UI show a warning
                                        // while still treating the scene as created.
                                        sceneCreationLiveData.postValue(
                                            Resource.error(
                                                "Scene created, but some actions were unable to be created.",
                                                true,
                                                SollarixErrorCode.UNKNOWN_ERROR_CODE
                                            )
                                        )
                                    }
                                }

                                sceneCreationLiveData
                            }
                        } else {
                            // Any response that is not a success, including an empty one, is
                            // reported as an error; only an ApiErrorResponse supplies a message
                            // and code.
                            val responseAsError = serviceResponse as? ApiErrorResponse
                            sceneCreationLiveData.value =
                                Resource.error(
                                    responseAsError?.errorMessage,
                                    false,
                                    responseAsError?.errorCode
                                        ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                                )
                            sceneCreationLiveData
                        }
                    }
                }
                // A unit-id error stops the chain before any API call, with data false.
                unitIdResource.status == Status.ERROR -> {
                    sceneCreationLiveData.value =
                        Resource.error(
                            unitIdResource.message,
                            false,
                            unitIdResource.errorCode
                                ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    sceneCreationLiveData
                }
                else -> sceneCreationLiveData
            }
        }
    }


    /**
     * Tells the server to delete the scene, then removes it locally only once the server confirms.
     */
    override fun deleteScene(sceneId: Long): LiveData<Boolean> {
        val sceneWasDeletedLiveData = MutableLiveData<Boolean>()

        // Only an ApiEmptyResponse counts as success; a response with a body or an error gives
        // false.
        return sceneService.deleteScene(sceneId).switchMap { response: ApiResponse<Unit> ->
            val success: Boolean = response is ApiEmptyResponse

            // The local row is deleted on the disk executor, while the result is set at once, so
            // observers may see true before the row is gone.
            if (success) {
                executorProvider.diskIO().execute {
                    sceneDao.deleteById(sceneId)
                }
            }

            sceneWasDeletedLiveData.value = success
            sceneWasDeletedLiveData
        }
    }

    /**
     * Setting null clears the draft for every observer of getSceneBeingCreated.
     */
    override fun deleteSceneBeingCreated() {
        sceneRepositoryPendingSceneLiveData.value = null
    }

    /**
     * Picks the current unit, then hands off to getOrderedFavoriteScenes; unit errors are reported
     * in a separate holder made per call.
     */
    override fun getFavoriteScenesForCurrentUnit(): LiveData<Resource<List<Scene>>> {
        val scenesLiveData = MutableLiveData<Resource<List<Scene>>>()

        return unitRepository.getCurrentUnitId().switchMap { unitIdResource ->
            val unitId = unitIdResource.data

            if (unitIdResource.status == Status.SUCCESS && unitId != null) {
                getOrderedFavoriteScenes(unitId)
            } else {
                // While the unit id is still loading, an empty holder is returned and nothing is
                // emitted.
                if (unitIdResource.status == Status.ERROR) {
                    scenesLiveData.value =
                        Resource.error(
                            unitIdResource.message,
                            null,
                            unitIdResource.errorCode
                                ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                }

                scenesLiveData
            }
        }
    }

    /**
     * Loads one scene with its actions, refetching from the API when nothing is cached or when
     * force is true.
     */
    override fun getScene(sceneId: Long, force: Boolean): LiveData<Resource<SceneWithActions>> =
        object :
            NetworkBoundResource<SceneWithActions, SceneResponse>(executorProvider) {
            override fun saveCallResult(item: SceneResponse) {
                sceneDao.insertOrUpdate(Scene(item))
                sceneActionDao.insertOrUpdate(item.featureActions.map { SceneAction(it) })
            }

            // With force false a cached scene is served without a network call.
            override fun shouldFetch(actions: SceneWithActions?) = actions == null || force

            // The local query joins the scene with its actions, which saveCallResult stores in two
            // separate DAOs.
            override fun loadFromDb() = sceneDao.getSceneWithActions(sceneId)

            override fun createCall() = sceneService.getSceneLive(sceneId)
        }.asLiveData()

    /**
     * Returns the shared draft holder, so edits saved by saveSceneBeingCreatedTemporarily show up
     * here.
     */
    override fun getSceneBeingCreated(): LiveData<PendingScene> = sceneRepositoryPendingSceneLiveData

    /**
     * Same shape as getFavoriteScenesForCurrentUnit, but goes to getOrderedScenes and keeps scenes
     * outside the assortment.
     */
    override fun getScenesForCurrentUnit(): LiveData<Resource<List<Scene>>> {
        val scenesLiveData = MutableLiveData<Resource<List<Scene>>>()

        return unitRepository.getCurrentUnitId().switchMap { unitIdResource ->
            val unitId = unitIdResource.data

            // Each new unit id switches to a fresh ordered-scenes chain for that unit.
            if (unitIdResource.status == Status.SUCCESS && unitId != null) {
                getOrderedScenes(unitId)
            } else {
                if (unitIdResource.status == Status.ERROR) {
                    scenesLiveData.value =
                        Resource.error(
                            unitIdResource.message,
                            null,
                            unitIdResource.errorCode
                                ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                }

                scenesLiveData
            }
        }
    }

    /**
     * Previews a draft by applying each of its actions' values to its feature.
     */
    override fun previewPendingScene(pendingScene: PendingScene): LiveData<Resource<Boolean>> {
        val pendingScenePreviewSubscription = MutableLiveData<Resource<Boolean>>()

        // Sends pairs of feature id and value; an empty action list sends an empty list.
        return featureRepository.updateFeatureValues(
            pendingScene.actions.map {
                Pair(it.featureId, it.value)
            }
        ).switchMap { success ->
            pendingScenePreviewSubscription.value = Resource.success(success)

            // The success flag is wrapped as a successful Resource, so a failed update shows as
            // success with false, not as an error status.
            pendingScenePreviewSubscription
        }
    }

    /**
     * Previews an edited scene by applying the stored actions that survive the edits plus the
     * pending actions.
     */
    override fun previewSceneWithPendingSceneActionsAndDeletions(
        sceneId: Long,
        pendingSceneActions: List<PendingSceneAction>,
        pendingSceneActionDeletions: List<PendingSceneActionDeletion>
    ): LiveData<Resource<Boolean>> {
        val scenePreviewSubscription = MutableLiveData<Resource<Boolean>>()

        // Uses getScene without force, so the cached scene is used when present.
        return getScene(sceneId, false).switchMap { sceneResource ->
            val scene = sceneResource.data

            // Loading with cached data already proceeds, because only ERROR is excluded; this may
            // run once per emission.
            if (sceneResource.status != Status.ERROR && scene != null) {
                // Keeps a stored action only when no pending action targets its feature and no
                // deletion targets its device. Example: actions on feature 10/device 1, 11/2,
                // 12/3, a pending action on feature 10 and a deletion for device 2 keep only the
                // feature 12 action.
                val filteredExistingActions: List<SceneAction> =
                    scene.actions.filter { currentExistingAction ->
                        pendingSceneActions.none {
                            it.featureId == currentExistingAction.feature
                        } && pendingSceneActionDeletions.none {
                            it.deviceId == currentExistingAction.device
                        }
                    }

                // Stored actions go in first and pending ones after; with the example above the
                // list is (12, stored value), then (10, pending value).
                val featuresToToggle: MutableList<Pair<Long, Float>> = mutableListOf()

                featuresToToggle.addAll(
                    filteredExistingActions.map {
                        // A stored action with no feature id is sent with -1L as its feature id.
                        Pair(it.feature ?: -1L, it.value)
                    }
                )

                featuresToToggle.addAll(
                    pendingSceneActions.map {
                        Pair(it.featureId, it.value)
                    }
                )

                // postValue is used here even though this runs on the main thread; like the draft
                // preview, failure appears as success with false.
                featureRepository.updateFeatureValues(featuresToToggle).switchMap { success ->
                    scenePreviewSubscription.postValue(Resource.success(success))
                    scenePreviewSubscription
                }
            } else {
                // Only the error status is forwarded; loading without data returns the holder
                // untouched.
                if (sceneResource.status == Status.ERROR) {
                    scenePreviewSubscription.value = Resource.error(
                        sceneResource.message,
                        null,
                        sceneResource.errorCode
                            ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }

                scenePreviewSubscription
            }
        }
    }

    /**
     * Replaces the shared draft; this writes value directly, so it must be called on the main
     * thread.
     */
    override fun saveSceneBeingCreatedTemporarily(pendingScene: PendingScene) {
        sceneRepositoryPendingSceneLiveData.value = pendingScene
    }

    /**
     * Tells the server to set the scene; like deleteScene, only an empty response counts as
     * success, and nothing local changes.
     */
    override fun setScene(sceneId: Long): LiveData<Boolean> {
        val sceneWasSetLiveData = MutableLiveData<Boolean>()

        return sceneService.setScene(sceneId).switchMap {
            sceneWasSetLiveData.value = it is ApiEmptyResponse
            sceneWasSetLiveData
        }
    }

    /**
     * Delegates to the favourite assortment source, which owns the favourite list that
     * getOrderedFavoriteScenes reads.
     */
    override fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean> =
        assortmentRepository.toggleFavoriteScene(sceneId)

    /**
     * Renames a scene and, when a photo is given, changes its background, then caches the server's
     * version of the scene.
     */
    override fun updateNameAndPhotoForScene(
        sceneId: Long,
        name: String,
        scenePhoto: String?
    ): LiveData<Resource<Long>> {
        val updatedSceneLiveData = MutableLiveData<Resource<Long>>()

        // A null photo leaves backgroundPhoto out of the body, so the server keeps the current
        // photo.
        val body: SceneBody =
            if (scenePhoto != null) {
                SceneBody(name = name, backgroundPhoto = scenePhoto)
            } else {
                SceneBody(name = name)
            }

        // Emits the scene id once the update is saved locally, or an error with null data.
        return sceneService.updateScene(sceneId, body).switchMap { response ->
            if (response is ApiSuccessResponse) {
                val sceneResponse = response.body
                // The server's copy of the scene and its actions replaces the cached rows before
                // the id is posted, so a reader triggered by the id sees the new name.
                executorProvider.diskIO().execute {
                    val scene = Scene(sceneResponse)

                    sceneDao.insertOrUpdate(scene)
                    sceneActionDao.insertOrUpdate(sceneResponse.featureActions.map { SceneAction(it) })
                    updatedSceneLiveData.postValue(Resource.success(scene.id))
                }
            } else {
                // As in scene creation, anything not a success, an empty response included,
                // becomes an error with UNKNOWN_ERROR_CODE when no code is given.
                val responseAsError = response as? ApiErrorResponse
                updatedSceneLiveData.value =
                    Resource.error(
                        responseAsError?.errorMessage,
                        null,
                        responseAsError?.errorCode
                            ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
            }

            updatedSceneLiveData
        }
    }
}
