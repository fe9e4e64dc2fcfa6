/*
 * Runs a chain of access-SDK calls that ends with a payload able to unlock nearby doors, and
 * handles the unlocks. getSchlageConfigInfo starts the chain; each step's observer or listener
 * starts the next: store key and integration id, configure the SDK, generate credentials, enroll,
 * pull rights, pull a payload, then scan over BLE while residents also fetch their online door
 * list. Every step writes schlageState and posts the same string to the view model, so screens
 * follow progress through LiveData. initDataHelper, initApp and updateSchlageViewModel must run
 * before the chain starts; with a null view model the server steps post nothing and never
 * continue. openDeviceLock then sends the stored payload to a device chosen from the lists.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.Observer

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility
import com.telmetia.accesssdk.actions.AlEnrollmentManager
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.actions.AlRightsManager
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.enums.AlDeviceConnectionState
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse
import com.telmetia.accesssdk.models.AlConfig
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.telmetia.accesssdk.models.AlPullRightsResponse
import com.telmetia.accesssdk.models.AlRight
import com.google.common.base.Joiner
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder

import java.util.UUID

import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.binary.Hex
import org.jetbrains.anko.runOnUiThread

import timber.log.Timber

/**
 * The constructor is private, so instances come only from the companion's SingletonHolder, which
 * is given the constructor reference and a Context.
 */
class SchlageHelper private constructor(val context: Context) {

    /**
     * Collaborators stay null until the init and update methods set them; most calls on them are
     * null-safe, so a step run too early quietly does nothing.
     */
    private var dataManager: DataManager? = null
    private var appInstance: App? = null
    private var dbHelper: DBHelper? = null
    private var activityInstance: BaseActivity? = null
    private var schlageViewModel: SchlageViewModel? = null

    /**
     * Holds the current step as a plain string such as "SCANNING_PROGRESS" or
     * "FETCH_RIGHTS_FAILED", and is readable from outside. It is set at once, while the view model
     * receives the same value through postValue, so the two can briefly differ. stopSchlageProcess
     * sets it back to "IDEAL".
     */
    var schlageState: String = "IDEAL"
        private set

    private var isServiceStarted = false

    /**
     * Doors shown as nearby. The scan adds to it, setSchlageDoorList seeds it, and searchDevices
     * clears it.
     */
    private var schlageItemListNearby = ArrayList<SchlageDevice>()
    /**
     * Doors from the server list, filled by fetchDeviceListObserver. For residents, it also
     * decides which scanned devices may appear as nearby.
     */
    private var schlageItemListOnline = ArrayList<SchlageDevice>()
    /**
     * A second list of known doors, set from outside, that also lets a resident's scanned device
     * count as nearby.
     */
    private var schlageOnlineDeviceCacheList = ArrayList<SchlageDevice>()
    /**
     * Both stay null until fetchRights and fetchCredentialPayload succeed.
     * canSchlageDeviceSearchPerformed and openDeviceLock test them.
     */
    private var alPayload: AlPayload? = null
    private var accessRight: AlRight? = null
    private val accessLogRepository: AccessLogRepositoryImpl = AccessLogRepositoryImpl()

    companion object : SingletonHolder<SchlageHelper, Context>(::SchlageHelper)

    fun initApp(app: App) {
        appInstance = app
    }

    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun updateActivityLink(baseActivity: BaseActivity?) {
        activityInstance = baseActivity
    }

    /**
     * Must run after configInfoObserver has stored the subscription key, because the key is turned
     * into a UUID here. It passes the config and the App instance to the SDK.
     */
    fun initializeSchlageSDK() {
        Timber.d(
            " SchlageHelper :: initializeSchlageSDK - " + dataManager?.getGetSchlageSubscriptionKey() + " -- " + dataManager?.getGetSchlageIntegrationID() + " "
        )
        AlSdkConfiguration.setConfig(
            AlConfig()
                .setSubscriptionKey(UUID.fromString(getSubscriptionKeyInUUIDFormat()))
                .setApplication(appInstance)
        )
    }

    /**
     * Clears everything only when dbHelper reports that this is not the right kind of property. If
     * dbHelper is null, the comparison with false fails and nothing happens.
     */
    fun checkSchlageIntegration() {
        if (dbHelper?.isSchlageProperty() == false) {
            stopSchlageProcess()
        }
    }
    /**
     * Resets the in-memory state and blanks every stored token, key, id and flag, with expiry set
     * to 0L. After this the chain must start again from getSchlageConfigInfo, because later steps
     * read those stored values. The registered LiveData observers are not removed here.
     */
    fun stopSchlageProcess() {
        schlageState = "IDEAL"
        isServiceStarted = false
        schlageItemListNearby.clear()
        schlageItemListOnline.clear()
        schlageOnlineDeviceCacheList.clear()
        alPayload = null
        accessRight = null
        dataManager?.setSchlageAccessToken("")
        dataManager?.setSchlageIdToken("")
        dataManager?.setSchlageUserGUID("")
        dataManager?.setSchlageUserRegistered(false)
        dataManager?.setSchlageSubscriptionKey("")
        dataManager?.setSchlageIntegrationId("")
        dataManager?.setSchlageCredentialsExpiryTime(0L)
    }
    /**
     * The mirror of checkSchlageIntegration: it clears state only when dbHelper reports true.
     */
    fun resetSchlageSetup() {
        if (dbHelper?.isSchlageProperty() == true) {
            stopSchlageProcess()
        }
    }

    fun updateSchlageViewModel(viewModel: SchlageViewModel?) {
        schlageViewModel = viewModel
    }

    /**
     * A null message is dropped, and nothing shows unless dataManager reports active. Residents
     * get a snackbar on the linked activity, if one is linked; everyone else gets a short toast
     * built from the helper's context.
     */
    private fun displayError(errorMessage: String?) {
        errorMessage?.let {
            if (dataManager?.isActive() == true) {
                if (dataManager?.isResident() == true) {
                    activityInstance?.showSnackBarMessage(it)
                } else {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Splits the 32-character subscription key into the 8-4-4-4-12 groups of a UUID
    private fun getSubscriptionKeyInUUIDFormat(): String {
        // If no key is stored, the list stays empty and the join returns an empty string. A key
        // shorter than 32 characters makes substring throw, and characters past index 32 are
        // dropped. For example, "0123456789abcdef0123456789abcdef" becomes
        // "01234567-89ab-cdef-0123-456789abcdef".
        val parts = ArrayList<String>()
        dataManager?.getGetSchlageSubscriptionKey()?.let { key ->
            parts.add(key.substring(0, 8))
            parts.add(key.substring(8, 12))
            parts.add(key.substring(12, 16))
            parts.add(key.substring(16, 20))
            parts.add(key.substring(20, 32))
        }
        return Joiner.on('-').join(parts)
    }

    /**
     * Starts the chain. observeForever needs no lifecycle owner, so configInfoObserver must detach
     * itself. It does this through getConfigInfoLiveData(), which only detaches it if that returns
     * the same LiveData that getSchlageConfigInfo() returned.
     */
    fun getSchlageConfigInfo() {
        Timber.d(" SchlageHelper :: getSchlageConfigInfo")
        schlageState = "INITIALIZE_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("INITIALIZE_PROGRESS")
        schlageViewModel?.getSchlageConfigInfo()?.observeForever(configInfoObserver)
    }

    /**
     * The second server step, run by configInfoObserver after the SDK is configured.
     * credentialsObserver receives the tokens and detaches itself afterwards.
     */
    fun generateCredentials() {
        Timber.d(" SchlageHelper :: generateCredentials")
        schlageState = "GENERATE_CREDENTIALS_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("GENERATE_CREDENTIALS_PROGRESS")
        schlageViewModel?.generateCredentials()?.observeForever(credentialsObserver)
    }

    /**
     * Needs the id token and integration id that earlier observers stored. UUID.fromString throws
     * at once if the stored integration id is not in UUID form. On success the user is marked
     * registered and the chain moves on to fetchRights.
     */
    fun enrollDevice() {
        Timber.d(" SchlageHelper :: enrollDevice " + dataManager?.isUserRegisteredOnSchlage())
        schlageState = "REGISTER_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("REGISTER_PROGRESS")
        val enrollmentManager: AlEnrollmentManager = AlEnrollmentManager()
        val request: AlEnrollDeviceRequest =
            AlEnrollDeviceRequest()
                .setIdToken(dataManager?.getGetSchlageIdToken())
                .setIntegrationId(UUID.fromString(dataManager?.getGetSchlageIntegrationID()))
        // The SDK calls back through this listener instead of returning a value. The listener is
        // set before enrollDevice is called so that no result can arrive without it.
        enrollmentManager.setEnrollDeviceListener(object : IAlListener<AlEnrollDeviceResponse> {
            override fun onSuccess(response: AlEnrollDeviceResponse?) {
                schlageState = "REGISTER_SUCCESS"
                schlageViewModel?.observeOnSchlageState()?.postValue("REGISTER_SUCCESS")
                dataManager?.setSchlageUserRegistered(true)
                fetchRights()
            }

            override fun onError(error: Throwable) {
                displayError(error.localizedMessage)
                schlageState = "REGISTER_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("REGISTER_FAILED")
            }
        })
        enrollmentManager.enrollDevice(request)
    }

    /**
     * True only after both a right and a payload have been pulled, and while no scan is running.
     * This keeps a second scan from starting on top of the first.
     */
    fun canSchlageDeviceSearchPerformed(): Boolean {
        return alPayload != null && accessRight != null && schlageState != "SCANNING_PROGRESS"
    }

    /**
     * setIgnoreCache(false) lets the SDK answer from its cache.
     */
    fun fetchRights() {
        Timber.d(" SchlageHelper :: fetchRights")
        schlageState = "FETCH_RIGHTS_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_RIGHTS_PROGRESS")
        val rights: AlRightsManager = AlRightsManager()
        val request: AlPullRightsRequest = AlPullRightsRequest().setIgnoreCache(false)

        rights.setPullAccessRightsListener(object : IAlListener<AlPullRightsResponse> {
            override fun onSuccess(response: AlPullRightsResponse) {
                // Only the first right is used. An empty list neither fails nor continues, so the
                // state stays at FETCH_RIGHTS_PROGRESS and nothing more is posted.
                if (response.rights.isNotEmpty()) {
                    accessRight = response.rights[0]
                    fetchCredentialPayload()
                }
            }

            override fun onError(error: Throwable) {
                displayError(error.localizedMessage)
                schlageState = "FETCH_RIGHTS_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_RIGHTS_FAILED")
            }
        })
        rights.pullAccessRights(request)
    }

    /**
     * Depends on accessRight from fetchRights for the right id and payload type, and on the stored
     * access token. It asks for a payload of the right's first payload type only; an empty
     * payloadTypes list makes get(0) throw.
     */
    fun fetchCredentialPayload() {
        Timber.d(" SchlageHelper :: fetchCredentialPayload")
        schlageState = "FETCH_PAYLOADS_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_PAYLOADS_PROGRESS")
        val rights: AlRightsManager = AlRightsManager()
        val request: AlPullPayloadsRequest =
            AlPullPayloadsRequest()
                .setAccessToken(dataManager?.getGetSchlageAccessToken())
                .setRightId(accessRight?.id)
                .setIgnoreCache(false)
                .addPayloadRequests(
                    AlPayloadsRequest()
                        .setPayloadType(
                            accessRight?.payloadTypes?.get(
                                0
                            )
                        )
                )
        rights.setPullAccessPayloadsListener(object : IAlListener<AlPullPayloadsResponse> {
            override fun onSuccess(alPullPayloadsResponse: AlPullPayloadsResponse?) {
                // The first payload is the one every later unlock sends. If the response has no
                // payloads, the step ends in FETCH_PAYLOADS_FAILED.
                alPayload = alPullPayloadsResponse?.payloads?.firstOrNull()
                if (alPayload == null) {
                    schlageState = "FETCH_PAYLOADS_FAILED"
                    schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_PAYLOADS_FAILED")
                    return
                }
                searchDevices()
            }

            override fun onError(throwable: Throwable?) {
                displayError(throwable?.localizedMessage)
                schlageState = "FETCH_PAYLOADS_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_PAYLOADS_FAILED")
            }
        })
        rights.pullAccessPayloads(request)
    }

    /**
     * Both lists are cleared first so that results from an earlier scan do not linger.
     * fetchDevices runs alongside the BLE scan, so for residents the online list fills while
     * devices are found.
     */
    fun searchDevices() {
        Timber.d(" SchlageHelper :: searchDevices ")
        schlageItemListNearby.clear()
        schlageItemListOnline.clear()
        schlageState = "SCANNING_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("SCANNING_PROGRESS")
        fetchDevices()
        val deviceSearchUtility: AlDeviceSearchUtility = AlDeviceSearchUtility()
        deviceSearchUtility.setDeviceSearchListener(object : IAlDeviceSearchListener {
            // Passes the SDK's nullable flag to the local overload below. A null value throws at
            // the !!.
            override fun onScanStateChange(b: Boolean?) {
                onScanStateChange(b!!)
            }

            override fun onAccessDeviceFound(device: IAlAccessDevice) {
                Timber.d(" SchlageHelper searchDevices: onAccessDeviceFound: " + device.deviceType)
                // Scan results are kept only for the SDK's Platinum device class, and only while
                // the linked activity is one of the two list screens. Any other screen drops them.
                if (device is AlPlatinumDevice) {
                    if (activityInstance != null && (activityInstance is MkaListActivity || activityInstance is StaffMkaListActivity)) {
                        // The serial number is Base64 encoded; the device is identified by its hex form
                        Timber.d(
                            "SchlageHelper AlPlatinumDevice:: " + device.currentDevice.name + " -- " + device.currentDevice.uuid + " -- " + device.currentDevice.serialNumber + " -- " + device.currentDevice.rssiSearchValue + " -- " + device.currentDevice.deviceType + "-- " + String(
                                Hex.encodeHex(
                                    Base64.decodeBase64(
                                        device.currentDevice.serialNumber.toByteArray()
                                    )
                                )
                            )
                        )
                        // The device's identity is the hex string of the decoded serial number.
                        // The contains checks below use SchlageDevice's equality on these objects.
                        val schlageDevice = SchlageDevice(
                            String(
                                Hex.encodeHex(
                                    Base64.decodeBase64(
                                        device.currentDevice.serialNumber.toByteArray()
                                    )
                                )
                            ), device
                        )
                        // A resident sees a scanned door only if it is already known from the
                        // online list or the cache and not yet listed. New doors go to the front,
                        // and the total posted is nearby plus online. For example, 2 nearby and 3
                        // online post 5.
                        if (dataManager?.isResident() == true) {
                            if ((schlageItemListOnline.contains(schlageDevice) || schlageOnlineDeviceCacheList.contains(schlageDevice)
                                        ) && !schlageItemListNearby.contains(schlageDevice)
                            ) {
                                schlageItemListNearby.add(0, schlageDevice)
                                schlageViewModel?.observeOnSchlageDoorList()?.postValue(schlageItemListNearby.size + schlageItemListOnline.size)
                                schlageViewModel?.observeOnSchlageDoorListNearby()
                                    ?.postValue(schlageItemListNearby)
                            }
                        } else {
                            // For anyone other than a resident, every new Platinum device is
                            // listed, with no filter and no count posted.
                            if (!schlageItemListNearby.contains(schlageDevice)) {
                                schlageItemListNearby.add(0, schlageDevice)
                                schlageViewModel?.observeOnSchlageDoorListNearby()
                                    ?.postValue(schlageItemListNearby)
                            }
                        }
                    }
                }
            }

            // A scan error ends the search and frees the utility. The state then stays at
            // SCANNING_FAILED until another step runs.
            override fun onError(error: Throwable) {
                schlageState = "SCANNING_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("SCANNING_FAILED")
                deviceSearchUtility.dispose()
            }

            // Only the end of a scan changes state. A true value, meaning the scan started, is
            // ignored.
            fun onScanStateChange(isScanning: Boolean) {
                if (!isScanning) {
                    schlageState = "SCANNING_SUCCESS"
                    schlageViewModel?.observeOnSchlageState()?.postValue("SCANNING_SUCCESS")
                }
            }
        })
        // Only BLE Platinum devices are searched for, and 15 is passed as the search setting.
        // Results arrive through the listener above.
        deviceSearchUtility.searchForDevices(arrayOf(AlDeviceType.BLE_Platinum), 15)
    }

    /**
     * observeForever must be called on the main thread, so the registration is posted there
     * through Anko's runOnUiThread. Staff users skip the online list entirely.
     */
    private fun fetchDevices() {
        Timber.d(" SchlageHelper :: fetchDevices")
        if (dataManager?.isResident() == true) {
            context.runOnUiThread {
                schlageViewModel?.fetchDeviceList()?.observeForever(fetchDeviceListObserver)
            }
        }
    }

    /**
     * Connects first; SchlageHelperGainAccessListener sends the payload once the device reports
     * CONNECTED. The isUnlockInProgress check stops a second tap from starting another attempt
     * while one is running.
     */
    private fun gainAccessWithConnection(
        payload: AlPayload,
        schlageDevice: SchlageDevice
    ) {
        Timber.d(" SchlageHelper :: gainAccessWithConnection: " + schlageDevice.isUnlockInProgress + " -- " + payload + " -- " + schlageDevice.platinumDevice)
        if (!schlageDevice.isUnlockInProgress) {
            schlageDevice.platinumDevice?.let { platinumDevice ->
                val accessRequest: AlAccessRequest = AlAccessRequest().setPayload(payload)
                platinumDevice.setAccessDeviceListener(
                    SchlageHelperGainAccessListener(
                        platinumDevice,
                        accessRequest,
                        this,
                        schlageDevice
                    )
                )
                platinumDevice.connect()
                updateDeviceUnlockState(schlageDevice, true)
            }
        }
    }

    /**
     * Matches by name on the nearby list, not by the object passed in. If no nearby entry has that
     * name, no flag changes; if two share a name, only the first changes.
     */
    private fun updateDeviceUnlockState(
        schlageDevice: SchlageDevice,
        isUnlockInProgress: Boolean
    ) {
        schlageItemListNearby.firstOrNull {
            it.name == schlageDevice.name
        }?.also {
            it.isUnlockInProgress = isUnlockInProgress
        }
    }

    /**
     * Sends the payload straight to the device without calling connect. The in-progress flag is
     * set right after sending, and every listener outcome clears it again.
     */
    private fun gainAccessWithoutConnection(
        payload: AlPayload,
        schlageDevice: SchlageDevice
    ) {
        Timber.d(" SchlageHelper :: gainAccessWithoutConnection " + schlageDevice.isUnlockInProgress + " -- " + payload + " -- " + schlageDevice.platinumDevice)
        if (!schlageDevice.isUnlockInProgress) {
            schlageDevice.platinumDevice?.let { platinumDevice ->
                val request: AlAccessRequest = AlAccessRequest().setPayload(payload)
                platinumDevice.setAccessDeviceListener(object : IAlAccessDeviceListener {
                    // A timeout counts as a failed unlock and is logged as one.
                    override fun onPayloadTimeout(response: AlAccessResponse?) {
                        Timber.d(" SchlageHelper :: gainAccessWithoutConnection onPayloadTimeout state: " + response?.getState())
                        updateDeviceUnlockState(schlageDevice, false)
                        saveAccessLog(false, schlageDevice)
                    }

                    // Only ACCESS_FAIL and ACCESS_SUCCESS end the attempt. Other states are only
                    // logged and leave the flag set.
                    override fun onPayloadStateChange(response: AlAccessResponse?) {
                        Timber.d(" SchlageHelper :: gainAccessWithoutConnection onPayloadStateChange " + response?.getState())
                        if (response?.getState() == AlPayloadState.ACCESS_FAIL) {
                            updateDeviceUnlockState(schlageDevice, false)
                            saveAccessLog(false, schlageDevice)
                        } else if (response?.getState() == AlPayloadState.ACCESS_SUCCESS) {
                            Timber.d(" SchlageHelper :: Device unlocked " + platinumDevice.currentDevice.name)
                            updateDeviceUnlockState(schlageDevice, false)
                            saveAccessLog(true, schlageDevice)
                            activityInstance?.showSnackBarMessage(context.resources.getString(R.string.door_unlocked_success_msg))
                        }
                    }

                    // The error text is shown to the user, then the attempt is cleared and logged
                    // as a failure.
                    override fun onPayloadError(error: Throwable?) {
                        Timber.d(" SchlageHelper :: gainAccessWithoutConnection onPayloadError state: " + error?.localizedMessage)
                        activityInstance?.showSnackBarMessage(error?.localizedMessage)
                        updateDeviceUnlockState(schlageDevice, false)
                        saveAccessLog(false, schlageDevice)
                    }
                })
                platinumDevice.sendPayload(request)
                updateDeviceUnlockState(schlageDevice, true)
            }
        }
    }

    /**
     * Seeds the nearby and online lists with the same devices and empties the cache. A null
     * argument leaves all three empty.
     */
    fun setSchlageDoorList(schlageItemList: java.util.ArrayList<SchlageDevice>?) {
        schlageItemListNearby.clear()
        schlageItemListOnline.clear()
        schlageOnlineDeviceCacheList.clear()
        schlageItemList?.let {
            this.schlageItemListNearby.addAll(it)
            this.schlageItemListOnline.addAll(it)
        }
    }

    /**
     * Replaces the cache entirely. Residents' scan filtering then accepts any device in it.
     */
    fun updateSchlageOnlineDeviceCacheList(schlageItemList: java.util.ArrayList<SchlageDevice>?) {
        schlageOnlineDeviceCacheList.clear()
        schlageItemList?.let {
            this.schlageOnlineDeviceCacheList.addAll(it)
        }
    }

    /**
     * Does nothing, and shows no message, if no payload has been pulled yet. Unlocks from here
     * always take the path without a connection.
     */
    fun openDeviceLock(device: SchlageDevice) {
        Timber.d(" SchlageHelper :: openDeviceLock payload:- " + device.name + " --, alPayload -- " + alPayload)
        alPayload?.let { payload ->
            gainAccessWithoutConnection(payload, device)
        }
    }

    /**
     * Builds one log entry per unlock outcome. Non-residents get a different source type, and with
     * no device the entry is sent without reader info. The reader id comes from the MAC address
     * and the reader name from the device name.
     */
    private fun saveAccessLog(status: Boolean, schlageDevice: SchlageDevice? = null) {
        val accessLogRequest: AccessLogRequest = AccessLogRequest()
        accessLogRequest.platformType = 1
        accessLogRequest.status = status
        if (dataManager?.isResident() == false) {
            accessLogRequest.setSourceType(3)
        }
        accessLogRequest.command = "unlock"
        schlageDevice?.let { mSchlageDevice ->
            val readerInfo: AccessLogRequest.ReaderInfo =
                AccessLogRequest.ReaderInfo()
            mSchlageDevice.macAddress?.let { mac -> readerInfo.readerId = mac }
            mSchlageDevice.name?.let { name -> readerInfo.readerName = name }
            accessLogRequest.readerInfo = readerInfo
        }
        accessLogRepository.saveAccessLog(accessLogRequest)
    }

    /**
     * An error message that is null or empty counts as success. On success it stores the key and
     * integration id before initializeSchlageSDK, which reads the key, and then moves on to
     * credentials. Either way it detaches itself, so each getSchlageConfigInfo call handles only
     * one response.
     */
    private val configInfoObserver = Observer<SchlageConfigInfoResponse> { response ->
        if (response?.errorMessage.isNullOrEmpty()) {
            response.data?.subscriptionKeyPrimary?.let {
                dataManager?.setSchlageSubscriptionKey(
                    it
                )
            }
            response.data?.integrationId?.let { dataManager?.setSchlageIntegrationId(it) }
            initializeSchlageSDK()
            generateCredentials()
        } else {
            schlageState = "INITIALIZE_FAILED"
            schlageViewModel?.observeOnSchlageState()?.postValue("INITIALIZE_FAILED")
            displayError(response?.errorMessage)
        }
        removeConfigInfoObserver()
    }

    /**
     * Stores every credential that is present; a missing field leaves the old stored value in
     * place. It then enrolls the device. On error the chain stops at GENERATE_CREDENTIALS_FAILED.
     */
    private val credentialsObserver = Observer<CredentialsResponse> { response ->
        if (response?.errorMessage.isNullOrEmpty()) {
            response?.data?.getIdToken()?.let { dataManager?.setSchlageIdToken(it) }
            response?.data?.getAccessToken()?.let { dataManager?.setSchlageAccessToken(it) }
            response?.data?.getGuid()?.let { dataManager?.setSchlageUserGUID(it) }
            response?.data?.getExpiryTime()?.let { dataManager?.setSchlageCredentialsExpiryTime(it) }
            enrollDevice()
        } else {
            schlageState = "GENERATE_CREDENTIALS_FAILED"
            schlageViewModel?.observeOnSchlageState()?.postValue("GENERATE_CREDENTIALS_FAILED")
            displayError(response?.errorMessage)
        }
        removeCredentialsObserver()
    }

    /**
     * Adds to the online list without clearing it, because searchDevices has already cleared it.
     * An error response changes no state and posts nothing.
     */
    private val fetchDeviceListObserver = Observer<SchlageDeviceResponse> { response ->
        if (response?.errorMessage.isNullOrEmpty()) {
            response.data?.device?.forEach { deviceResult ->
                schlageItemListOnline.add(SchlageDevice(false, deviceResult))
            }

            schlageViewModel?.observeOnSchlageDoorList()
                ?.postValue(schlageItemListNearby.size + schlageItemListOnline.size)
            schlageViewModel?.observeOnSchlageDoorListOnline()?.postValue(schlageItemListOnline)
        }
        removeFetchDeviceListObserver()
    }

    /**
     * Handles the connect-then-send unlock for one device and reports results back through the
     * helper's private members. It is given the request so that it can send it once the device
     * reports CONNECTED.
     */
    private class SchlageHelperGainAccessListener(
        private val mAlPlatinumDevice: AlPlatinumDevice,
        private val mAlAccessRequest: AlAccessRequest,
        schlageHelper: SchlageHelper,
        schlageDevice: SchlageDevice?
    ) :
        IAlAccessDeviceListener {
        private var mHandled: Boolean = false
        private var mClearCache: Boolean = false
        private var schlageHelper: SchlageHelper = schlageHelper
        /**
         * The device must not be null; the !! throws during construction if it is.
         */
        private var schlageDevice: SchlageDevice = schlageDevice!!

        /**
         * The shared failure path: clear the in-progress flag, log a failed unlock, then clear the
         * SDK cache for this device.
         */
        private fun clearCacheForCurrentDevice() {
            Timber.d("SchlageHelper:: Clearing SDK cache and disconnecting")
            mClearCache = true
            schlageHelper.updateDeviceUnlockState(schlageDevice, false)
            schlageHelper.saveAccessLog(false, schlageDevice)
            mAlPlatinumDevice.clearCache()
        }

        override fun onPayloadTimeout(response: AlAccessResponse?) {
            if (!mHandled) {
                Timber.d(" SchlageHelper :: gainAccessWithConnection onPayloadTimeout state: " + response!!.getState())
                schlageHelper.activityInstance?.showSnackBarMessage(response.getState().toString())
                clearCacheForCurrentDevice()
            }
        }

        /**
         * ACCESS_FAIL takes the failure path. ACCESS_SUCCESS clears the flag, logs a success and
         * shows the success message. Other states are only logged.
         */
        override fun onPayloadStateChange(response: AlAccessResponse?) {
            Timber.d(" SchlageHelper :: gainAccessWithConnection onPayloadStateChange " + response!!.getState())
            if (response.getState() === AlPayloadState.ACCESS_FAIL) {
                schlageHelper.activityInstance?.showSnackBarMessage(response.getState().toString())
                clearCacheForCurrentDevice()
            } else if (response.getState() === AlPayloadState.ACCESS_SUCCESS) {
                Timber.d("SchlageHelper:: Device unlocked " + mAlPlatinumDevice.currentDevice.name)
                schlageHelper.updateDeviceUnlockState(schlageDevice, false)
                schlageHelper.saveAccessLog(true, schlageDevice)
                schlageHelper.activityInstance?.showSnackBarMessage(schlageHelper.context.resources.getString(R.string.door_unlocked_success_msg))
            }
        }

        override fun onPayloadError(error: Throwable?) {
            Timber.d(" SchlageHelper :: gainAccessWithConnection onPayloadError state: " + error!!.getLocalizedMessage())
            schlageHelper.activityInstance?.showSnackBarMessage(error.localizedMessage)
            clearCacheForCurrentDevice()
        }

        /**
         * The payload is sent only here, after the device has connected. DISCONNECTED is only
         * logged, and other values are ignored.
         */
        override fun onConnectionStateChange(connectionState: Int) {
            Timber.d("SchlageHelper gainAccessWithConnection onConnectionStateChange $connectionState")
            if (!mHandled) {
                when (connectionState) {
                    AlDeviceConnectionState.CONNECTED -> {
                        mAlPlatinumDevice.sendPayload(mAlAccessRequest)
                    }

                    AlDeviceConnectionState.DISCONNECTED -> Timber.i("SchlageHelper:: Device disconnected")
                }
            }
        }

        override fun onServiceUpdate() {
            Timber.d("SchlageHelper To Update Device service information Connect and bond to read Controller version")
        }
    }

    /**
     * Each removal looks its LiveData up again through the view model. If the view model has been
     * replaced or set to null since the observer was added, the observer stays attached.
     */
    private fun removeConfigInfoObserver() {
        schlageViewModel?.getConfigInfoLiveData()?.removeObserver(configInfoObserver)
    }

    private fun removeCredentialsObserver() {
        schlageViewModel?.getCredentialsResponseLiveData()?.removeObserver(credentialsObserver)
    }

    private fun removeFetchDeviceListObserver() {
        schlageViewModel?.getSchlageDeviceResponseLiveData()
            ?.removeObserver(fetchDeviceListObserver)
    }
}
