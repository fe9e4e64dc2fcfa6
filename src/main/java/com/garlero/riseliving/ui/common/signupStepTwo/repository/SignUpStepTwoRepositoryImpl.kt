/*
 * Implements the sign-up step-two repository. registerUser sends the request through ServerAPI on
 * the IO dispatcher and turns failures into Result.Failure. The three Auth0 methods turn
 * callback-based Auth0Helper calls into suspending functions. Each gets Auth0Helper from context,
 * sets it up with dataManager, then waits for one OnAuth0Result callback.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.repository

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.common.auth0.Auth0Helper
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpStepTwoRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
) : ISignUpStepTwoRepository {

    override suspend fun registerUser(addUserAppRequest: AddUserAppRequest): Result<RegisterUserResponse> {
        // Runs the network call on Dispatchers.IO so the caller's thread is not blocked.
        return withContext(Dispatchers.IO) {
            try {
                // processNetworkCall takes the response of serverAPI.registerUser and yields the
                // RegisterUserResponse; any exception from either call lands in the catch below.
                val result = processNetworkCall<RegisterUserResponse>(
                    context,
                    serverAPI.registerUser(addUserAppRequest)
                )
                return@withContext Result.Success(result)
            } catch (e: java.lang.Exception) {
                // Only the message is kept: the original exception type and stack trace are
                // dropped, so callers see a plain Exception inside Result.Failure.
                return@withContext Result.Failure(Exception(e.message))
            }
        }
    }

    override suspend fun startAuth0SignUpIntegration(
        activity: Activity?,
        propertyId: String?,
        unitId: String?,
        approvalRequired: Boolean
    ): Result<Pair<String, String>> {
        // suspendCoroutine pauses the caller until the OnAuth0Result callback below resumes the
        // continuation; propertyId, unitId and approvalRequired go straight to Auth0Helper.signup.
        return suspendCoroutine { continuation ->
            if (null != activity) {
                val auth0Helper = Auth0Helper.getInstance(context)
                // The helper is set up with dataManager before each Auth0 call, here and in the
                // two methods below.
                auth0Helper.initAuth0Helper(dataManager)
                auth0Helper.signup(activity, object : OnAuth0Result {
                    override fun onAuth0Result(response: String, message: String) {
                        continuation.apply {
                            // An empty message means success and yields Result.Success of the
                            // response and message; a non-empty message is thrown to the waiting
                            // caller as an Exception, not wrapped in Result.Failure as
                            // registerUser does.
                            if (message.isNullOrEmpty()) resume(Result.Success(Pair(response, message)))
                            else resumeWithException(Exception(message))
                        }
                    }
                }, propertyId, unitId, approvalRequired)
            }
        }
    }

    override suspend fun callLogout(activity: Activity?): Result<Pair<String, String>> {
        return suspendCoroutine { continuation ->
            if (null != activity) {
                val auth0Helper = Auth0Helper.getInstance(context)
                auth0Helper.initAuth0Helper(dataManager)
                // Uses the same callback bridge and the same empty-message success rule as signup.
                auth0Helper.logout(activity, object : OnAuth0Result {
                    override fun onAuth0Result(response: String, message: String) {
                        continuation.apply {
                            if (message.isNullOrEmpty()) resume(Result.Success(Pair(response, message)))
                            else resumeWithException(Exception(message))
                        }
                    }
                })
            }
        }
    }

    override suspend fun getAuth0Profile(token: String, type: String): Result<Pair<String, String>> {
        return suspendCoroutine { continuation ->
            val auth0Helper = Auth0Helper.getInstance(context)
            auth0Helper.initAuth0Helper(dataManager)
            // Needs no Activity, unlike the other two Auth0 methods; token and type go to
            // getProfile, and the outcome follows the same message rule.
            auth0Helper.getProfile(token, object : OnAuth0Result {
                override fun onAuth0Result(response: String, message: String) {
                    continuation.apply {
                        if (message.isNullOrEmpty()) resume(Result.Success(Pair(response, message)))
                        else resumeWithException(Exception(message))
                    }
                }
            }, type)
        }
    }
}
