/*
 * Drives VingCard mobile-key setup and unlocking through the mobile keys SDK. Progress goes out as
 * strings posted to a VingCardViewModel or, with none attached, as snackbars on the linked
 * activity. Setup is a chain: the invitation code observer calls setupInvitationCode, the jalbeBex
 * callback calls saveVingCardCredentials, its observer calls updateEndpoint, and
 * handleMobileKeysTransactionCompleted lists the keys and calls startScanning. Each request sets a
 * *_PROGRESS value in vingcardState that blocks a second start until a callback moves it on.
 * initDataHelper must run first: with dbHelper null no isVingCardProperty check passes, so no
 * setup, scan or revoke step reaches the SDK or repository.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard

import android.app.Notification
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.assaabloy.mobilekeys.api.ApiConfiguration
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKey
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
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
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener
import com.assaabloy.mobilekeys.api.hce.NfcConfiguration
import com.google.android.material.snackbar.Snackbar
import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.LockTrigger
import com.garlero.riseliving.ui.resident.automation.common.ReaderBatteryStatus
import com.garlero.riseliving.ui.resident.automation.common.UnlockNotification
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack
import com.garlero.riseliving.ui.resident.automation.vingcard.repository.VingCardRepository
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.ViewUtil

import timber.log.Timber

/**
 * Each of these texts is posted to the view model's vingcard state LiveData. The helper posts
 * matching string literals rather than these names, so a changed value must be changed in both
 * places.
 */
const val VINGCARD_INVITATION_CODE_SETUP_PROGRESS = "VINGCARD_INVITATION_CODE_SETUP_PROGRESS"
const val VINGCARD_INVITATION_CODE_SETUP_ERROR = "VINGCARD_INVITATION_CODE_SETUP_ERROR"
const val VINGCARD_INVITATION_CODE_SETUP_SUCCESS = "VINGCARD_INVITATION_CODE_SETUP_SUCCESS"
const val VINGCARD_END_POINT_UPDATE_PROGRESS = "VINGCARD_END_POINT_UPDATE_PROGRESS"
const val VINGCARD_END_POINT_UPDATE_ERROR = "VINGCARD_END_POINT_UPDATE_ERROR"
const val VINGCARD_SAVE_CARD_CODE_SUCCESS = "VINGCARD_SAVE_CARD_CODE_SUCCESS"
const val VINGCARD_END_POINT_SETUP_ERROR = "VINGCARD_END_POINT_SETUP_ERROR"
const val VINGCARD_SAVE_CARD_CODE_PROGRESS = "VINGCARD_SAVE_CARD_CODE_PROGRESS"
const val VINGCARD_SAVE_CARD_CODE_ERROR = "VINGCARD_SAVE_CARD_CODE_ERROR"
const val VINGCARD_RESETTING_PROGRESS = "VINGCARD_RESETTING_PROGRESS"
const val VINGCARD_REVOKING_PROGRESS = "VINGCARD_REVOKING_PROGRESS"
const val VINGCARD_REVOKE_ERROR = "VINGCARD_REVOKE_ERROR"
const val VINGCARD_REVOKE_SUCCESS = "VINGCARD_REVOKE_SUCCESS"

/**
 * The class is itself the MobileKeysCallback for endpointUpdate and applicationStartup, so both
 * report to handleMobileKeysTransactionCompleted and handleMobileKeysTransactionFailed below.
 * jalbeBex and unregisterEndpoint get their own callback objects instead.
 */
class VingCardHelper internal constructor(val context: Context) : MobileKeysCallback {
    // property / accessor forms the callers use
    @JvmName("getVingcardState_k") fun getVingcardState() = vingcardState

    /**
     * Set by setupScanConfig, which registers the reader and HCE session listeners on these
     * objects.
     */
    private var hceConnectionCallback: HceConnectionCallback? = null
    private var readerConnectionCallback: ReaderConnectionCallback? = null

    /**
     * startScanning sets this true once the SDK is initialised, even when the controller was
     * already scanning; stopScanning sets it false.
     */
    var isVingCardScanning = false

    /**
     * Time in milliseconds of the last reader or HCE session opening, used by playSoundVibrate to
     * space out vibrations. Zero means no opening has been seen yet.
     */
    private var startMillis: Long = 0L
    /**
     * This activity is used only to show progress snackbars and SDK or server error messages.
     * updateActivityLink replaces it on each call.
     */
    private var activityInstance: BaseActivity? = null
    private var appInstance: App? = null

    private var vingCardViewModel: VingCardViewModel? = null

    /**
     * initializeVingCardSdk fills this from MobileKeysApi.getInstance(), and it stays null until
     * that runs on a VingCard property. While it is null, every mobileKeysFactory?. call below is
     * skipped.
     */
    private var mobileKeysFactory: MobileKeysApi? = null

    /**
     * These two values identify the app to the SDK through ApiConfiguration in
     * initializeVingCardSdk.
     */
    private val APPLICATION_ID_VING_CARD = "YOUR_APPLICATION_ID"
    private val AAMK_VING_CARD_APP_ID_DESCRIPTION = "Sample Company SEOS implementation"

    /**
     * Passed together, in this order, after the trigger array to ScanConfiguration.Builder in
     * initializeVingCardSdk.
     */
    private val LOCK_SERVICE_CODE_1: Int = 1
    private val LOCK_SERVICE_CODE_2: Int = 2
    private val LOCK_SERVICE_CODE_3: Int = 3
    private val LOCK_SERVICE_CODE_4: Int = 4
    private val LOCK_SERVICE_CODE_5: Int = 5
    private val LOCK_SERVICE_CODE_6: Int = 6
    private val LOCK_SERVICE_CODE_7: Int = 7
    private val LOCK_SERVICE_CODE_8: Int = 8
    private val LOCK_SERVICE_CODE_9: Int = 9

    /**
     * Both stay null until initDataHelper runs. Each guard compares the result with true, so a
     * null helper reads as not a VingCard property and not yet set up.
     */
    private var dbHelper: DBHelper? = null
    private var dataManager: DataManager? = null

    /**
     * setupScanConfig creates this trigger and startScanning adds it to the scan's root opening
     * trigger. putInfoAboutVingCard asks it for the last communication time.
     */
    private var lockTrigger: LockTrigger? = null
    private var lockListener: LockTrigger.LockOpenListener? = null
    /**
     * Progress bar from the show* methods; it exists only when no view model was attached.
     * Completion and failure paths dismiss it.
     */
    private var snackBar: Snackbar? = null

    /**
     * Current step of setup, scan or revoke, held as one of the VingcardState texts written as
     * literals. The guards compare it with a *_PROGRESS value. For example, a second
     * getVingCardInvitationCode call while the first fetch is pending sees
     * INVITATION_CODE_SETUP_PROGRESS and returns without fetching.
     */
    var vingcardState: String = "IDEAL"

    /**
     * Each repository call returns a new LiveData that replaces one of these three fields before
     * the observer is attached. The matching remove*Observer call therefore detaches from the
     * instance actually being observed.
     */
    private var mutableInvitationCodeData: MutableLiveData<VingCardInvitationCodeResponse> =
        MutableLiveData()

    private var mutableVingCardSaveCardData: MutableLiveData<SaveVingCardCredentialVisionLineResponse> =
        MutableLiveData()

    private var mutableVingCardRevokeData: MutableLiveData<VingCardInvitationCodeResponse> =
        MutableLiveData()

    private val accessLogRepository: AccessLogRepositoryImpl = AccessLogRepositoryImpl()
    private val vingCardRepository: VingCardRepository = VingCardRepository()

    fun initApp(app: App) {
        this.appInstance = app
    }

    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun updateActivityLink(activity: BaseActivity) {
        activityInstance = activity
    }

    /**
     * Starts scanning on a VingCard property. On any other property it tears down the whole
     * VingCard setup through stopVingCardProcess: stored data is cleared, and the endpoint is
     * unregistered if jalbeBex had succeeded.
     */
    fun checkVingCardIntegration() {
        if (dbHelper?.isVingCardProperty() == true) {
            startScanning()
        } else {
            stopVingCardProcess()
        }
    }

    fun updateVingcardViewModel(vingCardViewModel: VingCardViewModel?) {
        this.vingCardViewModel = vingCardViewModel
    }

    /**
     * Starts setup only on a VingCard property with no stored invitation code and no fetch
     * pending. A stored code means setup already went past this step, so nothing is fetched.
     */
    fun getVingCardInvitationCode() {
        Timber.d("VingCardHelper: getVingCardInvitationCode vingcardState: $vingcardState, InvitationCode: ${dataManager?.getVingCardInvitationCode()}, \nisVingCardProperty(): ${dbHelper?.isVingCardProperty()}")
        if (dbHelper?.isVingCardProperty() == true && vingcardState != "INVITATION_CODE_SETUP_PROGRESS") {
            if (dataManager?.getVingCardInvitationCode().isNullOrEmpty()) {
                Timber.d("VingCardHelper: getVingCardInvitationCode Inside fetching")
                showInvitationCodeSetup()
                vingcardState = "INVITATION_CODE_SETUP_PROGRESS"
                // The observer is attached with observeForever, so it needs no lifecycle owner; it
                // removes itself after the first response.
                mutableInvitationCodeData = vingCardRepository.getVingCardInvitationCode()
                mutableInvitationCodeData.observeForever(vingCardInvitationCodeDataObserver)
                vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_INVITATION_CODE_SETUP_PROGRESS")
            }
        }
    }

    /**
     * Second setup step, called from the invitation code observer. It makes sure the SDK is
     * initialised and hands the code to jalbeBex, whose result arrives in
     * vingCardJalbeBexCallback.
     */
    fun setupInvitationCode(invitationCode: String?) {
        initializeVingCardSdk()
        showJalbeBex()
        vingcardState = "END_POINT_SETUP_PROGRESS"
        try {
            if (mobileKeysFactory != null) {
                // An existing but uninitialised SDK stops the step here. A null factory falls
                // through, and the safe call below then does nothing.
                if (!mobileKeysFactory!!.isInitialized) return
            }
            Timber.d("VingCardHelper: setupInvitationCode, Setting up endpoint")
            // Default endpoint setup configuration from the SDK builder.
            val setupConfiguration = EndpointSetupConfiguration.Builder().build()
            mobileKeysFactory?.mobileKeys?.jalbeBex(
                vingCardJalbeBexCallback,
                invitationCode,
                setupConfiguration
            )
        } catch (e: Exception) {
            Timber.d("VingCardHelper: setupInvitationCode, Exception in setting up endpoint: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Runs only for an active user on a VingCard property after jalbeBex has succeeded, and not
     * while an update is already pending. The SDK result comes back to this class's own
     * handleMobileKeysTransactionCompleted or handleMobileKeysTransactionFailed.
     */
    fun updateEndpoint() {
        Timber.d("VingCardHelper: updateEndpoint, isVingCardJalbeBex(): ${dataManager?.isVingCardJalbeBex()}, vingcardState: $vingcardState")
        if (dataManager?.isActive() == true && dbHelper?.isVingCardProperty() == true && dataManager?.isVingCardJalbeBex() == true && vingcardState != "END_POINT_UPDATE_PROGRESS") {
            initializeVingCardSdk()
            vingcardState = "END_POINT_UPDATE_PROGRESS"
            showEndPointUpdate()
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_UPDATE_PROGRESS")
            try {
                if (mobileKeysFactory != null) {
                    // Falls back to END_POINT_SETUP and dismisses the snackbar, so a later call
                    // passes the END_POINT_UPDATE_PROGRESS guard and can retry.
                    if (!mobileKeysFactory!!.isInitialized) {
                        vingcardState = "END_POINT_SETUP"
                        snackBar?.dismiss()
                        return
                    }
                }
                mobileKeysFactory?.mobileKeys?.endpointUpdate(this)
            } catch (e: Exception) {
                Timber.d("VingCardHelper: updateEndpoint, Exception in updating endpoint: ${e.message}")
                e.printStackTrace()
                vingcardState = "END_POINT_SETUP"
                snackBar?.dismiss()
            }
        }

    }

    /**
     * Third setup step. It runs only after jalbeBex has succeeded and while credentials are not
     * yet saved. A null dataManager gives null, which fails the == false test, so nothing is sent.
     */
    fun saveVingCardCredentials() {
        if (dbHelper?.isVingCardProperty() == true && dataManager?.isVingCardCredentialsSaved() == false && dataManager?.isVingCardJalbeBex() == true && vingcardState != "SAVE_CARD_CODE_PROGRESS") {
            showSavingCardCredentials()
            vingcardState = "SAVE_CARD_CODE_PROGRESS"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_SAVE_CARD_CODE_PROGRESS")
            // vingCardSaveCardCodeDataObserver handles the result and calls updateEndpoint on
            // success.
            mutableVingCardSaveCardData = vingCardRepository.saveVingCardCode()
            mutableVingCardSaveCardData.observeForever(vingCardSaveCardCodeDataObserver)
        }
    }

    /**
     * Scanning needs a VingCard property, saved credentials, and the location and Bluetooth
     * permission reported by IntegrationHelper. If any of these is missing, or the SDK is not
     * initialised, the call leaves scanning as it was.
     */
    fun startScanning() {
        initializeVingCardSdk()
        try {
            if (dbHelper?.isVingCardProperty() == true && dataManager?.isVingCardCredentialsSaved() == true && IntegrationHelper.getInstance(
                    context
                ).hasLocationBluetoothPermission()
            ) {
                if (mobileKeysFactory?.isInitialized == true) {
                    Timber.d("VingCardHelper: startScanning VingCard")
                    // Configuration and start run only when the controller is idle, so repeated
                    // calls do not add lockTrigger to the root opening trigger a second time.
                    if (mobileKeysFactory?.readerConnectionController?.isScanning == false) {
                        mobileKeysFactory?.readerConnectionController?.scanConfiguration?.rootOpeningTrigger?.add(
                            lockTrigger
                        )
                        mobileKeysFactory?.readerConnectionController?.scanConfiguration?.scanMode =
                            ScanMode.OPTIMIZE_PERFORMANCE
                        mobileKeysFactory?.readerConnectionController?.scanConfiguration?.rssiSensitivity =
                            RssiSensitivity.HIGH
                        // HCE is enabled here as well as in initializeVingCardSdk, so it is
                        // switched on each time scanning starts.
                        mobileKeysFactory?.readerConnectionController?.enableHce()
                        // Foreground scanning takes a notification to show while it runs;
                        // UnlockNotification builds it from the context.
                        val notification: Notification = UnlockNotification.create(context)
                        mobileKeysFactory?.readerConnectionController?.startForegroundScanning(
                            notification
                        )
                    }
                    isVingCardScanning = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("VingCardHelper: startScanning, Exception in start Scanning process")
        }
    }

    /**
     * Acts only when credentials were saved and the SDK is initialised. The flag is cleared before
     * the controller is touched, so it reads false even if stopping throws.
     */
    fun stopScanning() {
        try {
            initializeVingCardSdk()
            if (dataManager?.isVingCardCredentialsSaved() == true) {
                if (mobileKeysFactory?.isInitialized == true) {
                    isVingCardScanning = false
                    Timber.d("VingCardHelper: stopScanning VingCard")
                    val openingTriggers: List<OpeningTrigger>? =
                        mobileKeysFactory?.readerConnectionController?.scanConfiguration?.rootOpeningTrigger?.openingTriggers
                    if (openingTriggers != null) {
                        for (openingTrigger in openingTriggers) {
                            if (openingTrigger is TapOpeningTrigger) {
                                openingTrigger.onCreate()
                            }
                        }
                    }
                    // The SDK's stopScanning is called only while the controller reports that it
                    // is scanning.
                    if (mobileKeysFactory?.readerConnectionController?.isScanning == true) {
                        mobileKeysFactory?.readerConnectionController?.stopScanning()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("VingCardHelper: stopScanning, Exception in stop Scanning process")
        }
    }

    /**
     * On a VingCard property only, initialises the SDK and then hands off to
     * revokeVingCardCredentials.
     */
    fun revokeVingCardKey() {
        if (dbHelper?.isVingCardProperty() == true) {
            initializeVingCardSdk()
            revokeVingCardCredentials()
        }
    }

    /**
     * Resets in this order: stop scanning, clear stored VingCard data, drop a pending invitation
     * fetch observer, then unregister the endpoint. Either unregister result calls
     * getVingCardInvitationCode. That call now sees RESET_PROGRESS rather than the fetch state, so
     * its guard lets a new fetch start whenever no invitation code is stored.
     */
    fun resetVingCardSetup() {
        if (dbHelper?.isVingCardProperty() == true) {
            initializeVingCardSdk()
            stopScanning()
            dataManager?.resetVingCardData()
            removeInvitationCodeObserver()
            vingcardState = "RESET_PROGRESS"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_RESETTING_PROGRESS")
            showResettingVingCard()
            unregisterVingCard(
                unregisterCallBack = object :
                    UnregisterCallBack {
                    override fun unregisterSuccessful() {
                        Timber.d("VingCardHelper: unregisterVingcard Success")
                        getVingCardInvitationCode()
                    }

                    override fun unregisterError(message: String?) {
                        Timber.d("VingCardHelper: unregisterVingcard unregisterError: $message")
                        getVingCardInvitationCode()
                    }
                }
            )
        }
    }

    /**
     * Full teardown, used when the property is not VingCard. The state returns to IDEAL, scanning
     * stops, the endpoint is unregistered without a callback, stored data is cleared and all three
     * pending observers are removed.
     */
    fun stopVingCardProcess() {
        vingcardState = "IDEAL"
        stopScanning()
        // The jalbeBex flag is read as this call's argument, before resetVingCardData below runs.
        unregisterVingCard(
            isUnregisterRequired = dataManager?.isVingCardJalbeBex() == true,
            unregisterCallBack = null
        )
        dataManager?.resetVingCardData()
        removeInvitationCodeObserver()
        removeSaveCardCodeObserver()
        removeRevokeCredentialObserver()
    }

    /**
     * Unregisters the SDK endpoint when required, which is the default. The result reaches the
     * optional UnregisterCallBack through VingCardHelperUnregisterVingCardClosure. If the
     * unregister is not required, the SDK is uninitialised or an exception is caught, the callback
     * is not called.
     */
    fun unregisterVingCard(
        isUnregisterRequired: Boolean = true,
        unregisterCallBack: UnregisterCallBack? = null
    ) {
        if (isUnregisterRequired) {
            initializeVingCardSdk()
            try {
                if (mobileKeysFactory != null) {
                    if (!mobileKeysFactory!!.isInitialized) return
                }
                mobileKeysFactory?.mobileKeys?.unregisterEndpoint(VingCardHelperUnregisterVingCardClosure(unregisterCallBack))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does work only on a VingCard property when MobileKeysApi reports that it is not initialised,
     * so every flow can call it first. After a successful initialise it enables HCE and runs
     * setupScanConfig. If initialise leaves the SDK uninitialised, it logs and returns before
     * both.
     */
    private fun initializeVingCardSdk() {
        dataManager?.setVingCardDataFromOldSetup()
        if (dbHelper?.isVingCardProperty() == true) {
            mobileKeysFactory = MobileKeysApi.getInstance()
            if (mobileKeysFactory?.isInitialized == false) {
                try {
                    Timber.d("VingCardHelper: initializeVingCardSdk")
                    // A single tap trigger forms the scan's opening trigger list; startScanning
                    // later adds lockTrigger to the root opening trigger.
                    val triggers: Array<OpeningTrigger> = arrayOf(TapOpeningTrigger(context))
                    val scanConfiguration = ScanConfiguration
                        .Builder(
                            triggers,
                            LOCK_SERVICE_CODE_1,
                            LOCK_SERVICE_CODE_2,
                            LOCK_SERVICE_CODE_3,
                            LOCK_SERVICE_CODE_4,
                            LOCK_SERVICE_CODE_5,
                            LOCK_SERVICE_CODE_6,
                            LOCK_SERVICE_CODE_7,
                            LOCK_SERVICE_CODE_8,
                            LOCK_SERVICE_CODE_9
                        )
                        .setBluetoothModeIfSupported(BluetoothMode.DUAL)
                        .build()
                    val apiConfiguration = ApiConfiguration.Builder()
                        .setApplicationId(APPLICATION_ID_VING_CARD)
                        .setApplicationDescription(AAMK_VING_CARD_APP_ID_DESCRIPTION)
                        .setNfcParameters(
                            NfcConfiguration.Builder()
                                .unsafe_setAttemptNfcWithScreenOff(false).build()
                        )
                        .build()
                    mobileKeysFactory = MobileKeysApi.getInstance()
                    Timber.d("VingCardHelper: initializeMobileKeysApi ${mobileKeysFactory.toString()}")

                    if (mobileKeysFactory != null) {
                        if (!mobileKeysFactory!!.isInitialized) {
                            mobileKeysFactory?.initialize(
                                context, apiConfiguration, scanConfiguration
                            )
                            if (mobileKeysFactory != null) {
                                // Returning Timber.d returns Unit, so this line both logs and
                                // leaves before HCE and the listeners are set up.
                                if (!mobileKeysFactory!!.isInitialized) return Timber.d("VingCardHelper: mobileKeysFactory not Initialized")
                            }
                        }
                    }

                    // These run only when this call initialised the SDK. The listeners in
                    // setupScanConfig are therefore registered once per initialisation, not on
                    // every call.
                    mobileKeysFactory?.readerConnectionController?.enableHce()
                    setupScanConfig()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Registers listeners for reader connections and HCE sessions, creates lockTrigger, then calls
     * applicationStartup with this class as the callback. A completed startup therefore also
     * reaches handleMobileKeysTransactionCompleted. Once jalbeBex has succeeded, that reloads the
     * keys and starts scanning.
     */
    private fun setupScanConfig() {
        try {
            if (mobileKeysFactory != null) {
                if (!mobileKeysFactory!!.isInitialized) return
            }

            readerConnectionCallback = ReaderConnectionCallback(context)
            readerConnectionCallback?.registerReceiver(object : ReaderConnectionListener {
                override fun onReaderConnectionOpened(reader: Reader?, openingType: OpeningType?) {
                    Timber.d("VingCardHelper: Calling onReaderConnectionOpened, reader: $reader, , OpeningType: $openingType")
                    playSoundVibrate()
                }

                override fun onReaderConnectionClosed(
                    reader: Reader?,
                    openingResult: OpeningResult?
                ) {
                    Timber.d("VingCardHelper: onReaderConnectionClosed, reader: $reader, with opening result: ${openingResult?.openingStatus}")
                    if (openingResult != null) {
                        // The ordinal of the opening status is what putInfoAboutVingCard maps to a
                        // battery status. A null result sends no reader info, but the access log
                        // below is still saved, as a failure.
                        openingResult.openingStatus?.let { putInfoAboutVingCard(it.ordinal) }
                    }
                    saveAccessLog(
                        status = openingResult?.openingStatus == OpeningStatus.SUCCESS,
                        openReader = reader
                    )
                }

                // A failed connection is only logged; no access log or reader info is sent.
                override fun onReaderConnectionFailed(
                    reader: Reader?,
                    openingType: OpeningType?,
                    openingStatus: OpeningStatus?
                ) {
                    Timber.d("VingCardHelper: onReaderConnectionFailed, reader: $reader, openingType: $openingType, openingStatus: $openingStatus")
                }

            })

            hceConnectionCallback = HceConnectionCallback(context)
            hceConnectionCallback?.registerReceiver(object : HceConnectionListener {
                override fun onHceSessionOpened() {
                    Timber.d("VingCardHelper: Calling onHceSessionOpened")
                    playSoundVibrate()
                }

                // The close reason is passed on as the battery status id. Each closed HCE session
                // is logged as a success with no reader info.
                override fun onHceSessionClosed(reason: Int) {
                    Timber.d("VingCardHelper: onHceSessionClosed reason: $reason")
                    putInfoAboutVingCard(reason)
                    saveAccessLog(status = true)
                }

                override fun onHceSessionInfo(info: ReaderConnectionInfoType?) {
                    Timber.d("VingCardHelper: onHceSessionInfo, ReaderConnectionInfoType: $info")
                }

            })
            // Lock Trigger
            lockTrigger = LockTrigger(VingCardHelperSetupScanConfigClosure3(), lockListener, context)
            mobileKeysFactory?.mobileKeys?.applicationStartup(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Spaces out vibrations. It vibrates only when no opening was seen before or the last one was
     * more than 3000 ms ago, and every opening restarts that window. For openings at 10000, 12000
     * and 16000 ms: the first vibrates; the second comes 2000 ms later and only moves the start;
     * the third comes 4000 ms after 12000 and vibrates.
     */
    private fun playSoundVibrate() {
        val currentTime = System.currentTimeMillis()
        if (startMillis != 0L) {
            if ((currentTime - startMillis) > 3000L) {
                startMillis = System.currentTimeMillis()
                ViewUtil.vibrate(context, 500L)
            } else {
                startMillis = System.currentTimeMillis()
            }
        } else {
            startMillis = System.currentTimeMillis()
            ViewUtil.vibrate(context, 500L)
        }
    }

    /**
     * Sends one access log entry per closed session, with the fixed platform type and the outcome.
     * Reader address and name are included only when a reader is given, which happens for reader
     * connections and not for HCE sessions.
     */
    private fun saveAccessLog(status: Boolean, openReader: Reader? = null) {
        val openStatus = AccessLogRequest()
        openStatus.platformType = 7
        openStatus.status = status
        if (openReader != null) {
            val info = AccessLogRequest.ReaderInfo()
            info.readerId = openReader.address()
            info.readerName = openReader.name
            openStatus.readerInfo = info
        }
        accessLogRepository.saveAccessLog(accessLogRequest = openStatus)
    }

    /**
     * Revokes only when a stored invitation code exists and no revoke is pending. The server
     * result arrives in vingCardRevokeDataObserver.
     */
    private fun revokeVingCardCredentials() {
        Timber.d("VingCardHelper: revokeVingCardCredentials vingcardState: $vingcardState, InvitationCode: ${dataManager?.getVingCardInvitationCode()}, \nisVingCardProperty(): ${dbHelper?.isVingCardProperty()}")
        if (dbHelper?.isVingCardProperty() == true && vingcardState != "REVOKE_PROGRESS") {
            if (!dataManager?.getVingCardInvitationCode().isNullOrEmpty()) {
                Timber.d("VingCardHelper: Inside revokeVingCardCredentials")
                showRevokingVingCard()
                vingcardState = "REVOKE_PROGRESS"
                mutableVingCardRevokeData = vingCardRepository.revokeVingCard()
                mutableVingCardRevokeData.observeForever(vingCardRevokeDataObserver)
                vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_REVOKING_PROGRESS")
            }
        }
    }

    /**
     * Callback used only for jalbeBex. Success continues the chain to
     * saveVingCardCredentials, but only while the user is still active.
     */
    private val vingCardJalbeBexCallback =
        object : MobileKeysCallback {

            override fun handleMobileKeysTransactionCompleted() {
                Timber.d("VingCardHelper: jalbeBex handleMobileKeysTransactionCompleted ")
                if (dataManager?.isActive() == true) {
                    vingcardState = "END_POINT_SETUP"
                    snackBar?.dismiss()
                    // The flag must be set before saveVingCardCredentials runs, because that
                    // method's guard requires isVingCardJalbeBex to be true.
                    dataManager?.setVingCardJalbeBex(true)
                    saveVingCardCredentials()
                } else {
                    vingcardState = "IDEAL"
                }
            }

            // A failed jalbeBex returns to IDEAL but leaves the stored invitation code in place,
            // so a later getVingCardInvitationCode does not fetch a new one.
            override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
                Timber.d("VingCardHelper: jalbeBex handleMobileKeysTransactionFailed errorCode: ${mobileKeysException?.errorCode}")
                Timber.d("VingCardHelper: jalbeBex handleMobileKeysTransactionFailed causeMessage: ${mobileKeysException?.message}")
                activityInstance?.showSnackBarMessage(
                    mobileKeysException?.message
                )
                vingcardState = "IDEAL"
                vingCardViewModel?.observeOnVingcardState()
                    ?.postValue("VINGCARD_END_POINT_SETUP_ERROR")
                snackBar?.dismiss()
            }

        }

    /**
     * Handles completion of both endpointUpdate and applicationStartup. Once jalbeBex has
     * succeeded, it wraps each listed key in an OrigoMobileKey for the view model's key list and
     * starts scanning. Before that point, a completed startup does nothing here.
     */
    override fun handleMobileKeysTransactionCompleted() {
        Timber.d("VingCardHelper: handleMobileKeysTransactionCompleted isVingCardJalbeBex ${dataManager?.isVingCardJalbeBex()}")
        if (dataManager?.isVingCardJalbeBex() == true) {
            try {
                vingcardState = "END_POINT_UPDATED"
                val keys = loadKeys()
                val mobileKeyList = mutableListOf<OrigoMobileKey>()
                // loadKeys returns null when the SDK is not initialised or listing fails; in that
                // case an empty list is posted.
                keys?.forEach { openKey ->
                    val mobileKey = OrigoMobileKey(openKey)
                    mobileKeyList.add(mobileKey)
                }
                vingCardViewModel?.observeOnVingcardKeysList()?.postValue(mobileKeyList)
                startScanning()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            snackBar?.dismiss()
        }
    }

    /**
     * Invalid invitation code and endpoint-not-set-up errors clear the stored VingCard data and
     * return to IDEAL, so setup can begin again. Any other error keeps the data and sets
     * END_POINT_SETUP, which lets updateEndpoint pass its guard and retry.
     */
    override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
        val exceptionErrorCode: MobileKeysApiErrorCode? = mobileKeysException?.errorCode
        val mobileKeysMessage = mobileKeysException?.message
        Timber.d("VingCardHelper: handleMobileKeysTransactionFailed, ErrorCode: $exceptionErrorCode, mobileKeysException $mobileKeysMessage")
        snackBar?.dismiss()
        if (exceptionErrorCode == MobileKeysApiErrorCode.INVALID_INVITATION_CODE ||
            exceptionErrorCode == MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP
        ) {
            dataManager?.resetVingCardData()
            vingcardState = "IDEAL"
            vingCardViewModel?.observeOnVingcardState()
                ?.postValue("VINGCARD_END_POINT_SETUP_ERROR")
        } else {
            vingcardState = "END_POINT_SETUP"
            vingCardViewModel?.observeOnVingcardState()
                ?.postValue("VINGCARD_END_POINT_UPDATE_ERROR")
        }
        mobileKeysException?.printStackTrace()
    }

    /**
     * A non-empty code is stored, reported as success and passed straight to setupInvitationCode.
     * An empty or missing code shows the server error, if any, and returns to IDEAL. Either way
     * the observer detaches after this first response.
     */
    private val vingCardInvitationCodeDataObserver =
        Observer<VingCardInvitationCodeResponse> { response ->
            snackBar?.dismiss()
            if (!response?.invitationCode.isNullOrEmpty()) {
                response?.invitationCode?.let {
                    vingcardState = "INVITATION_CODE_SETUP"
                    dataManager?.setVingCardInvitationCode(it)
                    vingCardViewModel?.observeOnVingcardState()
                        ?.postValue("VINGCARD_INVITATION_CODE_SETUP_SUCCESS")
                    setupInvitationCode(it)
                }
            } else {
                response?.err?.let { activityInstance?.showSnackBarMessage(it) }
                vingcardState = "IDEAL"
                vingCardViewModel?.observeOnVingcardState()
                    ?.postValue("VINGCARD_INVITATION_CODE_SETUP_ERROR")
            }
            removeInvitationCodeObserver()
        }

    /**
     * Success needs response code 200 and a property that is still VingCard. Credentials are then
     * marked saved, and updateEndpoint continues the chain.
     */
    private val vingCardSaveCardCodeDataObserver =
        Observer<SaveVingCardCredentialVisionLineResponse> { response ->
            snackBar?.dismiss()
            if (dbHelper?.isVingCardProperty() == true && response?.code == 200) {
                dataManager?.setVingCardCredentialsSaved(true)
                vingCardViewModel?.observeOnVingcardState()
                    ?.postValue("VINGCARD_SAVE_CARD_CODE_SUCCESS")
                updateEndpoint()
                removeSaveCardCodeObserver()
            } else {
                response?.err?.let { activityInstance?.showSnackBarMessage(it) }
                // END_POINT_SETUP is not SAVE_CARD_CODE_PROGRESS, and credentials are still
                // unsaved, so a later saveVingCardCredentials call can send the request again.
                vingcardState = "END_POINT_SETUP"
                vingCardViewModel?.observeOnVingcardState()
                    ?.postValue("VINGCARD_SAVE_CARD_CODE_ERROR")
                removeSaveCardCodeObserver()
            }
        }

    /**
     * The state returns to IDEAL whatever the response. On code 200, in order: scanning stops, the
     * endpoint is unregistered, stored data is cleared and the revoked flag is set. Otherwise the
     * server error is shown.
     */
    private val vingCardRevokeDataObserver =
        Observer<VingCardInvitationCodeResponse> { response ->
            snackBar?.dismiss()
            vingcardState = "IDEAL"
            if (response?.code == 200) {
                stopScanning()
                unregisterVingCard(unregisterCallBack = null)
                dataManager?.resetVingCardData()
                dataManager?.setIsVingCardKeyWasRevoked(true)
                vingCardViewModel?.observeOnVingcardState()
                    ?.postValue("VINGCARD_REVOKE_SUCCESS")
            } else {
                response?.err?.let { activityInstance?.showSnackBarMessage(it) }
                vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_REVOKE_ERROR")
            }
            removeRevokeCredentialObserver()
        }

    /**
     * Initialises the SDK if needed and lists its mobile keys. An uninitialised SDK or a thrown
     * exception yields null rather than an error.
     */
    private fun loadKeys(): List<MobileKey>? {
        return try {
            initializeVingCardSdk()
            if (mobileKeysFactory != null) {
                if (!mobileKeysFactory!!.isInitialized) return null
            }
            mobileKeysFactory?.mobileKeys?.listMobileKeys()
        } catch (e: Exception) {
            Timber.d("VingCardHelper: Failed to list keys e ${e.message}")
            null
        }
    }

    /**
     * Maps the id through ReaderBatteryStatus.fromInt to one of four status names and sends it
     * with the lock trigger's last communication time. An id that matches none of them still sends
     * a report, with no status text.
     */
    private fun putInfoAboutVingCard(batteryStatusId: Int) {
        var informationAboutVingCard = ""

        when (ReaderBatteryStatus.fromInt(batteryStatusId)) {
            ReaderBatteryStatus.Good -> informationAboutVingCard = "Good"
            ReaderBatteryStatus.Warning -> informationAboutVingCard = "Warning"
            ReaderBatteryStatus.Critical -> informationAboutVingCard = "Critical"
            ReaderBatteryStatus.NotApplicable -> informationAboutVingCard = "NotApplicable"
            else -> {}
        }

        vingCardRepository.putInfoAboutVingCard(
            lastCommunicationTime = lockTrigger?.getLastCommunicationTime(),
            batteryStatus = informationAboutVingCard
        )
    }

    /**
     * LiveData ignores removal of an observer that is not attached. These methods can therefore be
     * called whichever flow is pending, as stopVingCardProcess does for all three.
     */
    private fun removeInvitationCodeObserver() {
        mutableInvitationCodeData.removeObserver(vingCardInvitationCodeDataObserver)
    }

    private fun removeSaveCardCodeObserver() {
        mutableVingCardSaveCardData.removeObserver(vingCardSaveCardCodeDataObserver)
    }

    private fun removeRevokeCredentialObserver() {
        mutableVingCardRevokeData.removeObserver(vingCardRevokeDataObserver)
    }

    /**
     * Each show* method creates a progress snackbar only when no view model is attached; otherwise
     * progress is reported only through the posted state strings. The snackbar is stored so that
     * completion paths can dismiss it.
     */
    private fun showRevokingVingCard() {
        if (vingCardViewModel == null) {
            snackBar =
                activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_revoking))
        }
    }

    /**
     * Shown by resetVingCardSetup while the endpoint is unregistered.
     */
    private fun showResettingVingCard() {
        if (vingCardViewModel == null) {
            snackBar =
                activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_setting_up))
        }
    }

    /**
     * Shown by getVingCardInvitationCode while the invitation code is fetched.
     */
    private fun showInvitationCodeSetup() {
        if (vingCardViewModel == null) {
            snackBar =
                activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_creating_virtual_key_card))
        }
    }

    /**
     * Shown by setupInvitationCode while jalbeBex runs.
     */
    private fun showJalbeBex() {
        if (vingCardViewModel == null) {
            snackBar =
                activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_setting_up_endpoint))
        }
    }

    /**
     * Shown by saveVingCardCredentials while the credentials request is pending.
     */
    private fun showSavingCardCredentials() {
        if (vingCardViewModel == null) {
            snackBar =
                activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_save_card_info))
        }
    }

    /**
     * Shown by updateEndpoint while the SDK endpoint update runs.
     */
    private fun showEndPointUpdate() {
        if (vingCardViewModel == null) {
            snackBar =
                activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_updating_endpoint))
        }
    }

    /**
     * Callers get a VingCardHelper from a Context through this companion, a SingletonHolder given
     * VingCardHelperCompanionClosure; the constructor itself is internal.
     */
    companion object : SingletonHolder<VingCardHelper, Context>(VingCardHelperCompanionClosure)
}
