/*
 * Keeps guest records and their virtual keys in step between the access-management and unit
 * services and the local DAOs, exposing each operation as LiveData of Resource. Reads go through
 * NetworkBoundResource objects that load from guestDao and can refresh from the network, while
 * writes call the API and then persist the response on the disk executor through saveGuests and
 * saveVirtualKeys. Multi-step operations, such as creating a guest for the current unit or
 * updating a guest's details, are chained with nested Transformations.switchMap calls, and every
 * stage reports to one result LiveData created for that call. A separate MutableLiveData holds a
 * PendingGuest draft between saveGuestBeingCreatedTemporarily and deleteGuestBeingCreated.
 */
package app.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.dao.accessoption.BuildingAccessOptionDao
import app.dao.accessoption.VirtualKeyAccessOptionDao
import app.network.api.AccessManagementApi
import app.network.api.UnitApi as UnitService
import app.virtualkey.VirtualKeyDao
import app.concurrent.ExecutorProvider
import com.sollarix.core.livedata.api.ApiEmptyResponse
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption
import com.sollarix.core.model.guest.Guest
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.repository.guest.GuestRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.repository.virtualkey.VirtualKeyCreator
import com.sollarix.core.repository.virtualkey.VirtualKeyRepository
import com.sollarix.core.service.request.GuestBody
import com.sollarix.core.service.response.GuestResponse
import com.sollarix.core.service.response.VirtualKeyResponse
import com.sollarix.core.util.TimeUtils
import app.resource.NetworkBoundResource
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Implementation of [GuestRepository]
 */
class GuestRepositoryImpl @Inject constructor(
    private val executorProvider: ExecutorProvider,
    private val buildingAccessOptionDao: BuildingAccessOptionDao,
    private val guestDao: GuestDao,
    private val virtualKeyAccessOptionDao: VirtualKeyAccessOptionDao,
    private val virtualKeyDao: VirtualKeyDao,
    private val unitRepository: UnitRepository,
    private val virtualKeyRepository: VirtualKeyRepository,
    private val accessManagementService: AccessManagementApi,
    private val unitService: UnitService) : GuestRepository {

    /**
     * Draft shared by getGuestBeingCreated, saveGuestBeingCreatedTemporarily and
     * deleteGuestBeingCreated; its value is null until a draft is saved and again after it is
     * deleted.
     */
    private val guestBeingCreatedLiveData: MutableLiveData<PendingGuest> = MutableLiveData()

    /**
     * Hands out the mutable instance itself, so callers can both observe the draft and set it
     * directly.
     */
    override fun getGuestBeingCreated(): MutableLiveData<PendingGuest> {
        return guestBeingCreatedLiveData
    }

    /**
     * Sends the guest to the API under the given residency and maps the reply to a Resource
     * holding the server-assigned guest id. The row is saved on the disk executor, so the id can
     * be emitted before the local insert has finished.
     */
    private fun createPendingGuest(residencyId: Long, pendingGuest: PendingGuest): LiveData<Resource<Long>> {
        val liveData = MutableLiveData<Resource<Long>>()
        // The block runs again for each API emission and always returns the same liveData, so
        // observers see every result as an update of one stream.
        return Transformations.switchMap(accessManagementService.createGuest(GuestBody(residencyId,
                pendingGuest.firstName, pendingGuest.lastName, pendingGuest.phone, pendingGuest.email))) { response ->
            if (response is ApiSuccessResponse) {
                val guestResponse = response.body
                executorProvider.diskIO().execute { saveGuests(listOf(guestResponse)) }
                // setValue is usable here because switchMap invokes this block on the main thread.
                liveData.value = Resource.success(guestResponse.id)
            } else {
                // Any response that is not a success, including an empty one, ends up here; with
                // no ApiErrorResponse the message is null and the code is UNKNOWN_ERROR_CODE.
                liveData.value = Resource.error((response as? ApiErrorResponse)?.errorMessage, null,
                        (response as? ApiErrorResponse)?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
            liveData
        }
    }

    /**
     * Creates the keys one at a time on the network executor and emits one Boolean Resource:
     * success(true) once every key is created, or the first failure. For example, with three keys
     * where the second fails, the first is saved, the error is posted and the third is never sent.
     */
    private fun createPendingVirtualKeys(residencyId: Long, pendingVirtualKeys: List<PendingVirtualKey>): LiveData<Resource<Boolean>> {
        val pendingVirtualKeyCreationLiveData = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO().execute {
            pendingVirtualKeys.forEach { pendingVirtualKey ->
                val virtualKeyResource = VirtualKeyCreator.instance.createVirtualKey(residencyId,
                        pendingVirtualKey, accessManagementService)
                val virtualKeyResponse = virtualKeyResource.data
                if (virtualKeyResource.status == Status.SUCCESS && virtualKeyResponse != null) {
                    // Each created key is stored on the disk executor independently, so storage
                    // can lag behind the final success value.
                    executorProvider.diskIO().execute { saveVirtualKeys(virtualKeyResponse) }
                } else {
                    pendingVirtualKeyCreationLiveData.postValue(Resource.error(virtualKeyResource.message, false,
                            virtualKeyResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    // Returns from the executor lambda, not just the forEach, which skips the
                    // remaining keys and the success post below.
                    return@execute
                }
            }
            // Also reached for an empty list, which therefore reports success(true) without any
            // network call.
            pendingVirtualKeyCreationLiveData.postValue(Resource.success(true))
        }
        return pendingVirtualKeyCreationLiveData
    }

    /**
     * The unit's guest list as a NetworkBoundResource whose observed data always comes from
     * guestDao.
     */
    private fun getGuestsForUnit(unitId: Long, shouldFetchFromNetwork: Boolean):
            LiveData<Resource<List<GuestWithVirtualKeys>>> {
        return object: NetworkBoundResource<List<GuestWithVirtualKeys>, List<GuestResponse>>(executorProvider) {
            override fun saveCallResult(item: List<GuestResponse>) {
                // The DAO refresh and key deletion run before saveGuests so the inserts start from
                // whatever state those two calls leave.
                guestDao.refresh()
                virtualKeyDao.deleteAll()
                saveGuests(item)
            }

            override fun shouldFetch(data: List<GuestWithVirtualKeys>?): Boolean {
                // Fetches when the caller forces it or when nothing is cached; a non-null empty
                // list counts as cached.
                return shouldFetchFromNetwork || data == null
            }

            override fun createCall(): LiveData<ApiResponse<List<GuestResponse>>> {
                return unitService.getUnitGuests(unitId)
            }

            override fun loadFromDb(): LiveData<List<GuestWithVirtualKeys>> {
                return guestDao.observeGuestsWithVirtualKeys(unitId)
            }
        }.asLiveData()
    }

    /**
     * Writes the guest rows first, then each guest's nested virtual keys with their access
     * options.
     */
    private fun saveGuests(guests: List<GuestResponse>) {
        guestDao.insertMissing(guests.map { Guest(it) })
        guests.forEach {
            it.virtualKeys.forEach(::saveVirtualKeys)
        }
    }

    /**
     * Stores one key, inserts its building access options, then deletes and re-inserts the key's
     * links to options, so the links follow response.accessOptions. For example, if a key was
     * linked to options 1 and 2 and the response lists only 2, the delete removes both links and
     * the insert restores only 2.
     */
    private fun saveVirtualKeys(response: VirtualKeyResponse) {
        virtualKeyDao.insert(VirtualKey(response))
        val accessOptions = response.accessOptions
        buildingAccessOptionDao.insertMissing(accessOptions.map { BuildingAccessOption(it) })
        virtualKeyAccessOptionDao.deleteByVirtualKeyId(response.id)
        virtualKeyAccessOptionDao.insertMissing(accessOptions.map {
            VirtualKeyAccessOption(response.id, it)
        })
    }

    /**
     * Follows the current unit id and switches to that unit's guest stream each time the id
     * resource emits.
     */
    override fun getGuestsForCurrentUnit(shouldFetchFromNetwork: Boolean): LiveData<Resource<List<GuestWithVirtualKeys>>> {
        val guestsForCurrentUnitLiveData = MutableLiveData<Resource<List<GuestWithVirtualKeys>>>()
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { currentUnitIdResource ->
            val unitId = currentUnitIdResource.data
            // Only a successful id with data loads guests; a loading id changes nothing, and an
            // error is forwarded below.
            if (currentUnitIdResource.status == Status.SUCCESS && unitId != null) {
                return@switchMap getGuestsForUnit(unitId, shouldFetchFromNetwork)
            } else {
                if (currentUnitIdResource.status == Status.ERROR) {
                    guestsForCurrentUnitLiveData.value = Resource.error(currentUnitIdResource.message, null,
                            currentUnitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
            }
            // The same holder is returned for loading and error, so while the unit id is loading
            // observers keep whatever that holder last held.
            return@switchMap guestsForCurrentUnitLiveData
        }
    }

    /**
     * Runs three dependent steps: resolve the current residency, create the guest, then create its
     * virtual key, reporting the chain's outcome as one Boolean Resource. A failure at any stage
     * sets an error on guestCreationErrorLiveData and stops the chain there.
     */
    override fun createGuestForCurrentUnit(pendingGuest: PendingGuest, pendingVirtualKey: PendingVirtualKey):
            LiveData<Resource<Boolean>> {
        val guestCreationErrorLiveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(unitRepository.getCurrentResidencyId()) { currentResidencyIdResource ->
            val residencyId = currentResidencyIdResource.data
            if (currentResidencyIdResource.status == Status.SUCCESS && residencyId != null) {
                // Because of the nesting, each successful residency emission starts a new guest
                // creation request.
                return@switchMap Transformations.switchMap(createPendingGuest(residencyId, pendingGuest)) { guestIdResource ->
                    val guestId = guestIdResource.data
                    if (guestIdResource.status == Status.SUCCESS && guestId != null) {
                        return@switchMap Transformations.switchMap(virtualKeyRepository
                                .createVirtualKeyForCurrentUnit(guestId, pendingVirtualKey)) { virtualKeyIdResource ->
                            val virtualKeyId = virtualKeyIdResource.data
                            if (virtualKeyIdResource.status == Status.SUCCESS && virtualKeyId != null) {
                                // Success is reported only once the key has an id. If key creation
                                // fails, the guest created in the previous step stays in place and
                                // only the error is reported.
                                guestCreationErrorLiveData.postValue(Resource.success(true))
                                return@switchMap guestCreationErrorLiveData
                            } else {
                                // Loading statuses leave the result untouched, so observers keep
                                // the previous value until an error or a success arrives.
                                if (virtualKeyIdResource.status == Status.ERROR) {
                                    guestCreationErrorLiveData.value = Resource.error(virtualKeyIdResource.message, false,
                                            virtualKeyIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                                }
                                return@switchMap guestCreationErrorLiveData
                            }
                        }
                    } else {
                        if (guestIdResource.status == Status.ERROR) {
                            guestCreationErrorLiveData.value = Resource.error(guestIdResource.message, false,
                                    guestIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                        }
                        return@switchMap guestCreationErrorLiveData
                    }
                }
            } else {
                if (currentResidencyIdResource.status == Status.ERROR) {
                    guestCreationErrorLiveData.value = Resource.error(currentResidencyIdResource.message, null,
                            currentResidencyIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                return@switchMap guestCreationErrorLiveData
            }
        }
    }

    /**
     * Deletes on the server first. The local row is removed only when the API returns an empty
     * response, which counts as success; any other response yields an error and leaves the row in
     * place.
     */
    override fun deleteGuest(guestId: Long): LiveData<Resource<Boolean>> {
        val guestDeletedLiveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(accessManagementService.deleteGuest(guestId)) { response ->
            executorProvider.diskIO().execute {
                val successBoolean = when (response) {
                    is ApiEmptyResponse -> {
                        guestDao.deleteGuest(guestId)
                        Resource.success(true)
                    }
                    is ApiErrorResponse -> Resource.error<Boolean>(response.errorMessage, false,
                            response.errorCode)
                    else -> Resource.error("Error deleting guest.", false,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                // postValue is needed because this runs off the main thread.
                guestDeletedLiveData.postValue(successBoolean)
            }
            guestDeletedLiveData
        }
    }

    override fun saveGuestBeingCreatedTemporarily(pendingGuest: PendingGuest) {
        guestBeingCreatedLiveData.value = pendingGuest
    }

    override fun deleteGuestBeingCreated() {
        guestBeingCreatedLiveData.value = null
    }

    /**
     * Same pattern as getGuestsForUnit for a single guest, except that the saved response is
     * merged through saveGuests without clearing anything first.
     */
    override fun getGuest(guestId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<GuestWithVirtualKeys>> {
        return object: NetworkBoundResource<GuestWithVirtualKeys, GuestResponse>(executorProvider) {
            override fun saveCallResult(item: GuestResponse) {
                saveGuests(listOf(item))
            }

            override fun shouldFetch(data: GuestWithVirtualKeys?): Boolean {
                return shouldFetchFromNetwork || data == null
            }

            override fun createCall(): LiveData<ApiResponse<GuestResponse>> {
                return accessManagementService.getGuest(guestId)
            }

            override fun loadFromDb(): LiveData<GuestWithVirtualKeys> {
                return guestDao.observeGuest(guestId)
            }
        }.asLiveData()
    }

    /**
     * Updates by replacement: it loads the stored guest, rebuilds pending copies of its keys,
     * deletes the guest on the server and locally, creates a new guest with the new details under
     * the same residency, and recreates the keys. On success it emits the new guest id, which
     * differs from guestId.
     */
    override fun updateGuestDetailsForGuest(guestId: Long, firstName: String, lastName: String, email: String,
                                            phone: String?): LiveData<Resource<Long>> {
        val updateLiveData = MutableLiveData<Resource<Long>>()
        val guestWithVirtualKeysLiveData = MutableLiveData<GuestWithVirtualKeys>()
        // Reads the current row off the main thread and feeds it into a LiveData, so the rest of
        // the chain runs in switchMap callbacks.
        executorProvider.diskIO().execute {
            val currentGuestWithVirtualKeys = guestDao.getGuest(guestId)
            guestWithVirtualKeysLiveData.postValue(currentGuestWithVirtualKeys)
        }
        val guestWithVirtualKeysLiveDataToObserve = Transformations.switchMap(guestWithVirtualKeysLiveData) { guestWithVirtualKeys ->
            if (guestWithVirtualKeys == null) {
                updateLiveData.value = Resource.error("Guest does not exist for given id.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                return@switchMap updateLiveData
            }
            val residencyId = guestWithVirtualKeys.guest.hostResidencyId
            val updatedGuest = PendingGuest(firstName, lastName, email)
            if (phone != null) {
                updatedGuest.phone = phone
            }
            val pendingVirtualKeys = mutableListOf<PendingVirtualKey>()
            // Each element here is a stored key together with its access options, turned into a
            // PendingVirtualKey for recreation.
            guestWithVirtualKeys.virtualKeys.forEach { pendingVirtualKey ->
                // Start dates already in the past are moved to today
                val longOldStartDate = TimeUtils.formatServerDateStringToDate(pendingVirtualKey.virtualKey.startDate)?.let { oldStartDate ->
                    val oldStartDateTime = DateTime(oldStartDate)
                    // For example, a stored start date of yesterday becomes today's date as a
                    // server string, while a future date keeps its stored string. A date that
                    // fails to parse gives null and aborts below, before anything is deleted.
                    if (oldStartDateTime.isBeforeNow) TimeUtils.formatDateToServerDateString(Date()) else
                        pendingVirtualKey.virtualKey.startDate
                }
                if (longOldStartDate == null) {
                    updateLiveData.value = Resource.error("Error parsing existing start date.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    return@switchMap updateLiveData
                }
                // A key whose start and end times are both "00:00:00" is treated as all-day.
                val isAllDay = pendingVirtualKey.virtualKey.startTime == "00:00:00" && pendingVirtualKey.virtualKey.endTime == "00:00:00"
                pendingVirtualKeys.add(PendingVirtualKey(
                    startDate = longOldStartDate,
                    endDate = pendingVirtualKey.virtualKey.endDate,
                    allDay = isAllDay,
                    startTime = pendingVirtualKey.virtualKey.startTime,
                    endTime = pendingVirtualKey.virtualKey.endTime,
                    daysOfWeek = pendingVirtualKey.virtualKey.daysOfWeek,
                    pendingAccessOptions = pendingVirtualKey.accessOptions.map {
                        BuildingAccessOption(
                            it.accessOptionId, it.name, it.description, it.buildingId)
                    }))
            }
            val myGuestId = guestWithVirtualKeys.guest.id
            // The server delete happens before any recreation, so if a later step fails the
            // original guest is already gone.
            return@switchMap Transformations.switchMap(accessManagementService.deleteGuest(myGuestId)) { response ->
                if (response is ApiEmptyResponse) {
                    executorProvider.diskIO().execute {
                        // The local delete is queued on the disk executor and not awaited before
                        // the new guest is created.
                        guestDao.deleteGuest(myGuestId)
                    }
                    return@switchMap Transformations.switchMap(createPendingGuest(residencyId, updatedGuest)) { guestIdResource ->
                        val newGuestId = guestIdResource.data
                        if (guestIdResource.status == Status.SUCCESS && newGuestId != null) {
                            return@switchMap Transformations.switchMap(createPendingVirtualKeys(newGuestId, pendingVirtualKeys)) { successResource ->
                                val success = successResource.data
                                // Missing data counts as failure, as does an ERROR status.
                                if (successResource.status == Status.ERROR || success == null) {
                                    updateLiveData.value = Resource.error(successResource.message, null, successResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                                } else {
                                    updateLiveData.value = Resource.success(newGuestId)
                                }
                                updateLiveData
                            }
                        } else {
                            if (guestIdResource.status == Status.ERROR) {
                                // The guest error is forwarded unchanged, since it already has the
                                // type Resource<Long>.
                                updateLiveData.value = guestIdResource
                            }
                            return@switchMap updateLiveData
                        }
                    }
                } else {
                    // Any response other than empty aborts the update, carrying the API's message
                    // and code when it is an ApiErrorResponse and UNKNOWN_ERROR_CODE otherwise.
                    updateLiveData.value = Resource.error((response as? ApiErrorResponse)?.errorMessage, null,
                            (response as? ApiErrorResponse)?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    return@switchMap updateLiveData
                }
            }
        }
        // Apart from the database read started above, nothing runs until a caller observes this
        // result, since switchMap only listens to its source while it has an active observer.
        return guestWithVirtualKeysLiveDataToObserve
    }
}
