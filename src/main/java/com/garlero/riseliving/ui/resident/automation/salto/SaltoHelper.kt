/*
 * Opens doors with mobile keys through the Clay SDK. It builds the SDK lazily for the current user
 * and API key, and keeps the mobile-key data both in memory and in encrypted storage. Each
 * addSaltoLockListener call that passes the user, property and feature checks starts an openDoor
 * attempt. Results go to the stored SaltoLockListener and to the access-log repository, and
 * timeouts schedule a retry unless stopScanning runs first. Fresh key data comes from
 * SaltoRepository through a LiveData observer. initDataHelper must be called first, because nearly
 * every path checks dbHelper or dataManager and does nothing while they are null.
 */
package com.garlero.riseliving.ui.resident.automation.salto

import android.content.Context
import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.elririx.claysdk.api.ClaySDK
import com.elririx.claysdk.api.IClaySDK
import com.elririx.claysdk.api.ILockDiscoveryCallback
import com.elririx.claysdk.api.error.ClayException
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.salto.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.repository.SaltoRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.oblevex.justinmobile.sdk.exceptions.JustinException

import timber.log.Timber

class SaltoHelper private constructor(val context: Context) {
    // property / accessor forms the callers use
    @get:JvmName("saltoCurrentState_k") val saltoCurrentState get() = getSaltoCurrentState()
    @get:JvmName("saltoPublicKey_k") val saltoPublicKey get() = getSaltoPublicKey()

    companion object : SingletonHolder<SaltoHelper, Context>(::SaltoHelper)

    private var dataManager: DataManager? = null
    private var dbHelper: DBHelper? = null
    private var claySDK: IClaySDK? = null
    @JvmField var saltoMkeyData: String? = null

    /**
     * Holds the user id the current claySDK was built for. A different userId at the check below
     * rebuilds the SDK, and stopSaltoProcess resets this value to force a rebuild.
     */
    private var clayUUID: String? = ""
    private var saltoLockListener: SaltoLockListener? = null
    /**
     * stopScanning increments this counter. A delayed timeout retry captures it and runs only if
     * it is unchanged, so stopping cancels pending retries.
     */
    private var scanGeneration = 0
    /**
     * Set to DOOR_OPEN_PROGRESS while an openDoor call is outstanding, which blocks a second call.
     * Every callback, the catch block, stopScanning and stopSaltoProcess set it back to IDEAL.
     */
    @SaltoState.SaltoStateDef
    private var saltoState: String? = SaltoState.IDEAL

    /**
     * getNewMkeyData replaces this with the repository's LiveData on each request, so
     * removeObserver always detaches from the most recent one.
     */
    private var mutableMkeyResponseData: MutableLiveData<SaltoMkeyDataResponse> = MutableLiveData()

    private val accessLogRepository = AccessLogRepositoryImpl()
    private val saltoRepository = SaltoRepository()

    private fun initializeSaltoClaySDK() {
        Timber.d("SaltoHelper, initializeSaltoClaySDK, userId: " + dataManager?.userId + ", clayUUID: " + clayUUID)
        // The SDK is built only when both the user id and the API key exist. It is rebuilt when
        // the user id changes or after stopSaltoProcess has cleared claySDK.
        if (!dataManager?.userId.isNullOrEmpty() && !dataManager?.saltoSdkApiKey.isNullOrEmpty()) {
            if (claySDK == null || clayUUID != dataManager?.userId) {
                Timber.d("SaltoHelper, initializeSaltoClaySDK")
                clayUUID = dataManager?.userId
                claySDK = ClaySDK.init(
                    context,
                    dataManager?.saltoSdkApiKey,
                    clayUUID
                )

                // After each rebuild, key data is reloaded from encrypted storage. If it is
                // present for a Salto user, a door attempt starts and fresh key data is requested.
                saltoMkeyData = TokenHelper.decryptMkeyData()
                if (claySDK != null && dataManager?.isSaltoUser() == true && !saltoMkeyData.isNullOrEmpty()) {
                    addSaltoLockListener(saltoLockListener)
                    getNewMkeyData()
                }
            }
        }
    }

    fun initializeClaySDK() {
        Timber.d("SaltoHelper, initializeClaySDK")
        initializeSaltoClaySDK()
    }

    fun initDataHelper(dbHelper: DBHelper?, dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun startScanning() {
        // Uses getSaltoMkeyData so that key data persisted earlier is loaded into the field, which
        // addSaltoLockListener reads directly.
        if (dbHelper?.isSaltoProperty() == true && !getSaltoMkeyData().isNullOrEmpty()) {
            addSaltoLockListener(saltoLockListener)
        }
    }

    fun stopScanning() {
        // Clearing the listener means that callbacks from an openDoor call still in flight reach
        // nobody. Resetting the state lets the next addSaltoLockListener start a new attempt.
        scanGeneration++
        saltoState = SaltoState.IDEAL
        removeSaltoLockListener()
    }

    // Mkey Data
    private val saltoMkeyDataObserver: Observer<SaltoMkeyDataResponse> = Observer { response ->
        if (!response?.saltoMkeyData.isNullOrEmpty()) {
            // Non-empty key data marks the user as logged in, stores and encrypts the data, and
            // restarts a door attempt with the current listener.
            dataManager?.saltoLoginRequired = false
            dataManager?.saltoUserLoggedIn = true
            resetSaltoMkeyData(response?.saltoMkeyData)
            addSaltoLockListener(saltoLockListener)
        } else if (response?.action == "salto_login") {
            // An empty response with action salto_login clears the stored Salto data and reports
            // logout. Any other response is only detached.
            dataManager?.resetSalto()
            saltoMkeyData = null
            saltoLockListener?.onUserLoggedOut()
        }
        // The observer detaches after its first emission, so each request is handled once. This
        // matters because observeForever is not tied to any lifecycle.
        removeObserver()
    }

    private fun removeObserver() {
        mutableMkeyResponseData.removeObserver(saltoMkeyDataObserver)
    }

    fun getNewMkeyData() {
        // Runs only when key data is already held, so this refreshes existing data rather than
        // fetching it for the first time.
        if (dbHelper?.isSaltoProperty() == true && dataManager?.isSaltoUser() == true && !saltoMkeyData.isNullOrEmpty()) {
            val request = SaltoLoginRequest()
            request.endpointId = dataManager?.endPointID
            // getSaltoPublicKey may build the SDK as a side effect; it returns null if the SDK
            // cannot be built.
            request.saltoSDKPublicKey = getInstance(context).getSaltoPublicKey()
            mutableMkeyResponseData = saltoRepository.getMkeyData(request)
            mutableMkeyResponseData.observeForever(saltoMkeyDataObserver)
        }
    }

    fun checkSaltoIntegration() {
        // A null dbHelper takes the startScanning branch, but the check there fails, so nothing
        // happens.
        if (dbHelper == null || (dbHelper?.isSaltoProperty() == true)) {
            startScanning()
        } else {
            stopSaltoProcess()
        }
    }

    fun resetSaltoSetup() {
        Timber.d("resetSaltoSetup saltoState: $saltoState")
        if (dbHelper?.isSaltoProperty() == true) {
            // Keeps the rest of DataManager's Salto data but clears the API key and the key data.
            // Until the key is set again, initializeSaltoClaySDK skips building the SDK.
            stopSaltoProcess(isResetSaltoData = false)
            dataManager?.saltoSdkApiKey = null
            dataManager?.resetSaltoMkeyData()
        }
    }

    /**
     * Drops the in-memory SDK, listener and key data; the empty clayUUID and null claySDK force a
     * rebuild on next use. With the default true it also wipes the persisted Salto data.
     */
    fun stopSaltoProcess(isResetSaltoData: Boolean = true) {
        saltoState = SaltoState.IDEAL
        saltoLockListener = null
        claySDK = null
        clayUUID = ""
        saltoMkeyData = null
        if (isResetSaltoData) {
            dataManager?.resetSalto()
        }
    }

    /**
     * Null or empty input only clears the field and leaves the encrypted copy untouched.
     */
    fun resetSaltoMkeyData(saltoMkeyData: String?) {
        this.saltoMkeyData = saltoMkeyData
        if (!saltoMkeyData.isNullOrEmpty()) {
            TokenHelper.encryptMkeyData(saltoMkeyData)
        }
    }

    fun getSaltoMkeyData(): String? {
        // Decrypts lazily, only when the field is null and DataManager holds a non-empty value. An
        // empty-string field is returned as is.
        if (saltoMkeyData == null && dataManager?.saltoMKeyData != null && dataManager?.saltoMKeyData?.isNotEmpty() == true) {
            this.saltoMkeyData = TokenHelper.decryptMkeyData()
        }
        return saltoMkeyData
    }

    fun getSaltoCurrentState(): String? {
        // Reading the state also tries to build the SDK, as getSaltoPublicKey does.
        initializeSaltoClaySDK()
        return saltoState
    }

    fun getSaltoPublicKey(): String? {
        initializeSaltoClaySDK()
        return claySDK?.publicKey
    }

    fun removeSaltoLockListener() {
        saltoLockListener = null
    }

    fun addSaltoLockListener(listener: SaltoLockListener? = null) {
        Timber.d("SaltoHelper, addSaltoLockListener, saltoState:" + saltoState + ", SaltoMkey: " + saltoMkeyData)
        try {
            // The listener is replaced even when the checks below fail, so later callbacks reach
            // the most recent listener.
            saltoLockListener = listener
            // An attempt needs key data, an active user, a Salto property and the mob_access_key
            // feature in the database.
            if (!saltoMkeyData.isNullOrEmpty() && dataManager?.isActive() == true &&
                dbHelper?.isSaltoProperty() == true && dbHelper?.getFeatureBySlugFromDB(
                    "mob_access_key"
                ) != null
            ) {
                if (saltoState != SaltoState.DOOR_OPEN_PROGRESS) {
                    saltoState = SaltoState.DOOR_OPEN_PROGRESS
                    initializeSaltoClaySDK()

                    claySDK?.openDoor(
                        saltoMkeyData,
                        object : ILockDiscoveryCallback {
                            override fun onPeripheralFound() {
                                saltoState = SaltoState.IDEAL
                                Timber.d("SaltoHelper, onPeripheralFound")
                                saltoLockListener?.onSaltoLockFound()
                            }

                            override fun onSuccess() {
                                saltoState = SaltoState.IDEAL
                                Timber.d("SaltoHelper, onSuccess")
                                saltoLockListener?.onLockOpenSuccess()
                                saveAccessLog(true)
                            }

                            override fun onFailure(exception: ClayException) {
                                exception.printStackTrace()
                                saltoState = SaltoState.IDEAL
                                Timber.d("SaltoHelper, onFailure, Code: " + exception.errorCode + ", exception: " + exception.message)
                                // A timeout for an active user retries after 1200 ms with the same
                                // listener, unless stopScanning ran in between.
                                // PROCESS_ALREADY_RUNNING is ignored, and any other error is
                                // reported and logged as a failure.
                                if (exception.errorCode == ClayException.ErrorCodes.TIMEOUT_REACHED_ERROR &&
                                    dataManager?.isActive() == true) {
                                    val generation = scanGeneration
                                    Handler().postDelayed({
                                        if (generation == scanGeneration) {
                                            addSaltoLockListener(saltoLockListener) // Retry after a timeout
                                        }
                                    }, 1200)
                                } else if (exception.errorCode != ClayException.ErrorCodes.PROCESS_ALREADY_RUNNING_ERROR) {
                                    saltoLockListener?.onFailure(exception = exception)
                                    saveAccessLog(false)
                                }
                            }

                        }
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            saltoState = SaltoState.IDEAL
            Timber.d("SaltoHelper, Catch, exception: $e")
            Timber.d("SaltoHelper, Catch, exception: ${e.message}")
            // Any exception during setup is treated as bad key data. It is wrapped as
            // INCORRECT_MOBILE_KEY_DATA_ERROR, the key data is wiped from DataManager and memory,
            // and the listener is told.
            val clayException =
                ClayException(JustinException(ClayException.ErrorCodes.INCORRECT_MOBILE_KEY_DATA_ERROR))
            dataManager?.resetSaltoMkeyData()
            resetSaltoMkeyData(null)
            saltoLockListener?.onFailure(exception = clayException)
        }
    }

    /**
     * Builds a log entry holding only the platform type and the success flag. Whatever the
     * repository returns is ignored.
     */
    private fun saveAccessLog(status: Boolean) {
        val accessLogRequest = AccessLogRequest()
        accessLogRequest.platformType = 5
        accessLogRequest.status = status
        accessLogRepository.saveAccessLog(accessLogRequest)
    }
}
