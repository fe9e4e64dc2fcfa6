/*
 * Wraps the login flow's network, Auth0 and storage work behind suspend functions that return a
 * Result, for callers that use ILoginRepository. Server calls run on the IO dispatcher and go
 * through the shared processNetworkCall helpers. Callback-based Auth0 and Firebase APIs are
 * bridged into coroutines with suspendCoroutine. After login the returned property is saved
 * through DBHelper. Saving user data or the home check then triggers a reload of base server data
 * through App.baseServerDataHelper, and the class acts as its own OnDBDataLoadedListener so the
 * home-check save can chain into that reload.
 */
package com.garlero.riseliving.ui.common.login.repository

import android.app.Activity
import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.common.auth0.Auth0Helper
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.processNetworkCallWithErrorModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Context, API, DB helper and DataManager are injected. dataManager is also exposed through the
 * interface and handed to Auth0Helper and the base-data helpers.
 */
class LoginRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    override val dataManager: DataManager,
) : ILoginRepository, OnDBDataLoadedListener {

    override suspend fun checkAuth0(
        email: String?,
        client: String?,
        action: String?
    ): Result<CheckAuth0Response> =
        withContext(Dispatchers.IO) {
            // Any exception is turned into a Failure that keeps only the original message, not its
            // type or stack trace. This includes a ClassCastException when the response is not a
            // CheckAuth0Response.
            return@withContext try {
                val call = serverAPI.checkAuth0(
                    email = email,
                    client = client,
                    action = action
                )

                val response = processNetworkCall(context, call) as CheckAuth0Response
                Result.Success(response)
            } catch (ex: Exception) {
                Result.Failure(Exception(ex.message))
            }
        }

    /**
     * Unlike checkAuth0, only ApiException is caught here, so a failed cast or any other exception
     * propagates to the caller of this suspend function.
     */
    override suspend fun loginUser(loginRequest: LoginRequest): Result<LoginResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val call = serverAPI.logIn(loginRequest)
                val response = processNetworkCallWithErrorModel(context, call) as LoginResponse
                // Persist the property returned with the login
                withContext(Dispatchers.Main) {
                    // The save is started on the main dispatcher. If loginData or propertyData is
                    // null, nothing is saved and the login still returns Success.
                    response.loginData?.propertyData?.let { dbHelper.saveObjectToDBAsync(it) }
                }
                Result.Success(response)
            } catch (api: ApiException) {
                Result.Failure(api)
            }
        }

    override suspend fun startAuth0Integration(
        activity: Activity?,
        email: String
    ): Result<Pair<String, String>> {
        // The coroutine stays suspended until the Auth0 callback fires. A null activity resumes at
        // once with a failure, and the let block below then does nothing.
        return suspendCoroutine { continuation ->
            if (activity == null) {
                continuation.resume(Result.Failure(Exception("Activity is null")))
            }
            activity?.let { startAct ->
                val auth0Helper = Auth0Helper.getInstance(context)
                auth0Helper.initAuth0Helper(dataManager)
                auth0Helper.login(
                    activity = startAct,
                    email = email,
                    callback = object : OnAuth0Result {
                        override fun onAuth0Result(token: String, message: String) {
                            // Success requires a non-null, empty message; a null or non-empty
                            // message is treated as the error text and returned as a failure.
                            if (message != null && message.isEmpty()) {
                                // On success the pair holds the token and the empty message, so
                                // only the first value carries data.
                                continuation.resume(Result.Success(Pair(token, message)))
                            } else {
                                continuation.resume(Result.Failure(Exception(message)))
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Fetches the Auth0 profile for an access token using the same callback bridging as
     * startAuth0Integration, and resumes only when the helper calls back.
     */
    override suspend fun getProfile(accessToken: String): Result<Pair<String, String>> {
        return suspendCoroutine { continuation ->
            val auth0Helper = Auth0Helper.getInstance(context)
            auth0Helper.initAuth0Helper(dataManager)
            auth0Helper.getProfile(accessToken = accessToken, callback = object : OnAuth0Result {
                override fun onAuth0Result(token: String, message: String) {
                    // Same rule as the login callback: only a non-null, empty message counts as
                    // success, and anything else is returned as a failure.
                    if (message != null && message.isEmpty()) {
                        continuation.resume(Result.Success(Pair(token, message)))
                    } else {
                        continuation.resume(Result.Failure(Exception(message)))
                    }
                }
            })
        }
    }

    /**
     * Once the save completes, the callback checks the previous user's integration, then requests
     * the base server data reload, and only then notifies the caller's listener. The caller
     * therefore hears of the save after the reload has been requested.
     */
    override fun saveUserDataToDB(userData: UsersData?, onDBDataLoadedListener: OnDBDataLoadedListener) {
        dbHelper.saveObjectToDBAsync(userData, object : OnDBDataLoadedListener {
            override fun onDBDataSaved() {
                Timber.d("LoginRepositoryImpl - saveUserDataToDB - callback")
                IntegrationHelper.getInstance(context).checkPreviousUserIntegration()
                App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(context, dataManager, dbHelper)
                onDBDataLoadedListener.onDBDataSaved()
            }
        })
    }

    /**
     * Passes this repository as the listener, so once the home check is saved, onDBDataSaved below
     * reloads base server data.
     */
    override fun getAndSaveHomeCheck() {
        BaseServerDataHelper.getHomeCheckAndSave(context, dataManager = dataManager, dbDataLoadedListener = this)
    }

    /**
     * Two listeners are attached to the instance-id task, and whichever one fires resumes the
     * coroutine with a Success or a Failure.
     */
    override suspend fun getInstanceIdFromFirebase(): Result<InstanceIdResult> {
        return suspendCoroutine { continuation ->

            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { result -> continuation.resume(Result.Success(result)) }

            FirebaseInstanceId.getInstance().instanceId.addOnFailureListener { it ->
                it.printStackTrace()
                val errorModel = ErrorModel()
                // The error text comes from the common_unexpected_error resource. The second
                // resource is read only when the first lookup yields null.
                errorModel.msg = context.resources?.getString(R.string.common_unexpected_error) ?: context.resources?.getString(R.string.common_something_went_wrong)
                continuation.resume(Result.Failure(ApiException(errorModel)))
            }
        }
    }

    /**
     * Runs when the home-check save completes. It only reloads base data and notifies no other
     * listener.
     */
    override fun onDBDataSaved() {
        Timber.d("LoginRepositoryImpl - onDBDataSaved - callback")
        App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(context, dataManager, dbHelper)
    }
}
