/*
 * Connects a screen to SaltoRepository through LiveData holders. Each request method asks the
 * repository for a new MutableLiveData, stores it in its matching field and returns it, so callers
 * must observe the returned object. The three Boolean holders are created here and only handed
 * out, so the screen itself posts to and reads them. cancelRequest passes cancellation to the
 * repository.
 */
package com.garlero.riseliving.ui.resident.automation.salto.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse
import com.garlero.riseliving.ui.resident.automation.salto.repository.SaltoRepository

class SaltoViewModel : ViewModel() {

    /**
     * Nullable, so every repository-backed method below returns null instead of a holder if this
     * is ever set to null.
     */
    var saltoRepository: SaltoRepository? = SaltoRepository()

    var mutableSaltoSdkApiLiveData: MutableLiveData<SaltoSdkApiKeyResponse>? = null
    fun observeOnSaltoSdkApiKey(): MutableLiveData<SaltoSdkApiKeyResponse>? {
        // Each call overwrites the field with a fresh holder, and observers of an earlier holder
        // stay attached to that older object.
        mutableSaltoSdkApiLiveData = saltoRepository?.getSaltoSdkApiKey()
        return mutableSaltoSdkApiLiveData
    }

    var mutableUserRegisterLiveData: MutableLiveData<SaltoCreateUserResponse>? = null
    fun observeOnUserRegistration(
        saltoCreateUserRequest: SaltoCreateUserRequest
    ): MutableLiveData<SaltoCreateUserResponse>? {
        mutableUserRegisterLiveData = saltoRepository?.registerUserOnSalto(saltoCreateUserRequest)
        return mutableUserRegisterLiveData
    }

    /**
     * Built once when the view model is created, not by the repository, so it can be observed
     * before any request starts.
     */
    var mutableRegistrationSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun observeOnRegistrationSuccess(): MutableLiveData<Boolean> {
        return mutableRegistrationSuccessLiveData
    }

    var mutableLoginDialogVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun observeOnLoginDialog(): MutableLiveData<Boolean> {
        return mutableLoginDialogVisibleLiveData
    }

    var mutableUserLoginLiveData: MutableLiveData<SaltoMkeyDataResponse>? = null
    fun observeOnUserLogin(
        saltoLoginRequest: SaltoLoginRequest
    ): MutableLiveData<SaltoMkeyDataResponse>? {
        // Same request and response types as observeOnSaltoMkeyData, but this goes through a
        // different repository call and is kept in its own field.
        mutableUserLoginLiveData = saltoRepository?.loginAndGetMkeyData(saltoLoginRequest)
        return mutableUserLoginLiveData
    }

    var mutableLoginSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun observeOnLoginSuccess(): MutableLiveData<Boolean> {
        return mutableLoginSuccessLiveData
    }

    var mutableResendVerificationLiveData: MutableLiveData<SaltoCreateUserResponse>? = null
    fun observeOnResendVerification(): MutableLiveData<SaltoCreateUserResponse>? {
        mutableResendVerificationLiveData = saltoRepository?.resendVerificationLink()
        return mutableResendVerificationLiveData
    }

    var mutableSaltoMkeyLiveData: MutableLiveData<SaltoMkeyDataResponse>? = null
    fun observeOnSaltoMkeyData(
        saltoLoginRequest: SaltoLoginRequest
    ): MutableLiveData<SaltoMkeyDataResponse>? {
        // Stored apart from mutableUserLoginLiveData, so the two flows never replace each other's
        // holder.
        mutableSaltoMkeyLiveData = saltoRepository?.getMkeyData(saltoLoginRequest)
        return mutableSaltoMkeyLiveData
    }

    fun cancelRequest() {
        saltoRepository?.cancelOngoingRequest()
    }

    // Replaces the UI state holders so earlier observers get no further events
    fun reset() {
        // Only these three holders are replaced, and the repository-backed fields keep their
        // current holders.
        mutableRegistrationSuccessLiveData = MutableLiveData()
        mutableLoginDialogVisibleLiveData = MutableLiveData()
        mutableLoginSuccessLiveData = MutableLiveData()
    }

}
