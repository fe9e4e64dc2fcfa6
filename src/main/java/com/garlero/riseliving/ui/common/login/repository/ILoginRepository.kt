/*
 * Declares the login data operations as a contract. Most members are suspend calls that wrap their
 * outcome in Result, so callers must run them from a coroutine and check for failure. Two members
 * are plain calls; one of them reports back through an OnDBDataLoadedListener instead of a return
 * value.
 */
package com.garlero.riseliving.ui.common.login.repository

import android.app.Activity

import com.google.firebase.iid.InstanceIdResult
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.ui.util.data.DataManager

import kotlin.Pair

interface ILoginRepository {
    val dataManager: DataManager
    suspend fun loginUser(loginRequest: LoginRequest): Result<LoginResponse>
    /**
     * The Activity may be null, and the outcome is an unnamed Pair of two strings.
     */
    suspend fun startAuth0Integration(activity: Activity?, email: String): Result<Pair<String, String>>
    suspend fun checkAuth0(email: String?, client: String?, action: String?): Result<CheckAuth0Response>
    fun getAndSaveHomeCheck()
    /**
     * This returns Unit, so the saved-data outcome arrives only through the listener.
     */
    fun saveUserDataToDB(userData: UsersData?, onDBDataLoadedListener: OnDBDataLoadedListener)
    suspend fun getInstanceIdFromFirebase(): Result<InstanceIdResult>
    suspend fun getProfile(accessToken: String): Result<Pair<String, String>>
}
