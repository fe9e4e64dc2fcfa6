/*
 * Drives one Salto mobile-key card in a RecyclerView: it shows the user, the property and the key
 * expiry, and a single action button whose text and tag reflect the current setup step. Progress
 * arrives from three places: the SaltoSvnHelper singleton's stored state and key, the LiveData
 * observers on the two view models, and the lock listener callbacks. Each of these rewrites the
 * button's tag, so the tag is the shared state that decides what the next tap does. The init block
 * binds the click handlers, fills the texts, applies the stored state and only then starts
 * observing.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.garlero.nodeliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoDoorOpenDialog
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoSvnDoorFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.oblevex.justinmobile.sdk.exceptions.JustinException

import timber.log.Timber

/**
 * Tag values stored on the action button; each matches a string literal that the click handler's
 * when compares against.
 */
internal const val TAG_OPEN_LOCK = "open_lock"
internal const val TAG_SHOW_DOOR = "showDoor"
internal const val TAG_HIDE_DOOR = "hideDoor"
internal const val TAG_NO_DOOR_EXIST = "noDoorExist"
internal const val TAG_RETRY = "retry"
internal const val TAG_REGISTER = "register"
/**
 * Numeric values match the two error-code lists in the view holder: 501 and 504 for a missing
 * permission, 502 and 505 for location switched off.
 */
internal const val COARSE_LOCATION_PERMISSION_DENIED_ERROR = 501
internal const val COARSE_LOCATION_NOT_ENABLED_ERROR = 502
internal const val FINE_LOCATION_PERMISSION_DENIED_ERROR = 504
internal const val FINE_LOCATION_NOT_ENABLED_ERROR = 505

/**
 * Both view models are nullable, so every post or observe through them is skipped when one is
 * absent; observers are bound to lifecycleOwner, not to the holder.
 */
class SaltoSvnViewHolder(private val context: Context, itemView:View,
                         private val fragmentManager: FragmentManager,private val dataManager: DataManager,
                         private val saltoSvnViewModel: SaltoSvnViewModel?,private val mkaViewModel: MkaViewModel?,
                         private val lifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder(itemView) {

    private val pbSaltoLoading: ProgressBar? = itemView.findViewById(R.id.pbLoading)
    private val tvShowHideDoor: TextView? = itemView.findViewById(R.id.tvShowHideDoor)
    private val flSaltoSvnDoor: FrameLayout? = itemView.findViewById(R.id.flSaltoSvnDoor)
    private val tvUserName: TextView? = itemView.findViewById(R.id.tvUserName)
    private val tvPropertyName: TextView? = itemView.findViewById(R.id.tvPropertyName)
    private val tvExpirationDate: TextView? = itemView.findViewById(R.id.tvExpirationDate)
    private val ivUnlock: ImageView? = itemView.findViewById(R.id.ivUnlock)
    // SDK error codes reported when the app lacks location permission
    private val locationPermissionError = arrayListOf(501, 504)
    // SDK error codes reported when device location is switched off
    private val deviceLocationPermissionError = arrayListOf(502, 505)

    /**
     * One dialog instance is reused for every unlock tap and dismissed from the lock listener
     * callbacks.
     */
    private val saltoDoorOpenDialog = SaltoDoorOpenDialog()
    /**
     * Created on the first non-empty door list and then only refilled.
     */
    private var saltoSvnDoorFragment: SaltoSvnDoorFragment? = null
    private var transaction: FragmentTransaction? = null
    /**
     * Null on devices without Bluetooth, which checkPermission counts as passing.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var locationService: LocationManager = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        pbSaltoLoading?.gone()
        // Hands this card's view model to the shared helper so the helper's state and door updates
        // reach these observers.
        SaltoSvnHelper.getInstance(context).updateSaltoSvnViewModel(saltoSvnViewModel)
        tvShowHideDoor?.setOnClickListener {
            // hideDoor and showDoor only toggle local views, so they skip the internet check;
            // every other tag, including a missing tag or noDoorExist, needs a connection first.
            if ((it.tag != "hideDoor" && it.tag != "showDoor") && !BaseUtil.checkConnection(context)) {
                SnackbarUtil.displaySnackbar(tvShowHideDoor, context.resources.getString(R.string.common_enable_internet))
                return@setOnClickListener
            }
            when (it.tag) {
                "register" -> {
                    // The progress UI is shown before registerUser is called; the outcome comes
                    // back later as a REGISTER_* state.
                    startRegisterProcess()
                    SaltoSvnHelper.getInstance(context).registerUser()
                }
                "retry" -> {
                    getSaltoMkeyData()
                }
                "open_lock" -> {
                    // The scan button passes true, so a failed check shows the permission snackbar
                    // instead of failing silently.
                    if (checkPermission(true)) {
                        openLock()
                        addSaltoLockListener()
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    }
                }
                "hideDoor" -> {
                    hideDoorList()
                }
                "showDoor" -> {
                    showDoorList()
                }
            }
        }
        ivUnlock?.setOnClickListener {
            // Stops the shake animation started by setExpirationDate once the user has tapped.
            ivUnlock.clearAnimation()
            if (checkPermission(true)) {
                // Without a stored key nothing happens beyond the permission check.
                val mkey = SaltoSvnHelper.getInstance(context).getSaltoMkeyData()
                if (!mkey.isNullOrEmpty()) {
                    Toast.makeText(context, context.resources.getString(R.string.salto_lock_opening), Toast.LENGTH_SHORT).show()
                    // shown first: a failure reported at once dismisses it
                    saltoDoorOpenDialog.show(fragmentManager, "SaltoDoorOpenDialog")
                    addSaltoLockListener()
                }
            }
        }
        tvUserName?.text = dataManager.userName
        tvPropertyName?.text = dataManager.propertyName
        setExpirationDate()
        // A stored key puts the button into scanning state right away; initiateSaltoSetup runs
        // after it, so a progress state it finds overwrites this text.
        val mkey = SaltoSvnHelper.getInstance(itemView.context).getSaltoMkeyData()
        if (!mkey.isNullOrEmpty()) {
            openLock()
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
        }
        initiateSaltoSetup()
        // LiveData hands an already set value to a new observer once the owner is active, so a
        // stored state or door list is applied again here.
        observeOnSaltoChanges()
    }

    /**
     * Detaches whatever listener addSaltoLockListener gave the helper; the helper call takes no
     * argument.
     */
    fun removeSaltoLockListener(){
        SaltoSvnHelper.getInstance(itemView.context).removeSaltoLockListener()
    }

    /**
     * Runs when the Bluetooth/location LiveData fires: it refreshes the door listing, then checks
     * quietly (false) because no user tap triggered it. Without a stored key it does nothing.
     */
    fun restartScanning(){
        val mkey = SaltoSvnHelper.getInstance(context).getSaltoMkeyData()
        if (!mkey.isNullOrEmpty()) {
            SaltoSvnHelper.getInstance(context).fetchDoorsListing(true)
            if (checkPermission(false)) {
                openLock()
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            }
        }
    }
    
    private fun setExpirationDate(){
        Timber.d("setExpirationDate: ${dataManager.saltoSvnMkeyExpiration}")
        val saltoSvnMkeyExpiration = dataManager.saltoSvnMkeyExpiration
        // Zero means no key expiry is stored, so the unlock icon stays hidden. Any other value
        // shows the shaking icon and formats the expiry with the full weekday, short month, day
        // and four-digit year.
        if (saltoSvnMkeyExpiration != 0L) {
            ivUnlock?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_shake))
            ivUnlock?.visible()
            tvExpirationDate?.text = TimeUtil.msToFormat(saltoSvnMkeyExpiration, "EEEE, MMM d, yyyy")
        } else {
            ivUnlock?.gone()
        }
    }

    private fun initiateSaltoSetup(){
        Timber.d("initiateSaltoSetup, dataManager.isSaltoSvnUser(): ${dataManager.isSaltoSvnUser}, getSaltoCurrentState: ${SaltoSvnHelper.getInstance(context).getSaltoCurrentState()}, getSaltoMkeyData: ${if (SaltoSvnHelper.getInstance(context).getSaltoMkeyData().isNullOrEmpty()) "empty" else "set"}")
        // The first matching branch wins, so the helper's progress states take priority over the
        // dataManager flags. If no branch matches, the button keeps whatever it showed before.
        when {
            SaltoSvnHelper.getInstance(context).getSaltoCurrentState() == "REGISTER_PROGRESS" -> {
                startRegisterProcess()
            }
            SaltoSvnHelper.getInstance(context).getSaltoCurrentState() == "MKEY_PROGRESS" -> {
                showCardSettingUp()
            }
            !dataManager.isSaltoSvnUser -> {
                showRegister()
            }
            // A registered user with no key fetches one. With a key, the next branch refetches
            // only when isCredentialExpired reports the key as close to expiry.
            dataManager.isSaltoSvnUser && SaltoSvnHelper.getInstance(context).getSaltoMkeyData().isNullOrEmpty() -> {
                getSaltoMkeyData()
            }
            isCredentialExpired() -> {
                getSaltoMkeyData()
            }
            // Reached only by a registered user whose key is present and not near expiry.
            SaltoSvnHelper.getInstance(itemView.context).getSaltoCurrentState() == "DOOR_OPEN_PROGRESS"  -> {
                openLock()
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            }
        }
    }

    private fun observeOnSaltoChanges() {
        saltoSvnViewModel?.observeOnSaltoState()?.observe(lifecycleOwner) {
            Timber.d("observe observeOnSaltoState, saltoState: $it")
            it?.let { saltoState ->
                when (saltoState) {
                    "REGISTER_REQUIRED" -> {
                        resetOnUserNotExist()
                    }
                    "REGISTER_FAIL" -> {
                        showRegister()
                    }
                    "REGISTER_PROGRESS" -> {
                        startRegisterProcess()
                    }
                    "MKEY_FAIL" -> {
                        showRetryOption()
                    }
                    "MKEY_PROGRESS" -> {
                        showCardSettingUp()
                    }
                    "REGISTER_SUCCESS",
                    "MKEY_SUCCESS" -> {
                        openLock()
                        setExpirationDate()
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    }
                }
            }
        }
        saltoSvnViewModel?.observeOnSaltoSvnDoorList()?.observe(lifecycleOwner) {saltoSvnDoorList->
            Timber.d("observeOnSaltoSvnDoorList, saltoSvnDoorList: ${saltoSvnDoorList.size}")
            // A non-empty list makes the button a hide-door toggle and fills the fragment. An
            // empty list tags the button noDoorExist, which openLock then leaves alone.
            if (saltoSvnDoorList.isNotEmpty()) {
                loadDoorList()
                loadSaltoSvnDoorFragment(saltoSvnDoorList)
                showFrame()
            } else {
                hideFrame()
            }
        }
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner){
            // The emitted value is ignored; any emission restarts scanning.
            restartScanning()
        }
    }

    private fun isCredentialExpired(): Boolean {
        val saltoSvnMkeyExpiration = dataManager.saltoSvnMkeyExpiration
        // An unset expiry (0) never counts. Otherwise, when the helper's minute difference is,
        // say, 3, then 3 < 5 and the key is refetched; at 5 or more it is not.
        return (saltoSvnMkeyExpiration > 0L && BaseUtil.minutesDifferenceFromCurrentTime(saltoSvnMkeyExpiration) < 5)
    }

    private fun getSaltoMkeyData() {
        // Shows the setting-up state first; the result arrives later as MKEY_SUCCESS or MKEY_FAIL
        // through the state observer.
        showCardSettingUp()
        SaltoSvnHelper.getInstance(context).getNewMkeyData()
    }

    private fun checkPermission(showErrorMessage: Boolean): Boolean{
        // All three must hold: the location permission granted, Bluetooth either absent or
        // switched on, and the GPS provider on. Network-only location does not count.
        if(ContextCompat.checkSelfPermission(context,BaseUtil.getLocationPermission()) == PackageManager.PERMISSION_GRANTED &&
            (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == true) && (locationService.isProviderEnabled(LocationManager.GPS_PROVIDER))){
            return true
        }
        if (showErrorMessage) {
            SnackbarUtil.displaySnackbar(tvShowHideDoor, context.resources.getString(R.string.salto_permission_error))
        }
        return false
    }

    private fun addSaltoLockListener() {
        // The listener is created anew on each call, and its callbacks close over this holder's
        // views and dialog.
        SaltoSvnHelper.getInstance(itemView.context).addSaltoLockListener(object :SaltoLockListener{
            // Intentionally left empty: finding a lock changes nothing on this card.
            override fun onSaltoLockFound() {

            }

            override fun onFailure(exception: JustinException?) {
                Timber.d("SaltoViewHolder, onFailure: $exception")
                // Every failure closes the opening dialog first when it was shown (the scan button
                // shows none), so it does not stay up over the error message.
                if (saltoDoorOpenDialog.fragmentManager != null) {
                    saltoDoorOpenDialog.dismissAllowingStateLoss()
                }
                when {
                    // With a null exception, errorCode is null, no branch before else matches, and
                    // no snackbar appears because the message is also null.
                    exception?.errorCode == 402 -> {
                        // The retry tag makes the next tap request a new key through
                        // getSaltoMkeyData.
                        showRetryOption()
                    }
                    exception?.errorCode == 410 -> {
                        SnackbarUtil.displaySnackbar(tvShowHideDoor, context.resources.getString(R.string.salto_no_lock_found))
                    }
                    locationPermissionError.contains(exception?.errorCode) -> {
                        // showMkeyCard resets the button to a restart-scan action only while no
                        // doors are listed.
                        showMkeyCard()
                        SnackbarUtil.displaySnackbar(tvShowHideDoor, itemView.context.resources.getString(R.string.salto_location_permission_not_given))
                    }
                    deviceLocationPermissionError.contains(exception?.errorCode)->{
                        showMkeyCard()
                        SnackbarUtil.displaySnackbar(tvShowHideDoor, itemView.context.resources.getString(R.string.salto_location_not_enabled))
                    }
                    else -> {
                        showMkeyCard()
                        exception?.message?.let { message ->
                            SnackbarUtil.displaySnackbar(tvShowHideDoor, message)
                        }
                    }
                }
            }

            override fun onLockOpenSuccess() {
                // Dismisses only an attached dialog; the state-loss variant lets the callback
                // close it even after the host has saved its state.
                if (saltoDoorOpenDialog.fragmentManager != null) {
                    saltoDoorOpenDialog.dismissAllowingStateLoss()
                }
                Toast.makeText(context, context.resources.getString(R.string.salto_lock_open_success), Toast.LENGTH_SHORT).show()
            }

            override fun onUserLoggedOut() {
                if (saltoDoorOpenDialog.fragmentManager != null) {
                    saltoDoorOpenDialog.dismissAllowingStateLoss()
                }
                // A logged-out user gets the same reset as a REGISTER_REQUIRED state.
                resetOnUserNotExist()
            }
        })
    }

    private fun resetOnUserNotExist(){
        // Collapses the door frame, blanks the expiry and unlock icon, and empties the door
        // fragment before rerunning setup. The button then lands on whatever step the helper state
        // and dataManager now call for.
        hideDoorList()
        tvExpirationDate?.text = context.resources.getString(R.string.mka_not_set)
        ivUnlock?.gone()
        // Null until a door list has loaded once.
        saltoSvnDoorFragment?.resetRecyclerViewAdapter()
        initiateSaltoSetup()
        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
    }

    private fun openLock(){
        // Only the button changes here. When doors are already listed, or the button reads
        // noDoorExist, the current text and tag are kept.
        if(SaltoSvnHelper.getInstance(context).saltoSvnDoorsList.isEmpty()) {
            if (tvShowHideDoor?.tag != "noDoorExist") {
                showLoading()
                tvShowHideDoor?.text = context.resources.getString(R.string.scanning_for_locks)
                // Tagging the button open_lock makes a tap run the permission check and scan flow
                // again.
                tvShowHideDoor?.tag = "open_lock"
            }
        }
    }
    
    private fun showRegister() {
        hideLoading()
        // Register and retry make the button visible, because these states can appear while it is
        // hidden.
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.resources.getString(R.string.salto_register)
        tvShowHideDoor?.tag = "register"
    }

    private fun startRegisterProcess() {
        showLoading()
        tvShowHideDoor?.text = context.resources.getString(R.string.salto_creating_account)
    }

    private fun showCardSettingUp() {
        showLoading()
        tvShowHideDoor?.text = context.resources.getString(R.string.salto_setting_up)
    }

    private fun hideLoading() {
        pbSaltoLoading?.gone()
    }

    private fun showLoading() {
        pbSaltoLoading?.visible()
    }

    private fun showMkeyCard() {
        // Skipped when doors are listed, so a failure does not replace the hide-door toggle.
        if (SaltoSvnHelper.getInstance(context).saltoSvnDoorsList.isEmpty()) {
            hideLoading()
            tvShowHideDoor?.text = itemView.context.resources.getString(R.string.salto_restart_scan)
            tvShowHideDoor?.tag = "open_lock"
        }
    }

    private fun showRetryOption() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.resources.getString(R.string.common_retry)
        tvShowHideDoor?.tag = "retry"
    }

    private fun loadSaltoSvnDoorFragment(saltoDoorsList: ArrayList<SaltoSvnDoor>){
        // The fragment is added only once, into flSaltoSvnDoor, with a state-loss commit because
        // door updates can arrive after the host has saved its state.
        if(saltoSvnDoorFragment == null){
            saltoSvnDoorFragment = SaltoSvnDoorFragment.newInstance()
            transaction = fragmentManager.beginTransaction()
            saltoSvnDoorFragment?.let {
                transaction?.add(R.id.flSaltoSvnDoor, it,"SaltoSvnDoorFragment")
                transaction?.commitAllowingStateLoss()
            }
        }
        // Runs for every list, including the first, right after the commit is queued.
        saltoSvnDoorFragment?.setDoorList(saltoDoorsList)
    }
    /**
     * Leaves the frame itself untouched; showFrame, called right after it, makes the frame
     * visible.
     */
    private fun loadDoorList(){
        hideLoading()
        tvShowHideDoor?.text = context.resources.getString(R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
    }
    /**
     * hideDoorList and showDoorList only flip the frame and the toggle tag, so the door fragment
     * and its list survive collapsing.
     */
    private fun hideDoorList(){
        tvShowHideDoor?.text = context.resources.getString(R.string.show_door)
        tvShowHideDoor?.tag = "showDoor"
        flSaltoSvnDoor?.gone()
    }
    private fun showDoorList(){
        tvShowHideDoor?.text = context.resources.getString(R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
        flSaltoSvnDoor?.visible()
    }
    private fun showFrame() {
        flSaltoSvnDoor?.visible()
        hideLoading()
        tvShowHideDoor?.text = context.resources.getString(R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
    }

    private fun hideFrame() {
        hideLoading()
        flSaltoSvnDoor?.gone()
        tvShowHideDoor?.text = context.resources.getString(R.string.no_door_exist)
        // The click handler has no branch for this tag, so a tap does nothing beyond the internet
        // check.
        tvShowHideDoor?.tag = "noDoorExist"
    }
}
