/*
 * Exposes Schlage lock data to the UI as LiveData. Each request method (config info, credentials,
 * device lists, unlock) replaces its field with the LiveData the repository returns. Callers must
 * observe that returned instance, because an observer attached earlier to the old field gets
 * nothing new. The observeOn methods and the _k getters return whatever instance the field holds
 * when they are called. Staff lock and reader lists are kept in separate fields, but the resident
 * and staff lock lists share schlageDeviceResponseLiveData.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.repository.SchlageRepository

import javax.inject.Inject

class SchlageViewModel @Inject constructor(
    private val schlageRepository: SchlageRepository,
) : ViewModel() {
    // property / accessor forms the callers use
    @JvmName("getConfigInfoLiveData_k") fun getConfigInfoLiveData() = configInfoLiveData
    @JvmName("getCredentialsResponseLiveData_k") fun getCredentialsResponseLiveData() = credentialsResponseLiveData
    @JvmName("getSchlageDeviceResponseLiveData_k") fun getSchlageDeviceResponseLiveData() = schlageDeviceResponseLiveData

    var mutableSchlage = MutableLiveData<Int>()
    var mutableSchlageStateLiveData = MutableLiveData<String>()
    var schlageDoorListLiveData = MutableLiveData<Int>()
    var schlageDoorListNearbyLiveData = MutableLiveData<ArrayList<SchlageDevice>>()
    var schlageDoorListOnlineLiveData = MutableLiveData<ArrayList<SchlageDevice>>()
    var configInfoLiveData = MutableLiveData<SchlageConfigInfoResponse>()
    var credentialsResponseLiveData = MutableLiveData<CredentialsResponse>()
    var schlageDeviceResponseLiveData = MutableLiveData<SchlageDeviceResponse>()
    var schlageReaderDeviceResponseLiveData = MutableLiveData<SchlageDeviceResponse>()
    var unlockDeviceResponseLiveData = MutableLiveData<UnlockDeviceResponse>()
    var mutableFilterLiveData = MutableLiveData<String>()
    var schlageStaffSdkOperationUpdateLiveData = MutableLiveData<Boolean>()

    fun observeOnSchlageState(): MutableLiveData<String> {
        return mutableSchlageStateLiveData
    }

    fun observeOnSchlageDoorList(): MutableLiveData<Int> {
        return schlageDoorListLiveData
    }

    fun observeOnSchlageDoorListNearby(): MutableLiveData<ArrayList<SchlageDevice>> {
        return schlageDoorListNearbyLiveData
    }

    fun observeOnSchlageDoorListOnline(): MutableLiveData<ArrayList<SchlageDevice>> {
        return schlageDoorListOnlineLiveData
    }

    fun getSchlageConfigInfo(): MutableLiveData<SchlageConfigInfoResponse> {
        configInfoLiveData = schlageRepository.getConfigInfo()
        return configInfoLiveData
    }

    fun generateCredentials(): MutableLiveData<CredentialsResponse> {
        credentialsResponseLiveData = schlageRepository.generateCredentials()
        return credentialsResponseLiveData
    }

    fun fetchDeviceList(): MutableLiveData<SchlageDeviceResponse> {
        schlageDeviceResponseLiveData = schlageRepository.fetchDeviceList()
        return schlageDeviceResponseLiveData
    }

    fun unlockSchlageDevice(
        deviceId: String?,
        position: Int,
    ): MutableLiveData<UnlockDeviceResponse> {
        // The deviceId may be null and the position is passed through unchanged; the ViewModel
        // checks neither against any list before the repository call.
        unlockDeviceResponseLiveData =
            schlageRepository.unlockSchlageDevice(deviceId, position)
        return unlockDeviceResponseLiveData
    }

    fun fetchStaffSchlageDeviceList(
        fetchUnitLockOnly: Boolean?,
        page: Int?,
        searchTerm: String? = null,
    ): MutableLiveData<SchlageDeviceResponse> {
        // The true flag is the only argument that differs from the reader call below, which passes
        // false. Each call stores its result in its own field, so lock pages and reader pages do
        // not overwrite each other.
        schlageDeviceResponseLiveData =
            schlageRepository.fetchDeviceList(fetchUnitLockOnly, true, page, searchTerm)
        return schlageDeviceResponseLiveData
    }

    fun fetchStaffSchlageReaderDeviceList(
        fetchUnitLockOnly: Boolean?,
        page: Int?,
        searchTerm: String? = null,
    ): MutableLiveData<SchlageDeviceResponse> {
        schlageReaderDeviceResponseLiveData =
            schlageRepository.fetchDeviceList(fetchUnitLockOnly, false, page, searchTerm)
        return schlageReaderDeviceResponseLiveData
    }

    fun observeOnDeviceFilter(): MutableLiveData<String> {
        return mutableFilterLiveData
    }

    fun observeOnStaffSchlageSdkOperation(): MutableLiveData<Boolean> {
        return schlageStaffSdkOperationUpdateLiveData
    }

    fun cancelRequest(tag: String) {
        schlageRepository.cancelOngoingRequest(tag)
    }

    fun resetPreviousInstances() {
        // This swaps in a fresh, empty LiveData, so a later observeOnDeviceFilter caller does not
        // receive the last filter string. Observers still attached to the old instance stop
        // receiving values posted to the new one.
        mutableFilterLiveData = MutableLiveData()
    }
}
