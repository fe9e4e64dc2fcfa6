/*
 * Runs the settings upload in the view model's coroutine scope and publishes its progress through
 * LiveData. It first publishes Loading, then the Result from the repository. If the repository
 * throws, the exception is caught and published as a Failure.
 */
package com.garlero.riseliving.ui.common.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(val repo: ISettingsRepository) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("updateSettingsEvent_k") val updateSettingsEvent get() = getUpdateSettingsEvent()

    private var mutableUpdateSettingsEvent = MutableLiveData<Result<UpdateUserProfileResponse>>()
    private var mutableUserProfileEvent = MutableLiveData<UserProfileMaster>()

    fun getUpdateSettingsEvent(): LiveData<Result<UpdateUserProfileResponse>> = mutableUpdateSettingsEvent

    fun getUserProfileEvent(): LiveData<UserProfileMaster> = mutableUserProfileEvent

    fun uploadSettingsToServer(updateUserProfileRequest: UpdateUserProfileRequest) {
        viewModelScope.launch {
            try {
                // Setting value directly instead of using postValue works because viewModelScope
                // launches on the main thread.
                mutableUpdateSettingsEvent.value = Result.Loading
                mutableUpdateSettingsEvent.value = repo.uploadSettingsToServer(updateUserProfileRequest)
            } catch (e: Exception) {
                mutableUpdateSettingsEvent.value = Result.Failure(e)
            }
        }
    }
}
