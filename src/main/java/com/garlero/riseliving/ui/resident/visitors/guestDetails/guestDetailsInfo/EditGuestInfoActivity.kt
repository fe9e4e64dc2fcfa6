/*
 * Lets the user edit a guest's first name, last name, email and phone number and sends the changes
 * to the server. onCreate loads the guest into guestDetailsResponse, either from a JSON
 * "guestData" extra parsed with Gson or from a Realm query by "guestId", and fills the fields from
 * it. The confirm button validates the fields. If every value still matches the stored guest, it
 * closes the screen; otherwise it calls updateGuestInfo. That method posts an
 * UpdateGuestDataRequest and, on success, opens a detail screen with a bundle and finishes, while
 * a watched guest gets a dialog instead.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.UpdateGuestDataRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.PhoneNumberEditText
import org.jetbrains.anko.alert
import retrofit2.Call

class EditGuestInfoActivity : BaseActivity() {

    /**
     * Guest being edited. It stays null if neither the extra nor Realm yields data, and then the
     * fields are filled from null values and the unchanged-check compares against null.
     */
    private var guestDetailsResponse: GuestDetailsResponse? = null
    /**
     * Keeps the last watchlist dialog so a later response can dismiss it before showing a new one.
     */
    private var watchlistAlertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_guest_info)

        try {
            // Only used for the Realm lookup, which runs when no "guestData" extra is present.
            val guestId = intent.getStringExtra("guestId")
            if (intent.hasExtra("guestData")) {
                val guestData = intent.getStringExtra("guestData")
                val gson = Gson()
                guestDetailsResponse =
                    gson.fromJson(
                        guestData,
                        GuestDetailsResponse::class.java
                    )

            } else {
                // This local val shadows the field. It is copied into the field only when Realm
                // finds a match, so a miss leaves the field null.
                val guestDetailsResponse = mRealm.where(GuestDetailsResponse::class.java)
                    .equalTo("results.guestId", guestId)
                    .findFirst()
                guestDetailsResponse?.let {
                    this.guestDetailsResponse = guestDetailsResponse
                }
            }

            findViewById<EditText>(R.id.etFirstName).setText(guestDetailsResponse?.results?.firstname)
            // Last name is set only when non-null, while the other fields receive their possibly
            // null values directly.
            guestDetailsResponse?.results?.lastname?.let {
                findViewById<EditText>(R.id.etLastName).setText(it)
            }
            findViewById<EditText>(R.id.etEmailName).setText(guestDetailsResponse?.results?.email)
            findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).setPhoneNumberText(
                guestDetailsResponse?.results?.phoneNo
            )
        } catch (ex: Exception) {
            // A failure while parsing or filling fields is only printed. The screen still opens
            // with whatever fields were filled before the exception.
            ex.printStackTrace()
        }

        // Called outside the try block, so the back and confirm listeners are attached even if
        // loading the guest failed.
        initUi()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentEditGuestInfoActivity)
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            if (isGuestDetailsValid()) {

                // The typed phone is normalised with the same helper applied to the stored number
                // below, so both sides are compared in one format.
                val mobileNumber = BaseUtil.getPhoneNumberFormattedString(
                    findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).text?.toString()
                )

                // Each value is trimmed on both sides, so a stored "Ann" and a typed " Ann " count
                // as unchanged. If all four match, the screen just finishes without a network
                // request.
                if (guestDetailsResponse?.results?.firstname?.trim() == findViewById<EditText>(R.id.etFirstName).text?.toString()?.trim()
                    && guestDetailsResponse?.results?.lastname?.trim() == findViewById<EditText>(R.id.etLastName).text?.toString()?.trim()
                    && guestDetailsResponse?.results?.email?.trim() == findViewById<EditText>(R.id.etEmailName).text?.toString()?.trim()
                    && BaseUtil.getPhoneNumberFormattedString(guestDetailsResponse?.results?.phoneNo)?.trim() == mobileNumber?.trim()
                ) {
                    finish()
                } else {
                    hideKeyboard()
                    // The guest's scheduleId becomes existingSchedulingId in the request and the
                    // default service_id for the next screen.
                    updateGuestInfo(guestDetailsResponse?.results?.scheduleId)
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one alert is shown. First and
     * last name are required, and whitespace alone counts as empty. Email and phone are optional
     * but validated when present. Email emptiness is tested on trimmed text and validity on the
     * raw text, while phone emptiness is tested without trimming.
     */
    private fun isGuestDetailsValid() : Boolean {
        return when {
            findViewById<EditText>(R.id.etFirstName).text?.trim().isNullOrEmpty() -> {
                showDialogAlert(
                    getString(R.string.common_first_name_required), getString(R.string.common_alert)
                )
                false
            }

            findViewById<EditText>(R.id.etLastName).text?.trim().isNullOrEmpty() -> {
                showDialogAlert(
                    getString(R.string.common_last_name_required), getString(R.string.common_alert)
                )
                false
            }

            findViewById<EditText>(R.id.etEmailName).text.trim().toString().isNotEmpty()
                    && !Utils.isEmailAddressValid(
                findViewById<EditText>(R.id.etEmailName).text.toString()
            ) -> {
                showDialogAlert(
                    getString(R.string.common_email_validation), getString(R.string.common_alert)
                )
                false

            }

            findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).text.toString()
                .isNotEmpty()
                    && !Utils.isPhoneNumberValid(
                findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).text.toString()
            ) -> {
                showDialogAlert(
                    getString(R.string.visitor_phone_validation), getString(R.string.common_alert)
                )
                false
            }

            else -> {
                true
            }
        }
    }

    private fun updateGuestInfo(schedulingId: String?) {
        showProgress()
        val appResidentComponent = App.appResidentComponent
        val serverAPI = appResidentComponent.serverResidentAPI
        val updateGuestData = UpdateGuestDataRequest()
        updateGuestData.propertyId = dataManager.propertyId
        // A resident edits as themselves. For other users the guest's selectedHostId is sent as
        // the residentId.
        updateGuestData.residentId =
            if (dataManager.isResident) dataManager.userId else guestDetailsResponse?.results?.selectedHostId
        updateGuestData.guestId = guestDetailsResponse?.results?.guestId
        updateGuestData.firstname = findViewById<EditText>(R.id.etFirstName).text.toString()
        updateGuestData.lastname = findViewById<EditText>(R.id.etLastName).text.toString()
        updateGuestData.email = findViewById<EditText>(R.id.etEmailName).text.toString()
        // The phone is sent in the same formatted form that the confirm handler compares.
        updateGuestData.phoneNo = BaseUtil.getPhoneNumberFormattedString(
            findViewById<PhoneNumberEditText>(R.id.etPhoneNumber).text.toString()
        )
        // These three flags are set to true for every update sent from this screen.
        updateGuestData.editedOnce = true
        updateGuestData.forced = true
        updateGuestData.updateConfirm = true
        updateGuestData.existingSchedulingId = schedulingId

        val call = serverAPI.updateGuestData(updateGuestData)
        // Both callbacks hide the progress shown at the top of this method before handling the
        // result.
        ApiHelper.enqueueWithRetry(call, object :
            OnCallbackListener<AddSingleGuestResponse> {
            override fun onResponse(response: AddSingleGuestResponse?) {
                hideProgress()
                // isWatched is checked before the response code, so a watched guest never triggers
                // navigation, even with code 200. The dialog appears only if the server sent a
                // message.
                if (response?.isWatched == true) {
                    // Watched guest: show the server's message in a dialog
                    response.message?.let { message ->
                        watchlistAlertDialog?.dismissDialog()
                        watchlistAlertDialog = alert(message) {
                            this.positiveButton(
                                resources.getString(
                                    R.string.common_ok
                                )
                            ) {
                            }
                        }.show()
                    }
                } else {
                    if (response?.code == 200) {
                        response.let {
                            // A 200 response without guestData shows the message in a snackbar and
                            // returns, leaving this screen open.
                            if (it.code != 200 || it.guestData == null) {
                                displayErrorSnackBar(it.message)
                                return
                            }
                            val bundle = Bundle()
                            // service_id defaults to the scheduling id that was passed into this
                            // method.
                            bundle.putString("service_id", schedulingId)
                            // When the guest id returned by the server differs from the edited
                            // guest's id and the response carries a scheduleId, service_id is
                            // replaced with that scheduleId and SHOW_EXISTING_SCHEDULING_TIP is
                            // set.
                            if (guestDetailsResponse?.results?.guestId != it.guestData?.id) {
                                if (response.scheduleId == null) {
                                    response.scheduleId?.let {
                                        if (it.isNotEmpty()) {
                                            bundle.putString(
                                                "service_id",
                                                response.scheduleId
                                            )
                                            bundle.putBoolean(
                                                "SHOW_EXISTING_SCHEDULING_TIP",
                                                true
                                            )
                                        }
                                    }
                                } else {
                                    bundle.putString(
                                        "service_id",
                                        response.scheduleId
                                    )
                                    bundle.putBoolean(
                                        "SHOW_EXISTING_SCHEDULING_TIP",
                                        true
                                    )
                                }
                            }
                            // Set on every successful edit so the detail screen can tell it was
                            // opened after an edit.
                            bundle.putBoolean("IS_EDITED", true)
                            // Residents return to GuestDetailsActivity and other users to
                            // VisitorsPreauthorizedDetailActivity. Either screen is started from
                            // the application context without history, then this activity
                            // finishes.
                            if (dataManager.isResident) {
                                BaseUtil.startActivityWhithoutHistory(
                                    applicationContext,
                                    GuestDetailsActivity::class.java,
                                    bundle
                                )
                            } else {
                                BaseUtil.startActivityWhithoutHistory(
                                    applicationContext,
                                    VisitorsPreauthorizedDetailActivity::class.java,
                                    bundle
                                )
                            }
                            finish()
                        }
                    } else {
                        // For 401 or 400, the server message is shown in an alert dialog only when
                        // it is non-null. Any other code shows the message, possibly null, in a
                        // snackbar.
                        if (response?.code == 401 || response?.code == 400) {
                            response.message?.let {
                                showDialogAlert(it, getString(R.string.common_alert))
                            }
                        } else {
                            displayErrorSnackBar(response?.message)
                        }
                    }
                }
            }

            override fun onFailure(
                call: Call<AddSingleGuestResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                hideProgress()
                // Transport or parse failures are shown from the ErrorModel, and the screen stays
                // open so the user can confirm again.
                displayErrorFromErrorModel(errorModel)

            }
        }
        )
    }

}
