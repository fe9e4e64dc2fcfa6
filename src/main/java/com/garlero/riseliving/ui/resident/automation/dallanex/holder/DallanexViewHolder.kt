/*
 * Drives one RecyclerView row that shows a Dallanex mobile key and its status. On creation it
 * fills the user fields, passes the view model to DallanexHelper and picks a first display from
 * the helper's state string. It then registers a reader callback and observes the state,
 * permission-result and Bluetooth/location permission LiveData. Every show method rewrites the
 * same status TextView and stores a tag on it, and the tap handler reads that tag to register,
 * retry integration or open the lock. Each BLE start made here comes after a check of the location
 * permission, Bluetooth and GPS.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.interfaces.DallanexReaderListener
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

import org.jetbrains.anko.runOnUiThread

import timber.log.Timber

/**
 * Tag strings that identify Dallanex SDK steps such as registering, authorising and key lookup.
 */
const val TAG_DALLANEX_SDK_REGISTER = "TAG_DALLANEX_SDK_REGISTER"
const val TAG_REGISTERING_USER = "TAG_REGISTERING_USER"
const val TAG_AUTHORISING_USER = "TAG_AUTHORISING_USER"
const val TAG_KEY_NAME = "TAG_KEY_NAME"
const val TAG_NO_KEY_AVAILABLE = "TAG_NO_KEY_AVAILABLE"
/**
 * Unlike the four above, these two values are lowercase; the tap handler and the show methods use
 * the same literal strings.
 */
const val TAG_OPEN_LOCK = "open_lock"
const val TAG_RETRY = "retry"

class DallanexViewHolder(
    itemView: View,
    private val dataManager: DataManager,
    private val dallanexViewModel: DallanexViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
): RecyclerView.ViewHolder(itemView) {
    /**
     * Acts as both status text and action button: each show method rewrites its text and tag, and
     * its click listener dispatches on the tag.
     */
    private val tvDallanexLoading: TextView? = itemView.findViewById<View>(R.id.tvLoadingInfo) as? TextView
    private val pbDallanexLoading: ProgressBar? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.pbLoading) as? ProgressBar
    private val tvUserName: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUserName) as? TextView
    private val tvPropertyName: TextView? = itemView.findViewById<View>(R.id.tvPropertyName) as? TextView
    private val tvEmail: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvEmail) as? TextView
    /**
     * Zero-based row index, used only for the key label in openLock. init runs setup before
     * setDallanexPosition can be called, so a label shown during construction uses 0 and ends in
     * 1.
     */
    private var dallanexPosition = 0
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var locationService: LocationManager? = null

    init {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        locationService = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        tvUserName?.text = dataManager.getUserName()
        tvPropertyName?.text = dataManager.getPropertyName()
        tvEmail?.text = dataManager.getUserEmail()
        // Done before initiateDallanexSetup, so any helper call made during setup already has this
        // view model.
        DallanexHelper.getInstance(itemView.context).updateDallanexViewModel(dallanexViewModel)
        // Only three tags lead to an action. The register-failed tag registers again, retry
        // restarts integration, and open_lock starts BLE after a permission check that shows a
        // snackbar on failure. Taps while the loading, authorising, key-name or no-key tag is set
        // do nothing.
        tvDallanexLoading?.setOnClickListener { view ->
            val tag = view.tag
            if (tag == "TAG_DALLANEX_SDK_REGISTER") {
                showLoading()
                DallanexHelper.getInstance(itemView.context).registerUser()
            } else if (tag == "retry") {
                DallanexHelper.getInstance(itemView.context).initDallanexIntegration()
            } else if (tag == "open_lock") {
                if (checkPermission(true)) {
                    openLock()
                    DallanexHelper.getInstance(itemView.context).initBLE()
                    addDallanexLockListener()
                }
            }
        }
        Timber.d("DallanexViewHolder, dallanexState: ${DallanexHelper.getInstance(itemView.context).dallanexState}, dallanexUserGUID: ${dataManager.getDallanexUserGUID()}")
        initiateDallanexSetup()
    }

    /**
     * Chooses the first display from the helper's current state string. Every branch ends by
     * registering the reader callback and observing the view model: DOOR_OPEN_PROGRESS and
     * unlisted states do this themselves and return, and the rest fall through to the two calls at
     * the end. Example: INIT_BLE with permissions in place starts BLE and shows the registering
     * text; without them the row shows the open-lock action.
     */
    private fun initiateDallanexSetup() {
        Timber.d("initiateDallanexSetup, dataManager.hasDallanexAccessProfile: ${dataManager.getHasDallanexAccessProfile()}")
        // Without a Dallanex user GUID no Dallanex state is looked at and the tap handler has no
        // action for the resulting tag, so the row stays on the no-key message.
        val dallanexUserGuid = dataManager.getDallanexUserGUID()
        if (dallanexUserGuid.isNullOrEmpty()) {
            showNoAccessError()
        } else {
            if (DallanexHelper.getInstance(itemView.context).dallanexState == "LOG_IN_PROGRESS") {
                showDallanexUserAuthorizing()
            } else if (DallanexHelper.getInstance(itemView.context).dallanexState == "REGISTER_DALLANEX_PROGRESS") {
                showLoading()
            } else if (DallanexHelper.getInstance(itemView.context).dallanexState == "INIT_BLE" || DallanexHelper.getInstance(itemView.context).dallanexState == "LOGGED_IN_SUCCESS") {
                if (checkPermission(false)) {
                    DallanexHelper.getInstance(itemView.context).initBLE()
                    showLoading()
                } else {
                    showDallanexKeyCard()
                }
            } else if (DallanexHelper.getInstance(itemView.context).dallanexState == "DOOR_OPEN_PROGRESS") {
                startScanning()
                addDallanexLockListener()
                observeOnDallanexState()
                return
            } else {
                showDallanexUserAuthorizing()
                DallanexHelper.getInstance(itemView.context).initDallanexIntegration()
                addDallanexLockListener()
                observeOnDallanexState()
                return
            }
        }
        addDallanexLockListener()
        observeOnDallanexState()
    }

    /**
     * If the state LiveData already has active observers, reset swaps new LiveData objects into
     * the view model first, so the observers added below sit on the fresh instances. States not
     * named in the when are ignored. Both register states and DALLANEX_BLE_SUCCESS also post true
     * to the mobile key setup LiveData of MkaViewModel.
     */
    private fun observeOnDallanexState() {
        if (dallanexViewModel != null && dallanexViewModel.observeOnDallanexState()?.hasActiveObservers() == true) {
            dallanexViewModel.reset()
            dallanexViewModel.observeOnDallanexState().removeObservers(lifecycleOwner)
        }
        dallanexViewModel?.observeOnDallanexState()?.observe(lifecycleOwner) { dallanexState ->
            Timber.d("observeOnDallanexState, dallanexState: $dallanexState")
            when (dallanexState) {
                "REGISTER_REQUIRED",
                "REGISTER_DALLANEX_PROGRESS" -> {
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    showLoading()
                }
                "REGISTER_DALLANEX_FAILED" -> {
                    showDallanexRegisterFailed()
                }
                "LOG_IN_PROGRESS" -> {
                    showDallanexUserAuthorizing()
                }
                "LOG_IN_FAILED" -> {
                    showRetryOption()
                }
                "DALLANEX_BLE_ERROR" -> {
                    showDallanexKeyCard()
                }
                "DALLANEX_BLE_SUCCESS" -> {
                    openLock()
                    addDallanexLockListener()
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                }
                "LOGGED_IN_SUCCESS" -> {
                    // The key label is shown first; without permissions it is then replaced by the
                    // open-lock action instead of starting BLE.
                    openLock()
                    if (checkPermission(false)) DallanexHelper.getInstance(itemView.context).initBLE() else showDallanexKeyCard()
                }
            }
        }
        // The posted value is not read; each emission only makes the helper update its SDK
        // permission result.
        dallanexViewModel?.observeOnDallanexPermissionResult()?.observe(lifecycleOwner) {
            Timber.d("observeOnDallanexPermissionResult")
            DallanexHelper.getInstance(itemView.context).updateSDKPermissionResult()
        }
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner, { onBluetoothLocationPermissionChanges() })
    }

    fun setDallanexPosition(position: Int) {
        this.dallanexPosition = position
    }

    /**
     * True only when the location permission is granted, Bluetooth is on and the GPS provider is
     * enabled. With showErrorMessage a failure is shown as a snackbar on the status text; the
     * setup paths pass false and fall back to the key card instead.
     */
    private fun checkPermission(showErrorMessage: Boolean): Boolean {
        // A missing Bluetooth adapter or location service does not count as disabled
        if (ContextCompat.checkSelfPermission(itemView.context, BaseUtil.locationPermission) == PackageManager.PERMISSION_GRANTED &&
            bluetoothAdapter?.isEnabled != false && locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != false) {
            return true
        }
        if (showErrorMessage) {
            SnackbarUtil.displaySnackbar(tvDallanexLoading, itemView.context.resources.getString(R.string.salto_permission_error))
        }
        return false
    }

    fun removeDallanexLockListener() {
        DallanexHelper.getInstance(itemView.context).unregisterReaderCallback()
    }

    /**
     * Finding a lock changes nothing here. A state error whose code is neither 0 nor 7 switches
     * the row to the key card on the UI thread, and a null code does too, since null differs from
     * both.
     */
    fun addDallanexLockListener() {
        DallanexHelper.getInstance(itemView.context).registerReaderCallBack(object: DallanexReaderListener {
            override fun onDallanexLockFound() {
            }
            override fun onNotifyStateError(errorCode: Int?, error: String?) {
                if (errorCode != 0 && errorCode != 7) {
                    itemView.context.runOnUiThread(DallanexViewHolderAddDallanexLockListenerOnNotifyStateErrorClosure1x1(this@DallanexViewHolder))
                }
            }
        })
    }

    fun getDallanexCurrentDisplayableStatus(): String? {
        return tvDallanexLoading?.text?.toString()
    }

    private fun showNoAccessError() {
        setLoadingTextFont()
        pbDallanexLoading?.let { gone(it) }
        tvDallanexLoading?.let { visible(it) }
        tvDallanexLoading?.text = itemView.context.resources.getString(R.string.no_mobile_key_available)
        tvDallanexLoading?.tag = "TAG_NO_KEY_AVAILABLE"
    }

    private fun startScanning() {
        if (checkPermission(false)) {
            openLock()
        } else {
            showDallanexKeyCard()
        }
    }

    /**
     * Does nothing unless the helper reports a logged-in user. The label is the key string plus
     * the one-based row, so position 2 gives the key string followed by 3. Plain black text
     * replaces the bold blue style of setLoadingTextFont.
     */
    private fun openLock() {
        if (DallanexHelper.getInstance(itemView.context.applicationContext).isUserLoggedIn) {
            tvDallanexLoading?.setTypeface(null, Typeface.NORMAL)
            tvDallanexLoading?.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            tvDallanexLoading?.text = "${itemView.context.resources.getString(R.string.key)} ${(dallanexPosition + 1)}"
            tvDallanexLoading?.tag = "TAG_KEY_NAME"
            tvDallanexLoading?.let {
                visible(it)
            }
            pbDallanexLoading?.let { gone(it) }
        }
    }

    /**
     * showRetryOption sets the retry tag first; overwriting it here makes a tap register again
     * instead of restarting integration, so these two lines must stay in this order.
     */
    private fun showDallanexRegisterFailed() {
        showRetryOption()
        tvDallanexLoading?.tag = "TAG_DALLANEX_SDK_REGISTER"
    }

    private fun hideLoading() {
        tvDallanexLoading?.let { gone(it) }
        pbDallanexLoading?.let { gone(it) }
    }

    private fun showDallanexUserAuthorizing() {
        setLoadingTextFont()
        tvDallanexLoading?.text = itemView.context.resources.getString(R.string.dallanex_authorizing_user) + "…"
        tvDallanexLoading?.let { visible(it) }
        pbDallanexLoading?.let { visible(it) }
        tvDallanexLoading?.tag = "TAG_AUTHORISING_USER"
    }

    private fun showLoading() {
        setLoadingTextFont()
        tvDallanexLoading?.text = itemView.context.resources.getString(R.string.dallanex_registering_user) + "…"
        tvDallanexLoading?.let { visible(it) }
        pbDallanexLoading?.let { visible(it) }
        tvDallanexLoading?.tag = "TAG_REGISTERING_USER"
    }

    /**
     * Internal so the reader error callback can call it. The row ends with the open-lock text and
     * tag from showOpenLock and the progress bar hidden.
     */
    internal fun showDallanexKeyCard() {
        setLoadingTextFont()
        tvDallanexLoading?.text = itemView.context.resources.getString(R.string.dallanex_key_access_card)
        showOpenLock(itemView.context.resources.getString(R.string.open_lock))
    }

    /**
     * hideLoading hides both views and the text is then shown again, so only the progress bar
     * stays hidden.
     */
    private fun showRetryOption() {
        setLoadingTextFont()
        hideLoading()
        tvDallanexLoading?.text = itemView.context.resources.getString(R.string.common_retry)
        tvDallanexLoading?.let { visible(it) }
        tvDallanexLoading?.tag = "retry"
    }

    private fun showOpenLock(actionBtnText : String) {
        setLoadingTextFont()
        tvDallanexLoading?.text = actionBtnText
        tvDallanexLoading?.tag = "open_lock"
        tvDallanexLoading?.let { visible(it) }
        pbDallanexLoading?.let { gone(it) }
    }

    /**
     * With permissions, a logged-in user and a status text other than the scanning message, the
     * row shows the key label and re-registers the reader callback one second later on the main
     * thread. Without permissions, only a row in DOOR_OPEN_PROGRESS falls back to the key card;
     * other states keep their display.
     */
    private fun onBluetoothLocationPermissionChanges() {
        Timber.d("onBluetoothLocationPermissionChanges: ${checkPermission(false)}")
        if (checkPermission(false)) {
            val isUserLoggedIn = DallanexHelper.getInstance(itemView.context.applicationContext).isUserLoggedIn
            Timber.d("onBluetoothLocationPermissionChanges, isUserLoggedIn: $isUserLoggedIn, dallanexState: ${DallanexHelper.getInstance(itemView.context).dallanexState}")
            if (checkPermission(false) && DallanexHelper.getInstance(itemView.context).isUserLoggedIn) {
                if (tvDallanexLoading?.text != null && tvDallanexLoading?.text?.equals(itemView.context.resources.getString(R.string.scanning_for_locks)) == false) {
                    openLock()
                    Handler(Looper.getMainLooper()).postDelayed({
                        addDallanexLockListener()
                    }, 1000)
                }
            }
        } else {
            if (DallanexHelper.getInstance(itemView.context).dallanexState == "DOOR_OPEN_PROGRESS") {
                showDallanexKeyCard()
            }
        }
    }

    /**
     * Loads the bold font from assets on every call; each show method starts with it, while
     * openLock sets its own plain style.
     */
    private fun setLoadingTextFont() {
        tvDallanexLoading?.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_sky_blue))
        tvDallanexLoading?.typeface = Typeface.createFromAsset(tvDallanexLoading?.context?.assets, "fonts/sf_pro_display_bold.ttf")
    }

}
