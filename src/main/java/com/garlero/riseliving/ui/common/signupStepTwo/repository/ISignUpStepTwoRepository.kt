/*
 * Defines the suspending operations for the second sign-up step: registering the user on the
 * server, and running Auth0 sign-up, logout and profile lookups. Each returns a Result, and the
 * Auth0 ones carry a pair of strings.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.repository

import android.app.Activity

import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse

interface ISignUpStepTwoRepository {
    suspend fun registerUser(addUserAppRequest: AddUserAppRequest): Result<RegisterUserResponse>
    suspend fun startAuth0SignUpIntegration(
        activity: Activity?,
        propertyId: String?,
        unitId: String?,
        approvalRequired: Boolean
    ): Result<Pair<String, String>>
    suspend fun callLogout(activity: Activity?): Result<Pair<String, String>>
    suspend fun getAuth0Profile(token: String, type: String): Result<Pair<String, String>>
}
