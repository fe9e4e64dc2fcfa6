/*
 * Wraps one BluIDSDK instance for the app, keeping a string state that is mirrored to a view
 * model's LiveData, the discovered door list, and flags for login, scanning and credential reset.
 * Callers first hand in the database and preferences through initDataHelper and the view model
 * through updateBluboxViewModel, then create the SDK with initializeBluboxSDK. Until that happens,
 * the preference, scan and authentication calls do nothing, because each one goes through the
 * nullable bluIdSDK. stopBluboxProcess and resetBluboxSetup both shut down discovery, connections
 * and gesture authentication, but only the first also stops the BLE service and unregisters the
 * receiver added by registerDeviceStateObserver.
 */
package com.garlero.riseliving.ui.resident.automation.blubox

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.tordafen.BluIDSDK.BluIDSDK
import com.tordafen.BluIDSDK.models.AllowAccessType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The constructor is private, so instances come only from the companion, which is given the
 * constructor reference.
 */
class BluboxHelper private constructor(val context: Context){
    // property / accessor forms the callers use
    @JvmName("getBluboxCurrentState_k") fun getBluboxCurrentState() = bluboxCurrentState
    @JvmName("isMobileCredentialGenerated_k") fun isMobileCredentialGenerated() = isMobileCredentialGenerated

    companion object : SingletonHolder<BluboxHelper, Context>(::BluboxHelper)

    private var bluboxViewModel: BluboxViewModel? = null
    private var dbHelper: DBHelper? = null
    private var dataManager: DataManager? = null
    var isBluboxScanning = false
    var isMobileCredentialGenerated = false
    var isResetCredentialNeeded = false

    fun initDataHelper(dbHelper: DBHelper?, dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
        // The current flag is kept when the database, the user or its BluBox user is null.
        this.isMobileCredentialGenerated = dbHelper?.getUserData()?.bluBoxUser?.isMobileCredentialGenerated ?: isMobileCredentialGenerated
    }

    fun updateBluboxViewModel(bluboxViewModel: BluboxViewModel?) {
        this.bluboxViewModel = bluboxViewModel
    }

    /**
     * One observer is both registered for the broadcasts below and passed to the SDK constructor.
     */
    private val deviceStateObserver = DeviceStateObserver()

    var bluIdSDK: BluIDSDK? = null
        private set

    /**
     * This starts true and only stopBluboxProcess sets it again here. While it is true,
     * resetBluboxSetup only records that a reset is needed.
     */
    var isRefreshLoginRequired = true
    val bluboxDoorsList: ArrayList<BluBoxDeviceInformation> = ArrayList()

    /**
     * This is also the value stopBluboxProcess restores through updateState.
     */
    private var bluBoxState = "IDEAL"

    val bluboxCurrentState: String
        get() = bluBoxState

    fun registerDeviceStateObserver() {
        try {
            val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_USER_PRESENT)
            intentFilter.addAction(Intent.ACTION_USER_BACKGROUND)
            intentFilter.addAction(Intent.ACTION_USER_FOREGROUND)
            intentFilter.addAction(Intent.ACTION_USER_UNLOCKED)
            intentFilter.addAction(Intent.ACTION_USER_INITIALIZE)
            // stopBluboxProcess unregisters this receiver, but only when the SDK exists.
            context.registerReceiver(deviceStateObserver, intentFilter)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun startBluSDKService() {
        val intent = Intent(context, BLECentral::class.java)
        context.startService(intent)
    }

    /**
     * postValue allows the SDK's callbacks to report state from a background thread.
     */
    fun updateState(state: String) {
        bluBoxState = state
        bluboxViewModel?.observeOnBluboxState()?.postValue(state)
    }

    fun initializeBluboxSDK(activity: BaseActivity) {
        // Production SDK environment only when the app talks to the production backend
        val environment = BluIDSDK_Environment.PRODUCTION.takeIf { dataManager?.baseUrl == "https://production.example/" }
            ?: BluIDSDK_Environment.QA
        bluIdSDK = BluIDSDK(environment, activity, deviceStateObserver)
        // The field is written directly, so view model observers are not notified of this state.
        bluBoxState = "INITIALIZE_SUCCESS"
    }

    /**
     * When the SDK has not been created, nothing is changed or saved.
     */
    fun updateUserPreference() {
        val userPreferences = bluIdSDK?.userPreferences
        userPreferences?.let {
            it.allowAccess = AllowAccessType.always
            it.enableWave = true
            it.enableTwist = true
            it.enableTap = true
            bluIdSDK?.saveUserPreferences(it)
        }
    }

    /**
     * If bluIdSDK is null the whole block is skipped, so the state, the service and the receiver
     * all stay as they are.
     */
    fun stopBluboxProcess() {
        bluIdSDK?.let { sdk ->
            sdk.stopDeviceDiscovery()
            // The disconnect is launched and not awaited, so the steps below can run before it
            // finishes.
            CoroutineScope(Dispatchers.Default).launch {
                sdk.disconnectAllDevices()
            }
            // Gesture authentication is stopped only if the SDK reports that it was started.
            if (sdk.m_isAuthenticatorStarted) {
                sdk.stopGestureBasedAuthentication()
            }
            updateState("IDEAL")
            stopBluBoxService()
            // Unregistering a receiver that is not registered throws IllegalArgumentException;
            // it is caught here, since the receiver may not have been registered on this context.
            try {
                context.unregisterReceiver(deviceStateObserver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            isRefreshLoginRequired = true
            dataManager?.bluBoxCardNumber = sdk.context.resources.getString(R.string.mka_not_set)
            dataManager?.bluBoxIssuedBy = sdk.context.resources.getString(R.string.mka_not_set)
            isBluboxScanning = false
        }
    }

    fun checkBluboxIntegration() {
        val isBluboxIntegrated = dbHelper?.isBluboxProperty
        // isBluboxProperty is nullable here, so only an explicit false stops the process and a
        // missing dbHelper does nothing.
        if (isBluboxIntegrated == false) {
            stopBluboxProcess()
        }
    }

    private fun stopBluBoxService() {
        val intent = Intent(context, BLECentral::class.java)
        context.stopService(intent)
    }

    fun verifyAvailableBluboxCredentials() {
        val isMobileCredentialGenerated =
            dbHelper?.getUserData()?.bluBoxUser?.isMobileCredentialGenerated
        // The local value shadows the property, so this. is needed to update the field. A null
        // user, or no dbHelper, leaves the field alone and reports progress.
        isMobileCredentialGenerated?.let {
            this.isMobileCredentialGenerated = it
            updateState(if (it) "GENERATE_CREDENTIALS_SUCCESS" else "GENERATE_CREDENTIALS_PROGRESS")
        } ?: updateState("GENERATE_CREDENTIALS_PROGRESS")
    }

    fun scanDevices() {
        val filter = ScanFilter(-80, 2000L)
        bluIdSDK?.startDeviceDiscovery(filter) { doorList ->
            Timber.d("BluboxHelper-scanDevices-DoorList: $doorList")
            // The callback can fire repeatedly, and the list is rebuilt and posted only when the
            // set of ids changes.
            if (isBluBoxDoorListUpdateNeeded(doorList)) {
                bluboxDoorsList.clear()
                doorList.forEach { deviceInfo ->
                    BluBoxDeviceInformation().apply {
                        deviceId = deviceInfo.id
                        name = deviceInfo.name
                    }.also { bluboxDoorsList.add(it) }
                }
                bluboxViewModel?.mutableDeviceDiscoveryData?.postValue(bluboxDoorsList)
            }
        }
    }

    /**
     * Only ids are compared, and the id list is rebuilt for each stored door. Stored [A,B] against
     * new [A,C] has equal sizes, but B is missing, so this returns true. [B,A] returns false, and
     * so does stored [A,A] against [A,B].
     */
    private fun isBluBoxDoorListUpdateNeeded(newDoorList: ArrayList<Device_Information>): Boolean {
        return bluboxDoorsList.size != newDoorList.size || bluboxDoorsList.any { it.deviceId !in newDoorList.map { device -> device.id } }
    }

    fun stopDeviceDiscovery() {
        bluIdSDK?.stopDeviceDiscovery()
    }

    fun startGestureBaseAuthentication() {
        bluIdSDK?.startGestureBasedAuthentication()
    }

    fun verifyLoginRequired() {
        // If the user data is null, its email reads as null, which also counts as a different user
        // unless the stored login email is null too.
        if (dataManager?.isBluboxUserLoggedIn == true && dbHelper?.getUserData()?.email != dataManager?.bluboxLoggedInUserEmail) {
            dataManager?.isBluboxUserLoggedIn = false
        }
    }

    fun setBluboxDoorList(doorList: ArrayList<BluBoxDeviceInformation>) {
        // The existing list is refilled rather than replaced, so references to bluboxDoorsList
        // stay valid.
        bluboxDoorsList.clear()
        bluboxDoorsList.addAll(doorList)
    }

    /**
     * This acts only when the database marks a Blubox property. Unlike stopBluboxProcess, it
     * leaves the BLE service and the receiver running and posts RESET_CREDENTIAL.
     */
    fun resetBluboxSetup() {
        if (dbHelper?.isBluboxProperty == true) {
            if (!isRefreshLoginRequired) {
                isResetCredentialNeeded = false
                bluIdSDK?.let { sdk ->
                    sdk.stopDeviceDiscovery()
                    CoroutineScope(Dispatchers.Default).launch {
                        sdk.disconnectAllDevices()
                    }
                    if (sdk.m_isAuthenticatorStarted) {
                        sdk.stopGestureBasedAuthentication()
                    }
                    dataManager?.bluBoxCardNumber =
                        sdk.context.resources.getString(R.string.mka_not_set)
                    dataManager?.bluBoxIssuedBy =
                        sdk.context.resources.getString(R.string.mka_not_set)
                    updateState("RESET_CREDENTIAL")
                    setBluboxDoorList(ArrayList())
                    isBluboxScanning = false
                }
                // This runs even when the SDK was never created.
                dataManager?.bluboxCredentialReceived = false
            } else {
                isResetCredentialNeeded = true
            }
        }
    }
}
