/*
 * Serves the signed-in account and its residencies to the UI as LiveData of Resource, mixing
 * cached DAO data with AccountApi calls. Reads are NetworkBoundResource objects that show stored
 * rows and then refetch. Writes either map the API's LiveData response through
 * Transformations.switchMap, or run a blocking execute() on the network executor and post the
 * outcome. Residency lookups are chained: getResidencyForUnit switches on getAccountResidencies,
 * which switches on getMyAccount, so each layer starts only once the layer above emits an account.
 * Every successful account fetch or update goes back through saveAccount, so observers of
 * accountDao.observeAccount see the new state.
 */
package account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.concurrent.ExecutorProvider
import com.sollarix.core.livedata.api.ApiEmptyResponse
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.repository.account.AccountRepository
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.request.FeedbackBody
import com.sollarix.core.service.request.ResetPasswordBody
import com.sollarix.core.service.response.AccountResponse
import com.sollarix.core.service.response.ResidencyResponse
import app.network.api.AccountApi
import app.resource.NetworkBoundResource
import integration.IntegrationDao
import residency.ResidencyDao
import javax.inject.Inject
import timber.log.Timber

/**
 * Each method builds its own LiveData per call, and the class keeps no mutable state of its own
 * between calls.
 */
class AccountRepositoryImpl @Inject constructor(
    private val accountDao: AccountDao,
    private val integrationDao: IntegrationDao,
    private val residencyDao: ResidencyDao,
    private val accountService: AccountApi,
    private val authRepository: AuthRepository,
    private val executorProvider: ExecutorProvider
) : AccountRepository {
    override fun getMyAccount(
        refresh: Boolean
    ): LiveData<Resource<Account>> = object :
        NetworkBoundResource<Account, AccountResponse>(executorProvider) {
        override fun saveCallResult(item: AccountResponse) = saveAccount(item)
        // With refresh false and a stored account, nothing is sent to the server. With an empty
        // table, or with refresh true, getAccount() is called and its result is saved through
        // saveCallResult.
        override fun shouldFetch(data: Account?) = data == null || refresh
        override fun createCall(): LiveData<ApiResponse<AccountResponse>> =
            accountService.getAccount()

        override fun loadFromDb(): LiveData<Account> = accountDao.observeAccount()
    }.asLiveData()

    /**
     * Emits the residencies of the account that getMyAccount(false) yields. A new account emission
     * starts a fresh getResidenciesForAccount resource, and switchMap stops forwarding the
     * previous one.
     */
    override fun getAccountResidencies(): LiveData<Resource<List<Residency>>> {
        // One MutableLiveData is reused for every early return, so it keeps whatever error was
        // last set on it.
        val accountResidencyLiveData = MutableLiveData<Resource<List<Residency>>>()
        return Transformations.switchMap(getMyAccount(false)) { accountResource ->
            val account = accountResource.data
            // The account error is passed on with an empty list, and with UNKNOWN_ERROR_CODE when
            // the account error has no code.
            if (accountResource.status == Status.ERROR) {
                accountResidencyLiveData.value = Resource.error(
                    accountResource.message,
                    emptyList(),
                    accountResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
                return@switchMap accountResidencyLiveData
            }
            // When there is no account yet, the unchanged holder is returned and no residency
            // request starts.
            if (account == null) return@switchMap accountResidencyLiveData
            getResidenciesForAccount(account.id)
        }
    }

    override fun getResidencyForUnit(unitId: Long): LiveData<Resource<Residency>> {
        val residencyForUnitLiveData = MutableLiveData<Resource<Residency>>()
        // Any non-error emission that carries residencies becomes a success here, including one
        // whose status is not yet success.
        return Transformations.switchMap(getAccountResidencies()) { residencyListResource ->
            val residencies = residencyListResource.data

            if (residencyListResource.status == Status.ERROR) {
                residencyForUnitLiveData.value = Resource.error(
                    residencyListResource.message,
                    null,
                    residencyListResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
                return@switchMap residencyForUnitLiveData
            }
            // If an account has no residencies, this returns without setting a value, so the
            // caller gets nothing new from this emission.
            if (residencies.isNullOrEmpty()) return@switchMap residencyForUnitLiveData

            // For units [4, 7] and unitId 7, the second residency is chosen. For unitId 9, the
            // result is success with null data rather than an error.
            val residencyForUnit = residencies.firstOrNull { it.unit == unitId }
            residencyForUnitLiveData.value = Resource.success(residencyForUnit)
            residencyForUnitLiveData
        }
    }

    override fun deleteClientToken(clientId: String): LiveData<Resource<Boolean>> {
        val deleteClientTokenSuccessLiveData = MutableLiveData<Resource<Boolean>>()
        // deleteToken is a LiveData call, so the result follows its single emission through
        // switchMap.
        return Transformations.switchMap(accountService.deleteToken(clientId)) { response ->
            when (response) {
                is ApiErrorResponse -> deleteClientTokenSuccessLiveData.value = Resource.error(
                    response.errorMessage,
                    false,
                    response.errorCode
                )
                is ApiEmptyResponse -> {
                    // The local integration rows for this client are removed on the disk executor
                    // only after the server confirms with an empty response. The success value is
                    // set without waiting for that delete to finish.
                    executorProvider.diskIO().execute {
                        integrationDao.deleteByClientId(clientId)
                    }
                    deleteClientTokenSuccessLiveData.value = Resource.success(true)
                }
                else -> {}
            }
            // An ApiSuccessResponse sets nothing, so the caller then sees no value.
            deleteClientTokenSuccessLiveData
        }
    }

    override fun isOnboardingCompleted(): LiveData<Resource<Boolean>> {
        val accountLiveData = MutableLiveData<Resource<Boolean>>()
        // The blocking call must run off the main thread, so the result is delivered later through
        // postValue.
        executorProvider.networkIO().execute {

            val call = try {
                accountService.fetchAccount().execute()
            } catch (e: Exception) {
                // A thrown exception is logged and becomes a null call, which the next branch
                // turns into an error.
                Timber.e(e, "Error getting account information: ")
                null
            }

            val onboardingCompletedResource = if (call == null || !call.isSuccessful) {
                // With a null call the message is null. With an unsuccessful response the server's
                // error body text is used.
                Resource.error(call?.errorBody()?.string(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            } else {
                val body = call.body()
                if (body != null) {
                    // The fetched account is stored before the flag is read, so cached observers
                    // stay consistent with the answer.
                    saveAccount(body)
                    val account = Account(body)
                    Resource.success(account.onboardingComplete)
                } else {
                    Resource.error(null, null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
            }

            accountLiveData.postValue(onboardingCompletedResource)
        }

        return accountLiveData
    }

    override fun sendFeedback(message: String): LiveData<Resource<Boolean>> {
        val sendFeedbackSuccessLiveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(accountService.sendFeedback(FeedbackBody(text = message)))
            { apiResponse ->
                when (apiResponse) {
                    is ApiErrorResponse -> {
                        sendFeedbackSuccessLiveData.value = Resource.error(
                            apiResponse.errorMessage,
                            false,
                            apiResponse.errorCode
                        )
                    }
                    is ApiEmptyResponse, is ApiSuccessResponse -> {
                        // Both empty and non-empty success responses count as success, since
                        // feedback needs no payload.
                        sendFeedbackSuccessLiveData.value = Resource.success(true)
                    }
                }

                return@switchMap sendFeedbackSuccessLiveData
            }
    }

    override fun signOutOfAllDevices(): LiveData<Resource<Boolean>> {
        val deleteRefreshTokenSuccessLiveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(accountService.deleteRefreshToken())
            { apiResponse: ApiResponse<Unit> ->
                when (apiResponse) {
                    is ApiErrorResponse -> {
                        deleteRefreshTokenSuccessLiveData.value = Resource.error(
                            apiResponse.errorMessage,
                            false,
                            apiResponse.errorCode
                        )
                    }
                    is ApiEmptyResponse -> {
                        deleteRefreshTokenSuccessLiveData.value = Resource.success(true)
                        // Logout runs after the success value is set, and only on an empty
                        // response. An ApiSuccessResponse sets no value and does not log out.
                        authRepository.logout()
                    }
                    else -> {}
                }
                return@switchMap deleteRefreshTokenSuccessLiveData
            }
    }

    override fun resetPassword(
        existingPassword: String,
        newPassword: String
    ): LiveData<Resource<Boolean>> {
        val resetWasSuccess = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(
            accountService.resetPassword(
                ResetPasswordBody(existingPassword, newPassword)
            )
        ) { response: ApiResponse<Unit> ->
            when (response) {
                is ApiErrorResponse -> {
                    resetWasSuccess.value = Resource.error(
                        response.errorMessage,
                        false,
                        response.errorCode
                    )
                }
                is ApiEmptyResponse -> {
                    resetWasSuccess.value = Resource.success(true)
                }
                else -> resetWasSuccess.value = Resource.error(
                    "Unknown error",
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
            return@switchMap resetWasSuccess
        }
    }

    /**
     * Fire-and-forget: it returns nothing to the caller, and failures only reach the log.
     */
    override fun markOnboardingCompleted() {

        executorProvider.networkIO().execute {
            // The account id comes from the stored row, read on the network thread rather than on
            // the main thread.
            val account = accountDao.getAccount()

            val call = try {
                accountService.updateAccount(
                    accountId = account.id,
                    accountBody = AccountBody(onboardingComplete = true)
                ).execute()
            } catch (e: Exception) {
                Timber.e(e, "Account update call failed: ")
                // When the call throws, this returns from the executor task, so nothing is saved.
                return@execute
            }

            val body = call.body()

            if (!call.isSuccessful || body == null) {
                Timber.e(call.message(), "Account update failed: ")
            } else {
                // On success the returned account replaces the stored one, which updates observers
                // of observeAccount.
                saveAccount(body)
            }
        }
    }

    override fun updateAccountName(
        accountId: Long,
        firstName: String,
        lastName: String
    ): LiveData<Resource<Boolean>> {
        val accountUpdatedLiveData = MutableLiveData<Resource<Boolean>>()
        // Same pattern as isOnboardingCompleted. Only the name fields go in the AccountBody, and
        // the Resource is posted from the worker thread.
        executorProvider.networkIO().execute {
            val call = try {
                accountService.updateAccount(
                    accountId = accountId,
                    accountBody = AccountBody(firstName = firstName, lastName = lastName)
                ).execute()
            } catch (e: Exception) {
                // An exception is reported with its own message and false as data. The task then
                // ends, so only one value is posted.
                accountUpdatedLiveData.postValue(
                    Resource.error(
                        e.message,
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return@execute
            }

            // A non-2xx response uses the error body text as the message.
            val accountUpdatedResource = if (!call.isSuccessful) {
                Resource.error(call.errorBody()?.string(), false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            } else {
                val accountResponse = call.body()
                if (accountResponse == null) {
                    Resource.error(null, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                } else {
                    // The stored account is replaced before success is posted, so screens that
                    // observe the DAO refresh too.
                    saveAccount(accountResponse)
                    Resource.success(true)
                }
            }

            accountUpdatedLiveData.postValue(accountUpdatedResource)
        }

        return accountUpdatedLiveData
    }

    override fun updatePhoneNumber(accountId: Long, phoneNumber: String): LiveData<Resource<Boolean>> {
        val accountUpdatedLiveData = MutableLiveData<Resource<Boolean>>()
        // The flow matches updateAccountName, but only phoneNumber is sent in the body.
        executorProvider.networkIO().execute {
            val call = try {
                accountService.updateAccount(
                    accountId = accountId,
                    accountBody = AccountBody(phoneNumber = phoneNumber)
                ).execute()
            } catch (e: Exception) {
                accountUpdatedLiveData.postValue(
                    Resource.error(
                        e.message,
                        false, SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
                return@execute
            }

            val accountUpdatedResource = if (!call.isSuccessful) {
                Resource.error(call.errorBody()?.string(), false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            } else {
                val accountResponse = call.body()
                if (accountResponse == null) {
                    Resource.error(null, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                } else {
                    saveAccount(accountResponse)
                    Resource.success(true)
                }
            }

            accountUpdatedLiveData.postValue(accountUpdatedResource)
        }

        return accountUpdatedLiveData
    }

    /**
     * Converts the response into the Account model and inserts it. Every fetch and update path
     * above funnels through here.
     */
    private fun saveAccount(item: AccountResponse) {
        accountDao.insert(Account(item))
    }

    private fun getResidenciesForAccount(accountId: Long) = object :
        NetworkBoundResource<List<Residency>, List<ResidencyResponse>>(executorProvider) {

        // Always refetches, so the stored residencies are shown first and then replaced with the
        // server's list on every call.
        override fun shouldFetch(data: List<Residency>?): Boolean = true

        override fun saveCallResult(item: List<ResidencyResponse>) {
            saveResidencies(accountId, item)
        }

        // Reads residencies stored for this accountId, which saveResidencies keeps in step with
        // the server.
        override fun loadFromDb() = residencyDao.getLiveById(accountId)

        override fun createCall() = accountService.getResidency(accountId)
    }.asLiveData()

    private fun saveResidencies(accountId: Long, residencies: List<ResidencyResponse>) {
        // once we have successfully fetched the residencies, replace any existing residencies in
        // the database with the same id but leave any residencies for other accounts untouched
        val ids = mutableListOf<Long>()
        // The ids from this response and every row of this account are deleted, so a residency
        // the server no longer returns is not kept; rows for other accounts stay.
        residencies.forEach { ids += it.id }
        // Example: account 1 and a response with ids [3, 5]. Rows 3 and 5 are removed from
        // whatever account held them, then every remaining row of account 1 is removed, and
        // finally rows 3 and 5 are inserted fresh.
        residencyDao.deleteByIds(ids)
        residencyDao.deleteByAccountId(accountId)

        // once we have cleared the list of old items, we can insert the newly fetched items
        // and in doing so, replace the existing list that was in the db with the new list that
        // came from the server
        val newList = mutableListOf<Residency>()
        residencies.forEach { newList += Residency(it) }
        // Runs after both deletes, so the new rows do not meet stale copies with the same ids.
        residencyDao.insertMissing(newList)
    }
}
