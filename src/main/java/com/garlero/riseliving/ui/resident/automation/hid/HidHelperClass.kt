/*
 * Coordinates a staged mobile-key enrolment and the BLE tap-to-open scanning that follows it, as
 * one shared instance per process. initDataHelper must run before anything else: every entry point
 * checks isHidProperty through dbHelper, so without a DBHelper every step returns at once.
 * Progress flags kept in DataManager (isHidJalbeBex, isHidCardSaved and the stored invitation
 * code) decide where a call resumes. That lets getHidInvitationCode, saveHidCardCode and
 * updateEndpoint each be called at any stage and skip ahead. Network steps return LiveData that is
 * observed with observeForever and detached on the first value. SDK steps report through
 * jalbeBexCallback or through this object's own MobileKeysCallback methods.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import android.app.Notification
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.assaabloy.mobilekeys.api.ApiConfiguration
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ScanMode
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger
import com.google.android.material.snackbar.Snackbar
import com.selbevia.origo.api.OrigoMobileKey
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.PLATFORM_HID
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.LockTrigger
import com.garlero.riseliving.ui.resident.automation.common.UnlockNotification
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.hid.repository.HidRepository
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

/**
 * Singleton driving the HID mobile-access flow (HID.kt only holds its status keys):
 *
 *  invitation code (HidRepository) -> endpoint setup with the code (mobile-keys SDK) ->
 *  card code saved to the access-control system (HidRepository) -> endpoint update ->
 *  key list (Origo API, posted to [HidViewModel]) -> BLE tap scanning.
 *
 * [hidState] holds the current stage ([HidState] values); the *_PROGRESS values guard each entry
 * point against re-entry, and failures fall back to [HidState.IDEAL] / [HidState.END_POINT_SETUP]
 * so the step can be retried. Progress and errors are posted to the attached [HidViewModel]
 * (HID_* keys observed by HidViewHolder); without a view model a progress snackbar is shown on
 * the linked activity instead.
 *
 * Built through [getInstance] (SingletonHolder with HidHelperCompanionClosure).
 */
class HidHelper internal constructor(val context: Context) : MobileKeysCallback {

    /**
     * Used only to show snackbars and error messages. updateActivityLink replaces it, and nothing
     * in this class clears it.
     */
    private var activityInstance: BaseActivity? = null
    private var appInstance: App? = null
    private var dbHelper: DBHelper? = null
    private var dataManager: DataManager? = null
    /**
     * Decides how progress is reported. When it is set, states go to it through postState. When it
     * is null, showProgressSnackbar shows progress on the activity instead.
     */
    private var hidViewModel: HidViewModel? = null

    /**
     * Cached by initializeSdk and null until initializeSdk first runs on an HID property. Until
     * then stopScanning returns early, and setup steps report an SDK error.
     */
    private var mobileKeysFactory: MobileKeysApi? = null
    /**
     * Created and registered only in setupReaderCallbacks, which runs only on the call that first
     * initializes the SDK.
     */
    private var readerConnectionCallback: ReaderConnectionCallback? = null
    /**
     * Built in setupReaderCallbacks. startScanning adds it to the root opening trigger each time
     * it finds the controller idle, and it stays null if the SDK was already initialized before
     * this instance ran setup.
     */
    private var lockTrigger: LockTrigger? = null
    /**
     * The single tracked progress snackbar. It is dismissed before a new one is shown and whenever
     * a step reports a result.
     */
    private var snackBar: Snackbar? = null
    /**
     * Time of the last reader-opened event, or 0 before the first one; read by playVibrate.
     */
    private var startMillis = 0L

    /**
     * Set true once startScanning passes its checks, even when the controller was already
     * scanning. stopScanning clears it before any check, so it reads false even if the SDK could
     * not be reached.
     */
    var isHidScanning = false
        private set

    /** Current stage of the setup flow, one of the [HidState] values. */
    @HidState.HidStatusState
    var hidState: String = HidState.IDEAL

    /**
     * Replaced by every fetch. The initial empty instances let the remove*Observer calls run
     * before any request has been made.
     */
    private var mutableInvitationCodeData = MutableLiveData<HidInvitationCodeResponse>()
    private var mutableSaveCardCodeData = MutableLiveData<SaveHidCardCodeToAccessControlResponse>()

    private val hidRepository = HidRepository()
    private val accessLogRepository = AccessLogRepositoryImpl()

    /* ------------------------------------------------------------------ wiring */

    fun initApp(app: App) {
        appInstance = app
    }

    /**
     * Must run before any setup or scanning call: with dbHelper null, isHidProperty is false and
     * every step returns early.
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun updateActivityLink(activity: BaseActivity) {
        activityInstance = activity
    }

    /**
     * Passing null switches progress reporting back to activity snackbars.
     */
    fun updateHidViewModel(hidViewModel: HidViewModel?) {
        this.hidViewModel = hidViewModel
    }

    /**
     * False when dbHelper is null as well as when the property has no subscription.
     */
    private fun isHidProperty(): Boolean = dbHelper?.isHidSubscriptionOrPerpetual() == true

    /**
     * Uses postValue, so SDK callbacks may call it from any thread. Several posts made before the
     * main thread runs collapse into the last one. Without a view model the state is dropped.
     */
    private fun postState(state: String) {
        hidViewModel?.observeOnHidState()?.postValue(state)
    }

    /** Called when mobile access is (re)checked: scan on HID properties, tear down elsewhere. */
    fun checkHidIntegration() {
        if (isHidProperty()) {
            // On an HID property whose setup is unfinished, nothing happens here; setup is only
            // started through getHidInvitationCode.
            if (dataManager?.isHidJalbeBex == true && dataManager?.isHidCardSaved == true) {
                startScanning()
            }
        } else {
            // Tears down only the runtime side; stored flags and the registered endpoint are left
            // as they are.
            stopHidProcess()
        }
    }

    /* ------------------------------------------------------------------ setup flow */

    /** Step 1: fetch an invitation code unless one is stored or a fetch is running. */
    fun getHidInvitationCode() {
        Timber.d("HidHelper: getHidInvitationCode hidState: $hidState")
        // Only a running fetch blocks re-entry here; the later steps check their own progress
        // states.
        if (!isHidProperty() || hidState == HidState.INVITATION_CODE_SETUP_PROGRESS) return
        val storedCode = dataManager?.hidInvitationCode
        // A stored code resumes the flow instead of fetching a new one. If the endpoint is not yet
        // set up, setup is retried with that code. If it is, the flow goes to saveHidCardCode,
        // which in turn forwards to updateEndpoint when the card is already saved.
        if (!storedCode.isNullOrEmpty()) {
            if (dataManager?.isHidJalbeBex != true) setupInvitationCode(storedCode) else saveHidCardCode()
            return
        }
        // Set before the request so a second call made while the response is pending returns at
        // the guard above.
        hidState = HidState.INVITATION_CODE_SETUP_PROGRESS
        showProgressSnackbar(R.string.mka_creating_virtual_key_card)
        postState(HID_INVITATION_CODE_SETUP_PROGRESS)
        // Detaches the observer from the previous LiveData before it is replaced, so a late reply
        // to an earlier fetch cannot trigger the observer a second time.
        removeInvitationCodeObserver()
        mutableInvitationCodeData = hidRepository.getHidInvitationCode()
        // observeForever needs no lifecycle owner; invitationCodeObserver removes itself on the
        // first value it receives.
        mutableInvitationCodeData.observeForever(invitationCodeObserver)
    }

    /** Step 2: set the endpoint up with the invitation code. */
    fun setupInvitationCode(invitationCode: String?) {
        // A missing code posts an error but leaves hidState as it was.
        if (invitationCode.isNullOrEmpty()) {
            postState(HID_INVITATION_CODE_SETUP_ERROR)
            return
        }
        // If the property is not HID, initializeSdk returns before caching a factory, so
        // mobileKeysFactory may still be null below.
        initializeSdk()
        // Set before the checks; both failure paths put it back to IDEAL so the whole invitation
        // step can run again.
        hidState = HidState.END_POINT_SETUP_PROGRESS
        showProgressSnackbar(R.string.mka_setting_up_endpoint)
        try {
            val factory = mobileKeysFactory
            if (factory == null || !factory.isInitialized) {
                Timber.d("HidHelper: setupInvitationCode, SDK not initialized")
                hidState = HidState.IDEAL
                postState(HID_END_POINT_SETUP_ERROR)
                return
            }
            val setupConfiguration = EndpointSetupConfiguration.Builder().build()
            // The outcome arrives in jalbeBexCallback, not in this object's own callback methods.
            // That keeps endpoint setup apart from the update and startup results handled further
            // down.
            factory.mobileKeys?.jalbeBex(jalbeBexCallback, invitationCode, setupConfiguration)
        } catch (e: Exception) {
            Timber.d("HidHelper: setupInvitationCode exception: ${e.message}")
            hidState = HidState.IDEAL
            postState(HID_END_POINT_SETUP_ERROR)
        }
    }

    /** Step 3: tell the access-control system which card belongs to this endpoint. */
    private fun saveHidCardCode() {
        // Requires the endpoint to be set up already, and blocks re-entry while a save is pending.
        if (!isHidProperty() || dataManager?.isHidJalbeBex != true || hidState == HidState.SAVE_CARD_CODE_PROGRESS) return
        // An already saved card goes straight to the update, so callers may route through here
        // whatever the stage.
        if (dataManager?.isHidCardSaved == true) {
            updateEndpoint()
            return
        }
        hidState = HidState.SAVE_CARD_CODE_PROGRESS
        showProgressSnackbar(R.string.mka_save_card_info)
        removeSaveCardCodeObserver()
        mutableSaveCardCodeData = hidRepository.saveHidCardCode()
        // saveCardCodeObserver removes itself on the first value, just as the invitation observer
        // does.
        mutableSaveCardCodeData.observeForever(saveCardCodeObserver)
    }

    /** Step 4 (and every later refresh): sync keys with the server; ends in [handleMobileKeysTransactionCompleted]. */
    fun updateEndpoint() {
        Timber.d("HidHelper: updateEndpoint hidState: $hidState")
        // Of these rejections, only a missing endpoint posts an error. An inactive account, a
        // non-HID property or an update already running all return silently.
        if (dataManager?.isActive != true || !isHidProperty() || dataManager?.isHidJalbeBex != true ||
            hidState == HidState.END_POINT_UPDATE_PROGRESS
        ) {
            if (dataManager?.isHidJalbeBex != true) postState(HID_END_POINT_UPDATE_ERROR)
            return
        }
        // A card save that failed is tried again first; it goes on to the update once saved.
        if (dataManager?.isHidCardSaved != true) {
            saveHidCardCode()
            return
        }
        initializeSdk()
        // Blocks re-entry until handleMobileKeysTransactionCompleted or
        // handleMobileKeysTransactionFailed moves the state on.
        hidState = HidState.END_POINT_UPDATE_PROGRESS
        showProgressSnackbar(R.string.mka_updating_endpoint)
        try {
            val factory = mobileKeysFactory
            if (factory == null || !factory.isInitialized) {
                // Falls back to END_POINT_SETUP, not IDEAL, because the endpoint still exists and
                // only the update needs retrying.
                hidState = HidState.END_POINT_SETUP
                postState(HID_END_POINT_UPDATE_ERROR)
                return
            }
            // Passing this routes the result to the override methods below, the same ones that
            // receive the applicationStartup result.
            factory.mobileKeys?.endpointUpdate(this)
        } catch (e: Exception) {
            Timber.d("HidHelper: updateEndpoint exception: ${e.message}")
            hidState = HidState.END_POINT_SETUP
            postState(HID_END_POINT_UPDATE_ERROR)
        }
    }

    /** Starts over: unregister the endpoint, clear local HID data, fetch a new invitation code. */
    fun resetHidSetup() {
        if (!isHidProperty()) return
        // Runs first so that the factory is cached and stopScanning can reach the reader
        // controller.
        initializeSdk()
        stopScanning()
        // Runs before unregistering, so local state is reset even if unregistering later fails.
        dataManager?.resetHidData()
        removeInvitationCodeObserver()
        removeSaveCardCodeObserver()
        hidState = HidState.RESET_PROGRESS
        postState(HID_RESETTING_PROGRESS)
        showProgressSnackbar(R.string.mka_setting_up)
        // Both outcomes set IDEAL and request a new code, so a failed unregister never stops the
        // new setup from starting.
        unregisterHid(true, object : UnregisterCallBack {
            override fun unregisterSuccessful() {
                hidState = HidState.IDEAL
                getHidInvitationCode()
            }

            override fun unregisterError(message: String?) {
                Timber.d("HidHelper: reset, unregister error: $message")
                hidState = HidState.IDEAL
                getHidInvitationCode()
            }
        })
    }

    /** Full teardown (logout, non-HID property, mobile access declined). */
    fun stopHidProcess() {
        // Clears only runtime state; the stored flags remain, so a later checkHidIntegration can
        // resume scanning without going through setup again.
        hidState = HidState.IDEAL
        stopScanning()
        removeInvitationCodeObserver()
        removeSaveCardCodeObserver()
        snackBar?.dismiss()
    }

    /**
     * Unregisters the endpoint from the credential service; only when [isUnregisterRequired]
     * (an endpoint was set up). The result goes to [unregisterCallBack] through
     * HidHelperUnregisterHidClosure.
     */
    fun unregisterHid(isUnregisterRequired: Boolean, unregisterCallBack: UnregisterCallBack? = null) {
        // When no unregister is needed, success is reported at once without touching the SDK, so
        // callers keep one code path.
        if (!isUnregisterRequired) {
            unregisterCallBack?.unregisterSuccessful()
            return
        }
        initializeSdk()
        try {
            // Goes through OrigoMobileKeysApi rather than the cached mobileKeysFactory; that
            // instance's isInitialized decides whether the request is sent.
            val origoApi = OrigoMobileKeysApi.getInstance()
            if (!origoApi.isInitialized) {
                unregisterCallBack?.unregisterError("Mobile keys SDK not initialized")
                return
            }
            origoApi.mobileKeys.unregisterEndpoint(HidHelperUnregisterHidClosure(unregisterCallBack))
        } catch (e: Exception) {
            Timber.d("HidHelper: unregisterHid exception: ${e.message}")
            // A null exception message is passed on as an empty string.
            unregisterCallBack?.unregisterError(e.message ?: "")
        }
    }

    /* ------------------------------------------------------------------ scanning */

    fun startScanning() {
        try {
            // Each failed precondition returns without changing isHidScanning.
            if (!isHidProperty() || dataManager?.isHidJalbeBex != true || dataManager?.isHidCardSaved != true) return
            // A missing location or Bluetooth permission ends the call quietly; no state or error
            // is posted.
            if (!IntegrationHelper.getInstance(context).hasLocationBluetoothPermission()) return
            initializeSdk()
            val factory = mobileKeysFactory ?: return
            if (!factory.isInitialized) return
            val controller = factory.readerConnectionController ?: return
            // An already running scan is left alone, with its configuration untouched, but the
            // flag is still set below.
            if (!controller.isScanning) {
                // The trigger, scan mode and RSSI sensitivity are written into the SDK's scan
                // configuration before scanning starts, so they apply to this scan.
                lockTrigger?.let { controller.scanConfiguration?.rootOpeningTrigger?.add(it) }
                controller.scanConfiguration?.scanMode = ScanMode.OPTIMIZE_PERFORMANCE
                controller.scanConfiguration?.rssiSensitivity = RssiSensitivity.HIGH
                val notification: Notification = UnlockNotification.create(context)
                // Foreground scanning takes the notification it displays while it runs.
                controller.startForegroundScanning(notification)
            }
            isHidScanning = true
        } catch (e: Exception) {
            // Exceptions are only logged; isHidScanning keeps its previous value.
            Timber.d("HidHelper: startScanning exception: ${e.message}")
        }
    }

    fun stopScanning() {
        try {
            // Cleared before any check, so the flag is false even when no controller could be
            // reached.
            isHidScanning = false
            val factory = mobileKeysFactory ?: return
            if (!factory.isInitialized) return
            val controller = factory.readerConnectionController ?: return
            if (controller.isScanning) controller.stopScanning()
        } catch (e: Exception) {
            Timber.d("HidHelper: stopScanning exception: ${e.message}")
        }
    }

    /* ------------------------------------------------------------------ SDK */

    private fun initializeSdk() {
        // Runs on every call, including on non-HID properties, before the property check below.
        dataManager?.setHidDataFromOldSetup()
        if (!isHidProperty()) return
        // Cached even when the SDK is already initialized, so the scanning and update methods can
        // use it.
        val factory = MobileKeysApi.getInstance()
        mobileKeysFactory = factory
        // Reader callbacks and applicationStartup are therefore set up only on the call that first
        // initializes this SDK instance.
        if (factory.isInitialized) return
        try {
            // The tap trigger is the only opening trigger. LOCK_SERVICE_CODE_HID is passed as the
            // builder's second argument.
            val triggers: Array<OpeningTrigger> = arrayOf(TapOpeningTrigger(context))
            val scanConfiguration = ScanConfiguration.Builder(triggers, LOCK_SERVICE_CODE_HID)
                .setBluetoothModeIfSupported(BluetoothMode.DUAL)
                .build()
            val apiConfiguration = ApiConfiguration.Builder()
                .setApplicationId(APPLICATION_ID_HID)
                .setApplicationDescription(APPLICATION_DESCRIPTION_HID)
                .build()
            factory.initialize(context, apiConfiguration, scanConfiguration)
            // initialize can return without the SDK being ready. Reader callbacks are only
            // registered once the SDK reports that it is initialized.
            if (!factory.isInitialized) {
                Timber.d("HidHelper: SDK not initialized")
                return
            }
            setupReaderCallbacks()
        } catch (e: Exception) {
            Timber.d("HidHelper: initializeSdk exception: ${e.message}")
        }
    }

    private fun setupReaderCallbacks() {
        try {
            readerConnectionCallback = ReaderConnectionCallback(context)
            readerConnectionCallback?.registerReceiver(object : ReaderConnectionListener {
                // Opening a reader connection only vibrates. The access log is written when the
                // connection closes or fails.
                override fun onReaderConnectionOpened(reader: Reader?, openingType: OpeningType?) {
                    playVibrate()
                }

                override fun onReaderConnectionClosed(reader: Reader?, openingResult: OpeningResult?) {
                    // Only OpeningStatus.SUCCESS counts as a success; a null result is logged as a
                    // failure.
                    saveAccessLog(openingResult?.openingStatus == OpeningStatus.SUCCESS, reader)
                }

                override fun onReaderConnectionFailed(reader: Reader?, openingType: OpeningType?, openingStatus: OpeningStatus?) {
                    Timber.d("HidHelper: reader connection failed: $openingStatus")
                    saveAccessLog(false, reader)
                }
            })
            // Stored for startScanning, which adds it to the scan configuration before it starts
            // scanning.
            lockTrigger = LockTrigger(HidHelperSetupScanConfigClosure3(), null, context)
            // The startup transaction also ends in handleMobileKeysTransactionCompleted/Failed.
            mobileKeysFactory?.mobileKeys?.applicationStartup(this)
        } catch (e: Exception) {
            Timber.d("HidHelper: setupReaderCallbacks exception: ${e.message}")
        }
    }

    /** Vibrates at most once per 3 s burst of reader events. */
    private fun playVibrate() {
        val now = System.currentTimeMillis()
        // Every event moves startMillis forward, so a steady stream of events never vibrates
        // again. For example, events at 0, 2000 and 4500 ms vibrate only at 0, because each gap is
        // under 3000 ms. A next event at 8000 ms would vibrate.
        if (startMillis == 0L || now - startMillis > 3000L) ViewUtil.vibrate(context, 500L)
        startMillis = now
    }

    private fun saveAccessLog(status: Boolean, reader: Reader?) {
        val request = AccessLogRequest()
        request.platformType = PLATFORM_HID
        request.status = status
        if (reader != null) {
            val info = AccessLogRequest.ReaderInfo()
            // A missing reader address or name is sent as an empty string; with no reader at all,
            // readerInfo stays unset.
            info.readerId = reader.address() ?: ""
            info.readerName = reader.name ?: ""
            request.readerInfo = info
        }
        // The result of the call is not read here.
        accessLogRepository.saveAccessLog(request)
    }

    private fun publishKeys() {
        // An uninitialized API or any error posts an empty list, so observers see no keys rather
        // than the previous list.
        val keys: List<OrigoMobileKey> = try {
            val origoApi = OrigoMobileKeysApi.getInstance()
            if (origoApi.isInitialized) origoApi.mobileKeys.listMobileKeys() else emptyList()
        } catch (e: Exception) {
            Timber.d("HidHelper: listing keys failed: ${e.message}")
            emptyList()
        }
        hidViewModel?.observeOnHidKeysList()?.postValue(keys)
    }

    /* ------------------------------------------------------------------ callbacks */

    private val jalbeBexCallback = object : MobileKeysCallback {
        override fun handleMobileKeysTransactionCompleted() {
            snackBar?.dismiss()
            // With an inactive account the flow stops at IDEAL; the flag is not saved and no state
            // is posted.
            if (dataManager?.isActive == true) {
                hidState = HidState.END_POINT_SETUP
                // Must be saved before saveHidCardCode runs, since that method's guard requires
                // isHidJalbeBex.
                dataManager?.setHidJalbeBex(true)
                postState(HID_END_POINT_SETUP_SUCCESS)
                saveHidCardCode()
            } else {
                hidState = HidState.IDEAL
            }
        }

        override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
            Timber.d("HidHelper: endpoint setup failed: ${mobileKeysException?.errorCode}")
            snackBar?.dismiss()
            activityInstance?.showSnackBarMessage(mobileKeysException?.message)
            // Only an invalid invitation code resets the stored HID data. Other failures keep it,
            // so the next getHidInvitationCode retries setup with the stored code.
            if (mobileKeysException?.errorCode == MobileKeysApiErrorCode.INVALID_INVITATION_CODE) {
                dataManager?.resetHidData()
            }
            hidState = HidState.IDEAL
            postState(HID_END_POINT_SETUP_ERROR)
        }
    }

    /** endpointUpdate and applicationStartup results. */
    override fun handleMobileKeysTransactionCompleted() {
        snackBar?.dismiss()
        // A startup transaction that completes before any endpoint exists ends here, with hidState
        // unchanged and no keys published.
        if (dataManager?.isHidJalbeBex != true) return
        // Also lifts updateEndpoint's re-entry guard.
        hidState = HidState.END_POINT_UPDATED
        publishKeys()
        // startScanning checks the saved-card flag again, so keys can be published before scanning
        // is allowed.
        startScanning()
    }

    override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
        val errorCode: MobileKeysApiErrorCode? = mobileKeysException?.errorCode
        Timber.d("HidHelper: transaction failed: $errorCode ${mobileKeysException?.message}")
        snackBar?.dismiss()
        if (errorCode == MobileKeysApiErrorCode.INVALID_INVITATION_CODE ||
            errorCode == MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP
        ) {
            // The endpoint is unusable: start from a new invitation code next time.
            dataManager?.resetHidData()
            hidState = HidState.IDEAL
            postState(HID_END_POINT_SETUP_ERROR)
        } else {
            // Any other failure, including a failed applicationStartup, keeps the endpoint and
            // leaves only the update to retry.
            hidState = HidState.END_POINT_SETUP
            postState(HID_END_POINT_UPDATE_ERROR)
        }
    }

    private val invitationCodeObserver = Observer<HidInvitationCodeResponse?> { response ->
        snackBar?.dismiss()
        // Removed on the first value, so each fetch is handled exactly once.
        removeInvitationCodeObserver()
        val code = response?.invitationCode
        if (!code.isNullOrEmpty()) {
            hidState = HidState.INVITATION_CODE_SETUP
            // Saved before setup, so a failed endpoint setup can be retried with the same code
            // through getHidInvitationCode.
            dataManager?.setHIDInvitationCode(code)
            postState(HID_INVITATION_CODE_SETUP_SUCCESS)
            setupInvitationCode(code)
        } else {
            // A null response and an empty code are both errors; the server error text is shown
            // only when it is present.
            response?.err?.let { activityInstance?.showSnackBarMessage(it) }
            hidState = HidState.IDEAL
            postState(HID_INVITATION_CODE_SETUP_ERROR)
        }
    }

    private val saveCardCodeObserver = Observer<SaveHidCardCodeToAccessControlResponse?> { response ->
        snackBar?.dismiss()
        removeSaveCardCodeObserver()
        // Only a response code of exactly 200 counts as saved; a null response or any other code
        // takes the failure branch.
        if (isHidProperty() && response?.code == 200) {
            // Saved first because updateEndpoint sends a card that is not yet saved back to
            // saveHidCardCode.
            dataManager?.setHidCardSaved(true)
            hidState = HidState.END_POINT_SETUP
            updateEndpoint()
        } else {
            response?.err?.let { activityInstance?.showSnackBarMessage(it) }
            // With the flag still unsaved, the next updateEndpoint call routes back through
            // saveHidCardCode, so retrying the update retries the save.
            hidState = HidState.END_POINT_SETUP
            postState(HID_END_POINT_UPDATE_ERROR)
        }
    }

    private fun removeInvitationCodeObserver() {
        // Acts on the current LiveData only. removeObserver ignores an observer that is not
        // registered, so this may run at any time.
        mutableInvitationCodeData.removeObserver(invitationCodeObserver)
    }

    private fun removeSaveCardCodeObserver() {
        mutableSaveCardCodeData.removeObserver(saveCardCodeObserver)
    }

    /** Progress snackbar only when no MKA screen (view model) shows the state itself. */
    private fun showProgressSnackbar(messageRes: Int) {
        if (hidViewModel == null) {
            // Dismissing first keeps only one progress snackbar on screen and tracked.
            snackBar?.dismiss()
            // With no linked activity, snackBar becomes null.
            snackBar = activityInstance?.displayProgressSnackbar(context.resources.getString(messageRes))
        }
    }

    /**
     * getInstance(context) comes from SingletonHolder. The constructor is internal, so code
     * outside this module must go through getInstance.
     */
    companion object : SingletonHolder<HidHelper, Context>(HidHelperCompanionClosure) {
        private const val APPLICATION_ID_HID = "YOUR_APPLICATION_ID"
        private const val APPLICATION_DESCRIPTION_HID = "Sample Company mobile access"
        private const val LOCK_SERVICE_CODE_HID = 2
    }
}
