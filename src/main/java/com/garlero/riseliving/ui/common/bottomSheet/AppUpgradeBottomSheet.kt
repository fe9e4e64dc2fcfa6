/*
 * Shows an app-upgrade prompt as a dialog that the user cannot close with back or outside taps,
 * configured by the Bundle that newInstance builds with a force flag, a message and a store URL.
 * onViewCreated reads those arguments to fill in the text, shape the buttons and set the shared
 * companion flag isForceDialogShowing. "Next time" and "update" clicks post events on EventBus,
 * and non-forced outcomes also clear the upgrade preferences in DataManager. Callers create the
 * sheet with newInstance and then call showDialog. In forced mode, dismissDialog never closes the
 * sheet.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Argument keys written by newInstance and read back in onViewCreated and dismissDialog.
 */
const val UPGRADE_MESSAGE = "UPGRADE_MESSAGE"
const val PLAY_STORE_URL = "PLAY_STORE_URL"
const val IS_FORCE_UPGRADE = "IS_FORCE_UPGRADE"

@AndroidEntryPoint
class AppUpgradeBottomSheet : Hilt_AppUpgradeBottomSheet() {

    @Inject
    lateinit var dataManager: DataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so the theme is set before DialogFragment builds its dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_app_upgrade, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back and outside taps disabled, the only way to close the sheet is dismissDialog,
        // so a forced sheet stays open.
        isCancelable = false
        this.view?.findViewById<TextView>(R.id.tvUpdate)?.run {
            val bg = background

            if (bg is GradientDrawable) {
                // The drawable is mutated first so the new corner radius does not change other
                // views that share its state.
                bg.mutate()
                bg.cornerRadius = this.resources.getDimensionPixelSize(R.dimen.dimen_6dp).toFloat()
            }
        }
        this.view?.findViewById<TextView>(R.id.tvNextTime)?.setOnClickListener {
            dismissDialog()
            EventBus.passEvent(Event().appUpgradeNextTimeClicked)
            dataManager.clearAppUpgradePreferences()
        }
        this.view?.findViewById<TextView>(R.id.tvUpdate)?.setOnClickListener {
            // With no connection, the tap does nothing and the sheet stays open.
            if (BaseUtil.checkConnection(context)) {
                dismissDialog()
                openAppInPlayStore(arguments?.getString(PLAY_STORE_URL) ?: BaseUtil.getPlayMarketPath())
                // A forced upgrade posts its own event and keeps the upgrade preferences, which
                // the non-forced branch clears.
                if (arguments?.getBoolean(IS_FORCE_UPGRADE, false) == true) {
                    EventBus.passEvent(Event().appForceUpgradeClick)
                } else {
                    EventBus.passEvent(Event().appUpgradeClick)
                    dataManager.clearAppUpgradePreferences()
                }
            }
        }
        this.view?.findViewById<TextView>(R.id.tvDescription)?.run {
            // newInstance accepts a null message, which is stored as null, so this falls back to
            // the string resource.
            text = arguments?.getString(UPGRADE_MESSAGE) ?: this@AppUpgradeBottomSheet.context?.resources?.getString(R.string.update_app_description)
        }
        if (arguments?.getBoolean(IS_FORCE_UPGRADE, false) == true) {
            // This companion flag outlives the instance. It stays true until a non-forced sheet
            // creates its view.
            isForceDialogShowing = true
            this.view?.findViewById<TextView>(R.id.tvNextTime)?.run {
                gone()
            }
            this.view?.findViewById<TextView>(R.id.tvUpdate)?.run {
                setMargins(this@AppUpgradeBottomSheet.context?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp))
            }
        } else {
            isForceDialogShowing = false
            this.view?.findViewById<TextView>(R.id.tvNextTime)?.run {
                visible()
            }
            this.view?.findViewById<TextView>(R.id.tvUpdate)?.run {
                setMargins(this@AppUpgradeBottomSheet.context?.resources?.getDimensionPixelSize(R.dimen.dimen_4dp))
            }
        }
    }

    companion object {
        // property / accessor forms the callers use
        @JvmName("isForceDialogShowing_k") fun isForceDialogShowing() = isForceDialogShowing
        const val TAG = "AppUpgradeBottomSheet"
        var isForceDialogShowing = false

        /**
         * Packs all three values into arguments so they survive the framework recreating the
         * fragment.
         */
        fun newInstance(
            isForceUpgrade: Boolean,
            forceUpgradeMsg: String?,
            playStoreUrl: String
        ): AppUpgradeBottomSheet {
            val appUpgradeBottomSheet = AppUpgradeBottomSheet()
            val args = Bundle()
            args.putBoolean(IS_FORCE_UPGRADE, isForceUpgrade)
            args.putString(UPGRADE_MESSAGE, forceUpgradeMsg)
            args.putString(PLAY_STORE_URL, playStoreUrl)
            appUpgradeBottomSheet.arguments = args
            return appUpgradeBottomSheet
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(
            Color.TRANSPARENT
        )
    }

    /**
     * Opens the given Play Store URL so the user can update the app
     * @param playStoreUrl: the Play Store URL to open
     */
    private fun openAppInPlayStore(playStoreUrl: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun dismissDialog() {
        // The sheet closes only when arguments exist and the force flag is false. Missing
        // arguments give null here, so the sheet stays open.
        if (arguments?.getBoolean(IS_FORCE_UPGRADE, false) == false) {
            dialog?.let {
                it.cancel()
                dismiss()
            }
        }
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        try {
            // show can throw, for example once the host's state is saved. The exception is logged
            // and swallowed, so nothing appears.
            show(fragmentManager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
