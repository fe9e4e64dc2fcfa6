/*
 * Serves device, feature, door-code and Salto mobile-key data as LiveData of Resource by combining
 * the remote APIs with the local DAOs. Reactive methods chain Transformations.switchMap over
 * upstream streams (current unit, residency, rooms, favourite assortment, API responses) and
 * answer with a MutableLiveData that they update. Imperative methods return an empty
 * MutableLiveData at once and fill it later. Their blocking Retrofit calls run on networkIO,
 * persistence runs on diskIO, and results go back through postValue. saveDevice and saveFeature
 * are the shared write path for device and feature responses. The favourites chain writes into one
 * injected, shared MutableLiveData instead of a per-call one.
 */
package com.sollarix.core.repository.device

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.network.api.AccessManagementApi
import app.network.api.DeviceApi
import app.network.api.FeatureApi
import app.network.api.SaltoSvnApi
import app.assortment.FavoriteAssortmentSource
import app.saltosvn.SaltoSvnMobileKeyDao
import app.concurrent.ExecutorProvider
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.ApiEmptyResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.saltosvn.SaltoSvnDoorAccess
import com.sollarix.core.model.saltosvn.SaltoSvnMobileKey
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.DeviceBody
import com.sollarix.core.service.request.DoorCodeDetailUpdateBody
import com.sollarix.core.service.request.FeatureBody
import com.sollarix.core.service.response.DeviceResponse
import com.sollarix.core.service.response.DoorCodeDetailResponse
import com.sollarix.core.service.response.FeatureResponse
import com.sollarix.core.service.response.SaltoSvnDoorAccessResponse
import com.sollarix.core.service.response.SaltoSvnMobileKeyResponse
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.MobileKey
import app.resource.NetworkBoundResource
import com.sollarix.core.repository.device.DeviceDao
import app.doorcode.DoorCodeDetailDao
import com.sollarix.core.repository.feature.FeatureDao
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Repository implementation wired by injection; the named MutableLiveData for ordered favourite
 * devices comes from outside, so every caller of getFavoriteDevicesForCurrentUnit and any other
 * holder of that instance see the same values.
 */
class DeviceRepositoryImpl @Inject constructor(
    internal val deviceDao: DeviceDao,
    internal val doorCodeDetailDao: DoorCodeDetailDao,
    private val featureDao: FeatureDao,
    private val saltoSvnMobileKeyDao: SaltoSvnMobileKeyDao,
    internal val accessManagementService: AccessManagementApi,
    internal val deviceService: DeviceApi,
    private val featureService: FeatureApi,
    private val saltoSvnService: SaltoSvnApi,
    private val assortmentRepository: FavoriteAssortmentSource,
    private val roomRepository: RoomRepository,
    private val unitRepository: UnitRepository,
    private val executorProvider: ExecutorProvider,
    @Named("deviceRepositoryOrderedFavoriteDevicesLiveData") private val deviceRepositoryOrderedFavoriteDevicesLiveData:
        MutableLiveData<Resource<List<DeviceWithFeatures>>>,
) : DeviceRepository {

    /**
     * Returns an empty LiveData at once; the DAO read happens on diskIO and its result arrives
     * later through postValue.
     */
    override fun getCachedSaltoSvnMobileKey(): LiveData<Resource<SaltoSvnMobileKey>> {
        val liveData = MutableLiveData<Resource<SaltoSvnMobileKey>>()

        executorProvider.diskIO()
            .execute { readCachedMobileKey(liveData) }

        return liveData
    }

    /**
     * Builds a NetworkBoundResource for one device: the database stream is the source of the
     * returned data, and a successful API response is written through saveDevice.
     */
    override fun getDevice(deviceId: Long): LiveData<Resource<DeviceWithFeatures>> {
        return object : NetworkBoundResource<DeviceWithFeatures, DeviceResponse>(executorProvider) {
            override fun saveCallResult(item: DeviceResponse) {
                saveDevice(item)
            }

            /**
             * Answers true for every cached value, null included, so the cache never stands in for
             * a network call.
             */
            override fun shouldFetch(data: DeviceWithFeatures?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<DeviceWithFeatures> {
                return deviceDao.observeDevice(deviceId)
            }

            override fun createCall(): LiveData<ApiResponse<DeviceResponse>> {
                return deviceService.getDeviceLive(deviceId)
            }
        }.asLiveData()
    }

    /**
     * Same NetworkBoundResource pattern for all door-code details of a device; responses are
     * mapped to DoorCodeDetail and handed to insertMissing, and the observed DAO query supplies
     * the result.
     */
    private fun getDoorCodeDetailsForDevice2(deviceId: Long): LiveData<Resource<List<DoorCodeDetail>>> {
        return object : NetworkBoundResource<List<DoorCodeDetail>, List<DoorCodeDetailResponse>>(
            executorProvider
        ) {
            override fun saveCallResult(item: List<DoorCodeDetailResponse>) {
                doorCodeDetailDao.insertMissing(item.map { DoorCodeDetail(it) })
            }

            override fun shouldFetch(data: List<DoorCodeDetail>?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<List<DoorCodeDetail>> {
                return doorCodeDetailDao.observeDoorCodesByDevice(deviceId)
            }

            override fun createCall(): LiveData<ApiResponse<List<DoorCodeDetailResponse>>> {
                return accessManagementService.getDoorCodeDetailsByDevice(deviceId)
            }
        }.asLiveData()
    }

    /**
     * Produces a single terminal Resource: either success with every requested device read back
     * from the database, or one error as soon as any device fetch fails.
     */
    override fun getDevices(deviceIdList: List<Long>): LiveData<Resource<List<DeviceWithFeatures>>> {
        val devicesLiveData = MutableLiveData<Resource<List<DeviceWithFeatures>>>()

        executorProvider.networkIO()
            .execute { fetchDevicesByIds(deviceIdList, devicesLiveData) }

        return devicesLiveData
    }

    /**
     * Follows the current unit id: each new id restarts the favourites chain for that unit, while
     * an error or a missing id is answered from a local LiveData.
     */
    override fun getFavoriteDevicesForCurrentUnit(
        shouldFetchFromNetwork: Boolean
    ): LiveData<Resource<List<DeviceWithFeatures>>> {
        val devicesLiveData = MutableLiveData<Resource<List<DeviceWithFeatures>>>()

        // switchMap drops the previous unit's favourites stream whenever the unit id emits again,
        // so results for an old unit stop reaching observers.
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitIdResource ->
            val unitId = unitIdResource.data

            // Error case keeps the upstream message and code, falling back to UNKNOWN_ERROR_CODE
            // when the unit stream gave none; data is an empty list rather than null.
            if (unitIdResource.status == Status.ERROR) {
                devicesLiveData.value =
                    Resource.error(
                        unitIdResource.message,
                        emptyList(),
                        unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )

                devicesLiveData
            } else if (unitId == null) {
                // No unit id yet (for instance while loading): observers get whatever
                // devicesLiveData last held, which is nothing if no error was set before.
                devicesLiveData
            } else {
                getFavoriteDevicesForUnit2(unitId, shouldFetchFromNetwork)
            }
        }
    }

    /**
     * Loads the door accesses for the building of the current residency; the API is called once
     * per returned LiveData, on the first successful residency that has data.
     */
    override fun getSaltoDoorAccessForCurrentUser(): LiveData<Resource<List<SaltoSvnDoorAccess>>> {
        val doorAccessListLiveData = MutableLiveData<Resource<List<SaltoSvnDoorAccess>>>()
        // Local to this call and captured by the lambda below, so each returned LiveData tracks
        // its own first load.
        var currentResidencyLoaded = false

        return Transformations.switchMap(unitRepository.getCurrentResidency()) { residencyResource ->
            val residency = residencyResource.data

            if (residencyResource.status == Status.SUCCESS && residency != null) {
                // Later successful residency emissions, even with a different buildingId, reuse
                // the already-filled LiveData without a new request.
                if (currentResidencyLoaded) {
                    doorAccessListLiveData
                } else {
                    // Set before the request is made, so a second residency emission arriving
                    // while the request is pending does not start another one.
                    currentResidencyLoaded = true
                    // The API LiveData is switched into the result; mapDoorAccessResponse writes
                    // into the shared doorAccessListLiveData and returns it.
                    Transformations.switchMap(
                        saltoSvnService.getSaltoSvnDoorAccesses(residency.buildingId)
                    ) { apiResponse ->
                        mapDoorAccessResponse(doorAccessListLiveData, apiResponse)
                    }
                }
            } else {
                // Only ERROR writes a value; LOADING, or SUCCESS without data, leaves the current
                // value untouched.
                if (residencyResource.status == Status.ERROR) {
                    doorAccessListLiveData.value =
                        Resource.error(
                            residencyResource.message,
                            null,
                            residencyResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                }

                doorAccessListLiveData
            }
        }
    }

    /**
     * Mirrors getSaltoDoorAccessForCurrentUser for the building's mobile key, with the same
     * one-request-per-returned-LiveData guard; a successful key is also stored in the local cache
     * by onMobileKeyResponse.
     */
    override fun getSaltoSvnMobileKeyForCurrentBuilding(): LiveData<Resource<SaltoSvnMobileKey>> {
        val mobileKeyLiveData = MutableLiveData<Resource<SaltoSvnMobileKey>>()
        var currentResidencyLoaded = false

        return Transformations.switchMap(unitRepository.getCurrentResidency()) { residencyResource ->
            val residency = residencyResource.data

            if (residencyResource.status == Status.SUCCESS && residency != null) {
                if (currentResidencyLoaded) {
                    mobileKeyLiveData
                } else {
                    currentResidencyLoaded = true
                    Transformations.switchMap(
                        saltoSvnService.getSaltoSvnMobileKey(residency.buildingId)
                    ) { apiResponse ->
                        onMobileKeyResponse(mobileKeyLiveData, apiResponse)
                    }
                }
            } else {
                if (residencyResource.status == Status.ERROR) {
                    mobileKeyLiveData.value =
                        Resource.error(
                            residencyResource.message,
                            null,
                            residencyResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                }

                mobileKeyLiveData
            }
        }
    }

    /**
     * Narrows the device's door-code details to the entry of type UNIT; each emission of the list
     * resource is mapped by selectUnitDoorCodeDetail into one reused LiveData.
     */
    override fun getUnitDoorCodeDetailForDevice(deviceId: Long): LiveData<Resource<DoorCodeDetail>> {
        val unitDoorCodeDetailLiveData = MutableLiveData<Resource<DoorCodeDetail>>()

        return Transformations.switchMap(getDoorCodeDetailsForDevice2(deviceId)) { doorCodeDetailListResource ->
            selectUnitDoorCodeDetail(unitDoorCodeDetailLiveData, doorCodeDetailListResource)
        }
    }

    /**
     * Fetches details for several devices in one background job and posts a single result; nothing
     * is written to the database on this path.
     */
    override fun getUnitDoorCodeDetailsForDevices(
        deviceIdList: List<Long>
    ): LiveData<Resource<List<DoorCodeDetail>>> {
        val unitDoorCodeDetailsLiveData = MutableLiveData<Resource<List<DoorCodeDetail>>>()

        executorProvider.networkIO()
            .execute { fetchDoorCodeDetailsForDevices(deviceIdList, unitDoorCodeDetailsLiveData) }

        return unitDoorCodeDetailsLiveData
    }

    /**
     * Posts true only after the server accepted the move and the returned device was saved; any
     * exception or unsuccessful response posts false.
     */
    override fun moveDeviceToRoom(deviceId: Long, roomId: Long): LiveData<Boolean> {
        val deviceMovedLiveData = MutableLiveData<Boolean>()

        executorProvider.networkIO().execute { performMoveDevice(deviceId, roomId, deviceMovedLiveData) }

        return deviceMovedLiveData
    }

    /**
     * Starts on diskIO because it must first read the device and its features from the database
     * before any network request.
     */
    override fun setOutletAsLight(deviceId: Long, on: Boolean): LiveData<Boolean> {
        val deviceLightFeatureUpdated = MutableLiveData<Boolean>()

        executorProvider.diskIO()
            .execute { updateOutletLight(deviceId, deviceLightFeatureUpdated, on) }

        return deviceLightFeatureUpdated
    }

    override fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean> {
        return assortmentRepository.toggleFavoriteDevice(deviceId)
    }

    /**
     * Builds the mobile key from the string and starts a BLE opening with the listener wrapped in
     * SaltoUnlockCallbacks; a JustinException from either step is reported as onFailure and
     * nothing else is called.
     */
    override fun unlockSaltoSvnLock(
        key: String,
        context: Context,
        unlockStateListener: DeviceRepository.UnlockStateListener
    ) {
        try {
            val mobileKey = MobileKey(key)
            JustinBle.getInstance(context)
                .startOpening(mobileKey, SaltoUnlockCallbacks(unlockStateListener))
        } catch (ex: JustinException) {
            unlockStateListener.onFailure()
        }
    }

    /**
     * Sends only the new name; on success the returned device is saved on diskIO, and
     * success(true) is emitted without waiting for that save.
     */
    override fun updateDeviceName(
        deviceId: Long,
        updatedDeviceName: String
    ): LiveData<Resource<Boolean>> {
        val deviceNameUpdatedLiveData = MutableLiveData<Resource<Boolean>>()

        return Transformations.switchMap(
            deviceService.updateDevice(
                deviceId,
                DeviceBody(name = updatedDeviceName)
            )
        ) { apiResponse ->
            onDeviceNameUpdated(deviceNameUpdatedLiveData, apiResponse)
        }
    }

    /**
     * Same flow as updateDeviceName but the body carries both name and icon.
     */
    override fun updateDeviceNameAndIcon(
        deviceId: Long,
        updatedDeviceName: String,
        updatedIconName: String
    ): LiveData<Resource<Boolean>> {
        val deviceNameIconUpdatedLiveData = MutableLiveData<Resource<Boolean>>()

        return Transformations.switchMap(
            deviceService.updateDevice(
                deviceId,
                DeviceBody(name = updatedDeviceName, icon = updatedIconName)
            )
        ) { apiResponse ->
            onDeviceNameIconUpdated(deviceNameIconUpdatedLiveData, apiResponse)
        }
    }

    /**
     * Success is confirmed from the database rather than the API reply: after the server accepts
     * the request, the method waits for the stored door-code detail to show newPinCode, or reports
     * the stored state once the time limit has passed.
     */
    override fun updateUnitDoorCodeForDevice(
        deviceId: Long,
        newPinCode: String
    ): LiveData<Resource<Boolean>> {
        val doorCodeUpdatedLiveData = MutableLiveData<Resource<Boolean>>()

        // Shared between the timer runnable and the database observer below; set when a matching
        // pin is seen, so the delayed runnable then posts nothing.
        var doorCodeUpdateSuccess = false
        // Set once the observer itself decides the wait has run out, after which further database
        // emissions are ignored.
        var doorCodeUpdateTimedOut = false

        return Transformations.switchMap(
            accessManagementService.updateDoorCodeDetail(
                deviceId,
                DoorCodeDetailUpdateBody(newPinCode)
            )
        ) { apiResponse ->
            if (apiResponse is ApiEmptyResponse ||
                apiResponse is ApiSuccessResponse
            ) {
                // Reference point for the observer's own timeout check, taken when the server
                // response arrives.
                val timeoutStartTime = System.currentTimeMillis()
                // Delayed fallback. Example: server accepts at t=0 and no matching pin is
                // observed; at t=20 s this reads the stored detail and posts success(false) if its
                // pin still differs, success(true) if it now matches, or an error if no detail
                // exists.
                val runnableCode = Runnable {
                    // The DAO read is blocking, so it runs on diskIO instead of on the timer
                    // handler's thread.
                    executorProvider.diskIO().execute {
                        // Skipped when the observer already reported success, which avoids posting
                        // a second result.
                        if (!doorCodeUpdateSuccess) {
                            Timber.e("In the no response runnable")
                            val updatedDoorCodeDetail =
                                doorCodeDetailDao.getDoorCodeDetail(deviceId)

                            if (updatedDoorCodeDetail == null) {
                                doorCodeUpdatedLiveData.postValue(
                                    Resource.error(
                                        "No such door code detail exists.",
                                        false,
                                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                                    )
                                )
                            } else {
                                doorCodeUpdatedLiveData.postValue(
                                    Resource.success(
                                        updatedDoorCodeDetail.pinCode == newPinCode
                                    )
                                )
                            }
                        }
                    }
                }

                // Give the door code update 20 seconds before reporting the stored state
                Timber.e("Starting the no response runnable")
                // Scheduled on the handler from timerHandler, which is used here only as a delay
                // source; the database work happens in the runnable's diskIO task.
                executorProvider.timerHandler()
                    .postDelayed(
                        runnableCode,
                        20000L
                    )

                // Observes the stored door-code detail for this device; the pin is expected to
                // change there once the new code has been saved locally.
                Transformations.switchMap(doorCodeDetailDao.observeDoorCodeDetail(deviceId)) { updatedDoorCodeDetail ->
                    Timber.e("In the door code detail response")
                    Timber.e("$updatedDoorCodeDetail")
                    // After a timeout has been reported, further emissions change nothing.
                    if (!doorCodeUpdateTimedOut) {
                        // Example: emissions at t=5 s with the old pin do nothing; an emission at
                        // t=12 s with the new pin posts success(true) and marks success so the
                        // runnable stays silent.
                        if (updatedDoorCodeDetail?.pinCode == newPinCode) {
                            doorCodeUpdateSuccess = true
                            doorCodeUpdatedLiveData.postValue(
                                Resource.success(true)
                            )
                        } else {
                            val currentTime = System.currentTimeMillis()
                            // The observer only notices the limit when the DAO emits again;
                            // without a late emission the delayed runnable supplies the result
                            // instead.
                            if (currentTime >= timeoutStartTime + 20000L) {
                                doorCodeUpdateTimedOut = true
                                doorCodeUpdatedLiveData.postValue(
                                    Resource.error(
                                        "Door code update timed out",
                                        false,
                                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                                    )
                                )
                            }
                        }
                    }

                    doorCodeUpdatedLiveData
                }
            } else {
                // ApiEmptyResponse was handled as acceptance above, so only an error response
                // writes a value here; other response types return the LiveData unchanged.
                if (apiResponse is ApiErrorResponse) {
                    doorCodeUpdatedLiveData.value = Resource.error(
                        apiResponse.errorMessage,
                        false,
                        apiResponse.errorCode
                    )
                }

                doorCodeUpdatedLiveData
            }
        }
    }

    /**
     * Second stage of the favourites chain: reacts to the unit's rooms, then to its favourite
     * assortment.
     */
    private fun getFavoriteDevicesForUnit2(
        unitId: Long,
        shouldFetchFromNetwork: Boolean
    ): LiveData<Resource<List<DeviceWithFeatures>>> {
        return Transformations.switchMap(
            roomRepository.getUnorderedRoomsForUnit(
                unitId,
                shouldFetchFromNetwork
            )
        ) { roomListResource ->
            onRoomsLoadedForUnit(unitId, roomListResource)
        }
    }

    /**
     * Errors and missing rooms are written to or answered with the shared favourites LiveData, so
     * every observer of that instance sees them.
     */
    private fun onRoomsLoadedForUnit(
        unitId: Long,
        roomListResource: Resource<List<RoomWithDevices>>
    ): LiveData<Resource<List<DeviceWithFeatures>>> {
        val roomList = roomListResource.data

        return if (roomListResource.status == Status.ERROR) {
            deviceRepositoryOrderedFavoriteDevicesLiveData.value =
                Resource.error(
                    roomListResource.message,
                    null,
                    roomListResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )

            deviceRepositoryOrderedFavoriteDevicesLiveData
        } else if (roomList == null) {
            deviceRepositoryOrderedFavoriteDevicesLiveData
        } else {
            // Each assortment emission re-sorts with the room list captured in this closure; a
            // newer room list arrives through a new switchMap call from
            // getFavoriteDevicesForUnit2.
            Transformations.switchMap(assortmentRepository.observeFavoriteScene(unitId)) { assortmentResource ->
                onAssortmentLoaded(roomList, assortmentResource)
            }
        }
    }

    /**
     * Only SUCCESS triggers sorting, which runs on diskIO and posts to the shared LiveData later;
     * the same instance is returned at once, still holding its previous value.
     */
    private fun onAssortmentLoaded(
        roomList: List<RoomWithDevices>,
        assortmentResource: Resource<Assortment?>
    ): LiveData<Resource<List<DeviceWithFeatures>>> {
        return if (assortmentResource.status == Status.SUCCESS) {
            val assortment = assortmentResource.data

            executorProvider.diskIO()
                .execute { sortDevicesByAssortment(assortment, roomList) }

            deviceRepositoryOrderedFavoriteDevicesLiveData
        } else {
            // A LOADING status keeps the previous favourites visible instead of clearing them.
            if (assortmentResource.status == Status.ERROR) {
                deviceRepositoryOrderedFavoriteDevicesLiveData.value =
                    Resource.error(
                        assortmentResource.message,
                        null,
                        assortmentResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
            }

            deviceRepositoryOrderedFavoriteDevicesLiveData
        }
    }

    /**
     * Flattens the devices of all rooms and keeps only those whose id appears in the assortment,
     * ordered by position there. Example: sortedIds [7, 3] gives indices 7→0 and 3→1; devices 3, 5
     * and 7 become [7, 3]. A null assortment yields an empty list.
     */
    private fun sortDevicesByAssortment(assortment: Assortment?, roomList: List<RoomWithDevices>) {
        if (assortment != null) {
            val deviceList = mutableListOf<DeviceWithFeatures>()

            roomList.forEach { room -> deviceList.addAll(room.devices) }

            // Ids are matched by their string form; if an id appears twice, associate keeps the
            // index of its last occurrence.
            val sortedIndices = assortment.sortedIds.withIndex().associate { it.value to it.index }

            // Device ids are compared as strings against the assortment keys; a device listed in
            // two rooms would appear twice in the result.
            val sortedFavoriteDevices =
                deviceList.filter { device -> sortedIndices.containsKey(device.device.id.toString()) }
                    .sortedWith(compareBy(nullsLast<Int>()) { sortedIndices[it.device.id.toString()] })

            deviceRepositoryOrderedFavoriteDevicesLiveData.postValue(Resource.success(sortedFavoriteDevices))
        } else {
            deviceRepositoryOrderedFavoriteDevicesLiveData.postValue(Resource.success(emptyList()))
        }
    }

    /**
     * Any status other than ERROR becomes success, so an interim emission gives success with the
     * first UNIT detail of whatever list is present, or with null when there is none.
     */
    private fun selectUnitDoorCodeDetail(
        unitDoorCodeDetailLiveData: MutableLiveData<Resource<DoorCodeDetail>>,
        doorCodeDetailListResource: Resource<List<DoorCodeDetail>>
    ): LiveData<Resource<DoorCodeDetail>> {
        val unitDoorCodeDetailResource = if (doorCodeDetailListResource.status == Status.ERROR) {
            Resource.error(
                doorCodeDetailListResource.message,
                null,
                doorCodeDetailListResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        } else {
            val doorCodeDetailList = doorCodeDetailListResource.data
            val unitDoorCodeDetail =
                doorCodeDetailList?.firstOrNull { it.type == DoorCodeDetailType.UNIT }

            Resource.success(unitDoorCodeDetail)
        }

        unitDoorCodeDetailLiveData.value = unitDoorCodeDetailResource
        return unitDoorCodeDetailLiveData
    }

    /**
     * Success maps every response item to a SaltoSvnDoorAccess; an error carries an empty list;
     * any other response type (such as an empty one) leaves the current value unchanged.
     */
    private fun mapDoorAccessResponse(
        doorAccessListLiveData: MutableLiveData<Resource<List<SaltoSvnDoorAccess>>>,
        apiResponse: ApiResponse<List<SaltoSvnDoorAccessResponse>>
    ): LiveData<Resource<List<SaltoSvnDoorAccess>>> {
        doorAccessListLiveData.value = if (apiResponse is ApiSuccessResponse) {
            Resource.success(
                apiResponse.body.map { SaltoSvnDoorAccess(it) }
            )
        } else if (apiResponse is ApiErrorResponse) {
            Resource.error(
                apiResponse.errorMessage,
                emptyList(),
                apiResponse.errorCode
            )
        } else {
            return doorAccessListLiveData
        }

        return doorAccessListLiveData
    }

    /**
     * A successful key is persisted on diskIO before it is posted, so observers see success only
     * after the cache is written; errors are set directly on the calling thread.
     */
    private fun onMobileKeyResponse(
        mobileKeyLiveData: MutableLiveData<Resource<SaltoSvnMobileKey>>,
        apiResponse: ApiResponse<SaltoSvnMobileKeyResponse>
    ): LiveData<Resource<SaltoSvnMobileKey>> {
        if (apiResponse is ApiSuccessResponse) {
            val saltoMobileKey = SaltoSvnMobileKey(apiResponse.body)

            executorProvider.diskIO().execute { storeMobileKey(saltoMobileKey, mobileKeyLiveData) }
        } else if (apiResponse is ApiErrorResponse) {
            mobileKeyLiveData.value =
                Resource.error(
                    apiResponse.errorMessage,
                    null,
                    apiResponse.errorCode
                )
        }

        return mobileKeyLiveData
    }

    /**
     * Clears the table before inserting, so the cache holds the newest key instead of adding to
     * earlier ones; this must run off the main thread because the DAO calls block.
     */
    private fun storeMobileKey(
        mobileKey: SaltoSvnMobileKey,
        mobileKeyLiveData: MutableLiveData<Resource<SaltoSvnMobileKey>>
    ) {
        saltoSvnMobileKeyDao.deleteAll()
        saltoSvnMobileKeyDao.insert(mobileKey)

        mobileKeyLiveData.postValue(Resource.success(mobileKey))
    }

    /**
     * Blocking read meant for diskIO; a missing key is reported as an error with
     * UNKNOWN_ERROR_CODE rather than as success with null.
     */
    private fun readCachedMobileKey(cachedMobileKeyLiveData: MutableLiveData<Resource<SaltoSvnMobileKey>>) {
        val cachedKey = saltoSvnMobileKeyDao.get()

        cachedMobileKeyLiveData.postValue(
            if (cachedKey == null) {
                Resource.error("Cached key not present.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            } else {
                Resource.success(cachedKey)
            }
        )
    }

    /**
     * Success saves the returned device in the background and reports true immediately; an empty
     * response returns the LiveData without changing it.
     */
    private fun onDeviceNameUpdated(
        deviceNameUpdatedLiveData: MutableLiveData<Resource<Boolean>>,
        apiResponse: ApiResponse<DeviceResponse>
    ): LiveData<Resource<Boolean>> {
        val deviceNameUpdatedResource = if (apiResponse is ApiSuccessResponse) {
            executorProvider.diskIO().execute { saveDevice(apiResponse.body) }
            Resource.success(true)
        } else {
            if (apiResponse is ApiErrorResponse) {
                Resource.error(apiResponse.errorMessage, false, apiResponse.errorCode)
            } else {
                return deviceNameUpdatedLiveData
            }
        }

        deviceNameUpdatedLiveData.value = deviceNameUpdatedResource
        return deviceNameUpdatedLiveData
    }

    /**
     * Same handling as onDeviceNameUpdated, kept separate for the name-and-icon update.
     */
    private fun onDeviceNameIconUpdated(
        deviceNameIconUpdatedLiveData: MutableLiveData<Resource<Boolean>>,
        apiResponse: ApiResponse<DeviceResponse>
    ): LiveData<Resource<Boolean>> {
        val deviceNameIconUpdatedResource = if (apiResponse is ApiSuccessResponse) {
            executorProvider.diskIO().execute { saveDevice(apiResponse.body) }
            Resource.success(true)
        } else {
            if (apiResponse is ApiErrorResponse) {
                Resource.error(apiResponse.errorMessage, false, apiResponse.errorCode)
            } else {
                return deviceNameIconUpdatedLiveData
            }
        }

        deviceNameIconUpdatedLiveData.value = deviceNameIconUpdatedResource
        return deviceNameIconUpdatedLiveData
    }

    /**
     * Shared write path: stores the device row first, then each of its features through
     * saveFeature; callers run it on diskIO.
     */
    internal fun saveDevice(deviceResponse: DeviceResponse) {
        deviceDao.saveDevice(Device(deviceResponse))
        deviceResponse.features.forEach { saveFeature(it) }
    }

    /**
     * Reads the stored feature first so the Feature constructor can take the persisted copy into
     * account when building the row to save.
     */
    private fun saveFeature(featureResponse: FeatureResponse) {
        val persistedFeature = featureDao.getFeature(featureResponse.id)
        val feature = Feature(featureResponse, persistedFeature)

        featureDao.saveFeature(feature)
    }

    /**
     * Runs on networkIO and makes one blocking request per id, in order. The first exception or
     * unsuccessful response posts an error and ends the job, and the responses already received
     * are discarded. Example: for ids [1, 2, 3], a failure on 2 posts an error and device 1 is not
     * saved.
     */
    private fun fetchDevicesByIds(
        deviceIdList: List<Long>,
        deviceListSubscription: MutableLiveData<Resource<List<DeviceWithFeatures>>>
    ) {
        val deviceResponseList = mutableListOf<DeviceResponse>()

        deviceIdList.forEach { deviceId ->
            val response =
                try {
                    deviceService.getDevice(deviceId).execute()
                } catch (ex: Exception) {
                    deviceListSubscription.postValue(
                        Resource.error(
                            "Error grabbing device data for device $deviceId",
                            emptyList(),
                            SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    )
                    return
                }

            val body = response.body()
            if (response.isSuccessful && body != null) {
                deviceResponseList.add(body)
            } else {
                // The server's error body becomes the message and may be null; the code is always
                // UNKNOWN_ERROR_CODE here.
                val errorMessage = response.errorBody()?.string()
                deviceListSubscription.postValue(
                    Resource.error(
                        errorMessage,
                        emptyList(),
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )

                return
            }
        }

        // Persisting happens only after every fetch succeeded; an empty id list still reaches this
        // step and saves nothing.
        executorProvider.diskIO()
            .execute { storeDevicesAndLoad(deviceResponseList, deviceIdList, deviceListSubscription) }
    }

    /**
     * The result is read back from the database by id rather than built from the responses, so it
     * includes the features that were just stored.
     */
    private fun storeDevicesAndLoad(
        deviceResponseList: List<DeviceResponse>,
        deviceIdList: List<Long>,
        deviceListSubscription: MutableLiveData<Resource<List<DeviceWithFeatures>>>
    ) {
        deviceResponseList.forEach { saveDevice(it) }

        val devices = deviceDao.getDevicesWithFeatures(deviceIdList)

        deviceListSubscription.postValue(Resource.success(devices))
    }

    /**
     * For each device, keeps only the first detail of type UNIT; devices without one are skipped,
     * so the result can be shorter than the id list. The first failure stops the loop, and its
     * error replaces any details already collected.
     */
    private fun fetchDoorCodeDetailsForDevices(
        deviceIdList: List<Long>,
        unitDoorCodeDetailsLiveData: MutableLiveData<Resource<List<DoorCodeDetail>>>
    ) {
        val doorCodeDetailList = mutableListOf<DoorCodeDetail>()
        var errorResource: Resource<List<DoorCodeDetail>>? = null

        for (deviceId in deviceIdList) {
            val doorCodeDetailsCall: Response<List<DoorCodeDetailResponse>>
            doorCodeDetailsCall = try {
                accessManagementService.fetchDoorCodeDetailsByDevice(deviceId).execute()
            } catch (ex: Exception) {
                errorResource = Resource.error(
                    ex.message ?: "Unknown error",
                    emptyList(),
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )

                break
            }

            val response = doorCodeDetailsCall.body()
            if (doorCodeDetailsCall.isSuccessful && response != null) {
                val mappedDoorCodeDetailList = response.map { DoorCodeDetail(it) }
                val unitDoorCode =
                    mappedDoorCodeDetailList.firstOrNull { it.type == DoorCodeDetailType.UNIT }

                if (unitDoorCode != null) {
                    doorCodeDetailList.add(unitDoorCode)
                }
            } else {
                val error = doorCodeDetailsCall.errorBody()?.string()
                errorResource = Resource.error(error, emptyList(), SollarixErrorCode.UNKNOWN_ERROR_CODE)
                break
            }
        }

        // Exactly one post per job: the recorded error, or success with the collected list, which
        // is empty for an empty id list.
        unitDoorCodeDetailsLiveData.postValue(errorResource ?: Resource
            .success(doorCodeDetailList))
    }

    /**
     * The request runs on networkIO, and the response is handed to diskIO because a successful
     * move is saved through saveDevice.
     */
    private fun performMoveDevice(
        deviceId: Long,
        roomId: Long,
        deviceMovedLiveData: MutableLiveData<Boolean>
    ) {
        val call: Response<DeviceResponse>

        try {
            call = deviceService.moveDeviceToRoom(deviceId, roomId).execute()
        } catch (ex: Exception) {
            Timber.e(ex, "Error moving device: ")

            deviceMovedLiveData.postValue(false)
            return
        }

        executorProvider.diskIO()
            .execute { handleMoveDeviceResponse(call, deviceMovedLiveData) }
    }

    /**
     * An unsuccessful status, or a successful one without a body, posts false and saves nothing.
     */
    private fun handleMoveDeviceResponse(
        responseCall: Response<DeviceResponse>,
        deviceMovedLiveData: MutableLiveData<Boolean>
    ) {
        var isSuccessful = false
        val response = responseCall.body()

        if (responseCall.isSuccessful && response != null) {
            saveDevice(response)
            isSuccessful = true
        }

        deviceMovedLiveData.postValue(isSuccessful)
    }

    /**
     * Reads the device on diskIO and picks its first settable feature of type Outlet with event
     * type OnOff. If the device is missing, its category is neither OUTLET nor PLUG_IN_OUTLET, or
     * no such feature exists, it posts false without any network call.
     */
    private fun updateOutletLight(
        deviceId: Long,
        deviceLightFeatureUpdated: MutableLiveData<Boolean>,
        on: Boolean
    ) {
        val deviceWithFeatures = deviceDao.getDeviceWithFeatures(deviceId)
        val featureToUpdate =
            deviceWithFeatures?.features?.firstOrNull { feature ->
                feature.featureTypeName == "Outlet" &&
                    feature.eventTypeName == "OnOff" &&
                    feature.featureTypeSettable == true
            }
        val category = deviceWithFeatures?.device?.category

        if (deviceWithFeatures == null ||
            (category != DeviceCategory.OUTLET && category != DeviceCategory.PLUG_IN_OUTLET) ||
            featureToUpdate == null
        ) {
            deviceLightFeatureUpdated.postValue(false)
            return
        }

        executorProvider.networkIO()
            .execute { sendLightFeatureUpdate(featureToUpdate, on, deviceLightFeatureUpdated) }
    }

    /**
     * Sends the on/off value for the chosen feature on networkIO; an exception posts false,
     * otherwise the response is processed on diskIO.
     */
    private fun sendLightFeatureUpdate(
        featureToUpdate: Feature,
        on: Boolean,
        deviceLightFeatureUpdated: MutableLiveData<Boolean>
    ) {
        val call: Response<FeatureResponse>

        try {
            call = featureService.updateFeature(featureToUpdate.id, FeatureBody(on)).execute()
        } catch (ex: Exception) {
            Timber.e(ex, "Error update feature light boolean: ")
            deviceLightFeatureUpdated.postValue(false)
            return
        }

        executorProvider.diskIO()
            .execute { handleFeatureUpdateResponse(call, deviceLightFeatureUpdated) }
    }

    /**
     * A successful response with a body is merged into the stored feature through saveFeature
     * before true is posted; anything else posts false.
     */
    private fun handleFeatureUpdateResponse(
        responseCall: Response<FeatureResponse>,
        deviceLightFeatureUpdated: MutableLiveData<Boolean>
    ) {
        var isSuccessful = false
        val response = responseCall.body()

        if (responseCall.isSuccessful && response != null) {
            saveFeature(response)
            isSuccessful = true
        }

        deviceLightFeatureUpdated.postValue(isSuccessful)
    }
}
