/*
 * Drives the second sign-up step by running repository calls in viewModelScope and publishing each
 * outcome through its own LiveData. Every operation first posts Loading, then the repository's
 * Result, or a Failure wrapping a thrown exception, so observers see Loading followed by an
 * outcome. The mutable addUserAppRequest is shared state: callers fill it before startAuth0Signup,
 * which needs its property and unit, and before registerUser, which sends it whole.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class SignUpStepTwoViewModel @Inject constructor(
    private val context: Application,
    private val repo: ISignUpStepTwoRepository
) : AndroidViewModel(context) {

    /**
     * Each backing MutableLiveData is private and exposed only as read-only LiveData through the
     * getters below.
     */
    private var mutableRegisterUserData =
        MutableLiveData<Result<RegisterUserResponse>>()
    private var mutableAuth0IntegrationData =
        MutableLiveData<Result<Pair<String, String>>>()
    private var mutableGetProfileData =
        MutableLiveData<Result<Pair<String, String>>>()
    private var mutableLogoutData =
        MutableLiveData<Result<Pair<String, String>>>()

    var addUserAppRequest = AddUserAppRequest()

    val registerUserEvent: LiveData<Result<RegisterUserResponse>> get() = mutableRegisterUserData
    val auth0IntegrationEvent: LiveData<Result<Pair<String, String>>> get() = mutableAuth0IntegrationData
    val getProfileEvent: LiveData<Result<Pair<String, String>>> get() = mutableGetProfileData
    val logoutEvent: LiveData<Result<Pair<String, String>>> get() = mutableLogoutData

    fun startAuth0Signup(activity: Activity?, approvalRequired: Boolean) {
        // If propertyId or unitNumber is null the method returns before launching, so no Loading
        // or Failure is posted and observers see no change.
        val propertyId = addUserAppRequest.propertyId ?: return
        val unitId = addUserAppRequest.unitNumber ?: return

        viewModelScope.launch {
            try {
                // Setting value directly works because viewModelScope launches on the main
                // dispatcher.
                mutableAuth0IntegrationData.value = Result.Loading
                val result = repo.startAuth0SignUpIntegration(
                    activity,
                    propertyId,
                    unitId,
                    approvalRequired
                )
                mutableAuth0IntegrationData.value = result
            } catch (e: Exception) {
                // Any exception thrown by the repository call becomes a Failure instead of
                // escaping the coroutine.
                mutableAuth0IntegrationData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Token and type are passed to the repository unchecked; the outcome arrives on
     * getProfileEvent.
     */
    fun getAuth0Profile(token: String, type: String) {
        viewModelScope.launch {
            try {
                mutableGetProfileData.value = Result.Loading
                val result = repo.getAuth0Profile(token, type)
                mutableGetProfileData.value = result
            } catch (e: Exception) {
                mutableGetProfileData.value = Result.Failure(e)
            }
        }
    }

    /**
     * The nullable activity is forwarded as given; the outcome arrives on logoutEvent.
     */
    fun callLogout(activity: Activity?) {
        viewModelScope.launch {
            try {
                mutableLogoutData.value = Result.Loading
                val result = repo.callLogout(activity)
                mutableLogoutData.value = result
            } catch (e: Exception) {
                mutableLogoutData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Sends whatever addUserAppRequest holds when the repository call runs, without checking any
     * of its fields.
     */
    fun registerUser() {
        viewModelScope.launch {
            try {
                mutableRegisterUserData.value = Result.Loading
                val result = repo.registerUser(addUserAppRequest)
                mutableRegisterUserData.value = result
            } catch (e: Exception) {
                mutableRegisterUserData.value = Result.Failure(e)
            }
        }
    }
}
