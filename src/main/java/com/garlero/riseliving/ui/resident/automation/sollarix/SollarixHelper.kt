/*
 * Wraps one SollarixCore. initializeSDK sets it up with a client id taken from saved login data.
 * authorizeUser exchanges an auth code through its authRepository and relays each result to a
 * callback, and logout ends the session through the same repository.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.sollarix.core.external.SollarixCore
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.repository.auth.AuthRepository
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder

import timber.log.Timber

/**
 * Built only through the companion SingletonHolder, so one instance and one SollarixCore are shared
 * per process.
 */
class SollarixHelper private constructor(val context: Context) {

    val sollarixCore: SollarixCore = SollarixCore()

    fun initializeSDK(app: App) {
        Timber.d("SollarixHelper - initializeSDK - Initialization started")
        app.let {
            // The client id comes from the "loginData" preferences and falls back to the fixed
            // string "rise" when absent. The logout listener only logs.
            sollarixCore.initialize(it, DataManager(
                context.getSharedPreferences(
                    "loginData",
                    Context.MODE_PRIVATE
                )
            ).sollarixClientId ?: "rise", SollarixCore.Platform.UNKNOWN, object: AuthRepository.OnLogoutListener{
                override fun onLogoutProcessed() {
                    Timber.d("SollarixHelper - initializeSDK - onLogoutProcessed")
                }
            })
        }
    }

    fun authorizeUser(
        authCode: String?,
        dataManager: DataManager?,
        lifecycleOwner: LifecycleOwner,
        authLoginCallback: (Resource<Boolean>) -> Unit
    ) {
        // With a null DataManager nothing is requested and the callback is never called.
        if (dataManager != null) {
            // A missing id, secret or auth code is passed on as an empty string rather than null.
            val sollarixClientId = dataManager.sollarixClientId.orEmpty()
            val sollarixClientSecret = dataManager.sollarixClientSecret.orEmpty()

            val authRepository = sollarixCore.authRepository
            Timber.d("SollarixHelper - authorizeUser - clientId: $sollarixClientId, authCode Exist: ${!authCode.isNullOrEmpty()}, oAuthRedirectUri: com.garlero.nodeliving://iotasoauth2redirect")
            authRepository
                .authWithToken(
                    authCode = authCode.orEmpty(),
                    clientId = sollarixClientId,
                    redirectUri = "com.garlero.nodeliving://iotasoauth2redirect",
                    clientSecret = sollarixClientSecret
                )
                .observe(lifecycleOwner) { authLoginResponseResource: Resource<Boolean> ->
                    Timber.d("SollarixHelper - authorizeUser - authLoginResponseResource: $authLoginResponseResource")
                    // Runs for every value the returned LiveData emits while lifecycleOwner is
                    // active, so the callback may run more than once.
                    authLoginCallback(authLoginResponseResource)
                }
        }
    }

    fun logout() {
        // Any exception from logout is caught and only its stack trace is printed, so callers
        // never see a failure.
        try {
            sollarixCore.authRepository.logout()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * SingletonHolder builds the instance from the private constructor reference, taking a
     * Context.
     */
    companion object: SingletonHolder<SollarixHelper, Context>(::SollarixHelper)
}
