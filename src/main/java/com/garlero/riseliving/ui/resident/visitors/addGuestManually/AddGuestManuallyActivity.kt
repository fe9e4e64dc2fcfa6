/*
 * Shows a form for a guest's first name, last name, email and phone, prefilled from intent extras.
 * The first and last names are registered with the empty-field helper as required. On Next, empty
 * names are checked first, then the email format only when an email is given, then the phone
 * format only when a phone is given. Only after all three checks pass are the four values bundled
 * and ConfirmGuestDetailsActivity started.
 */
package com.garlero.riseliving.ui.resident.visitors.addGuestManually

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.ValidationOnEmptyFieldsHelper
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import kotlinx.android.synthetic.main.activity_add_visitors.*

class AddGuestManuallyActivity : BaseActivity() {

    private val validationFieldsHelper = ValidationOnEmptyFieldsHelper()
    // Each item starts with a false flag and holds the error message and the id of the view it
    // checks.
    private var validationFields = ArrayList<ValidationFieldItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_visitors)

        validationFields.add(ValidationFieldItem(false, getString(R.string.common_first_name_required), etFirstName?.id!!))
        validationFields.add(ValidationFieldItem(false, getString(R.string.common_last_name_required), etLastName?.id!!))

        // The helper must get the field list and the activity's compositeDisposable before
        // initRequiredFields and checkValidation are used.
        validationFieldsHelper.init(validationFields, compositeDisposable)
        validationFieldsHelper.initRequiredFields(this, null)

        // Any exception while prefilling is ignored, so fields set before the failure keep their
        // text.
        try {
            etFirstName?.setText(intent?.getStringExtra("first_name"))
            // The last name is filled only when it differs from the first; for example, both "Sam"
            // leaves the last name empty.
            if (intent?.getStringExtra("first_name") != intent?.getStringExtra("last_name")) {
                intent?.getStringExtra("last_name")?.let { etLastName?.setText(it) }
            }
            etPhoneNumber?.setPhoneNumberText(intent?.getStringExtra("phone"))
            etEmailName?.setText(intent?.getStringExtra("email"))
        } catch (e: Exception) {
        }

        initUi()
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, not only the first.
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentAddGuestManually)
    }

    override fun initUi() {
        ivBack?.setOnClickListener {
            onBackPressed()
        }
        tvNext.setOnClickListener {
            if (validationFieldsHelper.checkValidation(this@AddGuestManuallyActivity)) {
                // The email is trimmed first, so an entry of only spaces counts as empty and skips
                // the format check.
                if (etEmailName?.text.toString().trim()
                        .isNotEmpty() && !Utils.isEmailAddressValid(
                        etEmailName?.text.toString().trim()
                    )
                ) {
                    showDialogAlert(
                        getString(R.string.common_email_validation),
                        getString(R.string.common_alert)
                    )
                } else if (etPhoneNumber?.text.toString().length > 0 && !Utils.isPhoneNumberValid(
                        etPhoneNumber?.text.toString()
                    )
                ) {
                    showDialogAlert(
                        getString(R.string.visitor_phone_validation),
                        getString(R.string.common_alert)
                    )
                } else {
                    // These bundle keys match the extras read in onCreate, so the values can be
                    // passed back into this screen to prefill it.
                    val bundle = Bundle()
                    bundle.putString("first_name", etFirstName?.text.toString())
                    bundle.putString("last_name", etLastName?.text.toString())
                    bundle.putString("email", etEmailName?.text.toString())
                    bundle.putString("phone", etPhoneNumber?.text.toString())
                    // Started from the application context, not from this activity.
                    BaseUtil.startActivity(
                        applicationContext,
                        ConfirmGuestDetailsActivity::class.java,
                        bundle
                    )
                }
            }
        }
        // Any exception from hiding the progress bar is ignored, so setup still finishes.
        try {
            progressBar?.invisible()
        } catch (e: Exception) {
        }
    }
}
