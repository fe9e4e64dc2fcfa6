/*
 * Drives one list row that walks the user through login, token refresh, credential generation,
 * person-card sync and Bluetooth door scanning, then shows the found doors in an embedded
 * fragment. Shared progress lives in the BluboxHelper singleton as a state string. The holder
 * hands its view model to the helper, turns each view-model Result into a helper state with
 * updateState, and reacts to the states emitted by observeOnBluboxState. initiateBluboxSetup picks
 * the starting step from the stored state. One button, tvShowHideDoor, carries a tag that onClick
 * uses to choose the next action: login, a retry, or showing or hiding doors.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.holder

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.view.BluboxDoorListFragment
import com.garlero.riseliving.ui.resident.automation.blubox.view.BluboxLoginDialogFragment
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import timber.log.Timber
import java.util.Calendar
import com.garlero.riseliving.visible

/**
 * Tag strings for tvShowHideDoor and the login dialog. The holder compares string literals with
 * these same values rather than the constants, so the two have to change together.
 */
const val TAG_LOGIN = "login"

const val TAG_REFRESH_LOGIN_RETRY = "refresh_login_retry"

/**
 * Fragment-manager tag under which onClick shows the login dialog.
 */
const val BLUBOX_LOGIN_FRAGMET_TAG = "NewBluboxLoginDialogFragment"

const val TAG_GENERATE_CREDENTIAL_RETRY = "generate_credential_retry"

const val TAG_SYNC_PERSON_CARD_RETRY = "sync_person_card_retry"

const val TAG_BLUBOX_SHOW_DOOR = "showDoor"

const val TAG_BLUBOX_HIDE_DOOR = "hideDoor"

class BluboxViewHolder(
    private val context: Context,
    private val activity: MkaListActivity,
    itemView: View,
    val dataManager: DataManager,
    private val fragmentManager: FragmentManager,
    private val bluboxViewModel: BluboxViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
): RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Each holder creates one dialog instance and shows it again on every login tap.
     */
    private val bluboxLoginDialogFragment = BluboxLoginDialogFragment()
    /**
     * Null until the first non-empty discovery list adds the door fragment, then reused.
     */
    private var bluboxDoorFragment: BluboxDoorListFragment? = null
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var locationService: LocationManager =
        itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Views are filled first, then the observers are registered, then initiateBluboxSetup runs, so
     * the states and results that setup starts already have listeners. An empty stored card number
     * or issuer shows the not-set text instead.
     */
    init {
        itemView.findViewById<ProgressBar>(R.id.pbBluboxLoading).gone()
        BluboxHelper.getInstance(context).updateBluboxViewModel(bluboxViewModel)
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).setOnClickListener(this)
        itemView.findViewById<AppCompatImageView>(R.id.ivLogo)
            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tordafen_logo))
        itemView.findViewById<AppCompatTextView>(R.id.tvUserName)
            ?.text = dataManager.userName
        itemView.findViewById<AppCompatTextView>(R.id.tvCardNumber)?.text = dataManager.bluBoxCardNumber.takeIf {
            it.isNotEmpty()
        } ?: itemView.resources.getString(R.string.mka_not_set)
        itemView.findViewById<AppCompatTextView>(R.id.tvIssuedBy)?.text = dataManager.bluBoxIssuedBy.takeIf {
            it.isNotEmpty()
        } ?: itemView.resources.getString(R.string.mka_not_set)

        observeOnBluboxStateChanges()
        observeGenerateCredentialResponse()
        observeRefreshLoginResponse()
        observeSyncPersonResponse()
        observeDoorList()
        initiateBluboxSetup()
    }

    /**
     * Chooses the step to resume from the helper's stored state. IDEAL starts SDK initialization.
     * For any other state the first matching branch wins: a logged-out user gets the login button,
     * and an expired or flagged token is refreshed before any credential or card work. For
     * example, state GET_PERSONCARDS_FAILED with a valid login resyncs person cards. A state
     * matched by no branch, such as SCANNING_SUCCESS, leaves the row as it is.
     */
    private fun initiateBluboxSetup() {
        val bluboxState = BluboxHelper.getInstance(context).getBluboxCurrentState()
        Timber.d("BluboxViewHolder-initiateBluboxSetup-BluboxState: $bluboxState")
        when (bluboxState) {
            "IDEAL" -> {
                initSdkInitializeProcess()
            }

            else -> {
                when {
                    !dataManager.isBluboxUserLoggedIn -> {
                        showLogin()
                    }
                    isTokenExpired() || BluboxHelper.getInstance(context).isRefreshLoginRequired -> {
                        bluboxViewModel?.refreshLogin()
                    }
                    bluboxState == "GENERATE_CREDENTIALS_PROGRESS"
                            || bluboxState == "GENERATE_CREDENTIALS_FAILED" -> {
                        bluboxViewModel?.generateCredential()
                    }
                    bluboxState == "GET_PERSONCARDS_PROGRESS"
                            || bluboxState == "GET_PERSONCARDS_FAILED"
                            || bluboxState == "RESET_CREDENTIAL" -> {
                        bluboxViewModel?.syncPersonCard()
                    }
                    bluboxState == "SCANNING_PROGRESS" -> {
                        scanDoors()
                    }
                }
            }
        }
    }

    /**
     * Shows the initializing text, then asks the helper, in this order, to register its
     * device-state observer, start the SDK service, initialize the SDK with the activity, update
     * preferences and check whether login is required. If a missing login, an expired token or a
     * refresh flag remains afterwards, it re-enters initiateBluboxSetup to act on the state the
     * helper now holds.
     */
    private fun initSdkInitializeProcess() {
        showBluboxInitializeSetup()
        BluboxHelper.getInstance(context).apply {
            registerDeviceStateObserver()
            startBluSDKService()
            initializeBluboxSDK(activity)
            updateUserPreference()
            verifyLoginRequired()
        }

        if(!dataManager.isBluboxUserLoggedIn || isTokenExpired() || BluboxHelper.getInstance(context).isRefreshLoginRequired) {
            initiateBluboxSetup()
        }
    }

    /**
     * Hides the progress views and swaps the state text for the key label, then starts scanning.
     * If scanDevices does nothing, no progress is shown.
     */
    private fun scanDoors() {
        hideLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvBluboxState)?.gone()
        itemView.findViewById<AppCompatTextView>(R.id.tvKeyOrderNumber)?.visible()
        scanDevices()
    }

    /**
     * Position is zero-based, so position 0 shows the key text followed by 1.
     */
    fun setKeyCardNumber(position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.tvKeyOrderNumber)?.text = itemView.context.resources.getString(R.string.key) + " ${position+1}"
    }

    /**
     * A stored time of 0 means no token time was saved and counts as not expired. Otherwise the
     * token counts as expired once BaseUtil's day difference from now is -1 or greater. The stored
     * value is the expiry instant written in observeRefreshLoginResponse.
     */
    private fun isTokenExpired(): Boolean {
        return dataManager.bluboxTokenTime > 0 && BaseUtil.daysDifferenceFromCurrentTime(dataManager.bluboxTokenTime).let {
            it >= -1
        }
    }

    /**
     * Adds the door fragment to the frame only the first time, then passes it the list.
     * observeDoorList calls this only while bluboxDoorFragment is null, so the list handed over
     * here is the first non-empty discovery result.
     */
    private fun loadBluboxDoorFragment(bluBoxDoorsList: ArrayList<BluBoxDeviceInformation>) {
        if (bluboxDoorFragment == null) {
            bluboxDoorFragment = BluboxDoorListFragment.newInstance()
            fragmentManager.beginTransaction().apply {
                // The elvis only narrows the nullable field's type, since the field was set just
                // above.
                this.add(
                    com.garlero.nodeliving.R.id.flBluboxDoor, bluboxDoorFragment ?: return,
                    "BluboxDoorFragment"
                )
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, but the add is lost if that saved state is later restored.
                commitAllowingStateLoss()
            }
        }
        bluboxDoorFragment?.setDoorList(bluBoxDoorsList)
    }

    /**
     * Scans only when the SDK reports Bluetooth both on and authorized. If either check fails or
     * bluIdSDK is null, nothing happens and no state changes. Otherwise it marks the helper as
     * scanning, sets the MKA view model's mobile-key setup flag, starts gesture-based
     * authentication and then scans. The annotation silences lint's missing-permission warning for
     * these calls.
     */
    @SuppressLint("MissingPermission")
    private fun scanDevices() {
        BluboxHelper.getInstance(context).takeIf {
            it.bluIdSDK?.isBluetoothTurnedON() == true && it.bluIdSDK?.isBluetoothAuthorized() == true
        }?.also {
            it.isBluboxScanning = true
            // Assigning value directly requires the main thread.
            mkaViewModel?.observeOnMobileKeySetup()?.value = true
            it.startGestureBaseAuthentication()
            it.scanDevices()
        }
    }

    /**
     * Only changes the label, tag and visibility. It does not restart the discovery that
     * hideDoorsList stopped.
     */
    private fun showDoorsList() {
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).text =
            itemView.context.resources.getString(R.string.hide_door)
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).tag = "hideDoor"
        itemView.findViewById<FrameLayout>(R.id.flBluboxDoor).visible()
    }

    /**
     * Besides relabelling the button, hiding the doors also stops device discovery through the
     * helper.
     */
    private fun hideDoorsList() {
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).visible()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).text =
            itemView.context.resources.getString(R.string.show_door)
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).tag = "showDoor"
        itemView.findViewById<FrameLayout>(R.id.flBluboxDoor).gone()
        BluboxHelper.getInstance(itemView.context).stopDeviceDiscovery()
    }

    private fun showPersonCard() {
        showLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvBluboxState).text = Utils.getStringWithEllipsize(itemView.context, R.string.blubox_sync_person_card)
    }

    /**
     * Decides the step after a successful login. If the helper flags a credential reset, the whole
     * setup is reset. If no credential has been received yet, it shows the spinner and asks the
     * helper to check for available credentials. If one was already received, it marks the
     * credential generated and jumps straight to GET_PERSONCARDS_SUCCESS, which the state observer
     * turns into scanning.
     */
    private fun onLoginSuccess() {
        if (!BluboxHelper.getInstance(context).isResetCredentialNeeded) {
            if (!dataManager.isBluboxCredentialReceived) {
                itemView.findViewById<ProgressBar>(R.id.pbBluboxLoading)?.visible()
                BluboxHelper.getInstance(context).verifyAvailableBluboxCredentials()
            } else {
                BluboxHelper.getInstance(context).isMobileCredentialGenerated = true
                BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_SUCCESS")
            }
        } else {
            BluboxHelper.getInstance(context).resetBluboxSetup()
        }
    }

    /**
     * The login tag makes onClick open the login dialog.
     */
    private fun showLogin() {
        hideLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).apply {
            visible()
            text = itemView.context.resources.getString(R.string.blubox_login)
            tag = "login"
        }
    }

    /**
     * hideLoading does not bring tvShowHideDoor back, so callers show the button themselves where
     * needed.
     */
    private fun showLoading() {
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).gone()
        itemView.findViewById<AppCompatTextView>(R.id.tvBluboxState).visible()
        itemView.findViewById<ProgressBar>(R.id.pbBluboxLoading).visible()
    }

    private fun hideLoading() {
        itemView.findViewById<AppCompatTextView>(R.id.tvBluboxState).gone()
        itemView.findViewById<ProgressBar>(R.id.pbBluboxLoading).gone()
    }

    private fun showGenerateCredentials() {
        showLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvBluboxState).text =
            Utils.getStringWithEllipsize(context, R.string.blubox_generating_credentials)
    }

    private fun showBluboxInitializeSetup() {
        showLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvBluboxState).text =
            Utils.getStringWithEllipsize(context, R.string.blubox_initializing)
    }

    /**
     * Shown for LOGIN_PROGRESS, which the refresh-login Loading result sets.
     */
    private fun showRefreshLogin() {
        showLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvBluboxState).text =
            Utils.getStringWithEllipsize(context, R.string.dallanex_authorizing_user)
    }

    /**
     * The tag decides which call onClick repeats on tap, and the snackbar anchors to the same
     * button.
     */
    private fun showRetry(errorText: String, tag: String) {
        hideLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvBluboxState)?.gone()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.visible()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.text =
            itemView.context.resources.getString(R.string.common_retry)
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.tag = tag
        SnackbarUtil.displaySnackbar(itemView.findViewById(R.id.tvShowHideDoor), errorText)
    }

    /**
     * If the state LiveData already has active observers, those tied to lifecycleOwner are removed
     * first, so a new holder bound to the same owner does not handle each state twice.
     */
    private fun observeOnBluboxStateChanges() {
        if (bluboxViewModel?.observeOnBluboxState()?.hasActiveObservers() == true) {
            bluboxViewModel?.observeOnBluboxState()?.removeObservers(lifecycleOwner)
        }
        bluboxViewModel?.observeOnBluboxState()?.observe(lifecycleOwner) {
            Timber.d("BluboxViewHolder-observeOnBluboxStateChanges-BluboxState: $it")
            // Twelve states are handled here, and the rest, such as IDEAL, INITIALIZE_PROGRESS and
            // SCANNING_SUCCESS, cause no action. Successes chain: GENERATE_CREDENTIALS_SUCCESS
            // starts card sync, and the sync's success starts scanning.
            when (it) {
                "LOGIN_PROGRESS" -> {
                    showRefreshLogin()
                }

                "LOGIN_SUCCESS" -> {
                    onLoginSuccess()
                }

                "LOGIN_FAILED" -> {
                    showRetry(itemView.context.resources.getString(R.string.blubox_login_failed), "refresh_login_retry")
                }

                "GENERATE_CREDENTIALS_PROGRESS" -> {
                    // The elvis only ends the lambda when there is no view model.
                    bluboxViewModel?.generateCredential() ?: return@observe
                }

                "GENERATE_CREDENTIALS_FAILED" -> {
                    showRetry(itemView.context.resources.getString(R.string.blubox_generate_credential_failed), "generate_credential_retry")
                }

                "GENERATE_CREDENTIALS_SUCCESS" -> {
                    bluboxViewModel?.syncPersonCard() ?: return@observe
                }

                "GET_PERSONCARDS_PROGRESS" -> {
                    showPersonCard()
                }

                "GET_PERSONCARDS_SUCCESS" -> {
                    // SCANNING_PROGRESS is stored before scanning so that a later
                    // initiateBluboxSetup resumes with scanDoors.
                    BluboxHelper.getInstance(context).updateState("SCANNING_PROGRESS")
                    scanDoors()
                }

                "GET_PERSONCARDS_FAILED" -> {
                    showRetry(itemView.context.resources.getString(R.string.blubox_sync_person_card_failed), "sync_person_card_retry")
                }

                "RESET_CREDENTIAL" -> {
                    bluboxViewModel?.syncPersonCard()
                }

                "SCANNING_FAILED" -> {
                    // Stops discovery on the SDK directly, without hiding the door list or
                    // changing the button.
                    BluboxHelper.getInstance(context).bluIdSDK?.stopDeviceDiscovery()
                }

                "RESTART_SCANNING" -> {
                    // Reached from restartScanning after its delay. Like GET_PERSONCARDS_SUCCESS,
                    // it stores SCANNING_PROGRESS and scans again.
                    BluboxHelper.getInstance(context).updateState("SCANNING_PROGRESS")
                    scanDoors()
                }
            }
        }
        // Any value from the Bluetooth and location permission LiveData triggers the rescan check.
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) {
            onBluetoothLocationPermissionChanges()
        }
    }

    /**
     * Rescans only while the door frame is showing and the user is logged in.
     */
    private fun onBluetoothLocationPermissionChanges() {
        if (itemView.findViewById<FrameLayout>(R.id.flBluboxDoor).isVisible() && dataManager.isBluboxUserLoggedIn) {
            scanDoors()
        }
    }

    /**
     * distinctUntilChanged drops a Result equal to the previous one, so a repeated identical value
     * does not run its branch again.
     */
    private fun observeRefreshLoginResponse() {
        bluboxViewModel?.bluboxRefreshLoginEvent?.distinctUntilChanged()?.observe(lifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    BluboxHelper.getInstance(context).updateState("LOGIN_PROGRESS")
                }

                is Result.Success -> {
                    // Expiry is now plus expiresIn seconds. A response with expiresIn 3600
                    // received at 10:00 stores the millis for 11:00, and a missing value stores
                    // the current time.
                    val currentTime = Calendar.getInstance()
                    // The refresh flag is cleared before LOGIN_SUCCESS is published, so a later
                    // initiateBluboxSetup does not refresh the login again.
                    BluboxHelper.getInstance(context).isRefreshLoginRequired = false
                    currentTime.add(Calendar.SECOND, it.data.userData?.expiresIn?.toInt() ?: 0)
                    dataManager.bluboxTokenTime = currentTime.timeInMillis
                    BluboxHelper.getInstance(context).updateState("LOGIN_SUCCESS")
                }

                is Result.Failure -> {
                    BluboxHelper.getInstance(context).updateState("LOGIN_FAILED")
                }
            }
        }
    }

    /**
     * Loading sets the text directly rather than through a state. Success and failure go through
     * helper states, so the state observer continues with card sync or shows a retry.
     */
    private fun observeGenerateCredentialResponse() {
        bluboxViewModel?.generateBluboxCredentialEvent?.distinctUntilChanged()?.observe(lifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showGenerateCredentials()
                }

                is Result.Success -> {
                    BluboxHelper.getInstance(context).isMobileCredentialGenerated = true
                    BluboxHelper.getInstance(context).updateState("GENERATE_CREDENTIALS_SUCCESS")
                }

                is Result.Failure -> {
                    BluboxHelper.getInstance(context).updateState("GENERATE_CREDENTIALS_FAILED")
                }
            }
        }
    }

    private fun observeSyncPersonResponse() {
        bluboxViewModel?.syncPersonCardEvent?.distinctUntilChanged()?.observe(lifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_PROGRESS")
                }

                is Result.Success -> {
                    // A null or empty personCardDetails goes to the else branch. Only the first
                    // card is shown and saved, and a null card number is stored as an empty
                    // string, which a later init shows as not set.
                    if (it.data.personCardDetails?.isNotEmpty() == true) {
                        it.data.personCardDetails?.first()?.apply {
                            itemView.findViewById<AppCompatTextView>(R.id.tvCardNumber).text = externalCardNumber
                            itemView.findViewById<AppCompatTextView>(R.id.tvIssuedBy).text = issuedBy
                            dataManager.bluBoxCardNumber = externalCardNumber ?: ""
                            dataManager.bluBoxIssuedBy = issuedBy
                        }
                        dataManager.isBluboxCredentialReceived = true
                        BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_SUCCESS")
                    } else {
                        // With no cards, an already generated credential gets a refresh button
                        // that repeats the sync. Otherwise the state moves to
                        // GENERATE_CREDENTIALS_PROGRESS, which generates a credential and then
                        // syncs again.
                        if (BluboxHelper.getInstance(context).isMobileCredentialGenerated) {
                            showSyncPersonRefresh()
                        } else {
                            BluboxHelper.getInstance(context).updateState("GENERATE_CREDENTIALS_PROGRESS")
                        }
                    }
                }

                is Result.Failure -> {
                    // An expired login maps to LOGIN_FAILED, so the retry button refreshes the
                    // login. Any other error, including an exception that is not a
                    // BluboxApiException, maps to GET_PERSONCARDS_FAILED.
                    val error = (it.exception as? BluboxApiException)?.bluBoxError
                    Timber.d("BluboxViewHolder-observeSyncPersonResponse-SyncPersonCardError: ${error?.type}")
                    if (error?.type == BluIDSDKErrorType.LOGIN_EXPIRED) {
                        BluboxHelper.getInstance(context).updateState("LOGIN_FAILED")
                    } else {
                        BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_FAILED")
                    }
                }
            }
        }
    }

    /**
     * A non-empty discovery list labels the button to hide doors, adds the fragment on the first
     * list and shows the frame. An empty list hides the frame and shows the no-door text.
     */
    private fun observeDoorList() {
        bluboxViewModel?.mutableDeviceDiscoveryData?.observe(lifecycleOwner) {
            if (it.isNotEmpty()) {
                loadDoorList()
                if (bluboxDoorFragment == null) {
                    loadBluboxDoorFragment(it)
                }
                showFrame()
            } else {
                hideFrame()
            }
        }
    }

    /**
     * Publishes RESTART_SCANNING on the main thread 3000 ms later, and the state observer then
     * stores SCANNING_PROGRESS and scans again.
     */
    fun restartScanning() {
        Handler(Looper.getMainLooper()).postDelayed({
            BluboxHelper.getInstance(context).updateState("RESTART_SCANNING")
        }, 3000)
    }

    /**
     * Same button as showRetry but labelled refresh, and its tag makes a tap repeat
     * syncPersonCard.
     */
    private fun showSyncPersonRefresh() {
        hideLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.visible()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.text =
            context.resources.getString(R.string.common_refresh)
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.tag = "sync_person_card_retry"
        SnackbarUtil.displaySnackbar(itemView.findViewById(R.id.tvShowHideDoor),
            itemView.resources.getString(R.string.blubox_sync_personcard_refresh))
    }

    private fun loadDoorList() {
        hideLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.text =
            context.resources.getString(R.string.hide_door)
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.tag = "hideDoor"
    }

    private fun showFrame() {
        itemView.findViewById<FrameLayout>(R.id.flBluboxDoor)?.visible()
        hideLoading()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).visible()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.text =
            itemView.context.resources.getString(R.string.hide_door)
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.tag = "hideDoor"
    }

    private fun hideFrame() {
        hideLoading()
        itemView.findViewById<FrameLayout>(R.id.flBluboxDoor)?.gone()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor).visible()
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.text =
            itemView.context.resources.getString(R.string.no_door_exist)
        // noDoorExist matches no branch in onClick, so a tap only runs the connection check.
        itemView.findViewById<AppCompatTextView>(R.id.tvShowHideDoor)?.tag = "noDoorExist"
    }

    override fun onClick(view: View?) {
        // Showing or hiding the door list works offline; every other action needs a connection
        if (view?.tag != "hideDoor" && view?.tag != "showDoor" && !BaseUtil.checkConnection(context)) {
            SnackbarUtil.displaySnackbar(view, context.resources.getString(R.string.common_enable_internet))
            return
        }
        // Tags are set by showLogin, showRetry, showSyncPersonRefresh and the door show and hide
        // methods. Any other tag, or none, does nothing.
        when (view?.tag) {
            "login" -> {
                bluboxLoginDialogFragment.show(fragmentManager, "NewBluboxLoginDialogFragment")
            }
            "refresh_login_retry" -> {
                bluboxViewModel?.refreshLogin()
            }
            "generate_credential_retry" -> {
                bluboxViewModel?.generateCredential()
            }
            "sync_person_card_retry" -> {
                bluboxViewModel?.syncPersonCard()
            }
            "showDoor" -> {
                showDoorsList()
            }
            "hideDoor" -> {
                hideDoorsList()
            }
        }
    }
}
