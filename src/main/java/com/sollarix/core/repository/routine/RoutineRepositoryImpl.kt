/*
 * Manages the routines of the current unit: reading them through a local cache, creating and
 * editing them on the server, and building their triggers and actions. Reads use
 * NetworkBoundResource objects that store fetched responses in the DAOs. Writes call the unit,
 * trigger and action services and mirror successful responses into the same DAOs. Public methods
 * return LiveData and chain their steps with Transformations.switchMap, while blocking calls run
 * on the diskIO or networkIO executor and publish with postValue. A draft routine lives in a
 * shared injected MutableLiveData, and creating a routine from it goes routine, device triggers,
 * feature type triggers, then actions.
 */
package com.sollarix.core.repository.routine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.trigger.FeatureTypeTriggerDao
import app.trigger.RoutineTriggerDao

import app.action.RoutineActionDao
import app.assortment.AssortmentDao
import app.base.RecentRoutineDao
import app.base.RoutineDao
import app.network.api.FeatureActionApi as ActionService
import app.network.api.FeatureTriggerApi as TriggerService
import app.network.api.UnitApi as UnitService

import com.sollarix.core.livedata.api.ApiEmptyResponse
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.device.DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.model.trigger.RoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.repository.action.ActionRepository
import com.sollarix.core.repository.device.DeviceRepository
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.CreateRoutineBody
import com.sollarix.core.service.request.CreateTriggerBody
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.request.SceneBody
import com.sollarix.core.service.response.FeatureTypeTriggerResponse
import com.sollarix.core.service.response.RecentRoutineResponse
import com.sollarix.core.service.response.RoutineResponse
import com.sollarix.core.service.response.TriggerResponse

import app.concurrent.ExecutorProvider
import app.resource.NetworkBoundResource

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * Three injected MutableLiveData objects are shared state. The first is the draft routine. The
 * second is the ordered routine list that every getRoutinesForCurrentUnit caller observes. The
 * third is the list of pending trigger deletions, which this class only ever resets to an empty
 * list after it has replaced a routine's triggers. Because these are injected rather than created
 * per call, values written to them outlive any single call and reach every observer of the same
 * instance.
 */
class RoutineRepositoryImpl @Inject constructor(
    private val assortmentDao: AssortmentDao,
    private val featureTypeTriggerDao: FeatureTypeTriggerDao,
    private val recentRoutineDao: RecentRoutineDao,
    private val routineActionDao: RoutineActionDao,
    private val routineDao: RoutineDao,
    private val routineTriggerDao: RoutineTriggerDao,
    private val actionRepository: ActionRepository,
    private val deviceRepository: DeviceRepository,
    private val featureRepository: FeatureRepository,
    private val roomRepository: RoomRepository,
    private val unitRepository: UnitRepository,
    private val actionService: ActionService,
    private val triggerService: TriggerService,
    private val unitService: UnitService,
    private val executorProvider: ExecutorProvider,
    @Named("routineRepositoryPendingRoutineLiveData") private val routineRepositoryPendingRoutineLiveData: MutableLiveData<PendingRoutine>,
    @Named("routineRepositoryOrderedRoutinesLiveData") private val routineRepositoryOrderedRoutinesLiveData: MutableLiveData<Resource<List<Routine>>>,
    @Named("triggerRepositoryPendingRoutineTriggerDeletionsLiveData") private val triggerRepositoryPendingRoutineTriggerDeletionsLiveData: MutableLiveData<List<PendingRoutineTriggerDeletion>>
) : RoutineRepository {
    /**
     * Waits for the current unit id and then hands off to createPendingRoutine, whose LiveData
     * carries the result of the whole creation chain. While the unit id status is neither SUCCESS
     * nor ERROR, the returned LiveData is an empty one with no value, so observers see nothing
     * rather than a loading state.
     */
    override fun createRoutineForCurrentUnit(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean>> {
        val routineCreationLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        val currentUnit: LiveData<Resource<Long>> = unitRepository.getCurrentUnitId()

        // switchMap drops the previously returned LiveData whenever currentUnit emits, so the
        // observer always follows the branch chosen for the latest unit id resource.
        return Transformations.switchMap(currentUnit) { unitIdResource ->
            val data = unitIdResource.data
            when {
                (unitIdResource.status == Status.SUCCESS) && (data != null) -> createPendingRoutine(
                    data, pendingRoutine
                )
                unitIdResource.status == Status.ERROR -> {
                    // The unit lookup error is passed on with false as data. It keeps its message
                    // and error code, and falls back to UNKNOWN_ERROR_CODE when it has no code.
                    routineCreationLiveData.value = Resource.error(
                        unitIdResource.message,
                        false,
                        unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                    routineCreationLiveData
                }
                else -> routineCreationLiveData
            }
        }
    }

    /**
     * Sends the delete call and, once the service answers, emits true or false on a LiveData
     * created fresh for each call.
     */
    override fun deleteRoutine(routineId: Long): LiveData<Boolean> {
        val routineDeletionLiveData: MutableLiveData<Boolean> = MutableLiveData()

        return Transformations.switchMap(unitService.deleteRoutine(routineId)) {
            // Only an ApiEmptyResponse counts as success. An ApiSuccessResponse carrying a body,
            // or an ApiErrorResponse, yields false and keeps the local row.
            val success = it is ApiEmptyResponse

            if (success) {
                // The local row is removed on the diskIO executor. True is emitted right away
                // without waiting for that removal, so a DAO observer may briefly still list the
                // routine.
                executorProvider.diskIO().execute { routineDao.removeById(routineId) }
            }

            routineDeletionLiveData.value = success
            return@switchMap routineDeletionLiveData
        }
    }

    /**
     * Clearing the shared draft makes every observer of getRoutineBeingCreated receive null.
     * Because setValue is used, this must be called on the main thread.
     */
    override fun deleteRoutineBeingCreated() {
        routineRepositoryPendingRoutineLiveData.value = null
    }

    /**
     * Works out which trigger types the unit's devices allow, in three stages. First it gets the
     * current unit id, then that unit's rooms with devices, then it runs
     * onRoomsLoadedForTriggerTypes on the diskIO executor, which posts the list. The same
     * MutableLiveData is returned from every stage, so observers only see values set on it: an
     * error from either lookup, or the final success list.
     */
    override fun getAvailableRoutineTriggerTypes(): LiveData<Resource<List<RoutineTriggerType>>> {
        val availableRoutineTriggerTypesLiveData: MutableLiveData<Resource<List<RoutineTriggerType>>> = MutableLiveData()
        // Set on the first unit id success, so later emissions of currentUnit return the existing
        // LiveData instead of requesting the rooms again.
        val unitIdLoaded: Ref.BooleanRef = Ref.BooleanRef()
        val currentUnit: LiveData<Resource<Long>> = unitRepository.getCurrentUnitId()

        return Transformations.switchMap(currentUnit) { unitIdResource ->
            val data = unitIdResource.data
            when {
                (unitIdResource.status == Status.SUCCESS) && (data != null) -> {
                    if (unitIdLoaded.element) {
                        return@switchMap availableRoutineTriggerTypesLiveData
                    }

                    unitIdLoaded.element = true
                    val rooms: LiveData<Resource<List<RoomWithDevices>>> = roomRepository.getUnorderedRoomsForUnit(
                        data, true
                    )
                    val roomsLoaded: Ref.BooleanRef = Ref.BooleanRef()

                    // roomsLoaded makes the trigger type computation run at most once, on the
                    // first SUCCESS with data. LOADING emissions, including ones that carry cached
                    // rooms, fall through and leave the LiveData as it is.
                    Transformations.switchMap(rooms) { roomResource ->
                        if (roomsLoaded.element) {
                            return@switchMap availableRoutineTriggerTypesLiveData
                        }

                        val roomList = roomResource.data
                        if ((roomResource.status == Status.SUCCESS) && (roomList != null)) {
                            roomsLoaded.element = true

                            // The device scan runs off the main thread, which is why
                            // onRoomsLoadedForTriggerTypes publishes with postValue.
                            executorProvider.diskIO().execute {
                                onRoomsLoadedForTriggerTypes(
                                    roomList,
                                    availableRoutineTriggerTypesLiveData
                                )
                            }
                        } else if (roomResource.status == Status.ERROR) {
                            // A rooms error is published with an empty list as data, so an
                            // observer reading data alone sees no available types.
                            availableRoutineTriggerTypesLiveData.value = Resource.error(
                                roomResource.message,
                                emptyList(),
                                roomResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                            )
                        }

                        availableRoutineTriggerTypesLiveData
                    }
                }
                // A unit id error ends the lookup with an empty list, carrying the unit resource's
                // message and code.
                unitIdResource.status == Status.ERROR -> {
                    availableRoutineTriggerTypesLiveData.value = Resource.error(
                        unitIdResource.message,
                        emptyList(),
                        unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                    availableRoutineTriggerTypesLiveData
                }
                else -> availableRoutineTriggerTypesLiveData
            }
        }
    }

    /**
     * Uses the same unit id gate as the other current-unit methods. A unit id success switches to
     * getRecentRoutinesForUnit, an error yields null data, and other statuses leave the LiveData
     * empty.
     */
    override fun getRecentRoutinesForCurrentUnit(): LiveData<Resource<List<RecentRoutine>>> {
        val recentRoutinesLiveData: MutableLiveData<Resource<List<RecentRoutine>>> = MutableLiveData()
        val currentUnit: LiveData<Resource<Long>> = unitRepository.getCurrentUnitId()

        return Transformations.switchMap(currentUnit) { unitIdResource ->
            val data = unitIdResource.data

            when {
                (unitIdResource.status == Status.SUCCESS) && (data != null) -> getRecentRoutinesForUnit(
                    data
                )
                unitIdResource.status == Status.ERROR -> {
                    recentRoutinesLiveData.value = Resource.error(
                        unitIdResource.message,
                        null,
                        unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                    recentRoutinesLiveData
                }
                else -> recentRoutinesLiveData
            }
        }
    }

    /**
     * Loads one routine with its triggers and actions from routineDao and, when asked, refreshes
     * it from the server.
     */
    override fun getRoutine(
        routineId: Long,
        forceRefresh: Boolean
    ): LiveData<Resource<RoutineWithTriggersAndActions>> {
        return object : NetworkBoundResource<RoutineWithTriggersAndActions, RoutineResponse>(executorProvider) {
            /**
             * A fetched routine is written through saveUpdatedRoutine, which inserts the routine,
             * its actions, its device triggers and its feature type triggers.
             */
            override fun saveCallResult(item: RoutineResponse) {
                saveUpdatedRoutine(item)
            }

            /**
             * Fetches when nothing is cached for this id, and always when forceRefresh is true.
             * With forceRefresh false and a cached row, no network call is requested.
             */
            override fun shouldFetch(data: RoutineWithTriggersAndActions?): Boolean {
                return (data == null) || forceRefresh
            }

            override fun createCall(): LiveData<ApiResponse<RoutineResponse>> {
                return unitService.getRoutine(routineId)
            }

            /**
             * This observed query is the source that carries the routine to callers, so rows
             * written by saveUpdatedRoutine anywhere in this class reach them.
             */
            override fun loadFromDb(): LiveData<RoutineWithTriggersAndActions> {
                return routineDao.observeRoutineWithTriggersAndActions(routineId)
            }
        }.asLiveData()
    }

    /**
     * Returns the shared draft itself, not a copy. Changes made through
     * saveRoutineBeingCreatedTemporarily and deleteRoutineBeingCreated therefore reach every
     * observer.
     */
    override fun getRoutineBeingCreated(): LiveData<PendingRoutine> {
        return routineRepositoryPendingRoutineLiveData
    }

    /**
     * Returns the shared ordered list once the unit id arrives. The ordering itself happens in
     * getOrderedRoutines and onRoutinesLoaded.
     */
    override fun getRoutinesForCurrentUnit(): LiveData<Resource<List<Routine>>> {
        val routinesLiveData: MutableLiveData<Resource<List<Routine>>> = MutableLiveData()
        val currentUnit: LiveData<Resource<Long>> = unitRepository.getCurrentUnitId()

        return Transformations.switchMap(currentUnit) { unitIdResource ->
            val data = unitIdResource.data

            when {
                (unitIdResource.status == Status.SUCCESS) && (data != null) -> getOrderedRoutines(
                    data
                )
                // A unit id error is written to a per-call LiveData, not to the shared ordered
                // list, so other observers of the shared list do not see it.
                unitIdResource.status == Status.ERROR -> {
                    routinesLiveData.value = Resource.error(
                        unitIdResource.message,
                        null,
                        unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                    routinesLiveData
                }
                else -> routinesLiveData
            }
        }
    }

    /**
     * Previews a draft by setting each action's feature to its value straight away, without saving
     * anything. For example, actions for feature 5 with value 1.0 and feature 7 with value 0.5
     * become the pairs (5, 1.0) and (7, 0.5), passed to updateFeatureValues in one call.
     */
    override fun previewPendingRoutine(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean>> {
        val pendingRoutinePreviewSubscription: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        val pendingRoutineActions: List<PendingRoutineAction> = pendingRoutine.actions
        val featuresToToggle: MutableList<Pair<Long, Float>> = ArrayList()

        for (pendingRoutineAction in pendingRoutineActions) {
            featuresToToggle.add(Pair(pendingRoutineAction.featureId, pendingRoutineAction.value))
        }

        val updateFeatureValuesLive: LiveData<Boolean> = featureRepository.updateFeatureValues(featuresToToggle)

        // The boolean from updateFeatureValues is always wrapped as SUCCESS, so false arrives as
        // Resource.success(false). Callers must check data, not only status.
        return Transformations.switchMap(updateFeatureValuesLive) { success ->
            pendingRoutinePreviewSubscription.value = Resource.success(success)
            pendingRoutinePreviewSubscription
        }
    }

    /**
     * Previews a saved routine using the cached copy when one exists, since getRoutine is called
     * with forceRefresh false.
     */
    override fun previewRoutine(routineId: Long): LiveData<Resource<Boolean>> {
        val routinePreviewSubscription: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        val routine: LiveData<Resource<RoutineWithTriggersAndActions>> = getRoutine(routineId, false)

        return Transformations.switchMap(routine) { routineResource ->
            val data = routineResource.data

            // Unlike the SUCCESS-only checks elsewhere in this class, this test accepts any status
            // except ERROR as long as data is present.
            if ((routineResource.status != Status.ERROR) && (data != null)) {
                val routineActions: List<RoutineAction> = data.actions
                val actionsToEnable: MutableList<Pair<Long, Float>> = ArrayList()

                for (routineAction in routineActions) {
                    // Actions whose feature is null cannot form a (feature, value) pair and are
                    // left out of the preview.
                    val featureId: Long? = routineAction.feature
                    if (featureId == null) {
                        continue
                    }

                    actionsToEnable.add(Pair(featureId, routineAction.value))
                }

                val updateFeatureValuesLive: LiveData<Boolean> = featureRepository.updateFeatureValues(
                    actionsToEnable
                )

                // The inner switchMap makes the preview result follow the feature update. Each new
                // routine emission replaces it with a new update.
                return@switchMap Transformations.switchMap(updateFeatureValuesLive) {
                    routinePreviewSubscription.value = Resource.success(it)
                    routinePreviewSubscription
                }
            } else {
                // The error keeps false as data and uses the routine resource's code, falling back
                // to UNKNOWN_ERROR_CODE.
                routinePreviewSubscription.value = Resource.error(
                    routineResource.message,
                    false,
                    routineResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }

            routinePreviewSubscription
        }
    }

    /**
     * Previews a saved routine as it would be after unsaved edits. Cached actions are kept unless
     * a pending action or deletion covers them, and the pending actions are added after them. For
     * example, take cached actions (feature 1, device 10), (feature 2, device 11) and (feature 3,
     * device 12, value 1.0). With a pending action for feature 2 with value 0.3 and a pending
     * deletion for device 10, the result is the pairs (3, 1.0) then (2, 0.3).
     */
    override fun previewRoutineWithPendingRoutineActionsAndDeletions(
        routineId: Long,
        pendingRoutineActions: List<PendingRoutineAction>,
        pendingRoutineActionDeletions: List<PendingRoutineActionDeletion>
    ): LiveData<Resource<Boolean>> {
        val routinePreviewSubscription: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        val routine: LiveData<Resource<RoutineWithTriggersAndActions>> = getRoutine(routineId, false)

        return Transformations.switchMap(routine) { routineResource ->
            val data = routineResource.data
            if ((routineResource.status == Status.SUCCESS) && (data != null)) {
                val routineActions: List<RoutineAction> = data.actions
                val actionsToEnable: MutableList<RoutineAction> = ArrayList()

                // Existing actions that are replaced or deleted by pending changes are skipped
                for (routineAction in routineActions) {
                    // A pending action replaces a cached one when their feature ids are equal.
                    val hasNoPendingActions = pendingRoutineActions.none { pendingRoutineAction ->
                        pendingRoutineAction.featureId == routineAction.feature
                    }
                    // Deletions are matched by device, so one deletion drops every cached action
                    // on that device, whatever its feature.
                    val hasNoPendingDeletions = pendingRoutineActionDeletions.none { pendingDeletion ->
                        pendingDeletion.deviceId == routineAction.device
                    }

                    if (hasNoPendingActions && hasNoPendingDeletions) {
                        actionsToEnable.add(routineAction)
                    }
                }

                val featuresToToggle: MutableList<Pair<Long, Float>> = ArrayList()

                for (action in actionsToEnable) {
                    featuresToToggle.add(Pair(action.feature ?: -1L, action.value))
                }

                for (pendingAction in pendingRoutineActions) {
                    featuresToToggle.add(Pair(pendingAction.featureId, pendingAction.value))
                }

                val updateFeatureValuesLive: LiveData<Boolean> = featureRepository.updateFeatureValues(
                    featuresToToggle
                )

                // Here the result is published with postValue rather than setValue, so it reaches
                // observers on a later main-thread pass. If another value is posted before that
                // pass runs, only the last one is delivered.
                return@switchMap Transformations.switchMap(updateFeatureValuesLive) { success ->
                    routinePreviewSubscription.postValue(Resource.success(success))
                    return@switchMap routinePreviewSubscription
                }
            } else if (routineResource.status == Status.ERROR) {
                // This error carries null data, whereas previewRoutine uses false.
                routinePreviewSubscription.value = Resource.error(
                    routineResource.message,
                    null,
                    routineResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }

            routinePreviewSubscription
        }
    }

    /**
     * Replaces the shared draft, and every observer of getRoutineBeingCreated gets the new object.
     * setValue requires the main thread.
     */
    override fun saveRoutineBeingCreatedTemporarily(pendingRoutine: PendingRoutine) {
        routineRepositoryPendingRoutineLiveData.value = pendingRoutine
    }

    /**
     * Makes a notification the routine's only action. A fresh copy of the routine is fetched, any
     * existing feature actions are deleted on the server one by one, and then the routine is
     * updated with the email and push flags and an empty scene list. routineLoaded keeps this work
     * from starting twice when getRoutine emits again after its first SUCCESS.
     */
    override fun sendNotificationAsRoutineAction(
        routineId: Long,
        email: Boolean,
        push: Boolean
    ): LiveData<Resource<Boolean>> {

        val routineActionSubmissionSuccess: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        val routineLoaded: Ref.BooleanRef = Ref.BooleanRef()
        // forceRefresh makes shouldFetch return true, so a server fetch is requested before the
        // action ids to delete are read.
        val routineLive: LiveData<Resource<RoutineWithTriggersAndActions>> = getRoutine(routineId, true)

        return Transformations.switchMap(routineLive) { routineResource ->
            if (routineLoaded.element) {
                return@switchMap routineActionSubmissionSuccess
            }

            val routine = routineResource.data
            if ((routineResource.status == Status.SUCCESS) && (routine != null)) {
                routineLoaded.element = true

                // With no actions the delete step is skipped and the update is sent at once.
                // Otherwise the update waits for deleteAllRoutineActions to report SUCCESS.
                return@switchMap if (routine.actions.isNotEmpty()) {
                    Transformations.switchMap(
                        deleteAllRoutineActions(routine.actions)
                    ) { deleteResource ->
                        onRoutineLoadedForNotification(
                            routineActionSubmissionSuccess,
                            routine,
                            email,
                            push,
                            deleteResource
                        )
                    }
                } else {
                    sendNotificationAsRoutineActionInt(routine.routine.id, email, push)
                }
            } else if (routineResource.status == Status.ERROR) {
                // This error always uses UNKNOWN_ERROR_CODE, whatever code the routine resource
                // carries.
                routineActionSubmissionSuccess.value =
                    Resource.error(routineResource.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }

            routineActionSubmissionSuccess
        }
    }

    /**
     * Changes the draft in place on the diskIO executor and then posts it. The trigger type
     * becomes device controlled, and the trigger list holds the given trigger or is empty when it
     * is null. Feature type triggers are cleared, so an earlier any-motion or any-door choice does
     * not stay on the draft. The caller's PendingRoutine object itself is changed, not a copy.
     */
    override fun setDeviceTriggerForPendingRoutine(
        pendingRoutineTrigger: PendingRoutineTrigger?,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<PendingRoutine>> {
        val deviceTriggerForPendingRoutineLiveData: MutableLiveData<Resource<PendingRoutine>> =
            MutableLiveData()

        executorProvider.diskIO()
            .execute {
                pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED
                pendingRoutine.triggerList =
                    if (pendingRoutineTrigger != null) listOf(pendingRoutineTrigger) else emptyList()
                pendingRoutine.featureTypeTriggers = emptyList()
                deviceTriggerForPendingRoutineLiveData.postValue(
                    Resource.success(pendingRoutine)
                )
            }

        return deviceTriggerForPendingRoutineLiveData
    }

    /**
     * Replaces a saved routine's device triggers with one new trigger. The trigger's device is
     * looked up first. On its first SUCCESS, createDeviceTriggers runs once on the networkIO
     * executor and posts the final result to triggerSubmissionFinished, which is returned from
     * every branch.
     */
    override fun setDeviceTriggerForRoutine(
        routineId: Long,
        pendingRoutineTrigger: PendingRoutineTrigger
    ): LiveData<Resource<Long>> {
        // Shared with createDeviceTriggers, where any failed delete or create sets it and turns
        // the final result into an error.
        val wasTriggerSubmissionError: Ref.BooleanRef = Ref.BooleanRef()
        val triggerSubmissionFinished: MutableLiveData<Resource<Long>> = MutableLiveData()
        // Keeps createDeviceTriggers from running again when the device LiveData emits a later
        // SUCCESS.
        val deviceLoaded: Ref.BooleanRef = Ref.BooleanRef()
        val device: LiveData<Resource<DeviceWithFeatures>> =
            deviceRepository.getDevice(pendingRoutineTrigger.deviceId)

        return Transformations.switchMap(device) {
            val data = it.data

            if ((it.status == Status.SUCCESS) && (data != null)) {
                if (deviceLoaded.element) {
                    return@switchMap triggerSubmissionFinished
                }

                deviceLoaded.element = true
                executorProvider.networkIO()
                    .execute {
                        createDeviceTriggers(
                            routineId,
                            wasTriggerSubmissionError,
                            triggerSubmissionFinished,
                            data,
                            pendingRoutineTrigger
                        )
                    }
            } else if (it.status == Status.ERROR) {
                // The error's data is the routine id, matching the success case, which also
                // carries routineId.
                triggerSubmissionFinished.value = Resource.error(
                    "Could not retrieve device information for pending trigger device.",
                    routineId,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }

            triggerSubmissionFinished
        }
    }

    /**
     * Turns a chosen trigger type into draft triggers. Types with a helper return that helper's
     * LiveData from inside the when, so only types without a helper reach the post below, each
     * with its own message. For example, ROUTINE_TRIGGER_TYPE_LEGACY posts an error whose data is
     * the unchanged draft.
     */
    override fun setRoutineTriggerTypeForPendingRoutine(
        routineTriggerType: RoutineTriggerType,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<PendingRoutine>> {
        val setTriggerForPendingRoutineLiveData: MutableLiveData<Resource<PendingRoutine>> = MutableLiveData()

        // The when is exhaustive over RoutineTriggerType with no else branch, so adding an enum
        // value stops compilation until it is handled here.
        val errorMessage: String = when (routineTriggerType) {
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED -> return setAnyMotionDetectedTrigger(
                pendingRoutine
            )
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR -> return setAnyMotionOrDoorTrigger(
                pendingRoutine
            )
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED -> return setAnyDoorOpenedTrigger(
                pendingRoutine
            )
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY ->
                "Please use the RoutineRepository.setTimeOfDayTriggersForPendingRoutine method to set time of day triggered routines."
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED ->
                "Please use the RoutineRepository.setDeviceTriggerForPendingRoutine method to set device triggered routines."
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME -> return setArrivingHomeTrigger(
                pendingRoutine
            )
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME -> return setLeavingHomeTrigger(
                pendingRoutine
            )
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY ->
                "You cannot set a routine to a legacy trigger type."
        }

        // postValue is used even though this runs on the calling thread, so the error is delivered
        // on a later main-thread pass.
        setTriggerForPendingRoutineLiveData.postValue(
            Resource.error(
                errorMessage,
                pendingRoutine,
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        )

        return setTriggerForPendingRoutineLiveData
    }

    /**
     * A saved routine can only be changed to the three feature type trigger kinds here. Each
     * helper first deletes the routine's existing triggers on the server and then creates the new
     * ones. Arriving and leaving home cannot be chosen here, unlike for a draft, and time of day
     * and device triggers go through their own methods.
     */
    override fun setRoutineTriggerTypeForRoutine(
        routineId: Long,
        routineTriggerType: RoutineTriggerType
    ): LiveData<Resource<Long>> {
        val setTriggerForRoutineLiveData: MutableLiveData<Resource<Long>> = MutableLiveData()

        val errorMessage: String = when (routineTriggerType) {
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED -> return setRoutineMotionTriggerLive(
                routineId
            )
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR -> return setRoutineMotionOrDoorTriggerLive(
                routineId
            )
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED -> return setRoutineDoorTriggerLive(
                routineId
            )
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY ->
                "Please use the RoutineRepository.updateTimeOfDayForRoutine method to set time of day triggered routines."
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED ->
                "Please use the RoutineRepository.setDeviceTriggerForRoutine method to set device triggered routines."
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME ->
                "You cannot edit the trigger type for an arriving home routine."
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME ->
                "You cannot edit the trigger type for a leaving home routine."
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY ->
                "You cannot set a routine to a legacy trigger type."
        }

        // The error's data is the routine id, as on success, so callers can tell which routine the
        // result belongs to.
        setTriggerForRoutineLiveData.postValue(
            Resource.error(
                errorMessage,
                routineId,
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        )

        return setTriggerForRoutineLiveData
    }

    /**
     * Makes a scene the routine's only action, in the same steps as
     * sendNotificationAsRoutineAction. It refreshes the routine, deletes any existing feature
     * actions, then updates the routine with this scene. routineLoaded stops these steps from
     * starting again on later routine emissions.
     */
    override fun setSceneAsRoutineAction(routineId: Long, sceneId: Long): LiveData<Resource<Boolean>> {
        val routineActionSubmissionSuccess: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        val routineLoaded: Ref.BooleanRef = Ref.BooleanRef()
        val routineLive: LiveData<Resource<RoutineWithTriggersAndActions>> = getRoutine(routineId, true)

        return Transformations.switchMap(routineLive) { routineResource ->
            if (routineLoaded.element) {
                return@switchMap routineActionSubmissionSuccess
            }

            val routine = routineResource.data
            if ((routineResource.status == Status.SUCCESS) && (routine != null)) {
                routineLoaded.element = true

                return@switchMap if (routine.actions.isNotEmpty()) {
                    Transformations.switchMap(
                        deleteAllRoutineActions(routine.actions)
                    ) { deleteResource ->
                        onRoutineLoadedForScene(
                            routineActionSubmissionSuccess,
                            routine,
                            sceneId,
                            deleteResource
                        )
                    }
                } else {
                    // With no existing actions there is nothing to delete, so the scene is set at
                    // once.
                    setSceneAsRoutineActionInt(routine.routine.id, sceneId)
                }
            } else if (routineResource.status == Status.ERROR) {
                routineActionSubmissionSuccess.value =
                    Resource.error(routineResource.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }

            routineActionSubmissionSuccess
        }
    }

    /**
     * Sets the draft's active hours and days on the diskIO executor. allDay wins over any times
     * passed: with allDay true, both times are cleared. Otherwise both times are required. For
     * example, allDay false with a start time and a null end time posts an error whose data is the
     * draft, left unchanged. The trigger type is not touched here.
     */
    override fun setTimeAndDayConditionsForPendingRoutine(
        startTime: String?,
        endTime: String?,
        allDay: Boolean,
        daysOfWeek: String,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<PendingRoutine>> {
        val timeConditionsForPendingRoutineLiveData: MutableLiveData<Resource<PendingRoutine>> =
            MutableLiveData()

        executorProvider.diskIO()
            .execute {
                if (allDay) {
                    pendingRoutine.startTimeField = null
                    pendingRoutine.endTimeField = null
                    pendingRoutine.allDayField = allDay
                    pendingRoutine.daysOfWeekField = daysOfWeek

                    timeConditionsForPendingRoutineLiveData.postValue(
                        Resource.success(pendingRoutine)
                    )
                } else if ((startTime != null) && (endTime != null)) {
                    pendingRoutine.startTimeField = startTime
                    pendingRoutine.endTimeField = endTime
                    pendingRoutine.allDayField = allDay
                    pendingRoutine.daysOfWeekField = daysOfWeek

                    timeConditionsForPendingRoutineLiveData.postValue(
                        Resource.success(pendingRoutine)
                    )
                } else {
                    // This error path changes no field of the draft.
                    timeConditionsForPendingRoutineLiveData.postValue(
                        Resource.error(
                            "A startTime and endTime must be passed in, or allDay must be set to true.",
                            pendingRoutine,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    )
                }
            }

        return timeConditionsForPendingRoutineLiveData
    }

    /**
     * Makes the draft time-of-day triggered: it sets the type and start time, clears the end time
     * and stores the days. A null startTime is stored as it is, and allDayField is left as it was.
     */
    override fun setTimeOfDayTriggersForPendingRoutine(
        startTime: String?,
        daysOfWeek: String,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<PendingRoutine>> {
        val timeOfDayTriggersForPendingRoutineLiveData: MutableLiveData<Resource<PendingRoutine>> =
            MutableLiveData()

        executorProvider.diskIO()
            .execute {
                pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY
                pendingRoutine.startTimeField = startTime
                pendingRoutine.endTimeField = null
                pendingRoutine.daysOfWeekField = daysOfWeek

                timeOfDayTriggersForPendingRoutineLiveData.postValue(
                    Resource.success(pendingRoutine)
                )
            }

        return timeOfDayTriggersForPendingRoutineLiveData
    }

    /**
     * Updates only the active flag on the server. The response is handled on the diskIO executor
     * by postRoutineToggleResult, which writes the routine and its recent routine entry locally
     * before posting.
     */
    override fun toggleRoutine(
        routineId: Long,
        isEnabled: Boolean
    ): LiveData<Resource<Boolean>> {
        val routineUpdateSuccessfulLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()

        return Transformations.switchMap(unitService.updateRoutineLive(
            routineId,
            RoutineBody(active = isEnabled)
        )
        ) {
            executorProvider.diskIO()
                .execute {
                    postRoutineToggleResult(
                        it,
                        routineUpdateSuccessfulLiveData
                    )
                }

            routineUpdateSuccessfulLiveData
        }
    }

    /**
     * Only the name and description are put into the RoutineBody. putRoutine does the call and the
     * local save.
     */
    override fun updateNameAndDescriptionForRoutine(
        routineId: Long,
        name: String,
        description: String?
    ): LiveData<Resource<Long>> {
        return putRoutine(
            routineId,
            RoutineBody(name = name, description = description)
        )
    }

    /**
     * The days, the all-day flag and both times go into one RoutineBody and a single update call
     * through putRoutine.
     */
    override fun updateTimeOfDayForRoutine(
        routineId: Long,
        daysOfWeek: String,
        allDay: Boolean,
        startTime: String?,
        endTime: String?
    ): LiveData<Resource<Long>> {
        return putRoutine(
            routineId,
            RoutineBody(
                daysOfWeek = daysOfWeek,
                allDay = allDay,
                startTime = startTime,
                endTime = endTime
            )
        )
    }

    /**
     * The same update turns email and push off, so after it the scene is the routine's action.
     * Responses that are neither an error nor a success post nothing.
     */
    private fun setSceneAsRoutineActionInt(
        routineId: Long,
        sceneId: Long
    ): LiveData<Resource<Boolean>> {
        val sceneAsRoutineActionSet: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        val scenelist: MutableList<SceneBody> = ArrayList()
        scenelist.add(SceneBody(sceneId))

        return Transformations.switchMap(unitService.updateRoutineLive(
            routineId,
            RoutineBody(notify = false, email = false, scenes = scenelist)
        )
        ) { routinePutResponse ->
            executorProvider.diskIO()
                .execute {
                    if (routinePutResponse is ApiErrorResponse) {
                        sceneAsRoutineActionSet.postValue(
                            Resource.error(
                                routinePutResponse.errorMessage,
                                false,
                                routinePutResponse.errorCode
                            )
                        )
                    } else if (routinePutResponse is ApiSuccessResponse) {
                        saveUpdatedRoutine(routinePutResponse.body)
                        sceneAsRoutineActionSet.postValue(Resource.success(true))
                    }
                }

            sceneAsRoutineActionSet
        }
    }

    /**
     * Starts createFeatureTypeTriggers on the networkIO executor and returns its Boolean LiveData.
     * That LiveData gets exactly one value, which is true only when every delete and create
     * succeeded.
     */
    private fun setRoutineFeatureTypeTriggersForRoutine(
        routineId: Long,
        featureTypeTriggersToProcess: List<PendingFeatureTypeTrigger>
    ): LiveData<Boolean> {
        val wasTriggerSubmissionError: Ref.BooleanRef = Ref.BooleanRef()
        val triggerSubmissionFinished: MutableLiveData<Boolean> = MutableLiveData()

        executorProvider.networkIO()
            .execute {
                createFeatureTypeTriggers(
                    routineId,
                    wasTriggerSubmissionError,
                    triggerSubmissionFinished,
                    featureTypeTriggersToProcess
                )
            }

        return triggerSubmissionFinished
    }

    /**
     * The empty scene list goes in the same update as the flags, so a scene set earlier is removed
     * when a notification is chosen. Responses that are neither an error nor a success post
     * nothing.
     */
    private fun sendNotificationAsRoutineActionInt(
        routineId: Long,
        email: Boolean,
        push: Boolean
    ): LiveData<Resource<Boolean>> {
        val emailNotificationBooleanSet: MutableLiveData<Resource<Boolean>> = MutableLiveData()

        return Transformations.switchMap(unitService.updateRoutineLive(
            routineId,
            RoutineBody(email = email, notify = push, scenes = emptyList())
        )
        ) { routinePutResponse ->
            executorProvider.diskIO()
                .execute {
                    if (routinePutResponse is ApiErrorResponse) {
                        emailNotificationBooleanSet.postValue(
                            Resource.error(
                                routinePutResponse.errorMessage,
                                false,
                                routinePutResponse.errorCode
                            )
                        )
                    } else if (routinePutResponse is ApiSuccessResponse) {
                        saveUpdatedRoutine(routinePutResponse.body)
                        emailNotificationBooleanSet.postValue(Resource.success(true))
                    }
                }

            emailNotificationBooleanSet
        }
    }

    /**
     * Runs on the networkIO executor and blocks. The routine's cached triggers are deleted first,
     * and only if that fully succeeds is one door_state feature type trigger created. Every
     * outcome posts exactly one value, and each carries the routine id as data.
     */
    private fun createAnyDoorOpenedTriggers(
        routineId: Long,
        anyDoorOpenedTriggersForRoutineLiveData: MutableLiveData<Resource<Long>>
    ) {
        // A non-null result is the error from the first failed delete; null means every delete
        // succeeded.
        val errorResource: Resource<Long>? = deleteRoutineTriggers(routineId)

        if (errorResource != null) {
            anyDoorOpenedTriggersForRoutineLiveData.postValue(errorResource)
        } else {
            // execute() blocks this thread until the service answers. A thrown exception is logged
            // and reported as an error with its message.
            val createTriggerResponse = try {
                triggerService.createFeatureTypeTrigger(
                    FeatureTypeTriggerBody(routineId, "door_state", 1.0f, false, "EQ")
                ).execute()
            } catch (e: Exception) {
                Timber.e(e, "Error creating feature type trigger for any door: ")
                anyDoorOpenedTriggersForRoutineLiveData.postValue(
                    Resource.error(
                        e.message,
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return
            }

            if (createTriggerResponse.isSuccessful) {
                anyDoorOpenedTriggersForRoutineLiveData.postValue(
                    Resource.success(routineId)
                )
            } else {
                anyDoorOpenedTriggersForRoutineLiveData.postValue(
                    Resource.error(
                        "Unknown error while creating triggers for any door routine.",
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
            }
        }
    }

    /**
     * Builds the list of allowed trigger types from every device in the rooms, in a fixed order:
     * device controlled, any motion, any door, arriving home, leaving home. The combined
     * motion-or-door type is never added here. For example, take a unit with one motion sensor and
     * one device tagged "Entryway Door". It gets any motion and arriving home. It gets any door
     * only if some device has a door sensor feature, and device controlled only if some category
     * is allowed.
     */
    private fun onRoomsLoadedForTriggerTypes(
        rooms: List<RoomWithDevices>,
        availableRoutineTriggerTypesLiveData: MutableLiveData<Resource<List<RoutineTriggerType>>>
    ) {
        val availableRoutineTriggerTypes: MutableList<RoutineTriggerType> = ArrayList()
        val devices: MutableList<DeviceWithFeatures> = ArrayList()
        for (room in rooms) {
            devices.addAll(room.devices)
        }
        // True when at least one device's category is in
        // DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES.
        val anyDeviceCanBeTrigger: Boolean = anyMatchesAllowedTriggerCategories(devices)

        if (anyDeviceCanBeTrigger) {
            availableRoutineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED)
        }

        val anyDeviceSupportsMotion: Boolean = getMotionSensorDevices(rooms).isNotEmpty()

        if (anyDeviceSupportsMotion) {
            availableRoutineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED)
        }

        val anyDeviceSupportsDoors: Boolean = getDoorSensorDevices(rooms).isNotEmpty()

        if (anyDeviceSupportsDoors) {
            availableRoutineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED)
        }

        // Arriving home needs a device tagged as the entryway door and at least one motion sensor.
        // The tagged device's door sensor feature is only checked later, in
        // onRoomsLoadedForArrivingHome.
        val arrivingHome: Pair<DeviceWithFeatures?, List<DeviceWithFeatures>> = getEntrywayDoorAndMotionSensorPair(rooms)
        val arrivingEntrywayDoor: DeviceWithFeatures? = arrivingHome.first
        val arrivingMotion: List<DeviceWithFeatures> = arrivingHome.second

        if ((arrivingEntrywayDoor != null) && arrivingMotion.isNotEmpty()) {
            availableRoutineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME)
        }

        // Leaving home needs both an entryway switch and an entryway door, found by tag alone.
        val leavingHome: Pair<DeviceWithFeatures?, DeviceWithFeatures?> = getEntrywaySwitchAndDoorSensorPair(rooms)
        val leavingEntrywaySwitch: DeviceWithFeatures? = leavingHome.first
        val leavingEntrywayDoor: DeviceWithFeatures? = leavingHome.second

        if ((leavingEntrywaySwitch != null) && (leavingEntrywayDoor != null)) {
            availableRoutineTriggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME)
        }

        // Posted because this runs on the diskIO executor. An empty list is still a SUCCESS.
        availableRoutineTriggerTypesLiveData.postValue(
            Resource.success(availableRoutineTriggerTypes)
        )
    }

    /**
     * Sends a partial update and, on success, saves the returned routine and posts its id from the
     * diskIO executor. Any other response, including ApiEmptyResponse, is set as an error at once.
     * Its message is null and its code is UNKNOWN_ERROR_CODE unless the response is an
     * ApiErrorResponse.
     */
    private fun putRoutine(
        routineId: Long,
        routineBody: RoutineBody
    ): LiveData<Resource<Long>> {
        val updatedRoutineLiveData: MutableLiveData<Resource<Long>> = MutableLiveData()

        return Transformations.switchMap(unitService.updateRoutineLive(
            routineId,
            routineBody
        )
        ) {
            when (it) {
                is ApiSuccessResponse -> {
                    val routineResponse: RoutineResponse = it.body
                    executorProvider.diskIO()
                        .execute {
                            saveUpdatedRoutine(routineResponse)
                            updatedRoutineLiveData.postValue(
                                Resource.success(routineResponse.id)
                            )
                        }
                }
                else -> updatedRoutineLiveData.value = Resource.error(
                    (it as? ApiErrorResponse)?.errorMessage,
                    null,
                    (it as? ApiErrorResponse)?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }

            return@switchMap updatedRoutineLiveData
        }
    }

    /**
     * Runs for each value of deleteAllRoutineActions. On SUCCESS the notification update replaces
     * the returned LiveData, and on ERROR the error is set on the shared result. Anything else
     * returns the shared result unchanged.
     */
    private fun onRoutineLoadedForNotification(
        routineActionSubmissionSuccess: MutableLiveData<Resource<Boolean>>,
        routine: RoutineWithTriggersAndActions,
        email: Boolean,
        push: Boolean,
        deleteResource: Resource<Boolean>
    ): LiveData<Resource<Boolean>> {

        if ((deleteResource.status == Status.SUCCESS) && (deleteResource.data != null)) {
            return sendNotificationAsRoutineActionInt(routine.routine.id, email, push)
        } else if (deleteResource.status == Status.ERROR) {
            routineActionSubmissionSuccess.value =
                Resource.error(deleteResource.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return routineActionSubmissionSuccess
    }

    /**
     * Makes the same decision as onRoutineLoadedForNotification, but ends in
     * setSceneAsRoutineActionInt instead of the notification update.
     */
    private fun onRoutineLoadedForScene(
        routineActionSubmissionSuccess: MutableLiveData<Resource<Boolean>>,
        routine: RoutineWithTriggersAndActions,
        sceneId: Long,
        deleteResource: Resource<Boolean>
    ): LiveData<Resource<Boolean>> {

        if ((deleteResource.status == Status.SUCCESS) && (deleteResource.data != null)) {
            return setSceneAsRoutineActionInt(routine.routine.id, sceneId)
        } else if (deleteResource.status == Status.ERROR) {
            routineActionSubmissionSuccess.value =
                Resource.error(deleteResource.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return routineActionSubmissionSuccess
    }

    /**
     * Fills the draft with arriving home triggers. The unit id and rooms are each loaded once,
     * guarded by unitIdLoaded and roomsLoaded. The triggers are built on the diskIO executor by
     * onRoomsLoadedForArrivingHome, which posts the draft or an error. Lookup errors carry the
     * draft as data.
     */
    private fun setArrivingHomeTrigger(routine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val arrivingHomeTriggersLiveData: MutableLiveData<Resource<PendingRoutine>> = MutableLiveData()
        val unitIdLoaded: Ref.BooleanRef = Ref.BooleanRef()
        val currentUnit: LiveData<Resource<Long>> = unitRepository.getCurrentUnitId()

        return Transformations.switchMap(currentUnit) { unitIdResource ->
            val data: Long? = unitIdResource.data

            if ((unitIdResource.status == Status.SUCCESS) && (data != null)) {

                if (unitIdLoaded.element) {
                    return@switchMap arrivingHomeTriggersLiveData
                }

                unitIdLoaded.element = true
                val rooms: LiveData<Resource<List<RoomWithDevices>>> = roomRepository.getUnorderedRoomsForUnit(
                    data, true
                )
                val roomsLoaded: Ref.BooleanRef = Ref.BooleanRef()

                Transformations.switchMap(rooms) { roomResource ->
                    if (roomsLoaded.element) {
                        return@switchMap arrivingHomeTriggersLiveData
                    }

                    val roomList = roomResource.data

                    if ((roomResource.status == Status.SUCCESS) && (roomList != null)) {
                        roomsLoaded.element = true

                        executorProvider.diskIO()
                            .execute {
                                onRoomsLoadedForArrivingHome(
                                    roomList,
                                    arrivingHomeTriggersLiveData,
                                    routine
                                )
                            }
                    } else if (roomResource.status == Status.ERROR) {
                        arrivingHomeTriggersLiveData.setValue(
                            Resource.error(
                                roomResource.message,
                                routine,
                                roomResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                            )
                        )
                    }

                    arrivingHomeTriggersLiveData
                }
            } else if (unitIdResource.status == Status.ERROR) {
                arrivingHomeTriggersLiveData.setValue(
                    Resource.error(
                        unitIdResource.message,
                        routine,
                        unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                arrivingHomeTriggersLiveData
            } else {
                arrivingHomeTriggersLiveData
            }
        }
    }

    /**
     * Follows the same stages as setArrivingHomeTrigger, ending in onRoomsLoadedForLeavingHome. A
     * rooms error here always uses UNKNOWN_ERROR_CODE, while a unit id error keeps its own code
     * when it has one.
     */
    private fun setLeavingHomeTrigger(routine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val leavingHomeTriggersLiveData: MutableLiveData<Resource<PendingRoutine>> = MutableLiveData()
        val unitIdLoaded: Ref.BooleanRef = Ref.BooleanRef()
        val currentUnit: LiveData<Resource<Long>> = unitRepository.getCurrentUnitId()

        return Transformations.switchMap(currentUnit) { unitIdResource ->
            val data = unitIdResource.data

            when {
                (unitIdResource.status == Status.SUCCESS) && (data != null) -> {

                    if (unitIdLoaded.element) {
                        return@switchMap leavingHomeTriggersLiveData
                    }

                    unitIdLoaded.element = true
                    val rooms: LiveData<Resource<List<RoomWithDevices>>> = roomRepository.getUnorderedRoomsForUnit(
                        data, true
                    )
                    val roomsLoaded: Ref.BooleanRef = Ref.BooleanRef()

                    return@switchMap Transformations.switchMap(rooms) { roomResource ->
                        if (roomsLoaded.element) {
                            return@switchMap leavingHomeTriggersLiveData
                        }

                        val roomList = roomResource.data

                        when {
                            (roomResource.status == Status.SUCCESS) && (roomList != null) -> {
                                roomsLoaded.element = true

                                executorProvider.diskIO()
                                    .execute {
                                        onRoomsLoadedForLeavingHome(
                                            roomList,
                                            leavingHomeTriggersLiveData,
                                            routine
                                        )
                                    }

                                return@switchMap leavingHomeTriggersLiveData
                            }
                            roomResource.status == Status.ERROR -> {
                                leavingHomeTriggersLiveData.setValue(
                                    Resource.error(
                                        roomResource.message,
                                        routine,
                                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                                    )
                                )
                                return@switchMap leavingHomeTriggersLiveData
                            }
                            else -> {
                                return@switchMap leavingHomeTriggersLiveData
                            }
                        }
                    }
                }
                unitIdResource.status == Status.ERROR -> {
                    leavingHomeTriggersLiveData.setValue(
                        Resource.error(
                            unitIdResource.message,
                            routine,
                            unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    )
                    leavingHomeTriggersLiveData
                }
                else -> leavingHomeTriggersLiveData
            }
        }
    }

    /**
     * Every SUCCESS with data from getRoutinesForUnit is ordered again on the diskIO executor and
     * posted to the shared ordered list. That shared list is what this method returns, so all
     * callers see the same values.
     */
    private fun getOrderedRoutines(unitId: Long): LiveData<Resource<List<Routine>>> {
        val routines: LiveData<Resource<List<Routine>>> = getRoutinesForUnit(unitId)

        return Transformations.switchMap(routines) { routinesResource ->
            val data: List<Routine>? = routinesResource.data

            if ((routinesResource.status == Status.SUCCESS) && (data != null)) {
                // Ordering runs on the diskIO executor because onRoutinesLoaded reads the cached
                // assortment from a DAO.
                executorProvider.diskIO().execute { onRoutinesLoaded(unitId, data) }
            } else if (routinesResource.status == Status.ERROR) {
                // An error here is set on the shared list with null data, so every observer of
                // getRoutinesForCurrentUnit sees it, not only this caller.
                routineRepositoryOrderedRoutinesLiveData.setValue(
                    Resource.error(
                        routinesResource.message,
                        null,
                        routinesResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
            }

            return@switchMap routineRepositoryOrderedRoutinesLiveData
        }
    }

    /**
     * Reads every routine that routineDao observes, and refetches the unit's routines on every
     * load.
     */
    private fun getRoutinesForUnit(unitId: Long): LiveData<Resource<List<Routine>>> {
        return object : NetworkBoundResource<List<Routine>, List<RoutineResponse>>(executorProvider) {
            override fun saveCallResult(item: List<RoutineResponse>) {
                // The local table is emptied before the fetched routines are saved, so routines
                // missing from the response disappear locally. deleteAll is called without the
                // unit id.
                routineDao.deleteAll()

                for (response in item) {
                    saveUpdatedRoutine(response)
                }
            }

            override fun shouldFetch(data: List<Routine>?): Boolean {
                // Returns true whatever is cached, so every load calls the server.
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<RoutineResponse>>> {
                return unitService.getUnitRoutines(unitId)
            }

            override fun loadFromDb(): LiveData<List<Routine>> {
                return routineDao.observeRoutines()
            }
        }.asLiveData()
    }

    /**
     * Orders routines by the unit's cached assortment, in which each routine id, as a string, has
     * its index in sortedIds. For example, sortedIds ["7", "3"] and routines 3, 5 and 7 give the
     * order 7, 3, 5. The sort is stable, so unlisted routines keep their incoming order. Without a
     * cached assortment, the list is posted as it came.
     */
    private fun onRoutinesLoaded(
        unitId: Long,
        routines: List<Routine>
    ) {
        val assortment: Assortment? = assortmentDao.getCached(unitId)

        if (assortment != null) {
            val sortedIds: List<String> = assortment.sortedIds
            val routineOrderMap: MutableMap<String, Int> = HashMap()

            // If an id appears twice in sortedIds, its later index overwrites the earlier one in
            // the map.
            for ((index, sortedId) in sortedIds.withIndex()) {
                routineOrderMap.put(sortedId, index)
            }

            // Routines missing from the saved order go last
            val sortedRoutines: List<Routine> = routines
                .sortedWith(compareBy(nullsLast<Int>()) { routineOrderMap.get(it.id.toString()) })

            routineRepositoryOrderedRoutinesLiveData.postValue(
                Resource.success(sortedRoutines)
            )
        } else {
            routineRepositoryOrderedRoutinesLiveData.postValue(
                Resource.success(routines)
            )
        }
    }

    /**
     * Sets the draft to one door_state feature type trigger on the diskIO executor. The trigger's
     * routine id is null because the draft has no id yet;
     * createPendingTriggersAndFeatureTypeTriggersForPendingRoutine fills it in after the routine
     * is created. The new list replaces any feature type triggers set before.
     */
    private fun setAnyDoorOpenedTrigger(routine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val anyDoorOpenedTriggersLiveData: MutableLiveData<Resource<PendingRoutine>> =
            MutableLiveData()

        executorProvider.diskIO()
            .execute {
                routine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
                val pendingFeatureTypeTriggerList: MutableList<PendingFeatureTypeTrigger> = ArrayList()
                pendingFeatureTypeTriggerList.add(
                    PendingFeatureTypeTrigger(null, "door_state", 1.0f, false, "EQ")
                )
                routine.featureTypeTriggers = pendingFeatureTypeTriggerList

                anyDoorOpenedTriggersLiveData.postValue(
                    Resource.success(routine)
                )
            }

        return anyDoorOpenedTriggersLiveData
    }

    /**
     * Same as setAnyDoorOpenedTrigger, but with a single motion feature type trigger.
     */
    private fun setAnyMotionDetectedTrigger(routine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val anyMotionDetectedTriggersLiveData: MutableLiveData<Resource<PendingRoutine>> =
            MutableLiveData()

        executorProvider.diskIO()
            .execute {
                routine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED
                val pendingFeatureTypeTriggerList: MutableList<PendingFeatureTypeTrigger> = ArrayList()
                pendingFeatureTypeTriggerList.add(
                    PendingFeatureTypeTrigger(null, "motion", 1.0f, false, "EQ")
                )
                routine.featureTypeTriggers = pendingFeatureTypeTriggerList

                anyMotionDetectedTriggersLiveData.postValue(
                    Resource.success(routine)
                )
            }

        return anyMotionDetectedTriggersLiveData
    }

    /**
     * Sets two feature type triggers, motion then door_state, with the same value, condition and
     * operator as the single-kind helpers.
     */
    private fun setAnyMotionOrDoorTrigger(routine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val anyMotionOrDoorTriggersLiveData: MutableLiveData<Resource<PendingRoutine>> =
            MutableLiveData()

        executorProvider.diskIO()
            .execute {
                routine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR
                val pendingFeatureTypeTriggerList: MutableList<PendingFeatureTypeTrigger> = ArrayList()

                pendingFeatureTypeTriggerList.add(
                    PendingFeatureTypeTrigger(null, "motion", 1.0f, false, "EQ")
                )

                pendingFeatureTypeTriggerList.add(
                    PendingFeatureTypeTrigger(null, "door_state", 1.0f, false, "EQ")
                )

                routine.featureTypeTriggers = pendingFeatureTypeTriggerList

                anyMotionOrDoorTriggersLiveData.postValue(
                    Resource.success(routine)
                )
            }

        return anyMotionOrDoorTriggersLiveData
    }

    /**
     * Starts createAnyDoorOpenedTriggers on the networkIO executor. The returned LiveData receives
     * its one posted result.
     */
    private fun setRoutineDoorTriggerLive(routineId: Long): LiveData<Resource<Long>> {
        val anyDoorOpenedTriggersForRoutineLiveData: MutableLiveData<Resource<Long>> = MutableLiveData()

        executorProvider.networkIO()
            .execute { createAnyDoorOpenedTriggers(routineId, anyDoorOpenedTriggersForRoutineLiveData) }

        return anyDoorOpenedTriggersForRoutineLiveData
    }

    /**
     * Starts createAnyMotionAndDoorTriggers on the networkIO executor. The returned LiveData
     * receives its one posted result.
     */
    private fun setRoutineMotionOrDoorTriggerLive(routineId: Long): LiveData<Resource<Long>> {
        val anyMotionOrDoorTriggersForRoutineLiveData: MutableLiveData<Resource<Long>> = MutableLiveData()

        executorProvider.networkIO().execute {
            createAnyMotionAndDoorTriggers(
                routineId,
                anyMotionOrDoorTriggersForRoutineLiveData
            )
        }

        return anyMotionOrDoorTriggersForRoutineLiveData
    }

    /**
     * Starts createMotionTriggers on the networkIO executor. The returned LiveData receives its
     * one posted result.
     */
    private fun setRoutineMotionTriggerLive(routineId: Long): LiveData<Resource<Long>> {
        val anyMotionDetectedTriggersForRoutineLiveData: MutableLiveData<Resource<Long>> = MutableLiveData()

        executorProvider.networkIO().execute {
            createMotionTriggers(
                routineId,
                anyMotionDetectedTriggersForRoutineLiveData
            )
        }

        return anyMotionDetectedTriggersForRoutineLiveData
    }

    /**
     * Third step of creating a draft. It stops with an error if the device trigger step failed.
     * Otherwise it creates the feature type triggers and, when they all succeed, moves on to the
     * actions. Every error set here has false as data and UNKNOWN_ERROR_CODE.
     */
    private fun createFeatureTypeTriggersForPendingRoutine(
        routineTriggerCreationLiveData: MutableLiveData<Resource<Boolean>>,
        newRoutineId: Long,
        featureTypeTriggersToProcess: List<PendingFeatureTypeTrigger>,
        pendingRoutine: PendingRoutine,
        setRoutineTriggersSuccess: Boolean
    ): LiveData<Resource<Boolean>> {
        if (!setRoutineTriggersSuccess) {
            routineTriggerCreationLiveData.setValue(
                Resource.error(
                    "Error creating triggers for new routine",
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
            return routineTriggerCreationLiveData
        }

        val createFeatureTypeTriggerLiveData: LiveData<Boolean> = setRoutineFeatureTypeTriggersForRoutine(
            newRoutineId, featureTypeTriggersToProcess
        )

        // False from the feature type step becomes an error. True switches to the action step,
        // whose LiveData then carries the final result.
        return Transformations.switchMap(createFeatureTypeTriggerLiveData) { success ->
            if (!success) {
                routineTriggerCreationLiveData.setValue(
                    Resource.error(
                        "Error creating feature type triggers for new routine",
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return@switchMap routineTriggerCreationLiveData
            }

            createPendingRoutineActionsForPendingRoutine(
                newRoutineId,
                pendingRoutine
            )
        }
    }

    /**
     * Last step of creating a draft. Each draft action is copied with the new routine id. When the
     * draft neither sends email nor has a scene, the copies go to ActionRepository and the result
     * follows its Boolean. Otherwise success is set at once. For example, sendEmailNotification
     * true with three draft actions sets Resource.success(true) without any action call.
     */
    private fun createPendingRoutineActionsForPendingRoutine(
        routineId: Long,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<Boolean>> {
        val routineActionCreationLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        val routineActionsToProcess: MutableList<PendingRoutineAction> = ArrayList()

        for (action in pendingRoutine.actions) {
            routineActionsToProcess.add(
                PendingRoutineAction(action.deviceId, routineId, action.actionId, action.featureId, action.value)
            )
        }

        // Email notifications and scenes are sent with the routine itself, not as actions
        if (!pendingRoutine.sendEmailNotification && (pendingRoutine.sceneActionId == null)) {
            return Transformations.switchMap(
                actionRepository.createPendingRoutineActionsForRoutine(routineId, routineActionsToProcess)
            ) { success ->
                if (!success) {
                    routineActionCreationLiveData.value = Resource.error(
                        "Error creating actions for new routine",
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                } else {
                    routineActionCreationLiveData.value = Resource.success(success)
                }
                routineActionCreationLiveData
            }
        }

        // Reached only when email or a scene is set, since the other case returns above.
        routineActionCreationLiveData.setValue(Resource.success(true))
        return routineActionCreationLiveData
    }

    /**
     * First step of creating a draft: the routine itself is created for the unit. A scene goes
     * into the body only when email is not requested; for example, email true with sceneActionId 9
     * sends an empty scene list. The draft's getters supply the days and times. The response
     * drives the rest of the chain through onRoutineCreationResponse.
     */
    private fun createPendingRoutine(
        unitId: Long,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<Boolean>> {
        val routineCreationLiveData: MutableLiveData<Resource<Boolean>> =
            MutableLiveData()

        val scenelist: MutableList<SceneBody> = ArrayList()
        if (!pendingRoutine.sendEmailNotification && (pendingRoutine.sceneActionId != null)) {
            scenelist.add(SceneBody(pendingRoutine.sceneActionId))
        }

        val createRoutineLive: LiveData<ApiResponse<RoutineResponse>> = unitService.createRoutine(
            CreateRoutineBody(
                unit = unitId,
                name = pendingRoutine.name,
                description = pendingRoutine.description,
                daysOfWeek = pendingRoutine.getDaysOfWeek(),
                startTime = pendingRoutine.getStartTime(),
                endTime = pendingRoutine.getEndTime(),
                email = pendingRoutine.sendEmailNotification,
                notify = pendingRoutine.sendPushNotification,
                active = pendingRoutine.active,
                scenes = scenelist
            )
        )

        // Each service emission goes through onRoutineCreationResponse, which either continues the
        // chain or sets an error on routineCreationLiveData.
        return Transformations.switchMap(createRoutineLive) { serviceResponse ->
            onRoutineCreationResponse(
                pendingRoutine,
                routineCreationLiveData,
                serviceResponse
            )
        }
    }

    /**
     * Deletes actions one at a time on the networkIO executor and stops at the first failure;
     * deletions already done stay done. An error carries the exception message or the error body
     * text. An empty list posts success at once.
     */
    private fun deleteAllRoutineActions(routineActions: List<RoutineAction>): LiveData<Resource<Boolean>> {
        val deleteRoutineActionsSuccess: MutableLiveData<Resource<Boolean>> = MutableLiveData()

        executorProvider.networkIO()
            .execute {
                for (routineAction in routineActions) {
                    val callResponse = try {
                        actionService.deleteFeatureAction(routineAction.id).execute()
                    } catch (e: Exception) {
                        deleteRoutineActionsSuccess.postValue(
                            Resource.error(
                                e.message,
                                false,
                                SollarixErrorCode.UNKNOWN_ERROR_CODE
                            )
                        )
                        return@execute
                    }

                    if (!callResponse.isSuccessful) {
                        deleteRoutineActionsSuccess.postValue(
                            Resource.error(
                                callResponse.errorBody()?.string(),
                                false, SollarixErrorCode.UNKNOWN_ERROR_CODE
                            )
                        )
                        return@execute
                    }
                }

                deleteRoutineActionsSuccess.postValue(
                    Resource.success(true)
                )
            }

        return deleteRoutineActionsSuccess
    }

    /**
     * Starts createRoutineTriggers on the diskIO executor and returns its Boolean result, which is
     * posted once after all deletes and creates.
     */
    private fun setRoutineTriggersForRoutine(
        routineResponse: RoutineResponse,
        triggers: List<PendingRoutineTrigger>
    ): LiveData<Boolean> {
        val wasTriggerSubmissionError: Ref.BooleanRef = Ref.BooleanRef()
        val triggerSubmissionFinished: MutableLiveData<Boolean> = MutableLiveData()

        executorProvider.diskIO()
            .execute { createRoutineTriggers(
                routineResponse,
                wasTriggerSubmissionError,
                triggerSubmissionFinished,
                triggers
            ) }

        return triggerSubmissionFinished
    }

    /**
     * Builds the arriving home triggers: one for the entryway door with value 1 and condition
     * false, then one per motion sensor with value 0 and condition true. All use operator EQ and
     * have no routine id yet. For example, an entryway door in room 4 and two motion sensors give
     * three triggers. A device without a room gets -1 as its room id. The draft is changed in
     * place and posted.
     */
    private fun onRoomsLoadedForArrivingHome(
        rooms: List<RoomWithDevices>,
        arrivingHomeTriggersLiveData: MutableLiveData<Resource<PendingRoutine>>,
        pendingRoutine: PendingRoutine
    ) {
        val doorSensorAndMotionSensors: Pair<DeviceWithFeatures?, List<DeviceWithFeatures>> =
            getEntrywayDoorAndMotionSensorPair(rooms)
        val entrywayDoorSensor: DeviceWithFeatures? = doorSensorAndMotionSensors.first
        val motionSensors: List<DeviceWithFeatures> = doorSensorAndMotionSensors.second

        // Both parts are required; otherwise the draft is posted back unchanged inside an error.
        if ((entrywayDoorSensor != null) && motionSensors.isNotEmpty()) {
            val pendingRoutineTriggerList: MutableList<PendingRoutineTrigger> = ArrayList()
            val doorSensorFeature: Feature? = entrywayDoorSensor.findDoorSensorFeature()

            if (doorSensorFeature == null) {
                return
            }

            pendingRoutineTriggerList.add(
                PendingRoutineTrigger(
                    entrywayDoorSensor.device.id,
                    entrywayDoorSensor.device.room ?: -1L,
                    null,
                    doorSensorFeature.id,
                    1F, // door is open
                    false,
                    "EQ"
                )
            )

            for (motionSensor in motionSensors) {
                val motionSensorFeature: Feature = motionSensor.findMotionSensorFeature() ?: continue

                pendingRoutineTriggerList.add(
                    PendingRoutineTrigger(
                        motionSensor.device.id,
                        motionSensor.device.room ?: -1L,
                        null,
                        motionSensorFeature.id,
                        0F, // no motion detected
                        true,
                        "EQ"
                    )
                )
            }

            pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME
            pendingRoutine.triggerList = pendingRoutineTriggerList

            arrivingHomeTriggersLiveData.postValue(
                Resource.success(pendingRoutine)
            )
        } else {
            arrivingHomeTriggersLiveData.postValue(
                Resource.error(
                    "Unit does not support arriving home routine.",
                    pendingRoutine,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
        }
    }

    /**
     * Builds the leaving home triggers: the entryway light with value 0 and condition false, then
     * the entryway door with value 1 and condition true, both with operator EQ. The light's
     * feature is its on/off light or outlet feature, or its level feature if it has neither.
     * Without any of these, the method returns without changing the draft.
     */
    private fun onRoomsLoadedForLeavingHome(
        rooms: List<RoomWithDevices>,
        leavingHomeTriggerLiveData: MutableLiveData<Resource<PendingRoutine>>,
        pendingRoutine: PendingRoutine
    ) {
        val entrywayLightAndDoorSensorPair: Pair<DeviceWithFeatures?, DeviceWithFeatures?> =
            getEntrywaySwitchAndDoorSensorPair(rooms)
        val entrywayLight: DeviceWithFeatures? = entrywayLightAndDoorSensorPair.first
        val entrywayDoorSensor: DeviceWithFeatures? = entrywayLightAndDoorSensorPair.second

        // Both entryway devices are required; otherwise the draft is posted back unchanged inside
        // an error.
        if ((entrywayLight != null) && (entrywayDoorSensor != null)) {
            val pendingRoutineTriggerList: MutableList<PendingRoutineTrigger> = ArrayList()
            val entrywayLightFeature: Feature = entrywayLight.findOnOffLightOutletFeature()
                ?: entrywayLight.findLevelFeature()
                ?: return

            pendingRoutineTriggerList.add(
                PendingRoutineTrigger(
                    entrywayLight.device.id,
                    entrywayLight.device.room ?: -1L,
                    null,
                    entrywayLightFeature.id,
                    0F, // light is off
                    false,
                    "EQ"
                )
            )

            val doorSensorFeature: Feature? = entrywayDoorSensor.findDoorSensorFeature()

            if (doorSensorFeature == null) {
                return
            }

            pendingRoutineTriggerList.add(
                PendingRoutineTrigger(
                    entrywayDoorSensor.device.id,
                    entrywayDoorSensor.device.room ?: -1L,
                    null,
                    doorSensorFeature.id,
                    1F, // door is open
                    true,
                    "EQ"
                )
            )

            pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME
            pendingRoutine.triggerList = pendingRoutineTriggerList

            leavingHomeTriggerLiveData.postValue(
                Resource.success(pendingRoutine)
            )
        } else {
            leavingHomeTriggerLiveData.postValue(
                Resource.error(
                    "Unit does not support leaving home routine.",
                    pendingRoutine,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
        }
    }

    /**
     * Second step of creating a draft. Device triggers and feature type triggers are copied with
     * the created routine's id. The device triggers are sent first, and their Boolean result
     * decides, in createFeatureTypeTriggersForPendingRoutine, whether the feature type triggers
     * follow. routineTriggerCreationLiveData is passed down so that errors from later steps land
     * on one LiveData.
     */
    private fun createPendingTriggersAndFeatureTypeTriggersForPendingRoutine(
        routineResponse: RoutineResponse,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<Boolean>> {
        val routineTriggerCreationLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        val newRoutineId: Long = routineResponse.id
        val triggersToProcess: MutableList<PendingRoutineTrigger> = ArrayList()

        // The draft triggers carry no routine id, so each is copied with the id the server just
        // assigned.
        for (triggerFromPendingRoutine in pendingRoutine.getTriggers()) {
            val pendingRoutineTrigger: PendingRoutineTrigger = PendingRoutineTrigger(
                triggerFromPendingRoutine.deviceId, triggerFromPendingRoutine.roomId,
                newRoutineId, triggerFromPendingRoutine.featureId, triggerFromPendingRoutine.value,
                triggerFromPendingRoutine.condition, triggerFromPendingRoutine.operator
            )

            triggersToProcess.add(pendingRoutineTrigger)
        }

        val featureTypeTriggersToProcess: MutableList<PendingFeatureTypeTrigger> = ArrayList()

        for (featureTypeTriggerFromPendingRoutine in pendingRoutine.featureTypeTriggers) {
            val pendingFeatureTypeTrigger: PendingFeatureTypeTrigger = PendingFeatureTypeTrigger(
                newRoutineId,
                featureTypeTriggerFromPendingRoutine.featureTypeCategory,
                featureTypeTriggerFromPendingRoutine.value,
                featureTypeTriggerFromPendingRoutine.condition,
                featureTypeTriggerFromPendingRoutine.operator
            )

            featureTypeTriggersToProcess.add(pendingFeatureTypeTrigger)
        }

        val createTriggersLiveData: LiveData<Boolean> = setRoutineTriggersForRoutine(
            routineResponse, triggersToProcess
        )

        return Transformations.switchMap(createTriggersLiveData) { success ->
            createFeatureTypeTriggersForPendingRoutine(
                routineTriggerCreationLiveData,
                newRoutineId,
                featureTypeTriggersToProcess,
                pendingRoutine,
                success
            )
        }
    }

    /**
     * Only an ApiSuccessResponse continues the chain. Any other response, including
     * ApiEmptyResponse, ends creation with an error whose data is false.
     */
    private fun onRoutineCreationResponse(
        pendingRoutine: PendingRoutine,
        routineCreationLiveData: MutableLiveData<Resource<Boolean>>,
        response: ApiResponse<RoutineResponse>
    ): LiveData<Resource<Boolean>> {

        if (response is ApiSuccessResponse) {
            return createPendingTriggersAndFeatureTypeTriggersForPendingRoutine(
                response.body, pendingRoutine
            )
        } else {
            val errorResponse: ApiErrorResponse<RoutineResponse>? = response as? ApiErrorResponse
            routineCreationLiveData.setValue(
                Resource.error(
                    errorResponse?.errorMessage,
                    false,
                    errorResponse?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
        }

        return routineCreationLiveData
    }

    /**
     * Blocking helper for the networkIO trigger setters. It deletes on the server every device
     * trigger, then every feature type trigger, that the cached routine lists. Each local row is
     * removed right after its server delete succeeds. It returns null on full success and the
     * first failure as an error otherwise. For example, with two device triggers where the second
     * delete fails, the first is gone on both sides, an error is returned, and no feature type
     * trigger is touched.
     */
    private fun deleteRoutineTriggers(routineId: Long): Resource<Long>? {
        val triggersAndActions: RoutineWithTriggersAndActions? = routineDao.getRoutineWithTriggersAndActions(
            routineId
        )
        val deviceTriggers: List<RoutineTrigger>? = triggersAndActions?.triggers

        if (deviceTriggers != null) {
            for (deviceTrigger in deviceTriggers) {
                val deleteTriggerResponse = try {
                    triggerService.deleteFeatureTrigger(deviceTrigger.id)
                        .execute()
                } catch (e: Exception) {
                    Timber.e(e, "Unable to delete existing feature trigger for routine: ")
                    return Resource.error(e.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }

                // The local row is deleted only after the server confirms, so after a failure the
                // cache still lists the trigger that remains on the server.
                if (deleteTriggerResponse.isSuccessful) {
                    routineTriggerDao.deleteById(deviceTrigger.id)
                } else {
                    return Resource.error(
                        "Unknown error deleting existing feature trigger for routine.",
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }
            }
        }

        val featureTypeTriggers: List<FeatureTypeTrigger>? = triggersAndActions?.featureTypeTriggers

        // With no cached routine there are no feature type triggers either, the device loop above
        // did nothing, and null is returned.
        if (featureTypeTriggers == null) {
            return null
        }

        for (featureTypeTrigger in featureTypeTriggers) {
            val featureTypeTriggerResponse = try {
                triggerService.deleteFeatureTypeTrigger(
                    featureTypeTrigger.id
                ).execute()
            } catch (e: Exception) {
                Timber.e(e, "Unable to delete existing feature type trigger for routine: ")
                return Resource.error(e.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }

            if (featureTypeTriggerResponse.isSuccessful) {
                featureTypeTriggerDao.deleteById(featureTypeTrigger.id)
            } else {
                return Resource.error(
                    "Unknown error deleting existing feature type trigger for routine.",
                    routineId,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
        }

        return null
    }

    /**
     * Runs on the diskIO executor. On success the returned routine is saved and the recent routine
     * entry takes its active flag, so the recent list shows the new state. Other response kinds
     * post nothing.
     */
    private fun postRoutineToggleResult(
        routineToggleResponse: ApiResponse<RoutineResponse>,
        routineUpdateSuccessfulLiveData: MutableLiveData<Resource<Boolean>>
    ) {

        if (routineToggleResponse is ApiErrorResponse) {
            routineUpdateSuccessfulLiveData.postValue(
                Resource.error(
                    routineToggleResponse.errorMessage,
                    false,
                    routineToggleResponse.errorCode
                )
            )
        } else if (routineToggleResponse is ApiSuccessResponse) {
            val routinePutResponse: RoutineResponse = routineToggleResponse.body
            saveUpdatedRoutine(routinePutResponse)
            recentRoutineDao.updateActiveStateForRecentRoutine(
                routinePutResponse.id, routinePutResponse.active
            )
            routineUpdateSuccessfulLiveData.postValue(
                Resource.success(true)
            )
        }
    }

    /**
     * Follows the same steps as createAnyDoorOpenedTriggers, with one motion feature type trigger.
     */
    private fun createMotionTriggers(
        routineId: Long,
        anyMotionDetectedTriggersLiveData: MutableLiveData<Resource<Long>>
    ) {
        val errorResource: Resource<Long>? = deleteRoutineTriggers(routineId)

        if (errorResource != null) {
            anyMotionDetectedTriggersLiveData.postValue(errorResource)
        } else {
            val firstResponse = try {
                triggerService.createFeatureTypeTrigger(
                    FeatureTypeTriggerBody(routineId, "motion", 1.0f, false, "EQ")
                ).execute()
            } catch (e: Exception) {
                Timber.e(e, "Error creating feature type trigger for motion: ")
                anyMotionDetectedTriggersLiveData.postValue(
                    Resource.error(
                        e.message,
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return
            }

            if (firstResponse.isSuccessful) {
                anyMotionDetectedTriggersLiveData.postValue(
                    Resource.success(routineId)
                )
            } else {
                anyMotionDetectedTriggersLiveData.postValue(
                    Resource.error(
                        "Unknown error while creating triggers for motion routine.",
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
            }
        }
    }

    /**
     * Deletes the existing triggers, then creates the door_state trigger and then the motion
     * trigger. If the door call throws, the motion call is not made. If the door call merely
     * fails, the motion call is still made and the result is an error. Success needs both calls to
     * be successful.
     */
    private fun createAnyMotionAndDoorTriggers(
        routineId: Long,
        anyMotionOrDoorTriggersForRoutineLiveData: MutableLiveData<Resource<Long>>
    ) {
        val errorResource: Resource<Long>? = deleteRoutineTriggers(routineId)

        if (errorResource != null) {
            anyMotionOrDoorTriggersForRoutineLiveData.postValue(errorResource)
        } else {
            val doorTriggerResponse = try {
                triggerService.createFeatureTypeTrigger(
                    FeatureTypeTriggerBody(routineId, "door_state", 1.0f, false, "EQ")
                ).execute()
            } catch (e: Exception) {
                Timber.e(e, "Error creating feature type trigger for any door/motion: ")
                anyMotionOrDoorTriggersForRoutineLiveData.postValue(
                    Resource.error(
                        e.message,
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return
            }

            val motionTriggerResponse = try {
                triggerService.createFeatureTypeTrigger(
                    FeatureTypeTriggerBody(routineId, "motion", 1.0f, false, "EQ")
                ).execute()
            } catch (e: Exception) {
                Timber.e(e, "Error creating feature type trigger for any door/motion: ")
                anyMotionOrDoorTriggersForRoutineLiveData.postValue(
                    Resource.error(
                        e.message,
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return
            }

            if (doorTriggerResponse.isSuccessful && motionTriggerResponse.isSuccessful) {
                anyMotionOrDoorTriggersForRoutineLiveData.postValue(
                    Resource.success(routineId)
                )
            } else {
                anyMotionOrDoorTriggersForRoutineLiveData.postValue(
                    Resource.error(
                        "Unknown error while creating triggers for any door/motion routine.",
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
            }
        }
    }

    /**
     * Collects, across all rooms, every device that has a door sensor feature. Its only caller
     * just tests the result for emptiness.
     */
    private fun getDoorSensorDevices(rooms: List<RoomWithDevices>): List<DeviceWithFeatures> {
        val doorSensorDevices: MutableList<DeviceWithFeatures> = ArrayList()
        val devices: MutableList<DeviceWithFeatures> = ArrayList()

        for (room in rooms) {
            devices.addAll(room.devices)
        }

        for (device in devices) {
            if (device.findDoorSensorFeature() != null) {
                doorSensorDevices.add(device)
            }
        }

        return doorSensorDevices
    }

    /**
     * Collects, across all rooms, every device that has a motion sensor feature. Its only caller
     * just tests the result for emptiness.
     */
    private fun getMotionSensorDevices(rooms: List<RoomWithDevices>): List<DeviceWithFeatures> {
        val motionSensorDevices: MutableList<DeviceWithFeatures> = ArrayList()
        val devices: MutableList<DeviceWithFeatures> = ArrayList()

        for (room in rooms) {
            devices.addAll(room.devices)
        }

        for (device in devices) {
            if (device.findMotionSensorFeature() != null) {
                motionSensorDevices.add(device)
            }
        }

        return motionSensorDevices
    }

    /**
     * Runs on the network executor and blocks on each call. Existing device triggers are deleted
     * one by one; any failed delete sets the error flag, and then the new trigger is not created.
     */
    private fun createDeviceTriggers(
        routineId: Long,
        wasTriggerSubmissionError: Ref.BooleanRef,
        triggerSubmissionFinished: MutableLiveData<Resource<Long>>,
        deviceFeatures: DeviceWithFeatures,
        pendingRoutineTrigger: PendingRoutineTrigger
    ) {
        // Existing triggers come from the local routineTriggerDao, so only triggers known locally
        // are deleted.
        val routineTriggers: List<RoutineTrigger>? = routineTriggerDao.getByRoutine(
            routineId
        )

        // Delete the routine's existing triggers
        if (routineTriggers != null) {
            for (trigger in routineTriggers) {
                val deleteExistingRoutineTriggersResponse = try {
                    triggerService.deleteFeatureTrigger(
                        trigger.id
                    ).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error deleting routine trigger: ")
                    wasTriggerSubmissionError.element = true
                    continue
                }

                if (deleteExistingRoutineTriggersResponse.isSuccessful) {
                    routineTriggerDao.deleteById(trigger.id)
                } else {
                    wasTriggerSubmissionError.element = true
                }
            }
        }

        if (!wasTriggerSubmissionError.element) {
            // Reset only when every delete succeeded. After a delete error, the shared list keeps
            // whatever was pending.
            triggerRepositoryPendingRoutineTriggerDeletionsLiveData.postValue(emptyList())

            // A motion sensor trigger makes this a sensor based routine
            val anyTrigger = deviceFeatures.findMotionSensorFeature() != null
            // anyTrigger is updated on the server before the trigger is created, so if creation
            // fails afterwards the updated flag stays in place.
            val updateRoutineResponse = try {
                unitService.updateRoutine(
                    routineId, RoutineBody(anyTrigger = anyTrigger)
                ).execute()
            } catch (e: Exception) {
                Timber.e(e, "Error setting any trigger for boolean: ")
                triggerSubmissionFinished.postValue(
                    Resource.error(
                        e.message,
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return
            }

            val updatedRoutineResponse: RoutineResponse? = updateRoutineResponse.body()

            // A successful status with an empty body is treated as a failure too, since the body
            // is needed to rebuild the routine below.
            if (!updateRoutineResponse.isSuccessful || (updatedRoutineResponse == null)) {
                val errorMessage: String = updateRoutineResponse.errorBody()?.string() ?: "Unknown error."

                Timber.e("Error setting any trigger for boolean: " + errorMessage)
                triggerSubmissionFinished.postValue(
                    Resource.error(
                        errorMessage,
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return
            }

            // Create new routine triggers
            val createTriggerResponse = try {
                triggerService.createFeatureTrigger(
                    CreateTriggerBody(
                        pendingRoutineTrigger.deviceId,
                        routineId,
                        pendingRoutineTrigger.featureId,
                        pendingRoutineTrigger.value,
                        pendingRoutineTrigger.condition,
                        pendingRoutineTrigger.operator
                    )
                ).execute()
            } catch (e: Exception) {
                // The error is posted so an observer of setDeviceTriggerForRoutine gets a final
                // result when the create call throws.
                Timber.e(e, "Error creating routine trigger: ")
                wasTriggerSubmissionError.element = true
                triggerSubmissionFinished.postValue(
                    Resource.error(
                        e.message,
                        routineId,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return
            }

            val trigger: TriggerResponse? = createTriggerResponse.body()

            if (!wasTriggerSubmissionError.element) {
                wasTriggerSubmissionError.element = !createTriggerResponse.isSuccessful
            }

            if (createTriggerResponse.isSuccessful && (trigger != null)) {
                val triggers: MutableList<TriggerResponse> = ArrayList()
                triggers.add(trigger)

                // The routine is rebuilt from the update response with the created trigger as its
                // only trigger. saveUpdatedRoutine then writes that trigger to routineTriggerDao
                // along with the updated routine.
                val routineResponse: RoutineResponse = RoutineResponse(
                    updatedRoutineResponse.id,
                    updatedRoutineResponse.unit,
                    updatedRoutineResponse.name,
                    updatedRoutineResponse.description,
                    updatedRoutineResponse.active,
                    updatedRoutineResponse.anyTrigger,
                    updatedRoutineResponse.daysOfWeek,
                    updatedRoutineResponse.startTime,
                    updatedRoutineResponse.endTime,
                    updatedRoutineResponse.email,
                    updatedRoutineResponse.notify,
                    triggers,
                    updatedRoutineResponse.featureActions,
                    updatedRoutineResponse.featureTypeTriggers,
                    updatedRoutineResponse.allDay,
                    updatedRoutineResponse.scenes
                )

                saveUpdatedRoutine(routineResponse)
            }

            // Posts one final value: the routine id on success, or an error when the create call
            // was not successful.
            triggerSubmissionFinished.postValue(
                if (!wasTriggerSubmissionError.element) Resource.success(routineId) else Resource.error(
                    "Error creating new trigger.",
                    routineId,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
        } else {
            triggerSubmissionFinished.postValue(
                Resource.error(
                    "Error deleting routine triggers, please try again.",
                    routineId,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
        }
    }

    /**
     * Returns every motion sensor device in room order, plus the first device whose triggerTags
     * contains "Entryway Door", or null if there is none. The tagged device is not checked for a
     * door feature here.
     */
    private fun getEntrywayDoorAndMotionSensorPair(rooms: List<RoomWithDevices>): Pair<DeviceWithFeatures?, List<DeviceWithFeatures>> {
        val devices: MutableList<DeviceWithFeatures> = ArrayList()
        for (room in rooms) {
            devices.addAll(room.devices)
        }

        val allMotionSensors: MutableList<DeviceWithFeatures> = ArrayList()
        for (device in devices) {
            val motionSensorFeature: Feature? = device.findMotionSensorFeature()
            if (motionSensorFeature != null) {
                allMotionSensors.add(device)
            }
        }

        var entrywayDoorSensor: DeviceWithFeatures? = null
        for (device in devices) {
            if (device.device.triggerTags.contains("Entryway Door")) {
                entrywayDoorSensor = device
                break
            }
        }

        return Pair(entrywayDoorSensor, allMotionSensors)
    }

    /**
     * Returns the entryway switch and entryway door devices by tag; either is null when no device
     * carries that tag. A single device carrying both tags is returned in both places, since the
     * two checks are independent.
     */
    private fun getEntrywaySwitchAndDoorSensorPair(rooms: List<RoomWithDevices>): Pair<DeviceWithFeatures?, DeviceWithFeatures?> {
        var entrywayLightSwitch: DeviceWithFeatures? = null
        var entrywayDoorSensor: DeviceWithFeatures? = null
        val devices: MutableList<DeviceWithFeatures> = ArrayList()

        for (room in rooms) {
            devices.addAll(room.devices)
        }

        // The first tagged device of each kind is used
        for (device in devices) {
            if ((entrywayLightSwitch == null) && device.device.triggerTags.contains("Entryway Switch")) {
                entrywayLightSwitch = device
            }

            if ((entrywayDoorSensor == null) && device.device.triggerTags.contains("Entryway Door")) {
                entrywayDoorSensor = device
            }
        }

        return Pair(entrywayLightSwitch, entrywayDoorSensor)
    }

    /**
     * Runs on the networkIO executor. Feature type triggers cached for the routine are deleted
     * first; the error flag only moves from false to true, and one failed delete blocks every
     * creation. Creation carries on past failures, and at the end exactly one Boolean is posted,
     * true only if nothing failed. For example, with two new triggers where the first create
     * throws, the second is still created and stored, and false is posted.
     */
    private fun createFeatureTypeTriggers(
        routineId: Long,
        wasTriggerSubmissionError: Ref.BooleanRef,
        triggerSubmissionFinished: MutableLiveData<Boolean>,
        featureTypeTriggersToProcess: List<PendingFeatureTypeTrigger>
    ) {

        val existingFeatureTypeTriggers: List<FeatureTypeTrigger>? =
            featureTypeTriggerDao.getByRoutine(
                routineId
            )

        if (existingFeatureTypeTriggers != null) {
            for (trigger in existingFeatureTypeTriggers) {
                val deleteExistingFeatureTypeTriggersResponse = try {
                    triggerService.deleteFeatureTypeTrigger(
                        trigger.id
                    ).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error deleting routine trigger: ")
                    wasTriggerSubmissionError.element = true
                    continue
                }

                // An unsuccessful delete sets the flag. The local row is removed only for deletes
                // the server accepted.
                if (!wasTriggerSubmissionError.element) {
                    wasTriggerSubmissionError.element = !deleteExistingFeatureTypeTriggersResponse.isSuccessful
                }

                if (deleteExistingFeatureTypeTriggersResponse.isSuccessful) {
                    featureTypeTriggerDao.deleteById(trigger.id)
                }
            }
        }

        if (!wasTriggerSubmissionError.element) {
            // The shared pending deletions list is reset once all old feature type triggers are
            // gone.
            triggerRepositoryPendingRoutineTriggerDeletionsLiveData.postValue(emptyList())

            for (trigger in featureTypeTriggersToProcess) {
                val createTriggerResponse = try {
                    triggerService.createFeatureTypeTrigger(
                        FeatureTypeTriggerBody(
                            routineId, trigger.featureTypeCategory, trigger.value,
                            trigger.condition, trigger.operator
                        )
                    ).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error creating feature type trigger: ")
                    wasTriggerSubmissionError.element = true
                    continue
                }

                val featureTypeTrigger: FeatureTypeTriggerResponse? = createTriggerResponse.body()

                if (!wasTriggerSubmissionError.element) {
                    wasTriggerSubmissionError.element = !createTriggerResponse.isSuccessful
                }

                // Only triggers that the server created and returned are inserted locally.
                if (createTriggerResponse.isSuccessful && (featureTypeTrigger != null)) {
                    featureTypeTriggerDao.insert(
                        FeatureTypeTrigger(featureTypeTrigger)
                    )
                }
            }
        } else {
            Timber.e("Error deleting feature type triggers, please try again.")
        }

        triggerSubmissionFinished.postValue(!wasTriggerSubmissionError.element)
    }

    /**
     * Runs the device trigger step for a new routine. The routine response is saved first, which
     * also inserts the triggers in that response. Those triggers are therefore among the ones read
     * back and deleted before the draft's triggers are created. The error flag and the final
     * Boolean follow the same rules as in createFeatureTypeTriggers.
     */
    private fun createRoutineTriggers(
        routineResponse: RoutineResponse,
        wasTriggerSubmissionError: Ref.BooleanRef,
        triggerSubmissionFinished: MutableLiveData<Boolean>,
        newRoutineTriggers: List<PendingRoutineTrigger>
    ) {
        saveUpdatedRoutine(routineResponse)

        val routineId: Long = routineResponse.id
        val existingRoutineTriggers: List<RoutineTrigger>? =
            routineTriggerDao.getByRoutine(routineId)

        if (existingRoutineTriggers != null) {
            for (existingRoutineTrigger in existingRoutineTriggers) {
                val deleteExistingRoutineTriggersResponse = try {
                    triggerService.deleteFeatureTrigger(
                        existingRoutineTrigger.id
                    ).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error deleting routine trigger: ")
                    wasTriggerSubmissionError.element = true
                    continue
                }

                if (!wasTriggerSubmissionError.element) {
                    wasTriggerSubmissionError.element = !deleteExistingRoutineTriggersResponse.isSuccessful
                }

                if (deleteExistingRoutineTriggersResponse.isSuccessful) {
                    routineTriggerDao.deleteById(existingRoutineTrigger.id)
                }
            }
        }

        if (!wasTriggerSubmissionError.element) {
            triggerRepositoryPendingRoutineTriggerDeletionsLiveData.postValue(emptyList())

            for (newTrigger in newRoutineTriggers) {
                // Create new routine triggers
                val createTriggerResponse = try {
                    triggerService.createFeatureTrigger(
                        CreateTriggerBody(
                            newTrigger.deviceId, routineId,
                            newTrigger.featureId, newTrigger.value, newTrigger.condition,
                            newTrigger.operator
                        )
                    ).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error creating routine trigger: ")
                    wasTriggerSubmissionError.element = true
                    continue
                }

                val trigger: TriggerResponse? = createTriggerResponse.body()

                if (!wasTriggerSubmissionError.element) {
                    wasTriggerSubmissionError.element = !createTriggerResponse.isSuccessful
                }

                // Each created trigger is stored locally as soon as the server returns it.
                if (createTriggerResponse.isSuccessful && (trigger != null)) {
                    routineTriggerDao.insert(
                        RoutineTrigger(trigger)
                    )
                }
            }
        } else {
            Timber.e("Error deleting routine triggers, please try again.")
        }

        triggerSubmissionFinished.postValue(!wasTriggerSubmissionError.element)
    }

    /**
     * Writes a routine response into the local tables: the routine, its actions through
     * insertMissing, its device triggers and its feature type triggers. Nothing is deleted here;
     * removing old triggers is left to the paths that call deleteById.
     */
    private fun saveUpdatedRoutine(routineResponse: RoutineResponse) {
        val updatedRoutine: Routine = Routine(routineResponse)
        routineDao.insert(updatedRoutine)
        val routineActions: MutableList<RoutineAction> = ArrayList()

        for (action in routineResponse.featureActions) {
            val routineAction: RoutineAction = RoutineAction(action)
            routineActions.add(routineAction)
        }

        routineActionDao.insertMissing(routineActions)
        val routineTriggers: List<RoutineTrigger> = routineResponse.featureTriggers.map { trigger -> RoutineTrigger(trigger) }
        routineTriggerDao.insertAll(routineTriggers)
        val featureTypeTriggers: List<FeatureTypeTrigger> = routineResponse.featureTypeTriggers.map { trigger ->
            FeatureTypeTrigger(trigger)
        }

        featureTypeTriggerDao.insertAll(featureTypeTriggers)
    }

    /**
     * Scans all devices without stopping early. The result becomes true once any category matches
     * and stays true.
     */
    private fun anyMatchesAllowedTriggerCategories(devices: List<DeviceWithFeatures>): Boolean {
        var anyMatchesAllowedTriggerCategories = false
        for (device in devices) {
            if (DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES.contains(
                    device.device.category
                )
            ) {
                anyMatchesAllowedTriggerCategories = true
            }
        }
        return anyMatchesAllowedTriggerCategories
    }

    private fun getRecentRoutinesForUnit(unitId: Long): LiveData<Resource<List<RecentRoutine>>> {
        // Refetches on every load, and a fetched list replaces the stored recent routines.
        return object : NetworkBoundResource<List<RecentRoutine>, List<RecentRoutineResponse>>(executorProvider) {
            override fun saveCallResult(item: List<RecentRoutineResponse>) {
                // The old entries are deleted before the new ones are inserted, so entries missing
                // from the response are dropped.
                recentRoutineDao.deleteAllRecentRoutines()
                recentRoutineDao.insertAll(
                    item.map { recentRoutineResponse ->
                        RecentRoutine(
                            recentRoutineResponse
                        )
                    }
                )
            }

            override fun shouldFetch(data: List<RecentRoutine>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<RecentRoutineResponse>>> {
                return unitService.getRecentRoutines(unitId, 30)
            }

            override fun loadFromDb(): LiveData<List<RecentRoutine>> {
                return recentRoutineDao.getRecentRoutines()
            }
        }.asLiveData()
    }
}
