/*
 * Prefills a guest form from intent extras, checks it, and posts an add-guest request whose reply
 * decides the next screen. Pressing Next runs isGuestDetailsValid, then either calls addGuest
 * directly or, when both email and phone are blank, goes through showDisclaimerDialog first.
 * addGuest fills the AddGuestRequest differently for residents and staff and sends it through
 * ApiHelper.enqueueWithRetry. The reply either opens the scheduling screen through
 * startGuestScheduling, opens an existing schedule's detail screen and finishes this activity,
 * shows a watchlist alert, or shows an error.
 */
package com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.PhoneNumberEditText
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber

class ConfirmGuestDetailsActivity : BaseActivity() {

    /**
     * Holds the last watchlist alert so that it is dismissed before a new one replaces it.
     */
    private var watchlistAlertDialog: AlertDialog? = null
    var scheduleId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_guest_from_contacts)
        // The prefill runs inside one try block, so an exception from any call leaves the fields
        // after it empty without stopping onCreate.
        try {
            findViewById<EditText>(R.id.etFirstName).setText(intent.getStringExtra("first_name"))
            // The last name is only set when its extra is present; the other fields receive the
            // extra as is.
            intent.getStringExtra("last_name")?.let { lastName ->
                findViewById<EditText>(R.id.etLastName).setText(lastName)
            }
            findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).setPhoneNumberText(
                intent.getStringExtra("phone")
            )
            findViewById<EditText>(R.id.etEmailName).setText(intent.getStringExtra("email"))
        } catch (_: Exception) {
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            // On invalid input, isGuestDetailsValid has already shown its alert, so nothing more
            // happens here.
            if (isGuestDetailsValid()) {
                // Neither email nor phone given: ask the user to confirm before adding
                val email = findViewById<EditText>(R.id.etEmailName).text.toString()
                if (email.trim().isEmpty()){
                    val phoneNo = findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).text.toString()
                    if (phoneNo.trim().isEmpty()){
                        showDisclaimerDialog()
                        return@setOnClickListener
                    }
                }
                addGuest(findViewById<EditText>(R.id.etFirstName).text.toString(), findViewById<EditText>(R.id.etLastName).text.toString())
            }
        }
        // The four Edit labels only move focus to their field; they never change its text.
        findViewById<TextView>(R.id.tvEditFirstName).setOnClickListener {
            findViewById<EditText>(R.id.etFirstName).requestFocus()
        }
        findViewById<TextView>(R.id.tvEditLastName).setOnClickListener {
            findViewById<EditText>(R.id.etLastName).requestFocus()
        }
        findViewById<TextView>(R.id.tvEditEmail).setOnClickListener {
            findViewById<EditText>(R.id.etEmailName).requestFocus()
        }
        findViewById<TextView>(R.id.tvEditPhoneNumber).setOnClickListener {
            findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).requestFocus()
        }
        // The bar starts invisible; showProgress and hideProgress in addGuest drive it from there.
        try {
            findViewById<ProgressBar>(R.id.progressBar).invisible()
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from a later screen logs the view again.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentConfirmGuestDetails)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves the same as the back arrow, and returning true marks the event
        // handled.
        onBackPressed()
        return true
    }

    /**
     * Checks run in order and stop at the first failure, showing one alert and returning false.
     * For example, first name "Ann" with a blank last name shows the last-name alert, and the
     * email is never checked.
     */
    private fun isGuestDetailsValid(): Boolean {
        when {
            findViewById<EditText>(R.id.etFirstName).text?.trim().isNullOrEmpty() -> {
                showDialogAlert(
                    getString(R.string.common_firstname_validation),
                    getString(R.string.common_alert)
                )
            }
            findViewById<EditText>(R.id.etLastName).text?.trim().isNullOrEmpty() -> {
                showDialogAlert(
                    getString(R.string.common_lastname_validation),
                    getString(R.string.common_alert)
                )
            }
            // Email is trimmed before the emptiness check, so a value of only spaces counts as
            // absent and is not validated.
            findViewById<EditText>(R.id.etEmailName).text.toString().trim().isNotEmpty() && !Utils.isEmailAddressValid(
                findViewById<EditText>(R.id.etEmailName).text.toString().trim()
            ) -> {
                showDialogAlert(
                    getString(R.string.common_email_validation),
                    getString(R.string.common_alert)
                )
            }
            // The phone text is not trimmed here, so spaces alone are handed to
            // Utils.isPhoneNumberValid.
            findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).text.toString()
                .isNotEmpty() && !Utils.isPhoneNumberValid(
                findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).text.toString()
            ) -> {
                showDialogAlert(
                    getString(R.string.visitor_phone_validation),
                    getString(R.string.common_alert)
                )
            }
            else -> return true
        }
        return false
    }

    private fun showDisclaimerDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.visitor_note_message))
        // The button labelled Back only closes the dialog and leaves the form for editing.
        builder.setPositiveButton(resources.getString(R.string.common_back)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        // The button labelled Continue submits the guest without email or phone.
        builder.setNegativeButton(resources.getString(R.string.common_continue)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            addGuest(findViewById<EditText>(R.id.etFirstName).text.toString(), findViewById<EditText>(R.id.etLastName).text.toString())
        }
        // Made non-cancelable on the builder, so the dialog from builder.show() can be closed only
        // by one of its two buttons.
        builder.setCancelable(false)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        builder.show()
    }

    /**
     * Names come from the caller, while email and phone are read from the fields at call time. The
     * email is sent untrimmed, and the phone is passed through
     * BaseUtil.getPhoneNumberFormattedString.
     */
    private fun addGuest(firstName: String, lastName: String){
        // The progress bar is shown before the request and hidden first in both callbacks.
        showProgress()
        val request: AddGuestRequest = App.appResidentComponent.addGuestRequest
        val api: ServerResidentAPI = App.appResidentComponent.serverResidentAPI
        val addGuestRequest = request.apply {
            this.firstname = firstName
            this.lastname = lastName
            this.email = findViewById<EditText>(R.id.etEmailName).text.toString()
            this.phoneNo = BaseUtil.getPhoneNumberFormattedString(findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).text.toString())
            // A resident adds the guest for themselves, so their user id fills both notifyId and
            // residentId. Staff take the resident and unit from the intent extras. The resident
            // branch does not touch unitNumber or unitsId.
            if (dataManager.isResident()){
                this.notifyId = dataManager.userId
                this.residentId = dataManager.userId
            } else {
                this.residentId = intent.getStringExtra("resident_id")
                this.notifyId = intent.getStringExtra("resident_id")
                this.unitNumber = intent.getStringExtra("unit_number_extra")
                this.unitsId = intent.getStringExtra("unit_id_extra")
            }
        }
        val call: Call<JsonElement> = api.addGuest(addGuestRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<JsonElement> {
            override fun onResponse(response: JsonElement) {
                hideProgress()
                // The raw JSON is parsed here, and the code field inside it, not the HTTP status,
                // picks the branch.
                val addSingleGuestResponse: AddSingleGuestResponse? = Gson().fromJson(response, AddSingleGuestResponse::class.java)
                if (addSingleGuestResponse != null){
                    // Code 200 means a new guest was created, and its guestId and name go straight
                    // to scheduling.
                    if (addSingleGuestResponse.code == 200){
                        startGuestScheduling(addSingleGuestResponse.guestId, addSingleGuestResponse.guestData?.firstname, addSingleGuestResponse.guestData?.lastname)
                    } else if (addSingleGuestResponse.code == 400) {
                        Timber.d("addSingleGuestResponse.scheduleId: ${addSingleGuestResponse.scheduleId}")
                        // A watched guest gets an alert with the server message, and no alert
                        // appears when message is null. This activity stays open so the user can
                        // change the details.
                        if (addSingleGuestResponse.isWatched){
                            addSingleGuestResponse.message?.let {
                                hideKeyboard()
                                watchlistAlertDialog?.dismissDialog()
                                watchlistAlertDialog = alert(it) {
                                    positiveButton(resources.getString(R.string.common_ok)) {

                                    }
                                }.show()
                            }
                        } else {
                            // A non-empty scheduleId means the guest is already scheduled. That
                            // schedule opens under the service_id key, with
                            // SHOW_EXISTING_GUEST_TIP set.
                            if (addSingleGuestResponse.scheduleId != null
                                && (addSingleGuestResponse.scheduleId.isNullOrEmpty().not())
                            ) {
                                // Residents see the guest detail screen and staff see the
                                // preauthorized visitor detail. Both branches finish this
                                // activity, unlike the scheduling path.
                                if (dataManager.isResident()) {
                                    val bundle = Bundle().apply {
                                        putString("service_id", addSingleGuestResponse.scheduleId)
                                        putBoolean("SHOW_EXISTING_GUEST_TIP", true)
                                    }
                                    BaseUtil.startActivity(applicationContext, GuestDetailsActivity::class.java, bundle)
                                    finish()
                                } else {
                                    val bundle = Bundle().apply {
                                        putString("service_id", addSingleGuestResponse.scheduleId)
                                        putBoolean("SHOW_EXISTING_GUEST_TIP", true)
                                    }
                                    BaseUtil.startActivity(applicationContext, VisitorsPreauthorizedDetailActivity::class.java, bundle)
                                    finish()
                                }
                            } else {
                                // With no scheduleId, the existing guest's id from guestData is
                                // used for scheduling, and nothing happens if guestData is null.
                                addSingleGuestResponse.guestData?.let { guestData ->
                                    startGuestScheduling(guestData.id, guestData.firstname, guestData.lastname)
                                }
                            }
                        }
                    } else {
                        // Any other code shows the server message in a snackbar.
                        displayErrorSnackBar(addSingleGuestResponse.message)
                    }
                } else {
                    // A null parse result falls back to handleError.
                    handleError()
                }
            }

            override fun onFailure(
                call: Call<JsonElement>,
                errorModel: ErrorModel,
                isRetryOption: Boolean
            ) {
                // Transport or server errors are shown from the ErrorModel, and the form stays
                // filled for another try.
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }
        })
    }

    /**
     * Does not finish this activity, so going back from scheduling returns to the filled form.
     */
    private fun startGuestScheduling(guestId: String?, firstName: String?, lastName: String?){
        val bundle = Bundle().apply {
            putString("guest_id", guestId)
            // The guest id fills both guest_id and service_id for the scheduling screen.
            putString("service_id", guestId)
            // Unit and resident extras are copied from this activity's intent. For a resident they
            // may be absent and are then passed as null.
            putString("unit_id_extra", intent.getStringExtra("unit_id_extra"))
            putString("unit_number_extra", intent.getStringExtra("unit_number_extra"))
            putString("first_name", firstName)
            putString("last_name", lastName)
            putString("resident_id", intent.getStringExtra("resident_id"))
        }
        BaseUtil.startActivity(applicationContext, GuestDetailsScheduleActivity::class.java, bundle)
    }
}
