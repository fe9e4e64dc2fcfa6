/*
 * Drives one list row that walks a resident through setting up and using a Salto mobile key. The
 * steps are fetching the SDK API key, registering, logging in, fetching mobile key data, and then
 * scanning for and opening locks. A single action button, tvLoginSalto, carries a string tag that
 * the show* methods set and the click listener switches on, so that tag holds the row's current
 * step. Setup starts in init, which registers a lock listener on the SaltoHelper singleton, runs
 * initiateSaltoSetup and subscribes to SaltoViewModel and MkaViewModel LiveData. Results from
 * those observers and from lock callbacks lead back into initiateSaltoSetup or into the scanning
 * view.
 */
package com.garlero.riseliving.ui.resident.automation.salto.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elririx.claysdk.api.error.ClayException
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.salto.view.SaltoLoginDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.view.SaltoRegisterDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Codes compared with ClayException.errorCode in onFailure: 501 and 504 make up
 * locationPermissionError, and 502 and 505 make up deviceLocationPermissionError.
 */
const val FINE_LOCATION_PERMISSION_DENIED_ERROR = 504

const val COARSE_LOCATION_PERMISSION_DENIED_ERROR = 501

const val FINE_LOCATION_NOT_ENABLED_ERROR = 505

const val COARSE_LOCATION_NOT_ENABLED_ERROR = 502

/**
 * Values written to the action button's tag. The click listener in init matches the same values as
 * string literals, so changing one of these constants alone would stop its branch from matching.
 */
const val TAG_GET_SDK_KEY = "TAG_GET_SDK_KEY"

const val TAG_REGISTER = "register"

const val TAG_LOGIN = "login"

const val TAG_OPEN_LOCK = "open_lock"

const val TAG_RETRY = "retry"

class SaltoViewHolder(
    private val context: Context,
    itemView: View,
    val dataManager: DataManager,
    private val fragmentManager: FragmentManager,
    private val saltoViewModel: SaltoViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up with a safe cast, so it may be null and every use goes through ?.;
     * pbLoading is resolved from a different R class than the other two.
     */
    private val tvSaltoLoading = itemView.findViewById(R.id.tvLoadingInfo) as? TextView
    private val pbSaltoLoading = itemView.findViewById(com.garlero.nodeliving.R.id.pbLoading) as? ProgressBar
    private val tvLoginSalto = itemView.findViewById(R.id.tvLogin) as? TextView

    /**
     * One dialog instance per holder is reused for every show call on it.
     */
    private val saltoLoginDialogFragment = SaltoLoginDialogFragment()
    private val saltoRegisterDialogFragment = SaltoRegisterDialogFragment()

    private val locationPermissionError by lazy { arrayListOf(501, 504) }
    private val deviceLocationPermissionError by lazy { arrayListOf(502, 505) }

    /**
     * Null when the device has no Bluetooth adapter; checkPermission lets a null adapter pass its
     * Bluetooth test.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var locationService: LocationManager = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        tvLoginSalto?.background?.apply {
            (this as? GradientDrawable)?.apply {
                // mutate() gives this button its own drawable state before the radius change, so
                // other views sharing the same background keep their corners.
                mutate()
                cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()
            }
        }
        // Every tap is routed by the button's current tag; a tag that matches no branch does
        // nothing.
        tvLoginSalto?.setOnClickListener { view ->
            when (view.tag) {
                "login" -> {
                    saltoLoginDialogFragment.show(fragmentManager, "NewSaltoLoginDialogFragment")
                }

                "register" -> {
                    saltoRegisterDialogFragment.show(fragmentManager, "SaltoRegisterDialogFragment")
                }

                "retry" -> {
                    getSaltoMkeyData()
                }

                "open_lock" -> {
                    // Scanning starts only when checkPermission passes. Otherwise it shows the
                    // permission snackbar and the row is left as it was.
                    if (checkPermission(true)) {
                        openLock()
                        addSaltoLockListener()
                        // Posts true to MkaViewModel's mobile key setup LiveData, as every path
                        // that enters the scanning view does.
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    }
                }

                "TAG_GET_SDK_KEY" -> {
                    getSaltoSdkApiKey()
                }
            }
        }
        // If SaltoHelper already reports "DOOR_OPEN_PROGRESS" when the holder is built, the row
        // goes straight to the scanning view before the regular setup runs.
        if (SaltoHelper.getInstance(itemView.context).saltoCurrentState == "DOOR_OPEN_PROGRESS") {
            openLock()
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
        }
        addSaltoLockListener()
        initiateSaltoSetup()
        observeOnSaltoChanges()
    }

    /**
     * Called with error messages off, and it acts only when the button is already in the open_lock
     * step. The lock listener is re-added after 1000 ms through a Handler on the calling thread's
     * looper.
     */
    fun restartScanning() {
        if (checkPermission(false)) {
            if (tvLoginSalto?.tag == "open_lock") {
                openLock()
                Handler().postDelayed({
                    addSaltoLockListener()
                }, 1000)
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            }
        }
    }

    /**
     * The first matching branch wins. For example, with an API key stored, isSaltoUser true, no
     * login required and empty mkey data, it fetches mkey data. With a user who needs no login and
     * already has mkey data, no branch matches and the views stay as they are.
     */
    private fun initiateSaltoSetup() {
        Timber.d("initiateSaltoSetup, getSaltoCurrentState: ${SaltoHelper.getInstance(context).saltoCurrentState}")
        if (dataManager.saltoSdkApiKey.isNullOrEmpty()) {
            getSaltoSdkApiKey()
        } else if (dataManager.isSaltoUser && !dataManager.isSaltoLoginRequired && SaltoHelper.getInstance(context).saltoMkeyData.isNullOrEmpty()) {
            getSaltoMkeyData()
        } else if (!dataManager.isSaltoUser) {
            showRegister()
        } else if (dataManager.isSaltoLoginRequired && !dataManager.isSaltoUserLoggedIn) {
            showLogin()
        }
    }

    private fun observeOnSaltoChanges() {
        // Only the registration-success LiveData is cleared: reset() runs first, then that
        // LiveData's observers for this lifecycleOwner are removed before a new one is added.
        if (saltoViewModel?.observeOnRegistrationSuccess()?.hasActiveObservers() == true) {
            saltoViewModel.reset()
            saltoViewModel.observeOnRegistrationSuccess().removeObservers(lifecycleOwner)
        }

        saltoViewModel?.observeOnRegistrationSuccess()?.observe(lifecycleOwner) { isRegistered ->
            Timber.d("observe observeOnRegistrationSuccess, isRegistered: $isRegistered")
            // After registration, the row shows either the login or the register step, and the
            // login dialog is opened in both cases.
            if (isRegistered) {
                if (dataManager.isSaltoUser) {
                    showLogin()
                } else {
                    showRegister()
                }
                saltoLoginDialogFragment.show(fragmentManager, "NewSaltoLoginDialogFragment")
            }
        }

        saltoViewModel?.observeOnLoginSuccess()?.observe(lifecycleOwner) { isLoggedIn ->
            Timber.d("observe observeOnLoginSuccess, isLoggedIn: $isLoggedIn")
            // Scanning starts only when the LiveData reports true and DataManager also marks the
            // user as logged in.
            if (isLoggedIn && dataManager.isSaltoUserLoggedIn) {
                openLock()
                addSaltoLockListener()
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            }
        }

        saltoViewModel?.observeOnLoginDialog()?.observe(lifecycleOwner) { isVisible ->
            if (isVisible) {
                // The register dialog is dismissed only while it is attached and visible, when the
                // login dialog appears.
                if (saltoRegisterDialogFragment.isAdded && saltoRegisterDialogFragment.isVisible) {
                    saltoRegisterDialogFragment.dismiss()
                }
            }
        }

        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) {
            restartScanning()
        }
    }

    /**
     * On a non-empty key, the key is stored, the Clay SDK is initialized, and initiateSaltoSetup
     * runs again, now passing its first branch. A null or empty key leads to the SDK-key retry
     * state.
     */
    private fun getSaltoSdkApiKey() {
        showSaltoSdkApiSetup()
        saltoViewModel?.observeOnSaltoSdkApiKey()?.observe(lifecycleOwner) { saltoSdkApiKeyResponse ->
            Timber.d("observe observeOnSaltoSdkApiKey, saltoSdkApiKeyResponse: $saltoSdkApiKeyResponse")
            if (!saltoSdkApiKeyResponse?.data?.saltoApiKey.isNullOrEmpty()) {
                dataManager.saltoSdkApiKey = saltoSdkApiKeyResponse?.data?.saltoApiKey
                SaltoHelper.getInstance(context).initializeClaySDK()
                initiateSaltoSetup()
            } else {
                showSaltoSdkApiSetupError()
            }
        }
    }

    private fun getSaltoMkeyData() {
        showLoading()
        // The request carries the endpoint ID from DataManager and the SDK public key from
        // SaltoHelper.
        val request = SaltoLoginRequest()
        request.endpointId = dataManager.endPointID
        request.saltoSDKPublicKey = SaltoHelper.getInstance(context).saltoPublicKey

        saltoViewModel?.observeOnSaltoMkeyData(request)?.observe(lifecycleOwner) { saltoMkeyResponse ->
            Timber.d("observe observeOnSaltoMkeyData, saltoMkeyResponse: $saltoMkeyResponse")
            // A non-empty response marks the user as logged in, stores the data and starts
            // scanning. An "salto_login" action clears the stored mkey data and Salto flags and
            // reruns setup. Any other empty response offers a retry, which calls this method
            // again.
            if (!saltoMkeyResponse?.saltoMkeyData.isNullOrEmpty()) {
                dataManager.isSaltoLoginRequired = false
                dataManager.isSaltoUserLoggedIn = true
                SaltoHelper.getInstance(context).resetSaltoMkeyData(saltoMkeyResponse?.saltoMkeyData)
                openLock()
                addSaltoLockListener()
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            } else {
                if (saltoMkeyResponse?.action == "salto_login") {
                    SaltoHelper.getInstance(context).resetSaltoMkeyData(null)
                    dataManager.resetSalto()
                    initiateSaltoSetup()
                } else {
                    showRetryOption()
                }
            }
        }
    }

    private fun checkPermission(showErrorMessage: Boolean): Boolean {
        // All three must hold: location permission granted, Bluetooth absent or enabled, and the
        // GPS provider enabled. A network location provider alone does not pass.
        if (ContextCompat.checkSelfPermission(context, BaseUtil.getLocationPermission()) == PackageManager.PERMISSION_GRANTED && (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == true)) {
            if (locationService.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true
            }
        }
        if (showErrorMessage) {
            SnackbarUtil.displaySnackbar(tvSaltoLoading, context.resources.getString(R.string.salto_permission_error))
        }
        return false
    }

    private fun addSaltoLockListener() {
        // The callbacks update only this row's views. onSaltoLockFound changes nothing.
        SaltoHelper.getInstance(itemView.context).addSaltoLockListener(object : SaltoLockListener {
            override fun onLockOpenSuccess() {
                tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_lock_open_success)
                // After a successful open, the button shows restart-scan text but keeps the
                // open_lock tag, so a tap scans again.
                showOpenLock(itemView.context.resources.getString(R.string.salto_restart_scan))
            }

            override fun onSaltoLockFound() {
            }

            override fun onFailure(exception: ClayException) {
                Timber.d("SaltoViewHolder, onFailure: $exception")
                // Bad mobile key data leads to the retry step, which fetches mkey data again.
                // Location errors and all other errors return the row to the open-lock button with
                // a snackbar. For other errors, the snackbar appears only when the exception has a
                // message.
                if (exception.errorCode == ClayException.ErrorCodes.INCORRECT_MOBILE_KEY_DATA_ERROR) {
                    showRetryOption()
                } else if (locationPermissionError.contains(exception.errorCode)) {
                    showMkeyCard()
                    SnackbarUtil.displaySnackbar(tvSaltoLoading, itemView.context.resources.getString(R.string.salto_location_permission_not_given))
                } else if (deviceLocationPermissionError.contains(exception.errorCode)) {
                    showMkeyCard()
                    SnackbarUtil.displaySnackbar(tvSaltoLoading, itemView.context.resources.getString(R.string.salto_location_not_enabled))
                } else {
                    showMkeyCard()
                    exception.message?.let { message ->
                        SnackbarUtil.displaySnackbar(tvSaltoLoading, message)
                    }
                }
            }

            // A logout reruns the setup chain from its start, using whatever DataManager now
            // holds.
            override fun onUserLoggedOut() {
                initiateSaltoSetup()
            }

        })
    }

    private fun showSaltoSdkApiSetup() {
        showLoading()
        tvSaltoLoading?.text = Utils.getStringWithEllipsize(context, R.string.salto_initializing)
    }

    private fun showSaltoSdkApiSetupError() {
        // showRetryOption sets the "retry" tag first, and that tag is then overwritten. A tap then
        // fetches the SDK key again instead of mkey data, so this order must stay.
        showRetryOption()
        tvLoginSalto?.tag = "TAG_GET_SDK_KEY"
    }

    /**
     * Only switches the views to the scanning state: the button is hidden, and the status text and
     * spinner are shown.
     */
    private fun openLock() {
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.scanning_for_locks)
        tvLoginSalto?.gone()
        tvSaltoLoading?.visible()
        pbSaltoLoading?.visible()
    }

    private fun showRegister() {
        pbSaltoLoading?.gone()
        tvSaltoLoading?.visible()
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_register)
        tvLoginSalto?.visible()
        tvLoginSalto?.text = itemView.context.resources.getString(R.string.register)
        tvLoginSalto?.tag = "register"
    }

    private fun showLogin() {
        // hideLoading also hides the status text, so it is shown again right after; the net effect
        // is a hidden spinner.
        hideLoading()
        tvSaltoLoading?.visible()
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_login)
        tvLoginSalto?.visible()
        tvLoginSalto?.text = itemView.context.resources.getString(R.string.login_text)
        tvLoginSalto?.tag = "login"
    }

    private fun hideLoading() {
        tvSaltoLoading?.gone()
        pbSaltoLoading?.gone()
    }

    private fun showLoading() {
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_setting_up)
        tvSaltoLoading?.visible()
        pbSaltoLoading?.visible()
        tvLoginSalto?.gone()
    }

    /**
     * The row shows the access-card text, and the action button is set to the open_lock step.
     */
    private fun showMkeyCard() {
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_key_access_card)
        showOpenLock(itemView.context.resources.getString(R.string.open_lock))
    }

    private fun showRetryOption() {
        hideLoading()
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.operation_failed_try_again)
        tvSaltoLoading?.visible()
        tvLoginSalto?.visible()
        tvLoginSalto?.text = itemView.context.resources.getString(R.string.common_retry)
        tvLoginSalto?.tag = "retry"
    }

    private fun showOpenLock(actionBtnText: String) {
        tvLoginSalto?.text = actionBtnText
        tvLoginSalto?.tag = "open_lock"
        tvSaltoLoading?.visible()
        tvLoginSalto?.visible()
        pbSaltoLoading?.gone()
    }

    /**
     * Public counterpart to addSaltoLockListener that detaches the lock listener through
     * SaltoHelper.
     */
    fun removeSaltoLockListener() {
        SaltoHelper.getInstance(itemView.context).removeSaltoLockListener()
    }
}
