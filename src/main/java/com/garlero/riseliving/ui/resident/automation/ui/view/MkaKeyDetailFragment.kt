/*
 * Shows a dialog with the details of one mobile access key and lets the user ask for new
 * credentials or, for TYPE_VINGCARD keys, a revoke. A caller hands the key in with updateMobileKey
 * before the dialog is created, because onCreateDialog reads it once to fill the info_table
 * layout, and setKeyInfo then sets the field labels. The buttons call no service directly. After a
 * connection check they dismiss the dialog and post the key's hardwareType through the
 * activity-scoped MkaViewModel's observeOnMkaKeyRegeneration or observeOnMkaKeyRevoke, for
 * observers elsewhere to act on.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

class MkaKeyDetailFragment : DialogFragment() {
    /**
     * This is the key the dialog shows, null until updateMobileKey runs. While it is null the
     * detail fields keep their layout defaults and the regenerate button gets the 8dp margin.
     */
    private var mobileAccessKey: MobileAccessKey? = null
    private var mkaViewModel: MkaViewModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {
            // The view model is scoped to the host activity, so the same MkaViewModel instance is
            // shared with whoever observes the posted events. If activity is null the field stays
            // null and the button clicks post nothing.
            mkaViewModel = ViewModelProvider(it).get(MkaViewModel::class.java)
        }

        val builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.info_table, null)
        builder.setView(view)

        val btnRevokeKey = view.findViewById<TextView>(R.id.btnRevokeKey)
        // Hidden by default; only the TYPE_VINGCARD branch below makes it visible and gives it a
        // click handler.
        btnRevokeKey.gone()

        view.findViewById<TextView>(R.id.btnRegenerateCreds).setOnClickListener {
            // With no connection the dialog stays open, a snackbar asks the user to enable
            // internet, and nothing is posted.
            if (BaseUtil.checkConnection(context)) {
                // Dismissal comes first, and postValue delivers the hardwareType to observers on
                // the main thread afterwards, so they act once this dialog is gone.
                dismiss()
                mkaViewModel?.observeOnMkaKeyRegeneration()?.postValue(mobileAccessKey?.hardwareType)
            } else {
                val msg = context?.resources?.getString(R.string.common_enable_internet)
                SnackbarUtil.displaySnackbar(view, msg)
            }
        }

        mobileAccessKey?.mobileKey?.let { mobileKey ->
            view.findViewById<TextView>(R.id.tvIdentifier).text = mobileKey.identifier.value()
            view.findViewById<TextView>(R.id.tvExternalID).text = mobileKey.externalId
            view.findViewById<TextView>(R.id.tvLabel).text = mobileKey.label
            view.findViewById<TextView>(R.id.tvType).text = mobileKey.type
            view.findViewById<TextView>(R.id.tvTypeLabel).text =
                Utils.getStringLabelWithColon(context,R.string.common_type)
            // A null or empty issuer hides the whole issuer row rather than showing a blank value.
            if (mobileKey.issuer.isNullOrEmpty()) {
                view.findViewById<LinearLayout>(R.id.llIssuer).gone()
            } else {
                view.findViewById<TextView>(R.id.tvIssuer).text = mobileKey.issuer
                view.findViewById<LinearLayout>(R.id.llIssuer).visible()
            }

            // A null or empty card number shows the none string instead.
            view.findViewById<TextView>(R.id.tvCardNumber).text = if (mobileKey.cardNumber.isNullOrEmpty()) {
                context?.resources?.getString(R.string.none)
            } else {
                mobileKey.cardNumber
            }

            // beginDate.time.time turns the stored date into epoch milliseconds, and the flags
            // show date, year and time together. A missing date shows mka_not_set, and the end
            // date below follows the same rule.
            view.findViewById<TextView>(R.id.tvTimeFrom).text =
                if (mobileKey.beginDate != null)
                    DateUtils.formatDateTime(
                        context,
                        mobileKey.beginDate.time.time,
                        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                    )
                else
                    context?.resources?.getString(R.string.mka_not_set)
            view.findViewById<TextView>(R.id.tvTimeTo).text =
                if (mobileKey.endDate != null)
                    DateUtils.formatDateTime(
                        context,
                        mobileKey.endDate.time.time,
                        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                    )
                else
                    context?.resources?.getString(R.string.mka_not_set)

            // When present, the URL becomes the href of an anchor whose text is the click_here
            // string, rendered by ViewUtil.loadHtmlData; otherwise the row is hidden. The readback
            // URL below is handled the same way.
            if (mobileKey.configurationURL.isNullOrEmpty()) {
                view.findViewById<LinearLayout>(R.id.llConfigurationUrl).gone()
            } else {
                ViewUtil.loadHtmlData(
                    view.findViewById(R.id.tvConfigurationURL),
                    "<a href=\"" + mobileKey.configurationURL + "\">"
                            + context?.resources?.getString(R.string.click_here) + "</a>"
                )
                view.findViewById<LinearLayout>(R.id.llConfigurationUrl).visible()
            }

            if (mobileKey.readbackURL.isNullOrEmpty()) {
                view.findViewById<LinearLayout>(R.id.llReadBackUrl).gone()
            } else {
                ViewUtil.loadHtmlData(
                    view.findViewById(R.id.tvReadBackUrl),
                    "<a href=\"" + mobileKey.readbackURL + "\">"
                            + context?.resources?.getString(R.string.click_here) + "</a>"
                )
                view.findViewById<LinearLayout>(R.id.llReadBackUrl).visible()
            }
        }

        // The nullable comparison is false for a null key or hardware type, which then takes the
        // else branch.
        if (mobileAccessKey?.hardwareType == "TYPE_VINGCARD") {
            // With the revoke button also shown, the regenerate button uses dimen_4dp margins
            // instead of dimen_8dp.
            view.findViewById<TextView>(R.id.btnRegenerateCreds).setMargins(
                context?.resources?.getDimensionPixelSize(R.dimen.dimen_4dp)
            )
            view.findViewById<TextView>(R.id.btnRevokeKey).visible()
            view.findViewById<TextView>(R.id.btnRevokeKey).setOnClickListener {
                if (BaseUtil.checkConnection(context)) {
                    dismiss()
                    mkaViewModel?.observeOnMkaKeyRevoke()?.postValue(mobileAccessKey?.hardwareType)
                } else {
                    val msg = context?.resources?.getString(R.string.common_enable_internet)
                    SnackbarUtil.displaySnackbar(view, msg)
                }
            }
        } else {
            view.findViewById<TextView>(R.id.btnRegenerateCreds).setMargins(
                context?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp)
            )
        }
        // Label texts do not depend on the key, so they are set even when no key was supplied.
        setKeyInfo(view)
        return builder.create()
    }

    private fun setKeyInfo(view: View) {
        view.findViewById<TextView>(R.id.tvIdentifierLabel).text =
            Utils.getStringLabelWithColon(context, R.string.key_info_identifier)
        view.findViewById<TextView>(R.id.tvExternalIDLabel).text =
            Utils.getStringLabelWithColon(context, R.string.key_info_external_id)
        view.findViewById<TextView>(R.id.tvLabelPlaceholder).text =
            Utils.getStringLabelWithColon(context, R.string.key_info_label)
        view.findViewById<TextView>(R.id.tvIssuerLabel).text =
            Utils.getStringLabelWithColon(context, R.string.key_info_issuer)
        view.findViewById<TextView>(R.id.tvCardNumberLabel).text =
            Utils.getStringLabelWithColon(context, R.string.key_info_card_number)
        view.findViewById<TextView>(R.id.tvConfigurationLabel).text =
            Utils.getStringLabelWithColon(context, R.string.key_info_configuration_url)
        view.findViewById<TextView>(R.id.tvReadBackUrlLabel).text =
            Utils.getStringLabelWithColon(context, R.string.key_info_readback_url)
        view.findViewById<TextView>(R.id.tvValidFrom).text =
            Utils.getStringLabelWithColon(context, R.string.key_info_valid_from)
        view.findViewById<TextView>(R.id.tvValidTo).text =
            Utils.getStringLabelWithColon(context, R.string.key_info_valid_to)

    }

    /**
     * Call this before the dialog is shown, because the key is read only while onCreateDialog
     * builds the view; a later call does not refresh an open dialog.
     */
    fun updateMobileKey(mobileAccessKey: MobileAccessKey?) {
        this.mobileAccessKey = mobileAccessKey
    }
}
