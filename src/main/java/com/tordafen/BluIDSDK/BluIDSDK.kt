/*
 * Facade that wires one BLE central, the cloud API client, four local stores and the hands-free
 * authenticator, and exposes account, discovery, reader and firmware calls. Most reader operations
 * claim the reader ID in m_isAPIRequested, connect through the central, and hand the reader API to
 * a closure launched on a coroutine dispatcher. Callback-style connect results are turned into
 * suspend functions with suspendCoroutine, and a per-call didRespond flag lets only the first
 * answering path resume, because a continuation resumed twice throws IllegalStateException.
 * Firmware updates mark the reader in m_ignoreDisconnect before connecting. Multi-reader runs
 * share an index, a result map and a didRespond flag through AtomicReference.
 */
package com.tordafen.BluIDSDK

import android.app.Activity
import android.content.Context
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.database.UserCredentialsDB
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.SyncCredentialsResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Entry point of the SDK: the BluSKY account (login, person cards), reader discovery, credential
 * transfer and gesture-based (hands-free) access, and per-reader operations. Each reader operation
 * connects, runs its API call and disconnects; one operation per reader at a time
 * (m_isAPIRequested).
 */
class BluIDSDK(
    environment: BluIDSDK_Environment,
    activity: Activity,
    private val deviceStateObserver: DeviceStateObserver
) {
    val TAG = "BluIDSDK"
    /**
     * Only the application context is kept, for the stores and permission checks; the activity
     * itself goes just to the central and the authenticator.
     */
    val context: Context = activity.applicationContext

    /**
     * The central gets this activity through m_activity before any other member uses it, and the
     * authenticator below is built on the same central.
     */
    internal val m_bleCentral: BLECentral = BLECentral.getInstance(activity).also { it.m_activity = activity }
    internal val m_BluSKYAPIClient = BluSKYAPI(environment, context)
    /**
     * Reader IDs with an operation in flight; add returning false is how a concurrent request on
     * the same reader detects DEVICE_BUSY. It is a concurrent key set, so callbacks and coroutines
     * can add and remove IDs without extra locking.
     */
    internal val m_isAPIRequested: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Addresses that updateSingleDeviceFirmware adds before it connects and that
     * internalUpdateFirmware removes when the update step starts.
     */
    internal val m_ignoreDisconnect: MutableSet<String> = ConcurrentHashMap.newKeySet()
    internal val m_isUnlocked = ConcurrentHashMap<String, Boolean>()

    private val m_personCardDB = PersonCardDB(context)
    private val m_accessLogsDB = AccessLogsDB(context)
    private val m_gestureSettingsDB = GestureSettingsDB(context)
    private val m_userCredentialsDB = UserCredentialsDB(context)
    /**
     * Declared after the person-card and access-log stores because property initializers run in
     * order; earlier, those arguments would still be null.
     */
    private val m_autoAuthenticator = AutoAuthenticator(m_bleCentral, activity, m_personCardDB, m_accessLogsDB)

    /**
     * Reads through to the authenticator instead of caching, so it reflects every start and stop.
     */
    val m_isAuthenticatorStarted: Boolean
        get() = m_autoAuthenticator.m_isAuthenticatorStarted

    /**
     * Read from the gesture settings store on each access, with no in-memory copy.
     */
    val userPreferences: UserPreferences
        get() = m_gestureSettingsDB.getSettings()

    init {
        // Seeds the authenticator with the cards already in the local store, without waiting for
        // syncPersonCards.
        m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
    }

    fun saveUserPreferences(preferences: UserPreferences) {
        // Stores first, then updates the authenticator, so userPreferences and the running
        // authenticator agree once the call returns.
        m_gestureSettingsDB.addSettings(preferences)
        m_autoAuthenticator.updateGestureSettings(preferences)
    }

    //region BluSKY account

    /** Logs in to BluSKY; the credentials are kept so refreshLogin can renew the session. */
    suspend fun login(credentials: UserCredentials): LoginResponse {
        // Credentials are saved only when the response has no error, so a failed login never
        // overwrites the stored ones.
        val response = m_BluSKYAPIClient.login(credentials)
        if (response.error == null) {
            m_userCredentialsDB.addUserCredentials(credentials)
        }
        return response
    }

    suspend fun refreshLogin(): LoginResponse {
        // With nothing stored, this answers LOGIN_EXPIRED without a network call; otherwise it
        // replays login, which saves the same credentials again on success.
        val credentials = m_userCredentialsDB.getUserCredentials()
            ?: return LoginResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED, "Login Required"), null)
        return login(credentials)
    }

    /** Downloads the user's person cards (with their mobile credentials) and hands them to the authenticator. */
    suspend fun syncPersonCards(): SyncCredentialsResponse {
        val response = m_BluSKYAPIClient.getUserCards()
        if (response.error == null) {
            // The authenticator is refreshed from the local store, not from
            // response.personCardDetails; on error it keeps its previous cards.
            m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
        }
        return SyncCredentialsResponse(response.error, response.personCardDetails)
    }

    fun logout() {
        // Stops the authenticator before its cards and the stores are cleared, then wipes
        // credentials, cards, the API cache and the authenticator state, in that order.
        stopGestureBasedAuthentication()
        m_userCredentialsDB.clear()
        m_personCardDB.clearAllPersonCards()
        m_BluSKYAPIClient.clearCache()
        m_autoAuthenticator.clearAll()
    }
    //endregion

    //region discovery and access

    /** True when the Bluetooth adapter is on. */
    fun isBluetoothTurnedON(): Boolean = m_bleCentral.isBtTurnedON()

    /** True when the app holds the Bluetooth permissions scanning and connecting need (scan + connect for an app targeting Android 12 on it, location before). */
    fun isBluetoothAuthorized(): Boolean {
        // Both the device's API level and the app's target must be 31 (S) or higher for the new
        // permissions to apply. For example, an app targeting 30 on an Android 12 device is still
        // checked for ACCESS_FINE_LOCATION.
        val needed = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S &&
            context.applicationInfo.targetSdkVersion >= android.os.Build.VERSION_CODES.S)
            listOf(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        else listOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // Returns true only when every listed permission is granted; permissions are only checked
        // here, never requested.
        return needed.all { context.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
    }

    fun startDeviceDiscovery(filter: ScanFilter, callback: (ArrayList<Device_Information>) -> Unit) {
        m_bleCentral.discoverDevices(filter, callback)
    }

    fun stopDeviceDiscovery() {
        m_bleCentral.stopDiscovery()
    }

    suspend fun disconnectAllDevices() {
        // Iterates over a copy of the keys, so disconnectDevice can change m_connectedDevice
        // during the loop without breaking the iteration.
        for (deviceID in ArrayList(m_bleCentral.m_connectedDevice.keys)) {
            m_bleCentral.disconnectDevice(deviceID)
        }
    }

    fun startGestureBasedAuthentication() {
        m_autoAuthenticator.startAuthenticator()
    }

    fun stopGestureBasedAuthentication() {
        m_autoAuthenticator.stopAuthenticator()
    }

    /** Sends the user's mobile credential to a reader; null when the reader accepted it. */
    suspend fun transferCredential(deviceID: String): BluIDSDKError? =
        m_autoAuthenticator.transferCredentials(deviceID)
    //endregion

    //region reader operations

    /**
     * Connects to the reader and hands its API to block; answers with the connect failure when the
     * reader cannot be reached, or DEVICE_BUSY while another operation runs on it.
     */
    private fun <T> withConnectedDevice(
        deviceID: String,
        continuation: Continuation<T>,
        failure: (BluIDSDKError) -> T,
        block: (BluPOINTAPI, AtomicReference<Boolean?>) -> Unit
    ) {
        // add returns false when the reader ID is already claimed, so a second call on that reader
        // resumes at once with DEVICE_BUSY and never connects.
        if (!m_isAPIRequested.add(deviceID)) {
            continuation.resume(failure(BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)))
            return
        }
        // isDisconnected lets the running operation see that the link dropped; didRespond makes
        // sure the continuation is resumed at most once.
        val isDisconnected = AtomicReference<Boolean?>(false)
        val didRespond = AtomicReference<Boolean?>(false)
        m_bleCentral.connectDevice(deviceID, context, { isSuccess: Boolean, _: Device_Details? ->
            val api = if (isSuccess) m_bleCentral.getConnectedDevice(deviceID) else null
            // A failed connect or a missing API releases the claim before answering, so the reader
            // can be retried at once.
            if (api == null) {
                m_isAPIRequested.remove(deviceID)
                if (didRespond.getAndSet(true) != true) {
                    continuation.resume(failure(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)))
                }
            } else {
                // Marks the call as answered before the block runs, so a later disconnect only
                // sets isDisconnected and neither resumes nor releases the claim.
                didRespond.set(true)
                block(api, isDisconnected)
            }
        }, { _: String ->
            isDisconnected.set(true)
            // A drop before a successful connect answers DEVICE_CONNECTION_LOST and releases the
            // claim; getAndSet lets only the first of the two callbacks answer.
            if (didRespond.getAndSet(true) != true) {
                m_isAPIRequested.remove(deviceID)
                continuation.resume(failure(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST)))
            }
        })
    }

    /**
     * failure is the identity because the result type is itself BluIDSDKError?. Once the block
     * runs, withConnectedDevice no longer resumes the continuation or releases the claim, so the
     * launched closure must do both.
     */
    suspend fun blinkLED(deviceID: String, timeInSeconds: Int?): BluIDSDKError? = suspendCoroutine { continuation ->
        withConnectedDevice(deviceID, continuation, { it }) { api, _ ->
            CoroutineScope(Dispatchers.IO).launch(block = BluIDSDKBlinkLEDClosure3x1x1x1(this, deviceID, continuation, api, timeInSeconds))
        }
    }

    /**
     * Same pattern as blinkLED; key goes to the closure unchanged.
     */
    suspend fun updateDeviceKeys(deviceID: String, key: String): BluIDSDKError? = suspendCoroutine { continuation ->
        withConnectedDevice(deviceID, continuation, { it }) { api, _ ->
            CoroutineScope(Dispatchers.IO).launch(block = BluIDSDKUpdateDeviceKeysClosure3x1x1x1(api, this, deviceID, key, continuation))
        }
    }

    /**
     * Same pattern as blinkLED with no extra arguments; the result is null or the error.
     */
    suspend fun factoryResetDevice(deviceID: String): BluIDSDKError? = suspendCoroutine { continuation ->
        withConnectedDevice(deviceID, continuation, { it }) { api, _ ->
            CoroutineScope(Dispatchers.IO).launch(block = BluIDSDKFactoryResetDeviceClosure3x1x1x1(api, this, deviceID, continuation))
        }
    }

    /**
     * Here failure wraps the error in a response with no version, and isDisconnected is passed on
     * so the closure can check whether the link dropped.
     */
    suspend fun getDeviceFirmwareVersion(deviceID: String): GetFirmwareVersionOfDeviceResponse = suspendCoroutine { continuation ->
        withConnectedDevice(deviceID, continuation, { GetFirmwareVersionOfDeviceResponse(it, null) }) { api, isDisconnected ->
            CoroutineScope(Dispatchers.IO).launch(block = BluIDSDKGetDeviceFirmwareVersionClosure3x1x1x1(isDisconnected, api, this, deviceID, continuation))
        }
    }

    /** Reboots a reader that is already connected (used after a factory reset). */
    suspend fun rebootDevice(deviceID: String, afterSeconds: Int?): RebootResponse {
        // Neither connects nor claims the reader, so it works only while a connection already
        // exists and answers DEVICE_UNREACHABLE otherwise.
        val api = m_bleCentral.getConnectedDevice(deviceID)
            ?: return RebootResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_UNREACHABLE), null)
        return api.reboot(afterSeconds)
    }

    /**
     * Opens a reader with the cloud's authorization of its challenge; onResponse gets null and the
     * unlock validity, or the error.
     */
    fun unlockDeviceAccess(deviceID: String, onResponse: (BluIDSDKError?, Long?) -> Unit) {
        // Same busy check as withConnectedDevice, but the answer goes through onResponse instead
        // of a continuation.
        if (!m_isAPIRequested.add(deviceID)) {
            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY), null)
            return
        }
        // Unlike withConnectedDevice, a dropped link here only sets isDisconnected and never
        // answers or releases the claim; the unlock closure receives both flags and onResponse.
        val isDisconnected = AtomicReference<Boolean?>(false)
        val didRespond = AtomicReference<Boolean?>(false)
        m_bleCentral.connectDevice(deviceID, context, { isSuccess: Boolean, details: Device_Details? ->
            val api = if (isSuccess) m_bleCentral.getConnectedDevice(deviceID) else null
            // Missing reader details count as a connect failure too, since the unlock closure
            // takes them as an argument.
            if (api == null || details == null) {
                m_isAPIRequested.remove(deviceID)
                if (didRespond.getAndSet(true) != true) onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE), null)
            } else {
                CoroutineScope(Dispatchers.IO).launch(
                    block = BluIDSDKUnlockDeviceAccessClosure3x2x1(api, isDisconnected, this, deviceID, didRespond, onResponse, details)
                )
            }
        }, { _: String ->
            isDisconnected.set(true)
        })
    }
    //endregion

    //region firmware update

    /** Flashes the files on one reader; null when every file was written and verified. */
    suspend fun updateSingleDeviceFirmware(
        address: String,
        files: ArrayList<FirmwareFile>,
        progressHandler: (String, Int) -> Unit
    ): BluIDSDKError? = suspendCoroutine { continuation ->
        val didRespond = AtomicReference<Boolean?>(false)
        // Wrapped in an AtomicReference so both connect closures share one reference to the file
        // list.
        val firmwareFiles = AtomicReference<ArrayList<FirmwareFile>?>(files)
        // Marked before any connect attempt, and removed in internalUpdateFirmware.
        m_ignoreDisconnect.add(address)
        // An already-connected reader skips connecting and starts on Dispatchers.Default at once.
        // return@suspendCoroutine leaves only the lambda, and the caller stays suspended until a
        // closure resumes it.
        val connected = m_bleCentral.getConnectedDevice(address)
        if (connected != null) {
            CoroutineScope(Dispatchers.Default).launch(
                block = BluIDSDKUpdateSingleDeviceFirmwareClosure2x1x1(connected, firmwareFiles, this, address, didRespond, continuation, progressHandler)
            )
            return@suspendCoroutine
        }
        // Otherwise connects first; the success and disconnect closures share didRespond and the
        // continuation.
        m_bleCentral.connectDevice(
            address, context,
            BluIDSDKUpdateSingleDeviceFirmwareClosure2x1x2x3(this, address, didRespond, continuation, firmwareFiles, progressHandler),
            BluIDSDKUpdateSingleDeviceFirmwareClosure2x1x2x4(this, didRespond, continuation)
        )
    }

    internal suspend fun internalUpdateFirmware(
        deviceID: String,
        didRespond: AtomicReference<Boolean?>,
        continuation: Continuation<BluIDSDKError>,
        onProgress: (String, Int) -> Unit,
        bluPOINTAPI: BluPOINTAPI,
        firmwareFiles: ArrayList<FirmwareFile>?
    ) {
        // The mark is dropped as soon as the update step begins, even on the no-files early return
        // below.
        m_ignoreDisconnect.remove(deviceID)
        // A null or empty list answers INVALID_INPUT before the reader is touched.
        if (firmwareFiles.isNullOrEmpty()) {
            if (didRespond.getAndSet(true) != true) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "No firmware files"))
            }
            return
        }
        PrintLogger.logOmkar("Updating firmware of $deviceID")
        // Each progress percent is forwarded tagged with the reader ID; error is null when every
        // file was written and verified.
        val error = bluPOINTAPI.m_firmwareUpdater.startFirmwareUpdate(firmwareFiles) { progress ->
            onProgress(deviceID, progress)
        }
        if (didRespond.getAndSet(true) != true) {
            // the continuation is the one updateSingleDeviceFirmware made, which takes null for success
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<BluIDSDKError?>).resume(error)
        }
    }

    /**
     * Flashes the firmware files on each reader in turn; the result maps every reader to null
     * (updated) or its error. progressHandler gets (reader, percent, null) or (reader, null, error).
     */
    suspend fun updateMultipleDeviceFirmware(
        deviceList: ArrayList<String>,
        firmwareFilesResponse: FirmwareFilesResponse,
        progressHandler: ((String, Int?, BluIDSDKError?) -> Unit)?
    ): Map<String, BluIDSDKError?> = suspendCoroutine { continuation ->
        if (deviceList.isEmpty()) {
            // An empty list resumes at once with an empty map and launches nothing.
            continuation.resume(emptyMap())
            return@suspendCoroutine
        }
        // The index starts at 0, the result map empty and didRespond false, and all three are
        // handed to the closure as AtomicReference.
        CoroutineScope(Dispatchers.Default).launch(
            block = BluIDSDKUpdateMultipleDeviceFirmwareClosure4x1(
                deviceList, AtomicReference<Int?>(0), this@BluIDSDK,
                AtomicReference<MutableMap<String, BluIDSDKError?>?>(HashMap()), AtomicReference<Boolean?>(false),
                continuation, firmwareFilesResponse, progressHandler
            )
        )
    }

    /**
     * Instance bridge to the companion version; a null progressHandler becomes a no-op lambda, so
     * later steps can call it without null checks.
     */
    internal fun internalUpdateNextDevice(
        multiFirmwareUpdateResponse: AtomicReference<MutableMap<String, BluIDSDKError?>?>,
        index: AtomicReference<Int?>,
        deviceList: ArrayList<String>,
        didRespond: AtomicReference<Boolean?>,
        continuation: Continuation<Map<String, BluIDSDKError?>>,
        androidFirmwareResponse: FirmwareFilesResponse,
        progressHandler: ((String, Int?, BluIDSDKError?) -> Unit)?,
        deviceID: String
    ) = internalUpdateNextDevice(
        this, multiFirmwareUpdateResponse, index, deviceList, didRespond, continuation,
        androidFirmwareResponse, progressHandler ?: { _, _, _ -> }, deviceID
    )

    companion object {
        /** Updates one reader of a multi-reader run; the step then schedules the next reader. */
        internal fun internalUpdateNextDevice(
            idsdk: BluIDSDK,
            multiFirmwareUpdateResponse: AtomicReference<MutableMap<String, BluIDSDKError?>?>,
            index: AtomicReference<Int?>,
            deviceList: ArrayList<String>,
            didRespond: AtomicReference<Boolean?>,
            continuation: Continuation<Map<String, BluIDSDKError?>>,
            firmwareFilesResponse: FirmwareFilesResponse,
            progressHandler: (String, Int?, BluIDSDKError?) -> Unit,
            id: String
        ) {
            PrintLogger.logOmkar("Updating next device $id")
            BluIDSDKUpdateMultipleDeviceFirmwareInternalUpdateNextDeviceClosure4x2(
                idsdk, id, firmwareFilesResponse, multiFirmwareUpdateResponse, index, deviceList,
                didRespond, continuation, progressHandler
            ).invoke(null, null)
        }
    }
    //endregion
}
