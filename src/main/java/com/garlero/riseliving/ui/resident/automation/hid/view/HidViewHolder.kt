/*
 * Binds one mobile access key row and runs a multi-step setup flow inside the same row. On
 * creation it picks a step from the shared HidHelper state or from stored data manager values. It
 * then observes HidViewModel LiveData and switches the row between loading, retry and key-info
 * displays as states arrive. The single action button routes clicks by its tag, so every method
 * that shows the button must set the tag for the step to rerun. Tapping a bound row opens a detail
 * dialog, and a Bluetooth/location permission change can start scanning.
 */
package com.garlero.riseliving.ui.resident.automation.hid.view

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garlero.nodeliving.R
import com.garlero.riseliving.App
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaKeyDetailFragment
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Tag values stored on the action button. The click listener handles only TAG_RETRY and
 * TAG_INVITATION_CODE, so a click while TAG_REGISTER is set does nothing after the connection
 * check.
 */
const val TAG_RETRY = "retry"
const val TAG_INVITATION_CODE = "invitation_code"
const val TAG_REGISTER = "register"

class HidViewHolder(
    private val context: Context,
    itemView: View,
    private val fragmentManager: FragmentManager,
    private val hidViewModel: HidViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up with a safe cast, so a missing id or a different view type yields
     * null, and every later use goes through ?. instead of throwing.
     */
    private val tvCardCode: TextView? = itemView.findViewById<View>(com.garlero.riseliving.R.id.tvCardCode) as? TextView
    private val tvMobileId: TextView? = itemView.findViewById<View>(com.garlero.riseliving.R.id.tvMobileId) as? TextView
    private val tvExpirationDate: TextView? = itemView.findViewById<View>(com.garlero.riseliving.R.id.tvExpirationDate) as? TextView
    private val tvKeyOrderNumber: TextView? = itemView.findViewById<View>(R.id.tvKeyOrderNumber) as? TextView
    private val clHidKeysInfo: ConstraintLayout? = itemView.findViewById<View>(com.garlero.riseliving.R.id.clKeyInfo) as? ConstraintLayout
    private val pbHidLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    private val ivLogo: ImageView? = itemView.findViewById<View>(R.id.ivLogo) as? ImageView
    private val tvHidLoading: TextView? = itemView.findViewById<View>(com.garlero.riseliving.R.id.tvLoadingInfo) as? TextView
    private val tvHidAction: TextView? = itemView.findViewById<View>(com.garlero.riseliving.R.id.tvLogin) as? TextView
    private var mobileAccessKey: MobileAccessKey? = null
    /**
     * One dialog instance per holder; the isAdded check in the row click keeps it from being shown
     * twice while already attached.
     */
    private val mkaKeyDetailsDialogFragment = MkaKeyDetailFragment()
    /**
     * Null on devices without a Bluetooth adapter; checkPermission does not treat null as
     * blocking.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var locationService: LocationManager? = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        (tvHidAction?.background as? GradientDrawable)?.apply {
            // mutate() gives this drawable its own state, so changing the corner radius does not
            // alter other views that share the same background resource.
            mutate()
            cornerRadius = context.resources.getDimensionPixelSize(com.garlero.riseliving.R.dimen.dimen_5dp).toFloat()
        }
        ivLogo?.setImageResource(com.garlero.riseliving.R.drawable.seos)
        // Hands this holder's view model to the shared helper before initiateHidSetup below makes
        // any helper call.
        HidHelper.getInstance(context).updateHidViewModel(hidViewModel)
        tvHidAction?.setOnClickListener {
            // Without a connection, a click only shows a snackbar, whatever the button's tag.
            if (!BaseUtil.checkConnection(context)) {
                SnackbarUtil.displaySnackbar(tvHidAction, context.resources.getString(
                    com.garlero.riseliving.R.string.common_enable_internet))
                return@setOnClickListener
            }
            // showRetryOption sets the retry tag, and showInvitationCodeError then overrides it; a
            // null or any other tag falls through with no action.
            when (it.tag) {
                TAG_RETRY -> {
                    updateHidEndPoint()
                }
                TAG_INVITATION_CODE -> getHidInvitationCode()
            }
        }
        itemView.setOnClickListener {
            // Taps are ignored until setHidKeyInformation has bound a key with a mobileKey; before
            // that, mobileAccessKey is null.
            if (mobileAccessKey?.mobileKey != null && !mkaKeyDetailsDialogFragment.isAdded) {
                mkaKeyDetailsDialogFragment.updateMobileKey(mobileAccessKey)
                mkaKeyDetailsDialogFragment.show(fragmentManager, "MkaKeyDetailFragment")
            }
        }
        // Runs last, so the listeners and logo are in place before the first state is drawn.
        initiateHidSetup()
    }

    /**
     * Stores the key for the row click. Only when mobileKey is present does it bring the info
     * panel to the front and fill it; a key without one leaves the panel as it was. Panel
     * visibility also gates scanning in onBluetoothLocationPermissionChanges.
     */
    fun setHidKeyInformation(mobileAccessKey: MobileAccessKey) {
        this.mobileAccessKey = mobileAccessKey
        val mobileKey = mobileAccessKey.mobileKey
        if (mobileKey != null) {
            clHidKeysInfo?.bringToFront()
            clHidKeysInfo?.visible()
            // A null or empty card number shows the "none" string.
            tvCardCode?.text = if (mobileKey.cardNumber.isNullOrEmpty()) context.resources.getString(
                com.garlero.riseliving.R.string.none
            ) else mobileKey.cardNumber

            try {
                Timber.d("mobileKey.getEndDate().getTime(): ${mobileKey.endDate?.time}")
                val endDateString = DateUtils.getDateToFormat("MMM d yyyy", mobileKey.endDate?.time)
                // A date string shorter than 6 characters throws here, as does a null end date,
                // and the catch below then shows "none" instead of crashing the bind. Example:
                // "Jan 15 2025" becomes "Jan 15" plus " 2025".
                tvExpirationDate?.text = endDateString.substring(0, 6) + endDateString.substring(6)
            } catch (e: Exception) {
                Timber.d("Exception: ${e.message}")
                tvExpirationDate?.text = context.resources.getString(com.garlero.riseliving.R.string.none)
            }
            tvMobileId?.text = mobileKey.externalId
        }
    }

    /**
     * position is zero-based, so 1 is added; position 0 is labelled as key number 1.
     */
    fun setKeyCardNumber(position: Int) {
        tvKeyOrderNumber?.text = String.format(context.resources.getString(
            com.garlero.riseliving.R.string.mka_key_number), (position + 1))
    }

    /**
     * An in-progress helper state is resumed first, so a holder recreated mid-flow shows that step
     * instead of starting a new one. Of those four states, only END_POINT_UPDATE_PROGRESS issues a
     * helper call; the other three only redraw the row.
     */
    private fun initiateHidSetup() {
        if (HidHelper.getInstance(context).hidState == "RESET_PROGRESS") {
            showHidCardReset()
        } else if (HidHelper.getInstance(context).hidState == "INVITATION_CODE_SETUP_PROGRESS") {
            showInvitationCodeProcess()
        } else if (HidHelper.getInstance(context).hidState == "END_POINT_SETUP_PROGRESS") {
            showJalbeBexProcess()
        } else if (HidHelper.getInstance(context).hidState == "END_POINT_UPDATE_PROGRESS") {
            updateHidEndPoint()
        }
        else {
            // Three cases. A stored invitation code with isHidJalbeBex unset resumes setup with
            // that code. No stored code and the flag unset fetches a new code. The flag set
            // refreshes the endpoint.
            when {
                !App.dataManager.hidInvitationCode.isNullOrEmpty() && !App.dataManager.isHidJalbeBex -> {
                    showJalbeBexProcess()
                    HidHelper.getInstance(context).setupInvitationCode(App.dataManager.hidInvitationCode)
                }
                !App.dataManager.isHidJalbeBex -> getHidInvitationCode()
                else -> {
                    updateHidEndPoint()
                }
            }
        }
        // Called only from init, so each holder registers its observers once, and they are bound
        // to lifecycleOwner rather than to the holder.
        observeOnHidState()
    }

    private fun getHidInvitationCode() {
        showInvitationCodeProcess()
        HidHelper.getInstance(context).getHidInvitationCode()
    }

    private fun updateHidEndPoint() {
        showGetHidInfoProcess()
        HidHelper.getInstance(context).updateEndpoint()
    }

    private fun observeOnHidState() {
        // Any state string not listed leaves the row unchanged.
        hidViewModel?.observeOnHidState()?.observe(lifecycleOwner, {
            Timber.d("observeOnHidState, hidState: $it")
            when (it) {
                "HID_END_POINT_SETUP_SUCCESS" -> showGetHidInfoProcess()
                "HID_INVITATION_CODE_SETUP_SUCCESS" -> showJalbeBexProcess()
                "HID_END_POINT_SETUP_ERROR" -> {
                    // Stored data is cleared before the invitation-code retry is shown, so
                    // initiateHidSetup in a later holder no longer finds the old code.
                    App.dataManager.resetHidData()
                    showInvitationCodeError()
                }
                "HID_END_POINT_UPDATE_ERROR" -> {
                    // An update error shows the plain retry, whose click calls updateHidEndPoint
                    // again.
                    showRetryOption()
                }
                "HID_INVITATION_CODE_SETUP_ERROR" -> showInvitationCodeError()
                "HID_RESETTING_PROGRESS" -> showHidCardReset()
                "HID_INVITATION_CODE_SETUP_PROGRESS" -> showInvitationCodeProcess()
            }
        })

        // Only a null or empty list changes the row, to the retry option; a non-empty list changes
        // nothing here.
        hidViewModel?.observeOnHidKeysList()?.observe(lifecycleOwner, {
            if (it.isNullOrEmpty()) {
                showRetryOption()
            }
        })
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(
            lifecycleOwner
        ) {
            onBluetoothLocationPermissionChanges()
        }
    }

    /**
     * Returns true only when location permission is granted, Bluetooth is not disabled and the GPS
     * provider is not off. Passing false checks silently, as the permission-change callback does.
     */
    private fun checkPermission(showErrorMessage: Boolean): Boolean {
        val permissionState2 = ContextCompat.checkSelfPermission(
            context, BaseUtil.getLocationPermission()
        )
        // A missing Bluetooth adapter or location service does not block the check
        if (permissionState2 == PackageManager.PERMISSION_GRANTED && bluetoothAdapter?.isEnabled != false &&
            locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != false) {
            return true
        }
        if (showErrorMessage) SnackbarUtil.displaySnackbar(
            tvHidAction, context.resources.getString(com.garlero.riseliving.R.string.salto_permission_error))
        return false
    }

    private fun startRegisterProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.mka_hid_creating_account)

    }

    /**
     * Sets TAG_REGISTER, which the click listener in init has no branch for.
     */
    private fun showRegister() {
        pbHidLoading?.gone()
        tvHidLoading?.visible()
        tvHidLoading?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.mka_hid_register)
        tvHidAction?.visible()
        tvHidAction?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.register)
        tvHidAction?.tag = TAG_REGISTER
    }

    private fun showHidCardReset() {
        showLoading()
        tvHidLoading?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.mka_setting_up)

    }

    /**
     * Like the other progress displays, it calls showLoading first, which hides the action button
     * and sets a default text, then replaces that text with its own message.
     */
    private fun showInvitationCodeProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.mka_creating_virtual_key_card)

    }

    /**
     * The order matters: showRetryOption sets TAG_RETRY, and the tag must be set after it so a
     * click fetches an invitation code instead of updating the endpoint.
     */
    private fun showInvitationCodeError() {
        showRetryOption()
        tvHidAction?.tag = TAG_INVITATION_CODE
    }

    private fun showJalbeBexProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.mka_setting_up_endpoint)

    }

    private fun showGetHidInfoProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.mka_getting_card_info)
    }

    private fun showRetryOption() {
        // hideLoading also hides the text view, so it is made visible again below after the
        // failure message is set.
        hideLoading()
        tvHidLoading?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.operation_failed_try_again)
        tvHidLoading?.visible()
        tvHidAction?.visible()
        tvHidAction?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.common_retry)
        tvHidAction?.tag = TAG_RETRY
    }

    private fun hideLoading() {
        tvHidLoading?.gone()
        pbHidLoading?.gone()
    }

    /**
     * Hides the action button, so no step can be rerun while one is shown as running.
     */
    private fun showLoading() {
        tvHidLoading?.text = itemView.context.resources.getString(com.garlero.riseliving.R.string.salto_setting_up)
        tvHidLoading?.visible()
        pbHidLoading?.visible()
        tvHidAction?.gone()
    }

    /**
     * When permission is missing it does nothing and shows no snackbar, because checkPermission is
     * called with false.
     */
    private fun onBluetoothLocationPermissionChanges() {
        val isPermissionGranted = checkPermission(false)
        Timber.d("onBluetoothLocationPermissionChanges: $isPermissionGranted")
        if (isPermissionGranted) {
            // Scanning starts only when the key panel is visible and isHidJalbeBex is set. A
            // visible panel means setHidKeyInformation has bound a key with a mobileKey.
            if (clHidKeysInfo?.isVisible() == true && App.dataManager.isHidJalbeBex) {
                HidHelper.getInstance(context).startScanning()
            }
        }
    }
}
