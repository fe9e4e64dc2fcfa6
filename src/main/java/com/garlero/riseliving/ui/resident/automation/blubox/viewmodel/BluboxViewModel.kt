/*
 * Holds the UI-facing state for logging in to a Blubox account, refreshing that login, generating
 * and syncing a credential, unlocking a door and saving access logs. Each action starts a
 * coroutine in viewModelScope, which is cancelled when the ViewModel is cleared, and awaits one
 * repository call. Before each call it posts Result.Loading to that action's LiveData. It then
 * posts the repository's Result, or Result.Failure if the call throws. Screens observe the
 * read-only LiveData views, while the repositories do the actual work.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.SyncCredentialsResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Both repositories arrive through the injected constructor, so tests can pass fakes of
 * IBluboxRepository and IAccessLogRepository.
 */
class BluboxViewModel @Inject constructor(
    private val repository: IBluboxRepository,
    private val accessLogRepo: IAccessLogRepository
) : ViewModel() {

    /**
     * observeOnBluboxState returns this same instance, so any value written through either
     * reference reaches every observer.
     */
    var mutableBluboxStateLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Public and mutable, so other classes can post the device list here directly.
     */
    var mutableDeviceDiscoveryData =
        MutableLiveData<ArrayList<BluBoxDeviceInformation>>()

    /**
     * Each private MutableLiveData is paired with a read-only LiveData getter below it, so only
     * this class can post login results.
     */
    private var mutableBluboxLogin: MutableLiveData<Result<LoginResponse>> = MutableLiveData()
    val bluboxLoginEvent: LiveData<Result<LoginResponse>> get() = mutableBluboxLogin

    private var mutableBluboxRefreshLogin: MutableLiveData<Result<LoginResponse>> = MutableLiveData()
    val bluboxRefreshLoginEvent: LiveData<Result<LoginResponse>> get() = mutableBluboxRefreshLogin

    private var mutableGenerateBluboxCredential: MutableLiveData<Result<GenerateCredentialResponse>> =
        MutableLiveData()
    val generateBluboxCredentialEvent: LiveData<Result<GenerateCredentialResponse>> get() = mutableGenerateBluboxCredential

    private var mutableSyncPersonCard: MutableLiveData<Result<SyncCredentialsResponse>> =
        MutableLiveData()
    val syncPersonCardEvent: LiveData<Result<SyncCredentialsResponse>> get() = mutableSyncPersonCard

    private var mutableUnlockDevice: MutableLiveData<Result<BluBoxDeviceInformation>> =
        MutableLiveData()
    val unlockDeviceEvent: LiveData<Result<BluBoxDeviceInformation>> get() = mutableUnlockDevice

    fun observeOnBluboxState(): MutableLiveData<String> {
        return mutableBluboxStateLiveData
    }

    /**
     * If repository.bluboxLogin throws, observers see Loading and then Failure(e). Calling again
     * before the first call finishes starts a second coroutine on the same LiveData, and whichever
     * finishes last sets the final value.
     */
    fun bluboxLogin(email: String, password: String) {
        viewModelScope.launch {
            try {
                mutableBluboxLogin.value = Result.Loading
                mutableBluboxLogin.value = repository.bluboxLogin(email, password)
            } catch (e: Exception) {
                mutableBluboxLogin.value = Result.Failure(e)
            }
        }
    }

    fun refreshLogin() {
        viewModelScope.launch {
            try {
                mutableBluboxRefreshLogin.value = Result.Loading
                mutableBluboxRefreshLogin.value = repository.refreshLogin()
            } catch (e: Exception) {
                mutableBluboxRefreshLogin.value = Result.Failure(e)
            }
        }
    }

    fun generateCredential() {
        viewModelScope.launch {
            try {
                mutableGenerateBluboxCredential.value = Result.Loading
                mutableGenerateBluboxCredential.value = repository.generateCredential()
            } catch (e: Exception) {
                mutableGenerateBluboxCredential.value = Result.Failure(e)
            }
        }
    }

    fun syncPersonCard() {
        viewModelScope.launch {
            try {
                mutableSyncPersonCard.value = Result.Loading
                mutableSyncPersonCard.value = repository.syncPersonCard()
            } catch (e: Exception) {
                mutableSyncPersonCard.value = Result.Failure(e)
            }
        }
    }

    /**
     * The deviceId is logged before the coroutine starts, so it is recorded even if the transfer
     * later fails.
     */
    fun unlockBluboxDoor(deviceInformation: BluBoxDeviceInformation) {
        Timber.d("BluboxViewModel-unlockBluboxDoor-deviceId: ${deviceInformation.deviceId}")
        viewModelScope.launch {
            try {
                mutableUnlockDevice.value = Result.Loading
                mutableUnlockDevice.value = repository.transferCredentials(deviceInformation)
            } catch (e: Exception) {
                mutableUnlockDevice.value = Result.Failure(e)
            }
        }
    }

    /**
     * This call has no try/catch and posts no LiveData, so callers get neither a result nor an
     * error for it.
     */
    fun saveAccessLog(accessLogRequest: AccessLogRequest) {
        viewModelScope.launch {
            accessLogRepo.saveAccessLogs(accessLogRequest)
        }
    }
}
