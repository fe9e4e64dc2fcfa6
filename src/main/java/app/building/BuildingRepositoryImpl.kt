/*
 * Turns the current unit reported by the unit repository into LiveData streams of its building's
 * temperature units, time zone, visitor-calling flag and guest-access flag, each wrapped in a
 * Resource. Every public getter switchMaps the current-unit stream into a fetch helper. On a
 * successful unit, that helper reads the building id and switchMaps a building load or a
 * configuration request into a map helper. Each map helper writes the derived Resource into one
 * MutableLiveData created per getter call and returns that same object, so every stage of one
 * stream shares it. Errors are copied across, with UNKNOWN_ERROR_CODE when no code is given.
 */
package app.building

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.network.api.BuildingApi
import app.concurrent.ExecutorProvider
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.building.Building
import com.sollarix.core.model.building.BuildingTemperatureUnit
import com.sollarix.core.model.unit.UnitWithHubs
import com.sollarix.core.repository.building.BuildingRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.response.BuildingConfigurationResponse
import com.sollarix.core.service.response.BuildingResponse
import app.resource.NetworkBoundResource
import javax.inject.Inject

/**
 * Dependencies are constructor-injected. The DAO serves the cached building row, and the executor
 * provider supplies the disk thread and is also handed to each building loader.
 */
class BuildingRepositoryImpl @Inject constructor(
    private val unitRepository: UnitRepository,
    private val buildingService: BuildingApi,
    private val buildingDao: BuildingDao,
    private val executorProvider: ExecutorProvider
) : BuildingRepository {

    override fun getBuildingTemperatureUnitsForCurrentUnit(): LiveData<Resource<BuildingTemperatureUnit>> {
        // Created once per call and captured by the switchMap lambda, so each new current-unit
        // emission writes into this same holder.
        val buildingTemperatureUnitsLiveData = MutableLiveData<Resource<BuildingTemperatureUnit>>()
        // switchMap drops the previous inner source on each unit emission, so switching units
        // stops updates from the old building's load.
        return unitRepository.getCurrentUnit().switchMap { resource: Resource<UnitWithHubs?> ->
            fetchTemperatureUnits(buildingTemperatureUnitsLiveData, this, resource)
        }
    }

    /**
     * Same shape as the temperature getter, but with no cached pre-emission; the time zone arrives
     * only through loadBuilding.
     */
    override fun getBuildingTimeZoneForCurrentUnit(): LiveData<Resource<String>> {
        val buildingTimeZoneLiveData = MutableLiveData<Resource<String>>()
        return unitRepository.getCurrentUnit().switchMap {
            fetchTimeZone(buildingTimeZoneLiveData, this, it)
        }
    }

    /**
     * Reads the visitor-calling flag straight from the configuration request, with no database
     * cache involved.
     */
    override fun getButterflyMXEnabledForCurrentBuilding(): LiveData<Resource<Boolean>> {
        val buildingGuestAccessEnabledLiveData = MutableLiveData<Resource<Boolean>>()
        return unitRepository.getCurrentUnit().switchMap {
            fetchButterflyMxEnabled(buildingGuestAccessEnabledLiveData, this, it)
        }
    }

    /**
     * Mirrors the previous getter but maps the configuration's guestAccess field. Each call gets
     * its own holder, even though the variable name matches.
     */
    override fun getGuestAccessEnabledForCurrentBuilding(): LiveData<Resource<Boolean>> {
        val buildingGuestAccessEnabledLiveData = MutableLiveData<Resource<Boolean>>()
        return unitRepository.getCurrentUnit().switchMap {
            fetchGuestAccessEnabled(buildingGuestAccessEnabledLiveData, this, it)
        }
    }

    /**
     * Has three outcomes. A successful non-null unit starts the building load. An ERROR unit
     * becomes an error Resource with null data. Any other case, such as LOADING or SUCCESS with
     * null data, returns the holder untouched, so observers keep the last value.
     */
    private fun fetchTemperatureUnits(
        buildingTemperatureUnitsLiveData: MutableLiveData<Resource<BuildingTemperatureUnit>>,
        repo: BuildingRepositoryImpl,
        resource: Resource<UnitWithHubs?>
    ): LiveData<Resource<BuildingTemperatureUnit>> =
        if (resource.status == Status.SUCCESS && resource.data != null) {
            // unit.building is the Long id used both for the cache lookup and for the network
            // load.
            val unitBuildingId = resource.data!!.unit.building
            // The DAO read is blocking, so it runs on the disk executor. From there it can only
            // use postValue, because setValue needs the main thread.
            repo.executorProvider.diskIO().execute {
                postCachedTemperatureUnits(repo, unitBuildingId, buildingTemperatureUnitsLiveData)
            }
            // Started without waiting for the cache read above; the map results overwrite the same
            // holder.
            repo.loadBuilding(unitBuildingId)
                .switchMap { resource ->
                    mapBuildingTemperatureUnits(
                        buildingTemperatureUnitsLiveData,
                        resource
                    )
                }
        } else {
            // setValue is allowed here because switchMap invokes this function on the main thread.
            if (resource.status == Status.ERROR) {
                buildingTemperatureUnitsLiveData.value = Resource.error(
                    resource.message,
                    null,
                    resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
            buildingTemperatureUnitsLiveData
        }

    /**
     * Emits the cached temperature units as LOADING, so they can be shown while the network load
     * is pending. Nothing is posted when the building is not cached yet.
     */
    private fun postCachedTemperatureUnits(
        repo: BuildingRepositoryImpl,
        unitBuildingId: Long,
        buildingTemperatureUnitsLiveData: MutableLiveData<Resource<BuildingTemperatureUnit>>
    ) {
        val cachedBuilding = repo.buildingDao.getBuilding(unitBuildingId)
        if (cachedBuilding != null) {
            buildingTemperatureUnitsLiveData
                .postValue(Resource.loading(cachedBuilding.temperatureUnits))
        }
    }

    /**
     * Has the same three outcomes as fetchTemperatureUnits, written as an if/else-if chain. For
     * example, a unit in LOADING reaches the final else, and the holder is returned with no new
     * value.
     */
    private fun fetchTimeZone(
        buildingTimeZoneLiveData: MutableLiveData<Resource<String>>,
        repo: BuildingRepositoryImpl,
        resource: Resource<UnitWithHubs?>
    ): LiveData<Resource<String>> {
        return if (resource.status == Status.SUCCESS &&
            resource.data != null
        ) {
            val unitBuildingId = resource.data!!.unit.building
            repo.loadBuilding(unitBuildingId)
                .switchMap { buildingResource ->
                    mapBuildingTimeZone(
                        buildingTimeZoneLiveData,
                        buildingResource
                    )
                }
        } else if (resource.status == Status.ERROR) {
            buildingTimeZoneLiveData.value = Resource.error(
                resource.message,
                null,
                resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
            buildingTimeZoneLiveData
        } else {
            buildingTimeZoneLiveData
        }
    }

    /**
     * Unlike the temperature and time-zone helpers, this calls the building API directly, so every
     * successful unit emission issues a new configuration request.
     */
    private fun fetchButterflyMxEnabled(
        buildingGuestAccessEnabledLiveData: MutableLiveData<Resource<Boolean>>,
        repo: BuildingRepositoryImpl,
        resource: Resource<UnitWithHubs?>
    ): LiveData<Resource<Boolean>> {
        return if (resource.status == Status.SUCCESS &&
            resource.data != null
        ) {
            val unitBuildingId = resource.data!!.unit.building
            repo.buildingService.getBuildingConfiguration(unitBuildingId)
                .switchMap { config ->
                    mapButterflyMxEnabled(
                        buildingGuestAccessEnabledLiveData,
                        config
                    )
                }
        } else if (resource.status == Status.ERROR) {
            // A unit error without a code becomes an error Resource carrying UNKNOWN_ERROR_CODE
            // and null data.
            buildingGuestAccessEnabledLiveData.value = Resource.error(
                resource.message,
                null,
                resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
            buildingGuestAccessEnabledLiveData
        } else {
            buildingGuestAccessEnabledLiveData
        }
    }

    /**
     * Follows the same flow as fetchButterflyMxEnabled; only the mapper differs, reading
     * guestAccess instead of the visitor-calling field.
     */
    private fun fetchGuestAccessEnabled(
        buildingGuestAccessEnabledLiveData: MutableLiveData<Resource<Boolean>>,
        repo: BuildingRepositoryImpl,
        resource: Resource<UnitWithHubs?>
    ): LiveData<Resource<Boolean>> {
        return if (resource.status == Status.SUCCESS &&
            resource.data != null
        ) {
            val unitBuildingId = resource.data!!.unit.building
            repo.buildingService.getBuildingConfiguration(unitBuildingId)
                .switchMap { config ->
                    mapGuestAccessEnabled(
                        buildingGuestAccessEnabledLiveData,
                        config
                    )
                }
        } else if (resource.status == Status.ERROR) {
            buildingGuestAccessEnabledLiveData.value = Resource.error(
                resource.message,
                null,
                resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
            buildingGuestAccessEnabledLiveData
        } else {
            buildingGuestAccessEnabledLiveData
        }
    }

    /**
     * SUCCESS with data is published as SUCCESS of the building's temperatureUnits, and ERROR is
     * copied with null data. LOADING from the building load is ignored, so a cached LOADING value
     * posted earlier stays visible.
     */
    private fun mapBuildingTemperatureUnits(
        buildingTemperatureUnitsLiveData: MutableLiveData<Resource<BuildingTemperatureUnit>>,
        buildingResource: Resource<Building>
    ): LiveData<Resource<BuildingTemperatureUnit>> =
        if (buildingResource.status == Status.SUCCESS &&
            buildingResource.data != null
        ) {
            buildingTemperatureUnitsLiveData.value = Resource.success(buildingResource.data!!.temperatureUnits)
            buildingTemperatureUnitsLiveData
        } else {
            if (buildingResource.status == Status.ERROR) {
                buildingTemperatureUnitsLiveData.value = Resource.error(
                    buildingResource.message, null,
                    buildingResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
            buildingTemperatureUnitsLiveData
        }

    /**
     * Applies the same rules as mapBuildingTemperatureUnits to timezoneName; a LOADING building
     * leaves the holder unchanged.
     */
    private fun mapBuildingTimeZone(
        buildingTimeZoneLiveData: MutableLiveData<Resource<String>>,
        buildingResource: Resource<Building>
    ): LiveData<Resource<String>> =
        if (buildingResource.status == Status.SUCCESS &&
            buildingResource.data != null
        ) {
            buildingTimeZoneLiveData.value = Resource.success(buildingResource.data!!.timezoneName)
            buildingTimeZoneLiveData
        } else {
            if (buildingResource.status == Status.ERROR) {
                buildingTimeZoneLiveData.value = Resource.error(
                    buildingResource.message, null,
                    buildingResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
            buildingTimeZoneLiveData
        }

    private fun mapButterflyMxEnabled(
        buildingGuestAccessEnabledLiveData: MutableLiveData<Resource<Boolean>>,
        buildingConfigResponse: ApiResponse<BuildingConfigurationResponse>
    ): LiveData<Resource<Boolean>> {

        // Anything that is not an ApiSuccessResponse becomes an error. When it is not an
        // ApiErrorResponse either, both as? casts give null, so the message is null and the code
        // is UNKNOWN_ERROR_CODE.
        val resource = when (buildingConfigResponse) {
            is ApiSuccessResponse -> Resource.success(
                buildingConfigResponse.body.butterflyMxVisitorCalling
            )
            else -> Resource.error(
                (buildingConfigResponse as? ApiErrorResponse)?.errorMessage,
                null,
                (buildingConfigResponse as? ApiErrorResponse)?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        // Written in every case, so unlike the building mappers, no branch leaves the previous
        // value in place.
        buildingGuestAccessEnabledLiveData.value = resource
        return buildingGuestAccessEnabledLiveData
    }

    private fun mapGuestAccessEnabled(
        buildingGuestAccessEnabledLiveData: MutableLiveData<Resource<Boolean>>,
        buildingConfigResponse: ApiResponse<BuildingConfigurationResponse>
    ): LiveData<Resource<Boolean>> {
        // Same mapping as in mapButterflyMxEnabled, reading guestAccess from the response body.
        val resource = when (buildingConfigResponse) {
            is ApiSuccessResponse -> Resource.success(buildingConfigResponse.body.guestAccess)
            else -> Resource.error(
                (buildingConfigResponse as? ApiErrorResponse)?.errorMessage,
                null,
                (buildingConfigResponse as? ApiErrorResponse)?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        buildingGuestAccessEnabledLiveData.value = resource
        return buildingGuestAccessEnabledLiveData
    }

    /**
     * Builds a new NetworkBoundResource per call, so each fetchTemperatureUnits or fetchTimeZone
     * run gets its own load for the given id.
     */
    private fun loadBuilding(buildingId: Long): LiveData<Resource<Building>> {
        return object : NetworkBoundResource<Building, BuildingResponse>(executorProvider) {
            override fun shouldFetch(data: Building?): Boolean {
                // Always refresh the building from the network
                return true
            }

            override fun loadFromDb(): LiveData<Building> {
                // The DAO's observable row feeds the resource, so its values come from the
                // database rather than straight from the response.
                return buildingDao.observeBuilding(buildingId)
            }

            override fun createCall(): LiveData<ApiResponse<BuildingResponse>> {
                return buildingService.getBuildingLive(buildingId)
            }

            override fun saveCallResult(item: BuildingResponse) {
                // The response is converted to a Building before storage. Whether an existing row
                // is replaced depends on insertIfMissing in the DAO.
                buildingDao.insertIfMissing(Building(item))
            }

        }.asLiveData()
    }
}
