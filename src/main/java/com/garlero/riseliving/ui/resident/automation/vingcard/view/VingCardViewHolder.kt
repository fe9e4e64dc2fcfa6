/*
 * Drives one RecyclerView row for a VingCard mobile key: it shows setup progress, errors and key
 * details, and starts each setup step through the shared VingCardHelper singleton. On construction
 * it styles the action button and hands the view model to the helper. It then picks a step, first
 * from the helper's state string and otherwise from the flags stored in App.dataManager, and
 * registers LiveData observers. Every show method sets the progress bar, status text and action
 * button together. The button's tag records which step a tap should start again.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard.view

import android.annotation.SuppressLint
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
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaKeyDetailFragment
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.views.SnackbarUtil

import org.jetbrains.anko.imageResource

import timber.log.Timber

/**
 * Tag values for the action button; the click listener and the show methods compare and set the
 * same literal strings, so changing a value here must be mirrored there.
 */
const val TAG_INVITATION_CODE = "invitation_code"

const val TAG_RETRY = "retry"

const val TAG_SAVE_CARD = "save_card"

const val TAG_REVOKE = "revoke"

const val TAG_RESET = "reset"

const val TAG_REGISTER = "register"

/**
 * Both view models are nullable; when one is null, every observer and post that goes through it is
 * skipped by the ?. chains.
 */
class VingCardViewHolder(
    private val context: Context,
    itemView: View,
    private val fragmentManager: FragmentManager,
    private val vingCardViewModel: VingCardViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {

    /********************************** View Members *****************************************/
    private val pbVingCardLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    /**
     * Every view lookup casts with as?, so a missing id or a different view type leaves the field
     * null and each later use of it does nothing.
     */
    private val ivLogo: ImageView? = itemView.findViewById<View>(R.id.ivLogo) as? ImageView
    private val tvVingCardLoading: TextView? = itemView.findViewById<View>(R.id.tvLoadingInfo) as? TextView
    private val tvVingCardAction: TextView? = itemView.findViewById<View>(R.id.tvLogin) as? TextView
    private val tvKeyOrderNumber: TextView? = itemView.findViewById<View>(R.id.tvKeyOrderNumber) as? TextView

    private val tvExpirationDate: TextView? = itemView.findViewById<View>(R.id.tvExpirationDate) as? TextView
    private val tvMobileId: TextView? = itemView.findViewById<View>(R.id.tvMobileId) as? TextView
    private val tvCardCode: TextView? = itemView.findViewById<View>(R.id.tvCardCode) as? TextView
    private val clVingCardKeysInfo: ConstraintLayout? = itemView.findViewById<View>(R.id.clKeyInfo) as? ConstraintLayout

    /**
     * One dialog instance per holder, reused on every tap; the isAdded check in the row click
     * listener keeps it from being shown twice.
     */
    private val mkaKeyDetailsDialogFragment: MkaKeyDetailFragment = MkaKeyDetailFragment()
    /**
     * Null on devices without Bluetooth; checkPermission treats a null adapter as acceptable.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * checkPermission treats a null location service as acceptable, like a missing adapter.
     */
    private var locationService: LocationManager? =
        itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Set by setVingCardKeyInformation and read by the row click listener.
     */
    private var mobileAccessKey: MobileAccessKey? = null

    init {
        (tvVingCardAction?.background as? GradientDrawable)?.apply {
            // mutate() gives this button its own drawable state, so the new corner radius does not
            // change other views that share the same background resource.
            mutate()
            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()
        }

        ivLogo?.imageResource = R.drawable.seos
        // The view model is handed to the helper before initiateVingCardSetup below starts any
        // helper work.
        VingCardHelper.getInstance(context).updateVingcardViewModel(vingCardViewModel)
        /********************************** Listeners *****************************************/
        tvVingCardAction?.setOnClickListener {
            // With no connection the tap only shows a snackbar and the tag stays unchanged, so the
            // same action can be tapped again.
            if (!BaseUtil.checkConnection(context)) {
                SnackbarUtil.displaySnackbar(
                    tvVingCardAction,
                    context.resources.getString(R.string.common_enable_internet)
                )
                return@setOnClickListener
            }
            // The tag is whatever the last show method set; each branch starts the matching helper
            // work and switches the row to a loading state.
            when (it.tag) {
                "retry" -> updateVingCardEndPoint()
                "invitation_code" -> getVingCardInvitationCode()
                "save_card" -> {
                    VingCardHelper.getInstance(context).saveVingCardCredentials()
                    showSaveCredentialsProcess()
                }

                "reset" -> {
                    VingCardHelper.getInstance(context).resetVingCardSetup()
                    showVingCardReset()
                }

                "revoke" -> {
                    VingCardHelper.getInstance(context).revokeVingCardKey()
                    showVingCardRevoking()
                }
            }
        }

        itemView.setOnClickListener {
            // Tapping the row does nothing until a key with a mobileKey has been bound.
            if (mobileAccessKey?.mobileKey != null) {
                // Prevents a second show while the dialog is already attached, for example after
                // quick repeated taps.
                if (!mkaKeyDetailsDialogFragment.isAdded) {
                    mkaKeyDetailsDialogFragment.updateMobileKey(mobileAccessKey)
                    mkaKeyDetailsDialogFragment.show(fragmentManager, "MkaKeyDetailFragment")
                }
            }
        }

        Timber.d("VingCard, vingCardState: ${VingCardHelper.getInstance(context).getVingcardState()}")
        // Runs once per holder, so setup is chosen at construction time and not on each bind.
        initiateVingCardSetup()
    }

    /********************************** Data Setters ******************************************/
    @SuppressLint("SetTextI18n")
    fun setVingCardKeyInformation(mobileAccessKey: MobileAccessKey) {
        // Stored even when mobileKey is null; the row click listener then finds no key and opens
        // nothing.
        this.mobileAccessKey = mobileAccessKey
        mobileAccessKey.mobileKey?.let { mobileKey ->
            /********************************** Display Vingcard Key Data *****************************************/
            clVingCardKeysInfo?.bringToFront()
            clVingCardKeysInfo?.visible()
            // A null or empty card number is shown as the "none" string.
            tvCardCode?.text = if (!mobileKey.cardNumber.isNullOrEmpty()) mobileKey.cardNumber
            else context.resources.getString(R.string.none)
            /********************************** Displaying Expiration Date *****************************************/
            try {
                Timber.d("mobileKey.getEndDate().getTime(): ${mobileKey.endDate?.time}")
                val mkaKeyExpirationDate =
                    DateUtils.getDateToFormat("MMM d yyyy", mobileKey.endDate?.time)
                // Keeps the first six characters and then the rest of the "MMM d yyyy" text, so
                // the date shows whole for a one- or two-digit day ("Mar 5 2024", "Mar 15 2024");
                // a shorter string throws and falls into the catch below, which shows "none".
                tvExpirationDate?.text = "${mkaKeyExpirationDate.substring(
                    0,
                    6
                )}${mkaKeyExpirationDate.substring(6)}"
            } catch (e: Exception) {
                // Any exception in this block, including one from formatting the date, is logged
                // and the expiration date falls back to "none".
                Timber.d("Exception: ${e.message}")
                tvExpirationDate?.text = context.resources.getString(R.string.none)
            }
            // A null externalId leaves the TextView empty.
            tvMobileId?.text = mobileKey.externalId
        }
    }

    /**
     * position is zero-based and shown one-based, so position 0 is formatted into mka_key_number
     * as 1.
     */
    fun setKeyCardNumber(position: Int) {
        tvKeyOrderNumber?.text =
            String.format(
                context.resources.getString(R.string.mka_key_number),
                position + 1
            )
    }

    /********************************** Vingcard Setup Handler ******************************************/
    private fun initiateVingCardSetup() {
        // An in-progress helper state takes priority and resumes its loading screen; each branch
        // reads getVingcardState again.
        if (VingCardHelper.getInstance(context).getVingcardState() == "RESET_PROGRESS") {
            showVingCardReset()
        } else if (VingCardHelper.getInstance(context)
                .getVingcardState() == "REVOKE_PROGRESS"
        ) {
            showVingCardRevoking()
        } else if (VingCardHelper.getInstance(context)
                .getVingcardState() == "INVITATION_CODE_SETUP_PROGRESS"
        ) {
            showInvitationCodeProcess()
        } else if (VingCardHelper.getInstance(context).getVingcardState() == "END_POINT_SETUP_PROGRESS") {
            showJalbeBexProcess()
        } else if (VingCardHelper.getInstance(context)
                .getVingcardState() == "SAVE_CARD_CODE_PROGRESS"
        ) {
            showSaveCredentialsProcess()
        } else if (VingCardHelper.getInstance(context)
                .getVingcardState() == "END_POINT_UPDATE_PROGRESS"
        ) {
            // For this state the endpoint update is started again, not only displayed.
            updateVingCardEndPoint()
        } else {
            // With no helper step running, the stored flags decide in this order: revoked key,
            // invitation code present without JalbeBex, no JalbeBex, credentials not saved, and
            // otherwise an endpoint update.
            if (App.dataManager.isVingCardKeyWasRevoked == true) {
                showVingCardKeyRevokeReset()
            } else if (!App.dataManager.vingCardInvitationCode.isNullOrEmpty() && !App.dataManager.isVingCardJalbeBex ==true) {
                showJalbeBexProcess()
                VingCardHelper.getInstance(context)
                    .setupInvitationCode(App.dataManager.vingCardInvitationCode)
            } else if (!App.dataManager.isVingCardJalbeBex != false) {
                getVingCardInvitationCode()
            } else if (!App.dataManager.isVingCardCredentialsSaved != false) {
                VingCardHelper.getInstance(context).saveVingCardCredentials()
                showSaveCredentialsProcess()
            } else updateVingCardEndPoint()
        }
        // Observers are registered after the first step has already been started above.
        observeOnVingCardState()
    }

    /**
     * The loading screen is shown before the helper request starts.
     */
    private fun getVingCardInvitationCode() {
        showInvitationCodeProcess()
        VingCardHelper.getInstance(context).getVingCardInvitationCode()
    }

    /**
     * Like getVingCardInvitationCode, this shows the loading text first and then asks the helper
     * for the update.
     */
    private fun updateVingCardEndPoint() {
        showGetVingCardInfoProcess()
        VingCardHelper.getInstance(context).updateEndpoint()
    }

    private fun observeOnVingCardState() {
        Timber.d("observeOnVingCardState, hasActiveObservers: ${vingCardViewModel?.observeOnVingcardState()?.hasActiveObservers()}")
        // If the state LiveData already has active observers, all observers bound to this
        // lifecycleOwner are removed first, so only the one added below reacts for that owner.
        if (vingCardViewModel?.observeOnVingcardState()?.hasActiveObservers() == true)
            vingCardViewModel?.observeOnVingcardState()?.removeObservers(lifecycleOwner)
        vingCardViewModel?.observeOnVingcardState()?.observe(lifecycleOwner) { vingCardState ->
            Timber.d("observeOnVingcardState, vingCardState: $vingCardState")
            // These view model states carry a VINGCARD_ prefix and differ from the helper state
            // strings checked in initiateVingCardSetup.
            when (vingCardState) {
                "VINGCARD_INVITATION_CODE_SETUP_PROGRESS" -> showInvitationCodeProcess()
                "VINGCARD_INVITATION_CODE_SETUP_ERROR" -> showInvitationCodeError()
                "VINGCARD_INVITATION_CODE_SETUP_SUCCESS" -> showJalbeBexProcess()
                "VINGCARD_END_POINT_SETUP_ERROR" -> {
                    // An endpoint setup failure clears the stored VingCard data and returns the
                    // row to the invitation-code retry.
                    App.dataManager.resetVingCardData()
                    showInvitationCodeError()
                }

                "VINGCARD_END_POINT_UPDATE_ERROR" -> showRetryOption()
                "VINGCARD_SAVE_CARD_CODE_PROGRESS" -> {
                    // Shown only once JalbeBex is done and the key is not revoked; otherwise the
                    // state is ignored and the current screen stays.
                    if (App.dataManager.isVingCardJalbeBex == true && App.dataManager.isVingCardKeyWasRevoked == false)
                        showSaveCredentialsProcess()
                }

                "VINGCARD_SAVE_CARD_CODE_ERROR" -> showVingCardSaveCredentialsError()

                "VINGCARD_END_POINT_UPDATE_PROGRESS" -> {
                    // Same guard pattern: the info screen replaces the current one only after
                    // credentials are saved and without a revoked key.
                    if (App.dataManager.isVingCardCredentialsSaved == true && App.dataManager.isVingCardKeyWasRevoked == false)
                        showGetVingCardInfoProcess()
                }

                "VINGCARD_RESETTING_PROGRESS" -> showVingCardReset()
                "VINGCARD_REVOKING_PROGRESS" -> showVingCardRevoking()
                "VINGCARD_REVOKE_ERROR" -> showVingCardRevokeError()
                "VINGCARD_REVOKE_SUCCESS" -> {
                    showVingCardKeyRevokeReset()
                    // After a successful revoke, false is posted to the MKA view model's mobile
                    // key setup LiveData.
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(false)
                }
            }
        }

        // These two observers are added without first removing older ones; an empty or null key
        // list switches to the retry option.
        vingCardViewModel?.observeOnVingcardKeysList()?.observe(lifecycleOwner) {
            if (it.isNullOrEmpty()) showRetryOption()
        }

        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) {
            onBluetoothLocationPermissionChanges()
        }

    }

    /********************************** The Following Functions Are To Handle The Vingcard UI Changes According To The Setup Process ******************************************/
    private fun checkPermission(showErrorMessage: Boolean): Boolean {
        // Returns true only with the location permission granted, Bluetooth on or absent, and the
        // GPS provider on or absent.
        val hasLocationPermissions = ContextCompat.checkSelfPermission(
            context,
            BaseUtil.getLocationPermission()
        ) == PackageManager.PERMISSION_GRANTED
        if (hasLocationPermissions) {
            if ((bluetoothAdapter == null || bluetoothAdapter?.isEnabled == true) && (locationService == null || locationService?.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ) == true)
            ) {
                return true
            }
        }

        // The snackbar is optional; onBluetoothLocationPermissionChanges passes false, so that
        // path stays silent.
        if (showErrorMessage) SnackbarUtil.displaySnackbar(
            tvVingCardAction,
            context.resources.getString(R.string.salto_permission_error)
        )
        return false
    }

    private fun startRegisterProcess() {
        showLoading()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.mka_vingcard_creating_account)
    }

    private fun showRegister() {
        pbVingCardLoading?.gone()
        tvVingCardLoading?.visible()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.mka_vingcard_register)
        tvVingCardAction?.visible()
        tvVingCardAction?.text = itemView.context.resources.getString(R.string.register)
        tvVingCardAction?.tag = "register"
    }

    /**
     * Its tag is "reset", so a tap calls resetVingCardSetup and shows the reset loading state.
     */
    private fun showVingCardKeyRevokeReset() {
        pbVingCardLoading?.gone()
        tvVingCardLoading?.visible()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.common_support_reset_mobile_credential)
        tvVingCardAction?.visible()
        tvVingCardAction?.text = itemView.context.resources.getString(R.string.common_reset)
        tvVingCardAction?.tag = "reset"
    }

    /**
     * showRetryOption sets the tag to "retry" first; the tag set on the next line replaces it, so
     * a tap retries the revoke.
     */
    private fun showVingCardRevokeError() {
        showRetryOption()
        tvVingCardAction?.tag = "revoke"
    }

    private fun showVingCardReset() {
        showLoading()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.mka_setting_up)
    }

    private fun showVingCardRevoking() {
        showLoading()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.mka_revoking)
    }

    private fun showInvitationCodeProcess() {
        showLoading()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.mka_creating_virtual_key_card)
    }

    /**
     * Retry layout, but a tap requests the invitation code again instead of updating the endpoint.
     */
    private fun showInvitationCodeError() {
        showRetryOption()
        tvVingCardAction?.tag = "invitation_code"
    }

    private fun showJalbeBexProcess() {
        showLoading()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.mka_setting_up_endpoint)
    }

    private fun showGetVingCardInfoProcess() {
        showLoading()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.mka_getting_card_info)
    }

    /**
     * Retry layout whose tag makes a tap save the credentials again.
     */
    private fun showVingCardSaveCredentialsError() {
        showRetryOption()
        tvVingCardAction?.tag = "save_card"
    }

    private fun showSaveCredentialsProcess() {
        showLoading()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.mka_save_card_info)
    }

    private fun showRetryOption() {
        // hideLoading also hides the status text, so it must run before the text is made visible
        // again below.
        hideLoading()
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.operation_failed_try_again)
        tvVingCardLoading?.visible()
        tvVingCardAction?.visible()
        tvVingCardAction?.text =
            itemView.context.resources.getString(R.string.common_retry)
        // "retry" makes a tap call updateVingCardEndPoint; the error methods overwrite this tag
        // right after calling here.
        tvVingCardAction?.tag = "retry"
    }

    private fun hideLoading() {
        tvVingCardLoading?.gone()
        pbVingCardLoading?.gone()
    }

    private fun showLoading() {
        // Generic setup text; each progress method that calls this replaces it with its own text
        // right afterwards.
        tvVingCardLoading?.text =
            itemView.context.resources.getString(R.string.salto_setting_up)
        tvVingCardLoading?.visible()
        pbVingCardLoading?.visible()
        tvVingCardAction?.gone()
    }

    private fun onBluetoothLocationPermissionChanges() {
        // checkPermission runs here for logging and again below for the decision; both calls pass
        // false, so neither shows a snackbar.
        Timber.d("onBluetoothLocationPermissionChanges: ${checkPermission(false)}")
        /********************************** Startup New Scan Task When Location And Bluetooth Enabled ************************/
        if (checkPermission(false)) {
            // Scanning starts only after key details are visible (setVingCardKeyInformation made
            // them visible) and JalbeBex is set.
            if (clVingCardKeysInfo?.isVisible() == true) {
                if (App.dataManager.isVingCardJalbeBex == true) {
                    VingCardHelper.getInstance(context).startScanning()
                }
            }
        }
    }

}
