/*
 * Holds a user profile screen's state as LiveData events that the UI observes. Each network action
 * is launched in viewModelScope and usually posts Loading, then the repository's Result, or a
 * Failure carrying any caught exception. One-shot events such as opening an activity, enabling
 * screenshots and the logout snack bar are set and then reset in a finally block. Because setValue
 * delivers to active observers at once, they see the value and then the reset value. A later
 * observer only receives the reset value.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ScreenshotState
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.utils.BaseUtil

import javax.inject.Inject

import kotlinx.coroutines.launch

class UserProfileViewModel @Inject constructor(val app: Application,
                           val repo: IUserProfileRepository): AndroidViewModel(app) {


    /**
     * Each event has a private mutable backing field and a public read-only LiveData, so only this
     * class can post values.
     */
    private var mutableQrCodeEvent = MutableLiveData<Result<GetQRCodeResponse>>()
    val qrCodeEvent : LiveData<Result<GetQRCodeResponse>> get() = mutableQrCodeEvent

    private var mutableUserProfileEvent = MutableLiveData<UserProfileMaster>()
    val userProfileEvent : LiveData<UserProfileMaster> get() = mutableUserProfileEvent

    private var mutableGeneratePinCodeEvent = MutableLiveData<Result<GenerateAddPinCodeResponse>>()
    val generatePinCodeEvent : LiveData<Result<GenerateAddPinCodeResponse>> get() = mutableGeneratePinCodeEvent

    private var mutableOpenScreenEvent = MutableLiveData<Int>()
    val openScreenEvent : LiveData<Int> get() = mutableOpenScreenEvent

    private var mutableOpenActivityEvent = MutableLiveData<String>()
    val openActivityEvent : LiveData<String> get() = mutableOpenActivityEvent

    private var mutableLogOutEvent = MutableLiveData<Result<LogOutResponse>>()
    val logOutEvent : LiveData<Result<LogOutResponse>> get() = mutableLogOutEvent

    private var mutableSnackBarEvent = MutableLiveData<String>()
    val snackBarEvent : LiveData<String> get() = mutableSnackBarEvent

    private var mutableProfileInfoEvent = MutableLiveData<Result<GetProfileInfoResponse>>()
    val profileInfoEvent : LiveData<Result<GetProfileInfoResponse>> get() = mutableProfileInfoEvent

    private var mutableScreenshotEvent = MutableLiveData<ScreenshotState>()
    val screenshotEvent: LiveData<ScreenshotState> get() = mutableScreenshotEvent

    fun homeCheckApi() {
        viewModelScope.launch {
            // Any result or exception from the repository call is ignored here, and no event is
            // posted.
            repo.homeCheckApi()
        }
    }

    fun openScreen(fragmentId: Int){
        mutableOpenScreenEvent.value = fragmentId
    }

    fun getQrCode() {
        viewModelScope.launch {
            try {
                // Loading is posted first so the UI can show progress before the suspending call
                // returns.
                mutableQrCodeEvent.value = Result.Loading
                mutableQrCodeEvent.value = repo.getQRCode()
            } catch (err: Exception) {
                mutableQrCodeEvent.value = Result.Failure(err)
            }
        }
    }

    fun startActivity(name: String){
        try {
            // Observers get the name at once, then an empty string, so a rotated or re-attached
            // screen does not reopen the same activity.
            mutableOpenActivityEvent.value = name
        }
        finally {
            mutableOpenActivityEvent.value = ""
        }
    }

    fun logout(){
        viewModelScope.launch {
            try {
                try {
                    // With no connection only a snack bar message is posted, and the logout event
                    // keeps its previous value.
                    if (!BaseUtil.checkConnection(app)) {
                        mutableSnackBarEvent.value = app.getString(R.string.common_enable_internet)
                        return@launch
                    }

                    mutableLogOutEvent.value = Result.Loading
                    // If this returns Success, the repository's logout path may clear stored
                    // objects.
                    mutableLogOutEvent.value = repo.logoutUser()
                } catch (err: Exception) {
                    mutableLogOutEvent.value = Result.Failure(err)
                }
            }
            finally {
                // This still runs after the early return, so the snack bar message is cleared
                // right after it is shown.
                mutableSnackBarEvent.value = ""
            }
        }
    }

    fun resetPinCode(){
        viewModelScope.launch {
            try {
                mutableGeneratePinCodeEvent.value = Result.Loading
                mutableGeneratePinCodeEvent.value = repo.generatePinCode()
            } catch (err: Exception) {
                mutableGeneratePinCodeEvent.value = Result.Failure(err)
            }
        }
    }

    fun fetchProfileInfo(){
        viewModelScope.launch {
            try {
                // Unlike the other calls, no Loading state is posted first.
                mutableProfileInfoEvent.value = repo.getProfileInfo()
            } catch (err: Exception) {
                mutableProfileInfoEvent.value = Result.Failure(err)
            }
        }
    }

    fun enableScreenshot() {
        try {
            // Enabled is seen once by active observers and then replaced by Idle, so it acts as a
            // single request.
            mutableScreenshotEvent.value = ScreenshotState.Enabled
        }
        finally {
            mutableScreenshotEvent.value = ScreenshotState.Idle
        }
    }

}
