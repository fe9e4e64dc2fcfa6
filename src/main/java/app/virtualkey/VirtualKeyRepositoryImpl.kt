/*
 * Manages virtual keys by calling the access-management API on a background executor and reporting
 * each outcome as a one-shot Resource<Boolean> LiveData. Creation goes through VirtualKeyCreator,
 * and the returned key and its access options are then written to the local DAOs on the IO
 * executor. Deletion removes each key remotely and, for each success, locally. Updating is a
 * chain: create a new key from the pending data, delete the old key, then publish the combined
 * result. A shared MutableLiveData holds the key being drafted, so screens can read and clear it
 * between steps.
 */
package app.virtualkey

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.concurrent.ExecutorProvider
import app.dao.accessoption.BuildingAccessOptionDao
import app.dao.accessoption.VirtualKeyAccessOptionDao
import app.network.api.AccessManagementApi
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.repository.virtualkey.VirtualKeyCreator
import com.sollarix.core.repository.virtualkey.VirtualKeyRepository
import com.sollarix.core.service.response.VirtualKeyResponse
import com.sollarix.core.util.TimeUtils
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime

/**
 * The injected pendingVirtualKeyLiveData holds the draft key. getVirtualKeyBeingCreated exposes
 * it, and the save and delete draft methods set it.
 */
class VirtualKeyRepositoryImpl @Inject constructor(
    private val buildingAccessOptionDao: BuildingAccessOptionDao,
    private val virtualKeyAccessOptionDao: VirtualKeyAccessOptionDao,
    private val virtualKeyDao: VirtualKeyDao,
    private val accessManagementService: AccessManagementApi,
    private val executorProvider: ExecutorProvider,
    @Named("virtualKeyRepositoryPendingVirtualKeyLiveData")
    private val pendingVirtualKeyLiveData: MutableLiveData<PendingVirtualKey?>
) : VirtualKeyRepository {

    /**
     * Second step of an update, run when the creation LiveData emits. An error or null data ends
     * the chain by setting the error on the caller's LiveData and returning it. Otherwise it
     * starts deleting oldVirtualKeyId and switches to that deletion's result.
     */
    private fun onNewVirtualKeyCreated(
        updateExistingVirtualKeyLiveData: MutableLiveData<Resource<Boolean>>,
        repository: VirtualKeyRepositoryImpl,
        oldVirtualKeyId: Long,
        response: Resource<Boolean>
    ): LiveData<Resource<Boolean>> {

        val data = response.data

        if (response.status == Status.ERROR || data == null) {
            // setValue is used here because switchMap callbacks run on the main thread.
            updateExistingVirtualKeyLiveData.value = Resource.error(response.message, false, response.errorCode ?: ERROR_CODE)
            return updateExistingVirtualKeyLiveData
        }

        // The deletion starts at once on the background executor, before anything observes the
        // returned LiveData.
        val oldVirtualKeyDeleteLiveData = repository.deleteKeysAsync(listOf(oldVirtualKeyId))

        return Transformations.switchMap(oldVirtualKeyDeleteLiveData, { oldVirtualKeyDeleteResponse ->
            return@switchMap onOldVirtualKeyDeleted(updateExistingVirtualKeyLiveData, data, oldVirtualKeyDeleteResponse)
        })
    }

    /**
     * Final step of an update. Success needs a non-error delete response with data and a true
     * creation flag. That flag is the creation result's data passed in by onNewVirtualKeyCreated,
     * and the delete result's data becomes the success value.
     */
    private fun onOldVirtualKeyDeleted(
        updateExistingVirtualKeyLiveData: MutableLiveData<Resource<Boolean>>,
        oldVirtualKeyDeleted: Boolean,
        response: Resource<Boolean>
    ): MutableLiveData<Resource<Boolean>> {

        val data = response.data
        val updateKeyResource: Resource<Boolean>

        if (response.status != Status.ERROR && data != null) {
            updateKeyResource = if (oldVirtualKeyDeleted)
                Resource.success(data)
            else {
                Resource.error("Old virtual key could not be deleted.", false, ERROR_CODE)
            }
        } else {
            updateKeyResource = Resource.error(response.message, false, response.errorCode ?: ERROR_CODE)
        }

        updateExistingVirtualKeyLiveData.value = updateKeyResource
        return updateExistingVirtualKeyLiveData
    }

    override fun getVirtualKeyBeingCreated(): LiveData<PendingVirtualKey?> =
        pendingVirtualKeyLiveData

    /**
     * Returns an empty LiveData at once; the result is posted a single time from the background
     * executor.
     */
    override fun createVirtualKeyForCurrentUnit(
        guestId: Long,
        pendingVirtualKey: PendingVirtualKey
    ): LiveData<Resource<Boolean>> {

        val pendingVirtualKeyCreationLiveData = MutableLiveData<Resource<Boolean>>()
        executorProvider.backgroundExecutor().execute { createKeyInBackground(guestId, pendingVirtualKey, this, pendingVirtualKeyCreationLiveData) }
        return pendingVirtualKeyCreationLiveData
    }

    override fun deleteVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>> {
        return deleteKeysAsync(listOf<Long>(virtualKeyId))
    }

    /**
     * Uses setValue, so this must be called on the main thread, as must
     * saveVirtualKeyBeingCreatedTemporarily.
     */
    override fun deleteVirtualKeyBeingCreated() {
        pendingVirtualKeyLiveData.value = null
    }

    override fun deleteVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>> {
        return deleteKeysAsync(virtualKeyIdList)
    }

    override fun resendVirtualKey(keyId: Long): LiveData<Resource<Boolean>> {
        return resendKeysAsync(listOf(keyId))
    }

    override fun resendVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>> {
        return resendKeysAsync(virtualKeyIdList)
    }

    override fun saveVirtualKeyBeingCreatedTemporarily(pendingVirtualKey: PendingVirtualKey?) {
        pendingVirtualKeyLiveData.value = pendingVirtualKey
    }

    /**
     * The new key is created first, and virtualKeyId is deleted only after that creation succeeds.
     * Must be called on the main thread, since the parse-failure path uses setValue.
     */
    override fun updateExistingVirtualKey(
        guestId: Long,
        virtualKeyId: Long,
        pendingVirtualKey: PendingVirtualKey
    ): LiveData<Resource<Boolean>> {
        val updateKeyLiveData = MutableLiveData<Resource<Boolean>>()

        val startDate = TimeUtils.formatServerDateStringToDate(pendingVirtualKey.startDate)

        if (startDate == null) {
            updateKeyLiveData.value = Resource.error("Error parsing start date for virtual key.", false, ERROR_CODE)
            return updateKeyLiveData
        }

        // A start date already in the past is moved to the current time, so a draft starting
        // yesterday is sent as starting now. This writes into the caller's pendingVirtualKey
        // object.
        pendingVirtualKey.startDate = if (DateTime(startDate).isBeforeNow) TimeUtils.formatDateToServerDateString(Date()) else pendingVirtualKey.startDate

        val createVirtualKeyLiveData = createVirtualKeyForCurrentUnit(guestId, pendingVirtualKey)

        // switchMap observes the creation result only while the returned LiveData has an active
        // observer, so the old-key deletion starts once an observed chain receives the creation
        // result.
        val liveData = Transformations.switchMap(createVirtualKeyLiveData, { response ->
            onNewVirtualKeyCreated(updateKeyLiveData, this, virtualKeyId, response)
        })

        return liveData
    }

    private fun deleteKeysAsync(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>> {
        val deleteKeyLiveData = MutableLiveData<Resource<Boolean>>()
        executorProvider.backgroundExecutor().execute { deleteKeysInBackground(virtualKeyIdList, deleteKeyLiveData, this) }
        return deleteKeyLiveData
    }

    /**
     * Blocks on VirtualKeyCreator's network call. On success it queues the local save on the IO
     * executor and posts success without waiting, so observers may see success before the key is
     * in the database.
     */
    private fun createKeyInBackground(
        guestId: Long,
        pendingVirtualKey: PendingVirtualKey,
        repository: VirtualKeyRepositoryImpl,
        pendingVirtualKeyCreationLiveData: MutableLiveData<Resource<Boolean>>
    ) {

        val response = VirtualKeyCreator
                .createVirtualKey(guestId, pendingVirtualKey, repository.accessManagementService)

        val virtualKey = response.data
        val responseStatus = response.status

        val localResponse: Resource<Boolean>

        if (responseStatus == Status.SUCCESS && virtualKey != null) {
            repository.executorProvider.ioExecutor().execute { saveResponseInBackground(repository, virtualKey) }
            localResponse = Resource.success(true)
        } else {
            // The message and code come from the creator's response, with ERROR_CODE used when it
            // has no code.
            localResponse = Resource.error(response.message, false, response.errorCode ?: ERROR_CODE)
        }

        // postValue is used because this runs off the main thread.
        pendingVirtualKeyCreationLiveData.postValue(localResponse)
    }

    /**
     * Thin wrapper that lets the IO-executor lambda call saveVirtualKeyLocally on the given
     * repository.
     */
    @WorkerThread
    private fun saveResponseInBackground(repository: VirtualKeyRepositoryImpl, virtualKeyResponse: VirtualKeyResponse) {
        repository.saveVirtualKeyLocally(virtualKeyResponse)
    }

    /**
     * Writes the key row, skipping it if already present. Then it stores any building access
     * options not yet saved, then the key's own rows pairing its id with each option.
     */
    @WorkerThread
    private fun saveVirtualKeyLocally(virtualKeyResponse: VirtualKeyResponse) {
        virtualKeyDao.insertIfMissing(VirtualKey(virtualKeyResponse))

        val accessOptionList = virtualKeyResponse.accessOptions

        buildingAccessOptionDao.insertMissing(accessOptionList.map { BuildingAccessOption(it) })

        // Replace the key's access options with the ones from the response.
        virtualKeyAccessOptionDao.deleteByVirtualKeyId(virtualKeyResponse.id)

        virtualKeyAccessOptionDao.insertMissing(accessOptionList.map { VirtualKeyAccessOption(virtualKeyResponse.id, it) })
    }

    /**
     * Sends one blocking delete call per id, in order. A thrown exception posts its message and
     * returns at once, and keys deleted before it stay deleted. A non-successful reply is recorded
     * and the loop goes on, so if several fail only the last error body is posted. An empty list
     * posts success.
     */
    private fun deleteKeysInBackground(virtualKeyIdList: List<Long>, virtualKeyDeleteLiveData: MutableLiveData<Resource<Boolean>>, repository: VirtualKeyRepositoryImpl) {
        var response: Resource<Boolean>? = null

        for (currentKeyId in virtualKeyIdList) {
            val resp = try {
                repository.accessManagementService.deleteVirtualKey(currentKeyId).execute()
            } catch (e: Exception) {
                virtualKeyDeleteLiveData.postValue(Resource.error(e.message, false, ERROR_CODE))
                return
            }

            if (!resp.isSuccessful) {
                response = Resource.error(resp.errorBody()?.string(), false, ERROR_CODE)
            } else {
                // Each key the server deleted is removed from the local DAO on the IO executor,
                // independently of the posted result.
                repository.executorProvider.ioExecutor().execute { deleteVirtualKeyLocally(repository, currentKeyId) }
            }
        }

        if (response != null) {
            virtualKeyDeleteLiveData.postValue(response)
        } else {
            virtualKeyDeleteLiveData.postValue(Resource.success(true))
        }
    }

    /**
     * Runs on the IO executor, only for ids whose remote delete succeeded.
     */
    @WorkerThread
    private fun deleteVirtualKeyLocally(repository: VirtualKeyRepositoryImpl, virtualKeyId: Long) {
        repository.virtualKeyDao.deleteById(virtualKeyId)
    }

    private fun resendKeysAsync(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>> {
        val resendVirtualKeyLiveData = MutableLiveData<Resource<Boolean>>()
        executorProvider.backgroundExecutor().execute { resendKeysInBackground(virtualKeyIdList, resendVirtualKeyLiveData, this) }
        return resendVirtualKeyLiveData
    }

    /**
     * Follows the deleteKeysInBackground pattern with no local change. An exception stops the loop
     * and posts its message. A failed reply is remembered while the remaining ids are still sent,
     * and the last failure is posted in place of success.
     */
    private fun resendKeysInBackground(virtualKeyIdList: List<Long>, resendVirtualKeySuccessLiveData: MutableLiveData<Resource<Boolean>>, repository: VirtualKeyRepositoryImpl) {
        var response: Resource<Boolean>? = null

        for (currentKeyId in virtualKeyIdList) {
            val resp = try {
                repository.accessManagementService.resendVirtualKey(currentKeyId).execute()
            } catch (e: Exception) {
                resendVirtualKeySuccessLiveData.postValue(Resource.error(e.message, false, ERROR_CODE))
                return
            }

            if (!resp.isSuccessful) {
                response = Resource.error(resp.errorBody()?.string(), false, ERROR_CODE)
            }
        }

        if (response != null) {
            resendVirtualKeySuccessLiveData.postValue(response)
        } else {
            resendVirtualKeySuccessLiveData.postValue(Resource.success(true))
        }
    }

    companion object {
        /**
         * Fallback code for every error built here when the source response carries no code of its
         * own.
         */
        private val ERROR_CODE = SollarixErrorCode.UNKNOWN_ERROR_CODE
    }
}
