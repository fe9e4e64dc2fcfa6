/*
 * Sets the contract for reading and changing the user's account data: profile, residencies,
 * password, feedback, client tokens and onboarding state. Every call except
 * markOnboardingCompleted returns LiveData wrapping a Resource, so callers observe the outcome
 * instead of receiving a value directly.
 */
package com.sollarix.core.repository.account

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.residency.Residency

interface AccountRepository {
    fun getMyAccount(shouldFetchFromNetwork: Boolean): LiveData<Resource<Account>>
    fun getResidencyForUnit(unitId: Long): LiveData<Resource<Residency>>
    fun getAccountResidencies(): LiveData<Resource<List<Residency>>>

    fun updateAccountName(accountId: Long,
                          firstName: String,
                          lastName: String): LiveData<Resource<Boolean>>

    fun updatePhoneNumber(accountId: Long, phoneNumber: String): LiveData<Resource<Boolean>>

    fun resetPassword(
        existingPassword: String, newPassword: String
    ): LiveData<Resource<Boolean>>

    fun sendFeedback(message: String): LiveData<Resource<Boolean>>

    fun deleteClientToken(clientId: String): LiveData<Resource<Boolean>>

    fun signOutOfAllDevices(): LiveData<Resource<Boolean>>

    fun isOnboardingCompleted(): LiveData<Resource<Boolean>>

    /**
     * Returns nothing, so a caller sees the new state only by observing isOnboardingCompleted.
     */
    fun markOnboardingCompleted()
}
