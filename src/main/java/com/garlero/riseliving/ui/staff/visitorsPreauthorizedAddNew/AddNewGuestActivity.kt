/*
 * Collects a guest's first name, last name, email and phone from the staff user. Once validation
 * passes, it opens ConfirmGuestDetailsActivity with those values plus the unit and resident extras
 * received in its own intent. onCreate sets the layout before initUi wires the back and next
 * buttons, because the synthetic view references need the content view in place. Validation runs
 * on each next tap and shows an alert only for the first rule that fails.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew

import android.os.Bundle

import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.utils.Utils

import kotlinx.android.synthetic.main.activity_add_visitors.*

import org.jetbrains.anko.startActivity

class AddNewGuestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_visitors)
        intent.getStringExtra("resident_id")
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // A screen view is reported on every resume, not just on first creation.
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffAddNewVisitor)
    }

    override fun initUi() {
        /* Click on Back button */
        ivBack.setOnClickListener {
            onBackPressed()
        }

        tvNext.setOnClickListener {
            // Rules are checked top to bottom: missing first name, then missing last name, then
            // the phone number. The phone is validated only when it is not empty, so "Ann", "Lee"
            // with an empty phone goes straight to confirmation, while a non-empty number that
            // fails Utils.isPhoneNumberValid shows the phone alert.
            when {
                etFirstName.text.toString().isEmpty() -> showDialogAlert(
                    resources.getString(R.string.common_first_name_required),
                    getString(R.string.common_alert)
                )

                etLastName.text.toString().isEmpty() -> showDialogAlert(
                    resources.getString(R.string.common_last_name_required),
                    getString(R.string.common_alert)
                )

                etPhoneNumber.text.toString().isNotEmpty() ->
                    when {
                        !Utils.isPhoneNumberValid(etPhoneNumber.text.toString()) -> showDialogAlert(
                            resources.getString(R.string.visitor_phone_validation),
                            resources.getString(R.string.common_alert)
                        )

                        else -> {
                            guestConfirmationDetail()
                        }
                    }

                else -> {
                    guestConfirmationDetail()
                }
            }
        }
        // Any exception thrown while hiding the progress bar is ignored, so setup still finishes.
        try {
            progressBar.invisible()
        } catch (ignored: Exception) {
        }
    }

    private fun guestConfirmationDetail () {
        // Email is passed unchecked and may be empty. The unit and resident extras are forwarded
        // as received and are null when absent from this activity's intent.
        startActivity<ConfirmGuestDetailsActivity>(
            "first_name" to etFirstName.text.toString(),
            "last_name" to etLastName.text.toString(),
            "email" to etEmailName.text.toString(),
            "phone" to etPhoneNumber.text.toString(),
            "unit_id_extra" to intent.getStringExtra("unit_id_extra"),
            "unit_number_extra" to intent.getStringExtra("unit_number_extra"),
            "resident_id" to intent.getStringExtra("resident_id")
        )
    }
}
