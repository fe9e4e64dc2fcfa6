/*
 * Resolves which housing unit the signed-in user is working with and serves that unit's details,
 * residencies, building names, access options and assortments as LiveData of Resource. Account
 * residencies from AccountRepository flow into getCurrentUnitId, which reconciles them with the
 * unit id saved in SharedPreferences and writes the result into an injected MutableLiveData shared
 * by every caller; getCurrentUnit, getCurrentResidency and getAccessOptionsForCurrentUnit are
 * layered on top of it with switchMap. Network work runs on the networkIO executor and database
 * work on diskIO, and results are delivered with postValue. The injected residency-list LiveData
 * is likewise shared and is edited in place by addRoommate and deleteResidency, while a change of
 * unit triggers an assortment refresh.
 */
package com.sollarix.core.repository.unit

import app.dao.accessoption.BuildingAccessOptionDao
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.network.api.AssortmentApi
import app.network.api.BuildingApi
import app.network.api.UnitApi
import app.assortment.AssortmentDao
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.hub.Hub
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.model.unit.UnitWithHubs
import com.sollarix.core.repository.account.AccountRepository
import com.sollarix.core.service.request.ResidencyBody
import com.sollarix.core.service.response.AccessOptionResponse
import com.sollarix.core.service.response.ResidencyResponse
import com.sollarix.core.service.response.UnitResponse
import app.concurrent.ExecutorProvider
import hub.HubDao
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.internal.Ref
import residency.ResidencyDao
import app.resource.NetworkBoundResource
import app.saltosvn.SaltoSvnMobileKeyDao
import timber.log.Timber
import app.dao2.UnitWithHubsDao

/**
 * The two injected MutableLiveData fields are written by several methods and returned by several
 * others, so getCurrentUnitId, selectCurrentUnit, getResidenciesForAvailableUnits, addRoommate and
 * deleteResidency all read and update the same current-unit-id and residency-list objects rather
 * than fresh ones per call.
 */
class UnitRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val assortmentDao: AssortmentDao,
    private val buildingAccessOptionDao: BuildingAccessOptionDao,
    private val hubDao: HubDao,
    private val residencyDao: ResidencyDao,
    private val saltoSvnMobileKeyDao: SaltoSvnMobileKeyDao,
    private val unitDao: UnitWithHubsDao,
    private val assortmentService: AssortmentApi,
    private val buildingService: BuildingApi,
    private val unitService: UnitApi,
    private val executorProvider:ExecutorProvider,
    @Named("unitRepositorySharedPreferences") private val unitRepositorySharedPreferences: SharedPreferences,
    @Named("unitRepositoryCurrentUnitIdLiveData") private val unitRepositoryCurrentUnitIdLiveData: MutableLiveData<Resource<Long>>,
    @Named("unitRepositoryResidenciesForAvailableUnitsLiveData") private val unitRepositoryResidenciesForAvailableUnitsLiveData: MutableLiveData<Resource<List<Residency>>>
) : UnitRepository {

    /**
     * Calls the create-residency endpoint and turns its ApiResponse into a Boolean Resource; on
     * success it also appends the new residency to the shared residency list so observers of
     * getResidenciesForAvailableUnits see the roommate without a refetch.
     */
    override fun addRoommate(unitId: Long, firstName: String, lastName: String, emailAddress: String): LiveData<Resource<Boolean>> {
        // Created once per call and returned from every switchMap emission, so observers stay
        // attached to the same object while values are posted into it from the background thread.
        val residencyAddSuccess = MutableLiveData<Resource<Boolean>>()

        return Transformations.switchMap(
            unitService.createResidency(
                unitId, ResidencyBody(
                    firstName = firstName,
                    lastName = lastName,
                    email = emailAddress
                )
            )
        ) { apiResponse ->

            // Post values on separate thread.
            executorProvider.diskIO().execute {
                // The shared list is only patched when it currently holds a SUCCESS value; if it
                // is loading or in error it is left alone and the new residency only shows up when
                // the list is fetched again.
                if (apiResponse is ApiSuccessResponse) {
                    // Add roommate to currently loaded list of residencies if the list was loaded.
                    unitRepositoryResidenciesForAvailableUnitsLiveData.value?.let {
                        if (it.status == Status.SUCCESS) {
                            val newList = it.data?.toMutableList()
                            // The type check above does not carry the generic argument, so the
                            // body is cast to ResidencyResponse before being wrapped in a
                            // Residency model.
                            newList?.add(Residency((apiResponse as ApiSuccessResponse<ResidencyResponse>).body))

                            unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(Resource.success(newList))
                        }
                    }

                    residencyAddSuccess.postValue(Resource.success(true))
                } else {
                    // The safe casts give null for any ApiResponse that is neither a success nor
                    // an ApiErrorResponse, in which case the message is null and the code falls
                    // back to UNKNOWN_ERROR_CODE; the data is false so observers can still read a
                    // Boolean.
                    residencyAddSuccess.postValue(
                        Resource.error(
                            (apiResponse as? ApiErrorResponse)?.errorMessage,
                            false,
                            (apiResponse as? ApiErrorResponse)?.errorCode
                                    ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    )
                }
            }

            // Returned straight away, before the posted value arrives, so the first observed state
            // is whatever the executor posts later.
            residencyAddSuccess
        }
    }

    /**
     * Deletes a residency on the server, then removes it from the shared residency list and from
     * the local table, and reports the outcome through a Boolean Resource created for this call
     * only.
     */
    override fun deleteResidency(residency: Residency): LiveData<Resource<Boolean>> {
        val residencyDeleteSuccess = MutableLiveData<Resource<Boolean>>()

        // Start background thread
        executorProvider.networkIO().execute {
            // The call is synchronous, so it runs on networkIO; any thrown exception is posted as
            // an error and the labelled return leaves the executor block, so nothing local is
            // touched.
            val response = try {
                unitService.deleteResidency(residency.unit, residency.id).execute()
            } catch (e: Exception) {
                // Post error.
                residencyDeleteSuccess.postValue(
                    Resource.error(
                        e.message,
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return@execute
            }

            // Local cleanup happens only after the server confirms the delete, and success is
            // posted after residencyDao.delete, so an observer that sees success can rely on the
            // row already being gone.
            if (response.isSuccessful) {
                // Remove residency from list and DB
                // Start background thread
                executorProvider.diskIO().execute {
                    // Remove residency from list of currently loaded residencies
                    unitRepositoryResidenciesForAvailableUnitsLiveData.value?.let {
                        if (it.status == Status.SUCCESS) {
                            // Every entry with the deleted id is dropped; a SUCCESS value whose
                            // data is null becomes an empty list instead of staying null.
                            val newList = it.data?.filter { item -> item.id != residency.id }

                            unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(
                                Resource.success(newList ?: emptyList())
                            )
                        }
                    }

                    // Delete residency from Room table if it exists.
                    residencyDao.delete(residency.id)

                    // Post success.
                    residencyDeleteSuccess.postValue(Resource.success(true))
                }
            } else {
                // Post error.
                residencyDeleteSuccess.postValue(
                    Resource.error(
                        response.errorBody()?.string(),
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
            }
        }

        return residencyDeleteSuccess
    }

    /**
     * Follows the current unit and swaps to a fresh building access-option source whenever
     * getCurrentUnit emits a unit, so switching units switches the observed options.
     */
    override fun getAccessOptionsForCurrentUnit(): LiveData<Resource<List<BuildingAccessOption>>> {
        // Used for the error case and for emissions without a unit; in the second case it is
        // returned unchanged, so observers keep whatever value it last held.
        val accessOptionsDummyLiveData = MutableLiveData<Resource<List<BuildingAccessOption>>>()

        // Switch map current unit,
        // Load and return access options for the current unit.
        return Transformations.switchMap(
            getCurrentUnit()
        ) {
            val unit = it.data

            if (it.status == Status.ERROR) {
                accessOptionsDummyLiveData.value = Resource.error(
                    it.message, null,
                    it.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )

                accessOptionsDummyLiveData
            } else if (unit == null) {
                accessOptionsDummyLiveData
            } else {
                // Options are requested from the server by unit id but stored and read locally by
                // building id, so units in the same building share one cached set.
                getAccessOptionsForBuilding(unit.unit.id, unit.unit.building)
            }
        }
    }

    /**
     * Maps the account's residencies to the unit id of each one, keeping the order and any
     * duplicates; for example residencies on units 12, 12 and 40 give [12, 12, 40].
     */
    override fun getAvailableUnits(): LiveData<Resource<List<Long>>>{
        val unitIdListLiveData = MutableLiveData<Resource<List<Long>>>()

        // Transform residency resources to unit id lists
        return Transformations.switchMap(accountRepository.getAccountResidencies()) { resource ->
            // Map of residency objects to unit ids.
            val residenciesList = resource.data
            // A null data list stays null rather than becoming empty, so a LOADING resource
            // without cached residencies is passed on as loading with null data.
            val unitIdList = if (null == residenciesList) null else
                residenciesList.map { it.unit }

            unitIdListLiveData.value =
                when (resource.status) {
                    Status.SUCCESS -> Resource.success(unitIdList)
                    Status.LOADING -> Resource.loading(unitIdList)
                    // The error case drops any residency data and passes on only the message and
                    // code.
                    Status.ERROR -> Resource.error(
                        resource.message,
                        null,
                        resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }

            unitIdListLiveData
        }
    }

    /**
     * Looks up the building name of each unit in order, which costs one unit request and one
     * building request per id on a single background thread.
     */
    override fun getBuildingNamesForUnits(unitIdList: List<Long>): LiveData<Resource<List<String>>>{
        // Post values on separate thread.
        val buildingNameListLiveData = MutableLiveData<Resource<List<String>>>()

        // Start background thread
        executorProvider.networkIO().execute {
            val buildingNameList = mutableListOf<String>()
            // Stays null unless a lookup fails; the first failure stops the loop and the names
            // already found are discarded.
            var errorResource: Resource<List<String>>? = null
            // Get building names.
            for (unitId in unitIdList) {
                try {
                    val buildingUnitNamePair = getBuildingUnitNamePairFor(unitId)
                    buildingNameList.add(buildingUnitNamePair.first)
                } catch (e: Exception) {
                    // Post error.
                    errorResource = Resource.error(
                        e.message,
                        null,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                    break
                }
            }

            // For ids [1, 2, 3] where id 2 fails, observers get one error and never a one-item
            // list; an empty input list posts an empty success.
            buildingNameListLiveData.postValue(errorResource ?: Resource.success(buildingNameList))
        }

        return buildingNameListLiveData
    }

    /**
     * Follows the current unit id and fetches the (building name, unit name) pair for each id it
     * emits, reusing one result LiveData for every emission.
     */
    override fun getBuildingUnitNamePairForCurrentUnit(): LiveData<Resource<Pair<String, String>>> {
        // Post values on separate thread.
        val buildingUnitNamePairLiveData = MutableLiveData<Resource<Pair<String, String>>>()

        // Switch map current unit id,
        // load and return the building and unit names.
        return Transformations.switchMap(getCurrentUnitId()) {
            val currentUnitId = it.data
            // Loading emissions with no id start no work, so the previously posted pair stays
            // visible until a new id arrives.
            if (it.status == Status.ERROR) {

                buildingUnitNamePairLiveData.value = Resource.error(
                    it.message, null,
                    it.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            } else if (currentUnitId != null) {
                // Start background thread
                executorProvider.networkIO().execute {
                    // Each new current unit id starts its own background lookup, which posts into
                    // the same LiveData when it completes.
                    postBuildingUnitNamePair(currentUnitId, buildingUnitNamePairLiveData)
                }
            }

            buildingUnitNamePairLiveData
        }
    }

    /**
     * One-off lookup of the (building name, unit name) pair for a given unit; any failure is
     * posted as an error Resource instead of being thrown.
     */
    override fun getBuildingUnitNamePairForUnit(unitId: Long): LiveData<Resource<Pair<String, String>>> {
        // Post value on separate thread.
        val buildingUnitNamePairLiveData = MutableLiveData<Resource<Pair<String, String>>>()

        // Start background thread
        executorProvider.networkIO().execute {
            postBuildingUnitNamePairForUnit(unitId, buildingUnitNamePairLiveData)
        }

        return buildingUnitNamePairLiveData
    }

    /**
     * Batch form of the pair lookup; results come back in the order of unitIdList, and one failure
     * turns the whole result into an error.
     */
    override fun getBuildingUnitNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<String, String>>>> {
        // Post values on separate thread.
        val buildingUnitNamePairsLiveData = MutableLiveData<Resource<List<Pair<String, String>>>>()

        // Start background thread
        executorProvider.networkIO().execute {
            postBuildingUnitNamePairs(unitIdList, buildingUnitNamePairsLiveData)
        }

        return buildingUnitNamePairsLiveData
    }

    /**
     * Follows the current unit id and reads the matching residency from the local residency table
     * only; no network request is made here.
     */
    override fun getCurrentResidency(): LiveData<Resource<Residency>> {
        val currentResidencyLiveData = MutableLiveData<Resource<Residency>>()
        return Transformations.switchMap(getCurrentUnitId()) {
            val currentUnitId = it.data
            // Only a SUCCESS id triggers the lookup; LOADING leaves the previous value in place,
            // and ERROR is passed through with no data.
            if (it.status == Status.SUCCESS && null != currentUnitId) {
                // Start background thread
                executorProvider.diskIO().execute {
                    postCurrentResidency(currentUnitId, currentResidencyLiveData)
                }

                currentResidencyLiveData
            } else {
                if (it.status == Status.ERROR) {
                    currentResidencyLiveData.value = Resource.error(
                        it.message, null,
                        it.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }
                currentResidencyLiveData
            }
        }
    }

    /**
     * Narrows getCurrentResidency to the residency id; LOADING and a SUCCESS without a residency
     * post nothing, so the previous id stays in place.
     */
    override fun getCurrentResidencyId(): LiveData<Resource<Long>> {
        val currentResidencyIdLiveData = MutableLiveData<Resource<Long>>()

        // Transform current residency values to current residency id.
        return Transformations.switchMap(getCurrentResidency()) { resource ->
            val currentResidency = resource.data

            if (resource.status == Status.SUCCESS && currentResidency != null) {
                currentResidencyIdLiveData.value = Resource.success(currentResidency.id)
            } else if (resource.status == Status.ERROR) {
                currentResidencyIdLiveData.value = Resource.error(
                    resource.message,
                    null,
                    resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }

            currentResidencyIdLiveData
        }
    }

    /**
     * Follows the current unit id and, once one is known, switches to getUnit for that id, so
     * every change of unit swaps in a new network-and-database source.
     */
    override fun getCurrentUnit(): LiveData<Resource<UnitWithHubs>>  {
        // Shared by the error and no-id cases; when the id is null it is returned without a new
        // value and keeps its last one.
        val currentUnitErrorSubscription = MutableLiveData<Resource<UnitWithHubs>>()
        return Transformations.switchMap(
            getCurrentUnitId()
        ) {
            val currentUnitId = it.data
            if (it.status == Status.ERROR) {
                currentUnitErrorSubscription.value = Resource.error(
                    it.message, null,
                    it.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )

                currentUnitErrorSubscription
            } else if (null == currentUnitId) {
                currentUnitErrorSubscription
            } else {
                getUnit(currentUnitId)
            }
        }
    }

    /**
     * Works out the current unit id once the account residencies load successfully: a saved unit
     * that still appears among the residencies wins, otherwise the first residency's unit is
     * chosen, and the answer is published through the shared current-unit-id LiveData.
     */
    override fun getCurrentUnitId(): LiveData<Resource<Long>> {
        // Keep track of the account residencies subscription to ensure it is only loaded once
        val accountResidenciesLoaded = Ref.BooleanRef()
        accountResidenciesLoaded.element = false

        // Read once when the method is called, with -1 meaning nothing saved; a selection saved
        // later by selectCurrentUnit is not seen by this call's lambda.
        val savedUnitId = unitRepositorySharedPreferences.getLong("selectedUnitId", -1L)

        // Resolve account residencies and selected unit id preference
        // to get the current unit id.
        return Transformations.switchMap(accountRepository.getAccountResidencies()) { resource ->
            val residencies = resource.data

            // A LOADING emission, or a SUCCESS with no residencies, leaves the shared current id
            // untouched, so observers keep the previous unit; only ERROR overwrites it.
            if (resource.status != Status.SUCCESS || residencies.isNullOrEmpty()) {
                if (resource.status == Status.ERROR) {
                    unitRepositoryCurrentUnitIdLiveData.value = Resource.error(
                        resource.message, null,
                        resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }

                unitRepositoryCurrentUnitIdLiveData
            } else {
                // If this subscription has already been resolved we can stop here and start listening to the live data.
                if (accountResidenciesLoaded.element) {
                    unitRepositoryCurrentUnitIdLiveData
                } else {
                    accountResidenciesLoaded.element = true

                    // Get the first residency in the list.
                    val firstResidency = residencies.firstOrNull()

                    if (savedUnitId != -1L) {
                        // Confirm that the saved unit id is still valid.
                        if (residencies.any { it.unit == savedUnitId }) {
                            // For example, if 40 is saved and listed but the shared value holds 12
                            // or nothing, selectCurrentUnit(40) runs; if it already holds 40, the
                            // shared LiveData is returned as is.
                            if (unitRepositoryCurrentUnitIdLiveData.value == null ||
                                unitRepositoryCurrentUnitIdLiveData.value?.data != savedUnitId
                            ) {
                                Timber.d("Selecting unit $savedUnitId")
                                // Select the saved unit and return the current unit id subscription.
                                selectCurrentUnit(savedUnitId)
                            } else {
                                Timber.d("Unit id $savedUnitId already selected.")
                                // `savedUnitId` is already the selected unit id.
                                unitRepositoryCurrentUnitIdLiveData
                            }
                        } else {
                            if (firstResidency == null) {
                                // Should never get here.
                                val errorMessage = "No available residencies for the current user."
                                Timber.e(errorMessage)

                                unitRepositoryCurrentUnitIdLiveData.value = Resource.error(
                                    errorMessage, null,
                                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                                )

                                unitRepositoryCurrentUnitIdLiveData
                            } else {
                                // Unit is no longer accessible, select the first available residency.
                                Timber.e("Unit is no longer accessible, selecting unit id ${firstResidency.unit}")
                                // Going through selectCurrentUnit replaces the stale saved id in
                                // preferences with this unit's id.
                                selectCurrentUnit(firstResidency.unit)
                            }
                        }
                    } else {
                        if (firstResidency == null) {
                            // Should never get here.
                            val errorMessage = "No available residencies for the current user."
                            Timber.e(errorMessage)

                            unitRepositoryCurrentUnitIdLiveData.value = Resource.error(
                                errorMessage, null,
                                SollarixErrorCode.UNKNOWN_ERROR_CODE
                            )

                            unitRepositoryCurrentUnitIdLiveData
                        } else {
                            // No unit is selected, select the first available residency.
                            unitRepositorySharedPreferences.edit().putLong(
                                "selectedUnitId",
                                firstResidency.unit
                            ).apply()

                            emitCurrentUnitIdIfChanged(firstResidency.unit)

                            unitRepositoryCurrentUnitIdLiveData
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the available unit ids into the full residency list of all those units, published
     * through the shared residency-list LiveData that addRoommate and deleteResidency also update.
     */
    override fun getResidenciesForAvailableUnits(): LiveData<Resource<List<Residency>>> {
        return Transformations.switchMap(getAvailableUnits()) { resource ->
            val unitIdList = resource.data
            // LOADING leaves the shared list as it was; only ERROR replaces it, with no data.
            if (resource.status != Status.SUCCESS) {
                if (resource.status == Status.ERROR) {
                    unitRepositoryResidenciesForAvailableUnitsLiveData.value = Resource.error(
                        resource.message,
                        null,
                        resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }
            } else if (unitIdList == null || unitIdList.isEmpty()) {
                // With no units, an empty success is set straight away and no request is made.
                unitRepositoryResidenciesForAvailableUnitsLiveData.value = Resource.success(listOf())
            } else {
                // Start background thread
                executorProvider.networkIO().execute {
                    fetchResidenciesForUnits(unitIdList)
                }
            }

            unitRepositoryResidenciesForAvailableUnitsLiveData
        }
    }

    /**
     * Builds a NetworkBoundResource for one unit, observing the local unit-with-hubs record and
     * refreshing it from the unit endpoint.
     */
    override fun getUnit(unitId: Long): LiveData<Resource<UnitWithHubs>>  {

        return object: NetworkBoundResource<UnitWithHubs, UnitResponse>(executorProvider) {
            override fun saveCallResult(item: UnitResponse) {
                saveUnitResponse(item)
            }

            /**
             * Returns true whatever is cached, so every call to getUnit, and every unit change
             * seen by getCurrentUnit, makes a network request.
             */
            override fun shouldFetch(data: UnitWithHubs?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<UnitWithHubs> {
                return unitDao.observeUnitWithHubs(unitId)
            }

            override fun createCall(): LiveData<ApiResponse<UnitResponse>> {
                return unitService.getUnitLive(unitId)
            }

        }.asLiveData()
    }

    /**
     * Fetches each unit and pairs its id with its name, in input order; this needs only the unit
     * request, not the building one.
     */
    override fun getUnitIdNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<Long, String>>>> {
        val unitIdNamePairsLiveData = MutableLiveData<Resource<List<Pair<Long, String>>>>()

        // Start background thread
        executorProvider.networkIO().execute {
            postUnitIdNamePairs(unitIdList, unitIdNamePairsLiveData)
        }

        return unitIdNamePairsLiveData
    }

    /**
     * Makes the given unit current if it belongs to one of the account's residencies, saving it in
     * preferences and emitting it; otherwise it publishes an error and clears the saved id.
     */
    override fun selectCurrentUnit(selectedUnitId: Long): LiveData<Resource<Long>> {
        // Keep track of the account residencies subscription to ensure it is only loaded once
        val accountResidenciesLoaded = Ref.BooleanRef()
        accountResidenciesLoaded.element = false

        // Resolve account residencies and selected unit id preference
        // to get the current unit id.
        return Transformations.switchMap(accountRepository.getAccountResidencies()) { resource ->
            val residencies = resource?.data

            if (resource.status != Status.SUCCESS || residencies.isNullOrEmpty()) {
                if (resource.status == Status.ERROR) {
                    unitRepositoryCurrentUnitIdLiveData.value = Resource.error(
                        resource.message, null,
                        resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }

                unitRepositoryCurrentUnitIdLiveData
            } else {
                // If this subscription has already been resolved we can stop here and start listening to the live data.
                if (accountResidenciesLoaded.element) {
                    unitRepositoryCurrentUnitIdLiveData
                } else {
                    accountResidenciesLoaded.element = true

                    // Get residency with given unit id.
                    val matchingResidency = if (selectedUnitId != -1L) {
                        // Confirm that the saved unit id is available.
                        if (residencies.map { it.unit }.contains(selectedUnitId)) {
                            residencies.firstOrNull { it.unit == selectedUnitId }
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // The error is set on the shared current-unit-id LiveData, so every observer
                    // of getCurrentUnitId sees it, not only this caller.
                    if (matchingResidency == null) {
                        val errorMessage =
                            "Unit id $selectedUnitId was not found in the list of available residencies"
                        Timber.e(errorMessage)

                        unitRepositoryCurrentUnitIdLiveData.value = Resource.error(
                            errorMessage, null,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )

                        // Clear the saved unit id since it is not available.
                        unitRepositorySharedPreferences.edit().remove(
                            "selectedUnitId").apply()
                    } else {
                        // Saved before the emit, so the preference is up to date even while the
                        // background emit is still pending.
                        unitRepositorySharedPreferences.edit().putLong(
                            "selectedUnitId",
                            matchingResidency.unit
                        ).apply()

                        emitCurrentUnitIdIfChanged(matchingResidency.unit)
                    }

                    unitRepositoryCurrentUnitIdLiveData
                }
            }
        }
    }

    /**
     * Runs on a background thread and makes one synchronous residency request per unit,
     * concatenating the results in unit order; the shared list only receives one complete success
     * or one error.
     */
    private fun fetchResidenciesForUnits(unitIdList: List<Long>) {
        // Fetch the list of available residencies and post the result to the local data.
        val residencyList = mutableListOf<Residency>()
        for (unitId in unitIdList) {
            // An exception on any unit posts an error and returns, discarding residencies already
            // collected from earlier units.
            val response = try {
                unitService.getResidencies(unitId).execute()
            } catch (e: Exception) {
                unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(
                    Resource.error(
                        e.message, null,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )

                return
            }

            val responseBody = response.body()
            // A 2xx response with a null body counts as a failure; for example units [5, 9] where
            // 5 returns two residencies and 9 fails give an error, not a two-item list.
            if (response.isSuccessful && responseBody != null) {
                residencyList.addAll(responseBody)
            } else {
                unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(
                    Resource.error(
                        response.errorBody()?.string(), null,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )

                return
            }
        }

        unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(Resource.success(residencyList))
    }

    /**
     * Collects (building name, unit name) pairs in unitIdList order and posts either all of them
     * or the first error.
     */
    private fun postBuildingUnitNamePairs(
            unitIdList: List<Long>,
            buildingUnitNamePairsLiveData: MutableLiveData<Resource<List<Pair<String, String>>>>)
    {
        val buildingUnitNamePairList = mutableListOf<Pair<String, String>>()
        var errorResource: Resource<List<Pair<String, String>>>? = null
        // Get building names and unit names.
        for (unitId in unitIdList) {
            try {
                buildingUnitNamePairList.add(getBuildingUnitNamePairFor(unitId))
            } catch (e: Exception) {
                // Post error.
                errorResource = Resource.error(
                    e.message,
                    null,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
                // Stops at the first failing unit, so later units are never requested.
                break
            }
        }

        buildingUnitNamePairsLiveData.postValue(errorResource ?: Resource.success(buildingUnitNamePairList))
    }

    /**
     * Blocking database read, reached only from the diskIO executor in getCurrentResidency; a
     * missing row becomes an error Resource rather than a null success.
     */
    private fun postCurrentResidency(currentUnitId: Long, currentResidencyLiveData: MutableLiveData<Resource<Residency>>) {
        val residency = residencyDao.getResidencyForUnitOnce(currentUnitId)
        currentResidencyLiveData.postValue(
            if (residency == null) {
                Resource.error("Residency could not be found for unit",
                    null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            } else {
                Resource.success(residency)
            }
        )
    }

    /**
     * Same all-or-nothing pattern as postBuildingUnitNamePairs, but each unit needs only
     * fetchUnit, with the id kept as the first element of each pair.
     */
    private fun postUnitIdNamePairs(
        unitIdList: List<Long>,
        unitIdNamePairsLiveData: MutableLiveData<Resource<List<Pair<Long, String>>>>) {

        val unitIdNamePairList = mutableListOf<Pair<Long, String>>()
        var errorResource: Resource<List<Pair<Long, String>>>? = null
        // Get unit names.
        for (unitId in unitIdList) {
            try {
                val unitResponse = fetchUnit(unitId)
                unitIdNamePairList.add(Pair(unitId, unitResponse.name))
            } catch (e: Exception) {
                // Post error.
                errorResource = Resource.error(
                    e.message,
                    null,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
                break
            }
        }

        unitIdNamePairsLiveData.postValue(errorResource ?: Resource.success(unitIdNamePairList))
    }

    /**
     * Turns the pair lookup into a posted Resource, converting any exception into an error with
     * UNKNOWN_ERROR_CODE and null data.
     */
    private fun postBuildingUnitNamePairForUnit(unitId: Long, buildingUnitNamePairLiveData: MutableLiveData<Resource<Pair<String, String>>>) {
        buildingUnitNamePairLiveData.postValue(
            try {
                Resource.success(getBuildingUnitNamePairFor(unitId))
            } catch (e: Exception) {
                Resource.error(
                    e.message,
                    null,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
        )
    }

    /**
     * Used by getBuildingUnitNamePairForCurrentUnit; the result is posted because this runs on the
     * networkIO executor, not the main thread.
     */
    private fun postBuildingUnitNamePair(
            currentUnitId: Long,
            buildingUnitNamePairLiveData: MutableLiveData<Resource<Pair<String, String>>>)
    {
        val buildingUnitNamePairResource = try {
            Resource.success(getBuildingUnitNamePairFor(currentUnitId))
        } catch (e: Exception) {
            Resource.error(
                e.message,
                null,
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }

        buildingUnitNamePairLiveData.postValue(buildingUnitNamePairResource)
    }

    /**
     * Serves a building's access options from the local table and refreshes them from the unit's
     * access-options endpoint on every subscription, since shouldFetch returns true.
     */
    private fun getAccessOptionsForBuilding(unitId: Long, buildingId:Long): LiveData<Resource<List<BuildingAccessOption>>> {
        return object: NetworkBoundResource<List<BuildingAccessOption>, List<AccessOptionResponse>>(executorProvider) {

            override fun saveCallResult(item: List<AccessOptionResponse>) {
                // Clears the building's stored options before inserting the fetched ones, so
                // options missing from the response disappear from the table instead of lingering.
                buildingAccessOptionDao.deleteByBuildingId(buildingId)
                buildingAccessOptionDao.insertMissing(item.map { BuildingAccessOption(it) })
            }
            override fun shouldFetch(data: List<BuildingAccessOption>?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<List<BuildingAccessOption>> {
                return buildingAccessOptionDao.getByBuildingId(buildingId)
            }

            override fun createCall(): LiveData<ApiResponse<List<AccessOptionResponse>>> {
                return unitService.getAccessOptions(unitId)
            }
        }.asLiveData()
    }

    /**
     * Fetches the building name and unit name for the given unit id.
     */
    private fun getBuildingUnitNamePairFor(unitId: Long): Pair<String, String> {
        val errorMessage = "Error retrieving building name for unit id $unitId"
        val unitResponse = fetchUnit(unitId)
        // fetchUnit failures propagate with their own message; a failure while executing the
        // building request is replaced by a generic exception whose message names the unit, and
        // the original cause is not kept.
        val buildingResponse = try {
            buildingService.fetchBuilding(unitResponse.building).execute()
        } catch (e: Exception) {
            Timber.e(errorMessage)
            throw (Exception(errorMessage))
        }

        val buildingName = buildingResponse?.body()?.name
        // The pair is (building name, unit name); a non-2xx response or a building without a name
        // is thrown as the same generic error.
        return if (buildingResponse != null && buildingResponse.isSuccessful && buildingName != null) {
            Pair(buildingName, unitResponse.name)
        } else {
            Timber.e(errorMessage)
            throw (Exception(errorMessage))
        }
    }

    /**
     * Fetches a unit synchronously and returns its body, throwing on any failure so the callers'
     * loops can stop and post an error.
     */
    private fun fetchUnit(unitId: Long): UnitResponse {
        val errorMessage = "Error retrieving unit for unit id $unitId"
        // Only building the Call is guarded here; an exception from execute() below propagates
        // unchanged with its original message.
        val unitCall = try {
            unitService.getUnit(unitId)
        } catch (e: Exception) {
            Timber.e(errorMessage)
            throw (Exception(errorMessage))
        }

        val unitResponse = unitCall.execute()
        val unitResponseBody = unitResponse.body()
        // A non-2xx status or an empty body both count as failure.
        if (!unitResponse.isSuccessful || unitResponseBody == null) {
            Timber.e(errorMessage)
            throw (Exception(errorMessage))
        }
        return unitResponseBody
    }

    /**
     * Stores the unit and then each of its hubs; a null hub list inserts no hubs, and hubs already
     * stored for the unit are not deleted here.
     */
    private fun saveUnitResponse(response: UnitResponse) {
        unitDao.insert(Unit(response))
        response.hubs?.forEach {
            hubDao.insert(Hub(it))
        }
    }

    // Use this call to emit the current unit id if the current value is different.
    private fun emitCurrentUnitIdIfChanged(unitId: Long) {
        // Runs on diskIO because it counts stored assortments; the emit itself is posted, so it
        // reaches observers asynchronously.
        Timber.d("In the emit for current unit id")
        // Start background thread
        executorProvider.diskIO().execute {
            // Read on the background thread; -1 stands for no current unit, so the first real unit
            // always counts as a change.
            val currentUnitId = unitRepositoryCurrentUnitIdLiveData.value?.data ?: -1L
            val numAssortments = assortmentDao.count()
            // Assortments are refreshed on a unit change or when none are stored; for example
            // current 12 and new 12 with zero assortments refreshes without emitting, while
            // current 12 and new 40 refreshes and emits 40.
            if(currentUnitId != unitId || numAssortments <= 0){
                executorProvider.networkIO().execute {
                    updateAssortments()
                }

                if (currentUnitId != unitId) {
                    Timber.d("Unit id changed from $currentUnitId to $unitId, emitting")
                    unitRepositoryCurrentUnitIdLiveData.postValue(Resource.success(unitId))
                }
            }
        }
    }

    /**
     * Fetches every assortment synchronously on networkIO; network errors and non-2xx responses
     * are only logged, and the stored data is left as it was.
     */
    private fun updateAssortments(){
        val response = try {
            assortmentService.getAssortments().execute()
        } catch (e: Exception) {
            // Post error.
            Timber.e("Error updating assortments from backend.")
            return
        }

        if (response.isSuccessful) {
            // A successful response with a null body changes nothing; otherwise the stored Salto
            // SVN mobile keys and assortments are both deleted before the fetched assortments are
            // inserted.
            response.body()?.let {
                // Replace the stored Salto SVN keys and assortments with the fetched assortments.
                saltoSvnMobileKeyDao.deleteAll()
                assortmentDao.deleteAll()
                assortmentDao.insertMissing(it.map { Assortment(it) })
            }
        } else {
            // Post error.
            Timber.e("Error updating assortments from backend: ${response.errorBody().toString()}")
        }
    }
}
