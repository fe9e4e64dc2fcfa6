/*
 * Tracks whether a session exists and runs the calls that create, renew or end it. Each LiveData
 * login path wraps an API call in a MediatorLiveData that first shows loading and handles only the
 * first response. On success it writes tokens on the disk executor and then posts success; on
 * failure it maps the response through errorResource. refreshAuth is the one blocking call and
 * renews whichever token is stored. loggedIn is shared by all paths: init seeds it from the stored
 * tokens, every successful login posts true, and logout sets false on the main thread. Logout
 * chains three executors so that the backend call, the wipe and the UI reset happen strictly in
 * that order.
 */
package com.sollarix.core.repository.auth

import account.AccountDao
import alexa.residentlink.AlexaResidentLinkDao
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.action.RoutineActionDao
import app.action.SceneActionDao
import app.assortment.AssortmentDao
import app.base.RecentRoutineDao
import app.base.RoutineDao
import app.building.BuildingDao
import app.concurrent.ExecutorProvider
import app.converter.AuthTokenResolver
import app.dao.BaseDao
import app.dao.accessoption.BuildingAccessOptionDao
import app.dao.accessoption.VirtualKeyAccessOptionDao
import app.dao2.UnitWithHubsDao
import app.doorcode.DoorCodeDetailDao
import app.guest.GuestDao
import app.network.api.AuthApi
import app.network.api.MobileDeviceApi
import app.network.api.OAuthApi
import app.retention.RetentionPeriodDao
import app.retention.UnitDataRetentionDao
import app.room.RoomDao
import app.saltosvn.SaltoSvnMobileKeyDao
import app.trigger.FeatureTypeTriggerDao
import app.trigger.RoutineTriggerDao
import app.virtualkey.VirtualKeyDao
import com.sollarix.core.livedata.api.ApiEmptyResponse
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.model.auth.AuthPair
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import com.sollarix.core.model.oauth.OAuthCredentials
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.repository.device.DeviceDao
import com.sollarix.core.repository.feature.FeatureDao
import com.sollarix.core.service.request.MobileDeviceLogoutBody
import com.sollarix.core.service.request.RefreshBody
import com.sollarix.core.service.request.SetPasswordBody
import com.sollarix.core.service.response.AuthResponse
import com.sollarix.core.util.RequestHeaders
import eventtype.EventTypeDao
import hub.HubDao
import integration.IntegrationDao
import notification.NotificationDao
import notification.NotificationPreferenceDao
import oauth.OAuthDao
import recent.RecentDao
import residency.ResidencyDao
import timber.log.Timber

/**
 * Keeps the session: the OAuth credentials (web login) or the legacy JWT pair (email and
 * password) in the database. Logout tells the backend, then clears every table, the SDK's
 * preferences and the LiveData shared with the other repositories, and calls the listener.
 */
class DefaultAuthRepository(
    private val context: Context,
    private val onLogoutListener: AuthRepository.OnLogoutListener,
    private val authApi: AuthApi,
    private val oAuthApi: OAuthApi,
    private val mobileDeviceApi: MobileDeviceApi,
    private val accountDao: AccountDao,
    private val alexaResidentLinkDao: AlexaResidentLinkDao,
    private val assortmentDao: AssortmentDao,
    private val authDao: AuthPairDao,
    private val buildingAccessOptionDao: BuildingAccessOptionDao,
    private val buildingDao: BuildingDao,
    private val retentionPeriodDao: RetentionPeriodDao,
    private val deviceDao: DeviceDao,
    private val doorCodeDetailDao: DoorCodeDetailDao,
    private val eventTypeDao: EventTypeDao,
    private val featureDao: FeatureDao,
    private val featureTypeTriggerDao: FeatureTypeTriggerDao,
    private val guestDao: GuestDao,
    private val hubDao: HubDao,
    private val integrationDao: IntegrationDao,
    private val notificationDao: NotificationDao,
    private val notificationPreferenceDao: NotificationPreferenceDao,
    private val oAuthDao: OAuthDao,
    private val recentDao: RecentDao,
    private val recentRoutineDao: RecentRoutineDao,
    private val residencyDao: ResidencyDao,
    private val roomDao: RoomDao,
    private val routineActionDao: RoutineActionDao,
    private val routineDao: RoutineDao,
    private val routineTriggerDao: RoutineTriggerDao,
    private val saltoSvnMobileKeyDao: SaltoSvnMobileKeyDao,
    private val sceneActionDao: SceneActionDao,
    private val sceneDao: BaseDao,
    private val unitWithHubsDao: UnitWithHubsDao,
    private val unitDataRetentionDao: UnitDataRetentionDao,
    private val virtualKeyAccessOptionDao: VirtualKeyAccessOptionDao,
    private val virtualKeyDao: VirtualKeyDao,
    private val dispatcher: ExecutorProvider,
    private val devicesWithFeaturesLiveData: MutableLiveData<Resource<List<DeviceWithFeatures>>>,
    private val featureSharedPreferences: SharedPreferences,
    private val mqttConnectionStatusLiveData: MutableLiveData<Resource<MqttConnectionStatus>>,
    private val mobileDevicesSharedPreferences: SharedPreferences,
    private val roomsWithDevicesLiveData: MutableLiveData<Resource<List<RoomWithDevices>>>,
    private val pendingRoutineLiveData: MutableLiveData<PendingRoutine>,
    private val routinesLiveData: MutableLiveData<Resource<List<Routine>>>,
    private val pendingSceneLiveData: MutableLiveData<PendingScene>,
    private val scenesLiveData: MutableLiveData<Resource<List<Scene>>>,
    private val scenesSyncLiveData: MutableLiveData<Resource<List<Scene>>>,
    private val pendingRoutineTriggerDeletionsLiveData: MutableLiveData<List<PendingRoutineTriggerDeletion>>,
    private val unitSharedPreferences: SharedPreferences,
    private val resourceLongLiveData: MutableLiveData<Resource<Long>>,
    private val residenciesLiveData: MutableLiveData<Resource<List<Residency>>>,
    private val pendingVirtualKeyLiveData: MutableLiveData<PendingVirtualKey?>
) : AuthRepository {

    // It has no value until the read in init posts, so observers may first see nothing rather than
    // false.
    private val loggedIn = MutableLiveData<Boolean>()

    init {
        // The token check takes both DAOs, so it runs on the disk executor; postValue carries the
        // answer to the main thread.
        dispatcher.diskIO().execute {
            loggedIn.postValue(AuthTokenResolver.getAuthToken(authDao, oAuthDao) != null)
        }
    }

    // Hands out the mutable loggedIn as read-only LiveData; only this class changes it.
    override fun isLoggedIn(): LiveData<Boolean> = loggedIn

    /**
     * Renews the stored token with its refresh token, on the calling thread: the OAuth pair when
     * one is stored, else the legacy JWT. False when nothing is stored or the backend refuses.
     */
    override fun refreshAuth(): Boolean {
        return try {
            // OAuth credentials take precedence: when both kinds are stored, only the OAuth pair
            // is renewed and the JWT pair is left alone.
            val credentials = oAuthDao.get()
            if (credentials != null) {
                // execute() is a blocking Retrofit call, so refreshAuth must not run on the main
                // thread.
                val response = oAuthApi.refreshToken(credentials.refreshToken, credentials.clientId,
                    credentials.clientSecret).execute()
                val body = response.body()
                // A non-2xx reply or an empty body gives false and leaves the stored credentials
                // as they were.
                if (!response.isSuccessful || body == null) return false
                // The client id and secret are kept from the stored credentials; only the access
                // and refresh tokens come from the reply.
                oAuthDao.upsert(OAuthCredentials(body.accessToken, credentials.clientSecret,
                    body.refreshToken, credentials.clientId))
                return true
            }
            // Neither kind of token is stored, so there is nothing to renew.
            val authPair = authDao.getAuthPair() ?: return false
            val response = authApi.refreshToken(RefreshBody(authPair.username, authPair.refresh)).execute()
            val body = response.body()
            if (!response.isSuccessful || body == null) return false
            // Only the JWT is replaced; the stored refresh token is reused, and saveAuthPair swaps
            // the row, so the pair gets a new id.
            saveAuthPair(AuthPair(authPair.username, body.jwt, authPair.refresh))
            true
        } catch (exception: Exception) {
            Timber.w(exception, "Token refresh failed")
            false
        }
    }

    // The username is stored with the pair because refreshAuth sends it back with the refresh
    // token.
    override fun auth(username: String, password: String): LiveData<Resource<Boolean>> =
        saveAuthResponse(authApi.auth(username, password), username)

    // The token reply carries no client id or secret, so the arguments are stored alongside its
    // tokens.
    override fun authWithToken(authCode: String, clientId: String, redirectUri: String,
                               clientSecret: String): LiveData<Resource<Boolean>> {
        val result = MediatorLiveData<Resource<Boolean>>()
        result.value = Resource.loading(null)
        val call = oAuthApi.getToken(authCode, clientId, redirectUri, clientSecret)
        // Only the first response is handled; removing the source ignores any later emission of
        // the call.
        result.addSource(call) { response ->
            result.removeSource(call)
            if (response is ApiSuccessResponse) {
                val body = response.body
                // The old credentials are deleted before the new ones are stored on the disk
                // executor, so both LiveData need postValue.
                dispatcher.diskIO().execute {
                    oAuthDao.deleteAll()
                    oAuthDao.upsert(OAuthCredentials(body.accessToken, clientSecret, body.refreshToken, clientId))
                    loggedIn.postValue(true)
                    result.postValue(Resource.success(true))
                }
            } else {
                // This path is still on the main thread, so it uses setValue; an empty 202/204
                // reply also lands here, since there is no token to store.
                result.value = errorResource(response)
            }
        }
        return result
    }

    // Reduces the Resource to a Boolean and skips the loading state, so the result emits once:
    // true for success(true) and false for any error, whose data errorResource sets to false.
    override fun authVerify(emailAddress: String, code: String): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        val verify = saveAuthResponse(authApi.authVerify(code, emailAddress), emailAddress)
        result.addSource(verify) { resource ->
            if (resource.status != com.sollarix.core.livedata.api.Status.LOADING) {
                result.value = resource.data == true
            }
        }
        return result
    }

    // These three return true for a reply with or without a body and false otherwise; see
    // succeeded.
    override fun sendWelcomeEmail(emailAddress: String): LiveData<Boolean> =
        succeeded(authApi.sendWelcomeEmail(emailAddress))

    override fun resendWelcomeEmail(residentId: Long): LiveData<Boolean> =
        succeeded(authApi.resendWelcomeEmail(residentId))

    override fun sendPasswordResetEmail(emailAddress: String): LiveData<Boolean> =
        succeeded(authApi.sendPasswordResetEmail(emailAddress))

    // Setting a password also signs in, because the reply's tokens are stored just as they are for
    // auth.
    override fun setPassword(emailAddress: String, code: String, newPassword: String): LiveData<Resource<Boolean>> =
        saveAuthResponse(authApi.setPassword(SetPasswordBody(newPassword, emailAddress, code)), emailAddress)

    // Reads whether the account has a password without storing any token; it emits loading, then
    // success(hasPassword) or an error with data false.
    override fun getAccountHasPassword(emailAddress: String, code: String): LiveData<Resource<Boolean>> {
        val result = MediatorLiveData<Resource<Boolean>>()
        result.value = Resource.loading(null)
        val call = authApi.getAccountInfo(code, emailAddress)
        result.addSource(call) { response ->
            result.removeSource(call)
            result.value = if (response is ApiSuccessResponse) Resource.success(response.body.hasPassword)
            else errorResource(response)
        }
        return result
    }

    /**
     * Runs off the main thread: tells the backend this device logs out (a failure does not stop
     * the logout), clears all stored data, then reports to the listener on the main thread.
     */
    override fun logout() {
        dispatcher.networkIO().execute {
            // The token is read before clearStoredData removes it; without both the token and the
            // device id, the backend call is skipped.
            val token = AuthTokenResolver.getAuthToken(authDao, oAuthDao)
            // The device id lives in mobileDevicesSharedPreferences, which clearStoredData also
            // wipes, so a second logout in a row skips the backend call.
            val mobileDeviceId = mobileDevicesSharedPreferences.getString("mobileDeviceId", null)
            if (token != null && mobileDeviceId != null) {
                try {
                    // A blocking call on the network executor; its reply is not inspected, and
                    // only an exception is logged.
                    mobileDeviceApi.logoutMobileDevice(RequestHeaders.buildAuthHeader(token).second,
                        MobileDeviceLogoutBody(mobileDeviceId = mobileDeviceId)).execute()
                } catch (exception: Exception) {
                    Timber.w(exception, "Mobile device logout failed")
                }
            }
            // Queued only after the backend call returns, so local data is wiped after the device
            // logout was sent.
            dispatcher.diskIO().execute {
                clearStoredData()
                // LiveData setValue must run on the main thread; the listener comes last so it
                // sees the cleared state with loggedIn false.
                dispatcher.mainThread().execute {
                    clearSharedLiveData()
                    loggedIn.value = false
                    onLogoutListener.onLogoutProcessed()
                }
            }
        }
    }

    // Tokens are deleted first; the other tables follow in a fixed order, for example routine
    // triggers and actions before routines, key access options before keys, and features before
    // devices before rooms.
    private fun clearStoredData() {
        authDao.deleteAll()
        oAuthDao.deleteAll()
        accountDao.deleteAccount()
        alexaResidentLinkDao.deleteAll()
        assortmentDao.deleteAll()
        buildingAccessOptionDao.deleteAll()
        buildingDao.deleteAll()
        retentionPeriodDao.deleteAll()
        unitDataRetentionDao.deleteAll()
        eventTypeDao.refresh()
        featureTypeTriggerDao.deleteAll()
        routineTriggerDao.deleteAll()
        routineActionDao.deleteAll()
        recentRoutineDao.deleteAllRecentRoutines()
        routineDao.deleteAll()
        sceneActionDao.deleteAll()
        sceneDao.deleteAll()
        virtualKeyAccessOptionDao.deleteAll()
        virtualKeyDao.deleteAll()
        guestDao.refresh()
        doorCodeDetailDao.deleteAll()
        featureDao.deleteAll()
        deviceDao.deleteAll()
        roomDao.deleteAll()
        hubDao.deleteAll()
        integrationDao.deleteAll()
        notificationDao.deleteAll()
        notificationPreferenceDao.deleteAll()
        recentDao.deleteAll()
        residencyDao.deleteAll()
        saltoSvnMobileKeyDao.deleteAll()
        unitWithHubsDao.refresh()
        // apply() clears the in-memory preferences at once and writes the file in the background,
        // so later reads already see them empty.
        featureSharedPreferences.edit().clear().apply()
        mobileDevicesSharedPreferences.edit().clear().apply()
        unitSharedPreferences.edit().clear().apply()
    }

    /**
     * Observers map these values, so they get empty data rather than null: no devices, rooms,
     * routines or scenes, no current unit, nothing being created.
     */
    private fun clearSharedLiveData() {
        // This runs on the main thread, so setValue delivers each reset value before the listener
        // is called.
        devicesWithFeaturesLiveData.value = Resource.success(emptyList())
        mqttConnectionStatusLiveData.value = Resource.success(MqttConnectionStatus.NOT_CONNECTED)
        roomsWithDevicesLiveData.value = Resource.success(emptyList())
        pendingRoutineLiveData.value = null
        routinesLiveData.value = Resource.success(emptyList())
        pendingSceneLiveData.value = null
        scenesLiveData.value = Resource.success(emptyList())
        scenesSyncLiveData.value = Resource.success(emptyList())
        pendingRoutineTriggerDeletionsLiveData.value = emptyList()
        resourceLongLiveData.value = Resource.success(null)
        residenciesLiveData.value = Resource.success(emptyList())
        pendingVirtualKeyLiveData.value = null
    }

    // Keeps at most one pair: the old rows go, then the new pair is inserted with a new id. The
    // two calls are separate transactions, so observeAuthPair can emit null in between.
    private fun saveAuthPair(authPair: AuthPair) {
        authDao.deleteAll()
        authDao.insert(authPair)
    }

    /** Stores the JWT pair of a successful login-type call; the result says whether it worked. */
    private fun saveAuthResponse(call: LiveData<ApiResponse<AuthResponse>>, username: String): LiveData<Resource<Boolean>> {
        val result = MediatorLiveData<Resource<Boolean>>()
        result.value = Resource.loading(null)
        // One-shot like authWithToken: the first response is handled and the call is detached.
        result.addSource(call) { response ->
            result.removeSource(call)
            if (response is ApiSuccessResponse) {
                val body = response.body
                // The token write runs on the disk executor, and loggedIn and the result are
                // posted only after it finishes, so observers never see success before the pair is
                // stored.
                dispatcher.diskIO().execute {
                    saveAuthPair(AuthPair(username, body.jwt, body.refresh))
                    loggedIn.postValue(true)
                    result.postValue(Resource.success(true))
                }
            } else {
                // Errors and empty replies are mapped through errorResource on the main thread.
                result.value = errorResource(response)
            }
        }
        return result
    }

    // Unlike the Resource variants, no loading value is set, so observers get nothing until the
    // reply arrives; then they get true for ApiSuccessResponse or ApiEmptyResponse and false for
    // an error.
    private fun <T> succeeded(call: LiveData<ApiResponse<T>>): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        result.addSource(call) { response ->
            result.removeSource(call)
            result.value = response is ApiSuccessResponse || response is ApiEmptyResponse
        }
        return result
    }

    // Keeps the server's message and code for an ApiErrorResponse; anything else, such as a null
    // or an empty reply, gives a null message with UNKNOWN_ERROR_CODE. The data is always false.
    private fun errorResource(response: ApiResponse<*>?): Resource<Boolean> =
        if (response is ApiErrorResponse) Resource.error(response.errorMessage, false, response.errorCode)
        else Resource.error(null, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
}
