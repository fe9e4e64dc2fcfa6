/*
 * Keeps one integration state string and moves it through sign-in. checkDallanexIntegration and
 * initDallanexIntegration read the stored user GUID and access-profile flag. registerUser
 * registers the user with the reader SDK and, after a readers refresh, runs
 * initDallanexIntegration again. initBLE then starts scanning once permissions are granted. Every
 * change goes through updateState, initApp must come before initializeDallanexSDK can do anything,
 * and each method falls back to App.dataManager when no data manager was given.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.KSBLECallback
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.dallanex.interfaces.DallanexReaderListener
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import timber.log.Timber

/**
 * App side of the Dallanex BLE door readers: keeps the integration state (DallanexState, pushed to
 * the DallanexViewModel the mobile-key row observes), asks for the permissions the reader scan
 * needs and drives the reader SDK (DallanexManager): init, BLE start / stop, reader refresh,
 * push messages and the FCM token.
 *
 * The user counts as logged in once a Dallanex user GUID is stored and the property grants an
 * access profile.
 */
class DallanexHelper(val context: Context) {

    companion object : SingletonHolder<DallanexHelper, Context>(DallanexHelperCompanionClosure)

    /** Request code of the permission prompts started from here. */
    val dallanexPermissionRequestCode = 5123

    private var appInstance: App? = null
    private var dbHelper: DBHelper? = null
    private var dataManager: DataManager? = null
    /**
     * Used for permission prompts, snackbars and the log share. With none attached, initBLE skips
     * both the permission check and the SDK's initBLE call.
     */
    private var activityInstance: BaseActivity? = null
    private var dallanexViewModel: DallanexViewModel? = null
    private var readerListener: DallanexReaderListener? = null
    /**
     * Set only after init succeeds, so a failed init is tried again on the next call. Token, push
     * and stop calls do nothing while it is false.
     */
    private var sdkInitialized = false
    /** The SDK holds a readers' refresh callback only weakly: kept here until it answers. */
    private var readersRefreshCallback: KSServiceCallback? = null

    @DallanexState.DallanexStatusState
    var dallanexState: String = DallanexState.LOGGED_OUT
        private set

    /**
     * States during sign-in or registration, such as LOG_IN_PROGRESS, REGISTER_REQUIRED or
     * REGISTER_DALLANEX_PROGRESS, do not count as logged in.
     */
    val isUserLoggedIn: Boolean
        get() = dallanexState == DallanexState.LOGGED_IN_SUCCESS ||
            dallanexState == DallanexState.INIT_BLE ||
            dallanexState == DallanexState.DOOR_OPEN_PROGRESS

    fun initApp(app: App) {
        appInstance = app
    }

    fun initDataHelper(dbHelper: DBHelper?, dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun updateActivityLink(activity: BaseActivity?) {
        activityInstance = activity
    }

    fun updateDallanexViewModel(viewModel: DallanexViewModel?) {
        dallanexViewModel = viewModel
        // The current state is posted at once, so a newly attached model shows it without waiting
        // for the next change.
        viewModel?.observeOnDallanexState()?.postValue(dallanexState)
    }

    /** Starts the reader SDK once per process (App start). */
    fun initializeDallanexSDK() {
        val app = appInstance ?: return
        if (sdkInitialized) return
        try {
            DallanexManager.getInstance().init(app, null)
            sdkInitialized = true
        } catch (e: Exception) {
            Timber.e(e, "DallanexHelper: SDK init failed")
        }
    }

    private fun updateState(@DallanexState.DallanexStatusState state: String) {
        dallanexState = state
        Timber.d("DallanexHelper, state: $state")
        // With no view model attached, the state is still kept and is replayed later by
        // updateDallanexViewModel.
        dallanexViewModel?.observeOnDallanexState()?.postValue(state)
    }

    /** Whether the app has what the integration needs: a Dallanex user and an access profile. */
    fun checkDallanexIntegration(): Boolean {
        val dm = dataManager ?: App.dataManager ?: return false
        val hasUser = !dm.dallanexUserGUID.isNullOrEmpty()
        // Only an explicit false counts as missing; a null flag is treated as granted.
        val hasProfile = dm.hasDallanexAccessProfile != false
        if (!hasUser || !hasProfile) {
            // BLE is stopped before the new state is set. stopDallanexProcessing posts
            // LOGGED_IN_SUCCESS while the user is still logged in, and the updateState below must
            // be the final value.
            if (isUserLoggedIn) stopDallanexProcessing()
            // For example, a GUID with the flag false gives LOG_IN_FAILED, and no GUID gives
            // LOGGED_OUT whatever the flag.
            updateState(if (hasUser) DallanexState.LOG_IN_FAILED else DallanexState.LOGGED_OUT)
            return false
        }
        // An already logged-in user, including one who is scanning, keeps the current state, so
        // repeated checks never restart sign-in.
        if (!isUserLoggedIn) initDallanexIntegration()
        return true
    }

    /** Signs the stored Dallanex user in (registering it first when not registered yet). */
    fun initDallanexIntegration() {
        val dm = dataManager ?: App.dataManager
        if (dm == null || dm.dallanexUserGUID.isNullOrEmpty()) {
            updateState(DallanexState.LOGGED_OUT)
            return
        }
        updateState(DallanexState.LOG_IN_PROGRESS)
        initializeDallanexSDK()
        when {
            // Same rule as checkDallanexIntegration: a null profile flag passes.
            dm.hasDallanexAccessProfile == false -> updateState(DallanexState.LOG_IN_FAILED)
            // REGISTER_REQUIRED is posted only briefly, because registerUser replaces it at once
            // with REGISTER_DALLANEX_PROGRESS.
            !dm.isUserRegisteredOnDallanex -> { updateState(DallanexState.REGISTER_REQUIRED); registerUser() }
            else -> updateState(DallanexState.LOGGED_IN_SUCCESS)
        }
    }

    /** Registers the user with the readers' cloud (the SDK's), then signs in. */
    fun registerUser() {
        val dm = dataManager ?: App.dataManager
        if (dm == null || dm.dallanexUserGUID.isNullOrEmpty()) {
            updateState(DallanexState.REGISTER_DALLANEX_FAILED)
            return
        }
        updateState(DallanexState.REGISTER_DALLANEX_PROGRESS)
        initializeDallanexSDK()
        val user = KSRegisterUserWithOutPin()
        user.emailId = dm.getUserEmail()
        user.mobileNumber = dm.getUserPhone()
        user.userIdentityGUID = dm.dallanexUserGUID
        DallanexManager.getInstance().fetchServiceManagerInteractor().registerUserWithOutPin(user) { response ->
            if (response.error == null) {
                // The registered flag is written before the refresh, so the
                // initDallanexIntegration run from the refresh callback checks
                // isUserRegisteredOnDallanex after it has been set.
                dm.setDallanexUserRegistered(true)
                // the readers the card opens, with their keys, before reading starts
                readersRefreshCallback = KSServiceCallback { readersRefreshCallback = null; initDallanexIntegration() }
                // The callback drops the kept reference and then runs initDallanexIntegration
                // again, whatever the refresh reports.
                DallanexManager.getInstance().fetchServiceManagerInteractor().refreshReaders(readersRefreshCallback)
            } else {
                Timber.d("DallanexHelper: register failed, ${response.error?.code} ${response.error?.description}")
                // Nothing retries here; the state stays REGISTER_DALLANEX_FAILED until another
                // sign-in attempt.
                updateState(DallanexState.REGISTER_DALLANEX_FAILED)
            }
        }
    }

    /** Reader events while the key screen is open: a reader in range that waits for the app's go is opened. */
    private val readerCallback = object : KSBLECallback {
        override fun onReaderProcessUpdate(readerModel: KSBLEReaderModel) {
            // The listener hears every reader update, not only those that lead to an open call.
            readerListener?.onDallanexLockFound()
            // All three must hold: the door is not yet open, tapping is enabled on the reader and
            // an app-side intent is required. Otherwise the update is only reported.
            if (!readerModel.isDoorOpened && readerModel.isReaderTappingEnabled && readerModel.isNCBLEIntentRequired) {
                DallanexManager.getInstance().openDoorForIntentType(readerModel)
            }
        }

        override fun onReaderUnlocked(readerModel: KSBLEReaderModel) {
            // The snackbar is posted with runOnUiThread because it must be shown on the main
            // thread, whichever thread the SDK calls back on. Nothing is shown when no activity is
            // attached.
            activityInstance?.let { it.runOnUiThread { it.showSnackBarMessage(context.getString(R.string.door_unlocked_success_msg)) } }
        }

        override fun notifyState(errorModel: KSBLEReaderErrorModel) {
            readerListener?.onNotifyStateError(errorModel.errorCode, errorModel.errorMessage)
        }
    }

    /** Keeps the stored access-profile flag and stops the readers when it was withdrawn. */
    fun checkValidAccessProfile(hasAccessProfile: Boolean?) {
        // Only an explicit false while logged in acts; true or null leave everything as it is.
        if (hasAccessProfile == false && isUserLoggedIn) {
            stopDallanexProcessing()
            updateState(DallanexState.LOG_IN_FAILED)
        }
    }

    /**
     * Starts the BLE reader scan for a logged-in user; missing permissions are asked first
     * (location, background location, physical activity, phone state).
     */
    fun initBLE() {
        if (!isUserLoggedIn) return
        val activity = activityInstance
        // After a prompt is shown the method returns, so scanning starts only on a later initBLE
        // call once the permission is granted.
        if (activity != null && !askMissingPermission(activity)) return
        try {
            // With no activity the SDK's initBLE is skipped, but the reader callback is still
            // registered and the state set to INIT_BLE.
            if (activity != null) DallanexManager.getInstance().initBLE(activity)
            DallanexManager.getInstance().registerReaderCallback(readerCallback)
            updateState(DallanexState.INIT_BLE)
        } catch (e: Exception) {
            Timber.e(e, "DallanexHelper: initBLE failed")
            // Failures reach the listener with code -1 and the exception message, and the state is
            // left unchanged.
            readerListener?.onNotifyStateError(-1, e.message)
        }
    }

    /** Restarts reading when the mobile-key screen comes back. */
    fun startScanning() {
        if (!isUserLoggedIn) return
        try {
            DallanexManager.getInstance().refreshReaderData()
        } catch (e: Exception) {
            Timber.e(e, "DallanexHelper: refresh failed")
        }
    }

    /** The permission answer arrived: hand it to the SDK and tell the row. */
    fun updateSDKPermissionResult() {
        try {
            DallanexManager.getInstance().onRequestPermissionsResult()
        } catch (e: Exception) {
            Timber.e(e, "DallanexHelper: permission result")
        }
    }

    fun registerReaderCallBack(listener: DallanexReaderListener?) {
        // Only one listener is kept: a new registration replaces the previous one, and null clears
        // it.
        readerListener = listener
    }

    fun unregisterReaderCallback() {
        readerListener = null
        try {
            DallanexManager.getInstance().unregisterReaderCallback()
        } catch (e: Exception) {
            Timber.e(e, "DallanexHelper: unregister reader callback")
        }
    }

    fun updateFirebaseToken(token: String?) {
        // Tokens that arrive before the SDK is initialized are dropped, not queued.
        if (token.isNullOrEmpty() || !sdkInitialized) return
        try {
            DallanexManager.getInstance().fetchPushNotificationInteractor()?.processToken(token)
        } catch (e: Exception) {
            Timber.e(e, "DallanexHelper: token")
        }
    }

    /** Hands a push message meant for the reader SDK to it. */
    fun processFirebaseReceivedMessage(data: Map<String, String>?) {
        if (data.isNullOrEmpty() || !sdkInitialized) return
        try {
            // The SDK receives the map's toString form: mapOf("k" to "v") is passed as "{k=v}".
            DallanexManager.getInstance().fetchPushNotificationInteractor()?.processReceivedMessage(data.toString())
        } catch (e: Exception) {
            Timber.e(e, "DallanexHelper: push message")
        }
    }

    /** Stops BLE reading (user logged out, integration switched off or app left the key screen). */
    fun stopDallanexProcessing() {
        try {
            if (sdkInitialized) DallanexManager.getInstance().forceStopBLEService()
        } catch (e: Exception) {
            Timber.e(e, "DallanexHelper: stop")
        }
        // From INIT_BLE or DOOR_OPEN_PROGRESS the state falls back to LOGGED_IN_SUCCESS.
        // Logged-out or failed states are left as they are.
        if (isUserLoggedIn) updateState(DallanexState.LOGGED_IN_SUCCESS)
    }

    /** Forgets the Dallanex user of this device (integration reset from the support screen). */
    fun resetDallanexSetup() {
        // Stopped first, while still logged in, so the LOGGED_OUT set last is the final state. The
        // stored GUID is kept and only the registered flag is cleared.
        stopDallanexProcessing()
        val dm = dataManager ?: App.dataManager
        dm?.setDallanexUserRegistered(false)
        updateState(DallanexState.LOGGED_OUT)
    }

    /** Writes the SDK log for support: the reader SDK keeps its own log files. */
    fun exportDallanexLogs() {
        try {
            // The SDK writes its log as a PDF; a generated file is offered through the share sheet.
            DallanexManager.getInstance().fetchLoggingInteractor().exportLogs { pdf ->
                Timber.d("DallanexHelper: logs exported, code ${pdf?.errorCode}, path ${pdf?.path}, ${pdf?.message}")
                // Nothing is shared when the SDK reports no path or no activity is attached; the
                // result is still logged.
                val path = pdf?.path
                val activity = activityInstance
                if (!path.isNullOrEmpty() && activity != null) {
                    activity.runOnUiThread {
                        try {
                            // The authority must match one declared for a FileProvider in the
                            // manifest, or getUriForFile throws; that exception is caught and
                            // logged below.
                            val uri = androidx.core.content.FileProvider.getUriForFile(activity,
                                activity.packageName + ".com.garlero.riseliving.provider", java.io.File(path))
                            // The read-grant flag lets the app chosen in the chooser open the
                            // content URI.
                            val send = android.content.Intent(android.content.Intent.ACTION_SEND)
                                .setType("application/pdf")
                                .putExtra(android.content.Intent.EXTRA_STREAM, uri)
                                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            activity.startActivity(android.content.Intent.createChooser(send, null))
                        } catch (e: Exception) {
                            Timber.e(e, "DallanexHelper: share logs")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "DallanexHelper: export logs")
        }
    }

    /** @return true when nothing is missing; otherwise a prompt for the first missing one is shown. */
    private fun askMissingPermission(activity: BaseActivity): Boolean {
        // Permissions are checked in a fixed order, and only the first missing one is prompted per
        // call. For example, on API 28 with fine location granted, the background and activity
        // checks are skipped because those permissions exist from API 29, and phone state is asked
        // next.
        if (!activity.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            askLocation(activity)
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!activity.isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                askBackgroundLocation(activity)
                return false
            }
            if (!activity.isPermissionGranted(Manifest.permission.ACTIVITY_RECOGNITION)) {
                askPhysicalActivityAccess(activity)
                return false
            }
        }
        if (!activity.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
            askPhoneStateAccess(activity)
            return false
        }
        return true
    }

    private fun prompt(
        activity: BaseActivity,
        message: Int,
        positive: (DialogInterface) -> Unit,
        negative: (DialogInterface) -> Unit
    ) {
        // No dialog is shown for an activity that is finishing; the request is simply dropped.
        if (activity.isFinishing) return
        // Not cancelable, so the user must choose OK or Cancel; each button calls its function
        // with the dialog.
        AlertDialog.Builder(activity)
            .setTitle(R.string.dallanex_permission_title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.common_ok) { dialog, _ -> positive(dialog) }
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> negative(dialog) }
            .show()
    }

    /**
     * Each ask function pairs its message with a positive handler built from the activity and this
     * helper, plus a fixed negative handler.
     */
    fun askLocation(activity: BaseActivity) = prompt(
        activity, R.string.dallanex_permission_location,
        DallanexHelperAskLocationClosure1x1x1(activity, this), DallanexHelperAskLocationClosure1x1x2
    )

    fun askBackgroundLocation(activity: BaseActivity) = prompt(
        activity, R.string.dallanex_permission_background_location,
        DallanexHelperAskBackgroundLocationClosure1x1x1(activity, this), DallanexHelperAskBackgroundLocationClosure1x1x2
    )

    fun askPhysicalActivityAccess(activity: BaseActivity) = prompt(
        activity, R.string.dallanex_permission_activity,
        DallanexHelperAskPhysicalActivityAccessClosure1x1x1(activity, this), DallanexHelperAskPhysicalActivityAccessClosure1x1x2
    )

    fun askPhoneStateAccess(activity: BaseActivity) = prompt(
        activity, R.string.dallanex_permission_phone_state,
        DallanexHelperAskPhoneStateAccessClosure1x1x1(activity, this), DallanexHelperAskPhoneStateAccessClosure1x1x2
    )
}
