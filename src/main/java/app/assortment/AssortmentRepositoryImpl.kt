/*
 * Keeps a local store of assortments with per-unit favourite lists of devices and scenes, and lets
 * callers observe one stored assortment or toggle an id in or out of a favourite list. Observation
 * wraps DAO LiveData in a NetworkBoundResource whose shouldFetch answers false for every value. A
 * toggle waits for the current unit id from UnitRepository and reads the stored list on the disk
 * executor. It then sends the whole updated list through AssortmentApi on the network executor,
 * and back on the disk executor replaces all stored assortments with the server's reply. Each
 * toggle reports through one MutableLiveData<Boolean>, posted false on any failure and true once
 * the reply is saved.
 */
package app.assortment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.network.api.AssortmentApi
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.AssortmentBody
import com.sollarix.core.service.response.AssortmentResponse
import app.concurrent.ExecutorProvider
import app.resource.NetworkBoundResource
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * Device and scene paths are parallel copies that differ only in the DAO lookup and the key sent
 * to the server, so a change to one usually needs the same change to the other.
 */
class AssortmentRepositoryImpl @Inject constructor(
    private val assortmentDao: AssortmentDao,
    private val assortmentService: AssortmentApi,
    private val unitRepository: UnitRepository,
    private val executorProvider: ExecutorProvider,
) : FavoriteAssortmentSource {

    /**
     * Emits the stored assortment for id as a Resource, with the DAO LiveData from loadFromDb as
     * the data source; createCall and saveCallResult would refresh the whole table from
     * getAssortmentsLive.
     */
    override fun observeFavoriteDevice(id: Long): LiveData<Resource<Assortment>> {
        return object : NetworkBoundResource<Assortment, List<AssortmentResponse>>(executorProvider) {
            override fun saveCallResult(item: List<AssortmentResponse>) {
               saveAssortmentResponse(item)
            }

            /**
             * Answers false for any value, including null when no row exists yet.
             */
            override fun shouldFetch(data: Assortment?): Boolean {
                return false
            }

            override fun loadFromDb(): LiveData<Assortment> {
                return assortmentDao.observeById(id)
            }

            override fun createCall(): LiveData<ApiResponse<List<AssortmentResponse>>> {
                return assortmentService.getAssortmentsLive()
            }
        }.asLiveData()
    }

    /**
     * Same as observeFavoriteDevice except that the row is looked up with observeByKey.
     */
    override fun observeFavoriteScene(id: Long): LiveData<Resource<Assortment>> {
        return object : NetworkBoundResource<Assortment, List<AssortmentResponse>>(executorProvider) {
            override fun saveCallResult(item: List<AssortmentResponse>) {
                saveAssortmentResponse(item)
            }

            override fun shouldFetch(data: Assortment?): Boolean {
                return false
            }

            override fun loadFromDb(): LiveData<Assortment> {
                return assortmentDao.observeByKey(id)
            }

            override fun createCall(): LiveData<ApiResponse<List<AssortmentResponse>>> {
                return assortmentService.getAssortmentsLive()
            }
        }.asLiveData()
    }

    override fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean> {
        // Created once per call and returned from every switchMap branch, so the caller keeps one
        // stream across unit-id updates and sees each posted result.
        val favoriteAssortmentUpdatedLiveData = MutableLiveData<Boolean>()
        // switchMap runs the handler for each emission of the current unit id, so every SUCCESS
        // emission with a non-null id starts a new toggle pass over the list stored at that
        // moment.
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { resource ->
            handleDeviceFavoriteUnit(favoriteAssortmentUpdatedLiveData, deviceId, resource)
        }
    }

    override fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean> {
        val favoriteAssortmentUpdatedLiveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { resource ->
            handleSceneFavoriteUnit(favoriteAssortmentUpdatedLiveData, sceneId, resource)
        }
    }

    /**
     * SUCCESS with an id starts the work off the main thread and returns at once. ERROR sets false
     * synchronously through value, which relies on switchMap calling this on the main thread. Any
     * other status, such as loading, leaves the stream unchanged until a later emission.
     */
    private fun handleDeviceFavoriteUnit(
        favoriteAssortmentUpdatedLiveData: MutableLiveData<Boolean>,
        deviceId: Long,
        resource: Resource<Long>,
    ): LiveData<Boolean> {
        val unitId = resource.data
        return if (resource.status == Status.SUCCESS && unitId != null) {
            executorProvider.diskIO().execute {
                toggleDeviceFavorite(unitId, deviceId, favoriteAssortmentUpdatedLiveData)
            }
            favoriteAssortmentUpdatedLiveData
        } else if (resource.status == Status.ERROR) {
            favoriteAssortmentUpdatedLiveData.value = false
            favoriteAssortmentUpdatedLiveData
        } else {
            favoriteAssortmentUpdatedLiveData
        }
    }

    private fun toggleDeviceFavorite(
        unitId: Long,
        deviceId: Long,
        favoriteAssortmentUpdatedLiveData: MutableLiveData<Boolean>,
    ) {
        // A missing row or a null list counts as empty, so the first toggle for a unit adds the
        // id; ids are compared as strings.
        val favoritesList = assortmentDao.findById(unitId)?.sortedIds ?: emptyList()
        // Example: stored ["3","7"] with deviceId 7 gives ["3"]; with deviceId 5 it gives
        // ["3","7","5"], appending at the end and keeping the existing order. Removal drops every
        // copy of the id.
        val updatedFavorites = if (favoritesList.contains(deviceId.toString())) {
            favoritesList.filter { favoriteId -> favoriteId != deviceId.toString() }
        } else {
            favoritesList + deviceId.toString()
        }
        // The blocking request is handed to the network executor so the disk executor is not held
        // during I/O.
        executorProvider.networkIO().execute {
            postDeviceFavorites(unitId, updatedFavorites, favoriteAssortmentUpdatedLiveData)
        }
    }

    private fun postDeviceFavorites(
        unitId: Long,
        updatedFavorites: List<String>,
        favoriteAssortmentUpdatedLiveData: MutableLiveData<Boolean>,
    ) {
        // Building the call is guarded by a broad catch; any failure ends the toggle with false
        // and makes no local change.
        val submitDeviceFavoritesCall = try {
            // The body carries the complete new list rather than a change, under the unit id as a
            // string with the "unit" type and the "favorite_device" key.
            assortmentService.submitAssortments(
                listOf(
                    AssortmentBody(unitId.toString(), "unit", "favorite_device", updatedFavorites)
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Error updating device favorites: ")
            favoriteAssortmentUpdatedLiveData.postValue(false)
            return
        }
        val response = try {
            // Only IOException is caught here; when it is thrown, the toggle ends with false and
            // storage is left as it was.
            submitDeviceFavoritesCall.execute()
        } catch (e: IOException) {
            Timber.e(e, "Error submitting device favorites: ")
            favoriteAssortmentUpdatedLiveData.postValue(false)
            return
        }
        // Saving moves back to the disk executor so DAO writes stay off the network thread.
        executorProvider.diskIO().execute {
            onDeviceFavoriteSubmitted(response, favoriteAssortmentUpdatedLiveData)
        }
    }

    private fun onDeviceFavoriteSubmitted(
        response: retrofit2.Response<List<AssortmentResponse>>,
        favoriteAssortmentUpdatedLiveData: MutableLiveData<Boolean>,
    ) {
        // Success needs both a 2xx status and a parsed body; a 2xx reply with no body counts as a
        // failure and keeps the old stored data.
        val responseBody = response?.body()
        val successful: Boolean
        if (response?.isSuccessful == true && responseBody != null) {
            saveAssortmentResponse(responseBody)
            successful = true
        } else {
            Timber.e("Error submitting updated device assortments")
            successful = false
        }
        // Posted from the disk thread, so postValue is used rather than value.
        favoriteAssortmentUpdatedLiveData.postValue(successful)
    }

    /**
     * Mirrors handleDeviceFavoriteUnit but dispatches to the scene path.
     */
    private fun handleSceneFavoriteUnit(
        favoriteAssortmentUpdatedLiveData: MutableLiveData<Boolean>,
        sceneId: Long,
        resource: Resource<Long>,
    ): LiveData<Boolean> {
        val unitId = resource.data
        return if (resource.status == Status.SUCCESS && unitId != null) {
            executorProvider.diskIO().execute {
                toggleSceneFavorite(unitId, sceneId, favoriteAssortmentUpdatedLiveData)
            }
            favoriteAssortmentUpdatedLiveData
        } else if (resource.status == Status.ERROR) {
            favoriteAssortmentUpdatedLiveData.value = false
            favoriteAssortmentUpdatedLiveData
        } else {
            favoriteAssortmentUpdatedLiveData
        }
    }

    private fun toggleSceneFavorite(
        unitId: Long,
        sceneId: Long,
        favoriteAssortmentUpdatedLiveData: MutableLiveData<Boolean>,
    ) {
        // Scene lists come from loadById rather than findById; otherwise the toggle rule matches
        // the device path, e.g. ["12"] with sceneId 12 becomes [].
        val favoritesList = assortmentDao.loadById(unitId)?.sortedIds ?: emptyList()
        val updatedFavorites = if (favoritesList.contains(sceneId.toString())) {
            favoritesList.filter { favoriteId -> favoriteId != sceneId.toString() }
        } else {
            favoritesList + sceneId.toString()
        }
        executorProvider.networkIO().execute {
            postSceneFavorites(unitId, updatedFavorites, favoriteAssortmentUpdatedLiveData)
        }
    }

    private fun postSceneFavorites(
        unitId: Long,
        updatedFavorites: List<String>,
        favoriteAssortmentUpdatedLiveData: MutableLiveData<Boolean>,
    ) {
        // Same request shape as the device path, but under the "favorite_scene" key; failures are
        // handled the same way.
        val submitSceneFavoritesCall = try {
            assortmentService.submitAssortments(
                listOf(
                    AssortmentBody(unitId.toString(), "unit", "favorite_scene", updatedFavorites)
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Error updating scene favorites: ")
            favoriteAssortmentUpdatedLiveData.postValue(false)
            return
        }
        val response = try {
            submitSceneFavoritesCall.execute()
        } catch (e: IOException) {
            Timber.e(e, "Error submitting scene favorites: ")
            favoriteAssortmentUpdatedLiveData.postValue(false)
            return
        }
        executorProvider.diskIO().execute {
            onSceneFavoriteSubmitted(response, favoriteAssortmentUpdatedLiveData)
        }
    }

    /**
     * Identical to onDeviceFavoriteSubmitted apart from the log text.
     */
    private fun onSceneFavoriteSubmitted(
        response: retrofit2.Response<List<AssortmentResponse>>,
        favoriteAssortmentUpdatedLiveData: MutableLiveData<Boolean>,
    ) {
        val responseBody = response?.body()
        val successful: Boolean
        if (response?.isSuccessful == true && responseBody != null) {
            saveAssortmentResponse(responseBody)
            successful = true
        } else {
            Timber.e("Error submitting updated scene assortments")
            successful = false
        }
        favoriteAssortmentUpdatedLiveData.postValue(successful)
    }

    /**
     * Shared by both observe resources and both submit handlers; in the submit paths it runs on
     * the disk executor.
     */
    private fun saveAssortmentResponse(responseBody: List<AssortmentResponse>) {
        // Replace every stored assortment with the ones returned by the server
        assortmentDao.deleteAll()
        // Rows are built from the responses in order, one Assortment per AssortmentResponse.
        assortmentDao.insertMissing(responseBody.map { Assortment(it) })
    }
}
