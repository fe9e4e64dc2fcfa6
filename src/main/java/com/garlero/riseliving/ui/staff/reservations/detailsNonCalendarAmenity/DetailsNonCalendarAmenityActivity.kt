/*
 * Shows one non-calendar amenity sub-item and lets the user book it. onCreate loads the sub-item
 * and its parent amenity from the local database, using the two ids in the intent extras. It then
 * fills in the status, time limit, description and image, and shows any disclaimer dialogs. initUi
 * wires the book button, which takes one of three paths: residents open CreateReservationFragment
 * when there are custom booking questions, other residents book directly through
 * ReservationsAPIHelper, and staff pick a unit in SelectUnitActivity. Each path can end with
 * RESULT_OK and finishing, through the launcher result, the snackbar dismissal or the shared view
 * model's close LiveData.
 */
package com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import kotlinx.android.synthetic.main.activity_non_calendar_amenity.*
import org.jetbrains.anko.alert

class DetailsNonCalendarAmenityActivity : BaseActivity() {

    /**
     * Scoped to this activity; the book button stores the filtered amenity here before any booking
     * path runs.
     */
    val reservationSharedViewModel: ReservationSharedViewModel by viewModels()

    /**
     * Both items stay null when their id extra finds nothing or the stored object has another
     * type, so every later use goes through safe calls.
     */
    var availableReservationsItem: AvailableReservationsItem? = null
    var amenityNonCalendarItem: AmenityNonCalendarItem? = null

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity starts. Only RESULT_OK is passed back and closes this screen; a cancelled unit
     * selection leaves it open.
     */
    private var selectUnitLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            this@DetailsNonCalendarAmenityActivity.setResult(RESULT_OK)
            this@DetailsNonCalendarAmenityActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_non_calendar_amenity)

        // The as? cast turns a missing or differently typed object into null rather than throwing.
        amenityNonCalendarItem = dbHelper.getObjectById(intent.getStringExtra("amenity_non_calendar_sub_item_id"), AmenityNonCalendarItem()) as? AmenityNonCalendarItem
        availableReservationsItem = dbHelper.getObjectById(intent.getStringExtra("amenity_id"), AvailableReservationsItem()) as? AvailableReservationsItem

        // Any other unit value, or a null one, leaves tvTime with its layout text.
        when (amenityNonCalendarItem?.maxTimeReservationType) {
            "minutes" -> {
                amenityNonCalendarItem?.maxTimeReservation?.let { tvTime.text = BaseUtil.getTimeInMinutes(this, it) }
            }
            "hours" -> {
                // For "hours" the stored value is treated as minutes and divided by 60 before
                // formatting, so a stored 120 is shown as 2 hours.
                amenityNonCalendarItem?.maxTimeReservation?.let { tvTime.text = BaseUtil.getTimeInHours(this, it / 60) }
            }
        }
        tvTimeLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_maximum_time_allowed)
        toolbar.title = amenityNonCalendarItem?.name
        // A null isAvailable is treated the same as false, so the item shows as booked with no
        // button.
        if (amenityNonCalendarItem?.isAvailable == true) {
            tvStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.green))
            tvStatus.text = resources.getString(R.string.common_available)
            val btnBookNow = findViewById<Button>(R.id.btnBookNow)
            checkPaymentInReservation(btnBookNow, availableReservationsItem)
        } else {
            tvStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.residentTomatoTwo))
            tvStatus.text = resources.getString(R.string.common_booked)
            val btnBookNow = findViewById<Button>(R.id.btnBookNow)
            btnBookNow.gone()
        }
        // The PDF check and the text check are independent, so an amenity that has both gets two
        // dialogs.
        if (!availableReservationsItem?.disclaimerPdfPath.isNullOrEmpty()) {
            val alertText = this.resources.getString(R.string.reservation_pdf_amenity_has_disclaimer)
            val title = this.resources.getString(R.string.common_disclaimer)
            val positiveButtonText = this.resources.getString(R.string.reservation_read_disclaimer)
            showDisclaimerDialog(alertText, title, positiveButtonText)
        }

        if (!availableReservationsItem?.disclaimer.isNullOrEmpty()) {
            availableReservationsItem?.disclaimer?.let { disclaimer ->
                val title = this.resources.getString(R.string.common_disclaimer)
                val positiveButtonText = this.resources.getString(R.string.common_ok)
                showDisclaimerDialog(disclaimer, title, positiveButtonText)
            }
        }

        // Hidden first so the view stays hidden unless a non-empty description is loaded.
        tvDescription.gone()
        if (!amenityNonCalendarItem?.description.isNullOrEmpty()) {
            tvDescription.visible()
            ViewUtil.loadHtmlData(
                tvDescription,
                amenityNonCalendarItem?.description
            )
        }
        if (!amenityNonCalendarItem?.image.isNullOrEmpty()) {
            amenityNonCalendarItem?.image?.let { image ->
                ViewUtil.loadImage(
                    image,
                    ivImage,
                    applicationContext,
                    true,
                    null
                )
            }
            // The listener is set only when an image path exists.
            ivImage.setOnClickListener {
                // The full-size view opens only for a loaded BitmapDrawable; a tap on a placeholder
                // or other drawable type is ignored.
                val imgSample: BitmapDrawable = ivImage.drawable as? BitmapDrawable ?: return@setOnClickListener
                ViewUtil.showBigPhotoFragment(
                    imgSample.bitmap,
                    "",
                    supportFragmentManager
                )
            }
        } else {
            // With no image, the app bar is collapsed so no empty header area shows.
            appBar.setExpanded(false)
        }
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // The screen name is chosen by role, and the amenity's display name is appended in
        // parentheses.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentAmenityItemDetails + " (" + availableReservationsItem?.amenityDisplayName + ")")
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffAmenityItemDetails + " (" + availableReservationsItem?.amenityDisplayName + ")")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun initUi() {
        try{
            progressBar.invisible()
        }catch (e: Exception){

        }
        // setSupportActionBar must come before the supportActionBar calls, or they act on null and
        // the up arrow never appears.
        setSupportActionBar(toolbar)
        //Enable back option in Actionbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        btnBookNow.setOnClickListener {
            // The question list is narrowed with getOnlyAllowedItems and written back to the item
            // before it is shared. This means the fragment and
            // isCustomQuestionOrAddonAmenityAvailable both see only the allowed questions.
            availableReservationsItem?.customBookingQuestions =
                reservationSharedViewModel.getOnlyAllowedItems(availableReservationsItem?.customBookingQuestions)
            reservationSharedViewModel.setAvailableReservationsItem(availableReservationsItem)
            if (dataManager.isResident()) {
                // Residents with questions to answer go to the fragment; all other residents book
                // at once with their stored user and unit details.
                if (isCustomQuestionOrAddonAmenityAvailable()) {
                    val bundle = Bundle().apply {
                        putString("amenityId", intent.getStringExtra("amenity_id"))
                        putString("amenity_non_calendar_sub_item_id", intent.getStringExtra("amenity_non_calendar_sub_item_id"))
                        putBoolean("NON_CALENDAR_AMENITY", true)
                    }
                    addFragment(
                        CreateReservationFragment.newInstance(bundle),
                        0
                    )
                } else {
                    // Both callbacks below call hideProgress, so the spinner is cleared on success
                    // and on failure.
                    showProgress()
                    ReservationsAPIHelper.bookItem(
                        intent.getStringExtra("amenity_id"),
                        intent.getStringExtra("amenity_non_calendar_sub_item_id"),
                        dataManager.getUserId(),
                        dataManager.getUnitNumber(),
                        dataManager.getUnitsId(),
                        listener = object : ReservationsAPIHelper.BookingListener {
                            override fun onProcessSuccess(
                                message: String?,
                                reservationId: String?
                            ) {
                                hideProgress()
                                // A success with a null message only hides the progress and leaves
                                // the screen open. Otherwise, the reservation list is flagged to
                                // close, and dismissing the snackbar returns RESULT_OK and goes
                                // back.
                                message?.let { messageBody ->
                                    dataManager.setReservationListCloseNeeded(true)
                                    showSuccessMessageWithAction(btnBookNow, messageBody, object : SnackbarUtil.OnSnackbarDismissListener {
                                        override fun onSnackbarDismissed() {
                                            setResult(RESULT_OK)
                                            onBackPressed()
                                        }
                                    })
                                }
                            }

                            // A failure message is shown in an alert with an OK button; a null
                            // message is handled by handleError.
                            override fun onProcessFail(message: String?) {
                                hideProgress()
                                message?.let { messageBody ->
                                    val buttonText = resources.getString(R.string.common_ok)
                                    showErrorAlertDialog(
                                        messageBody,
                                        "",
                                        buttonText
                                    )
                                } ?: handleError()
                            }
                        }
                    )
                }
            } else {
                // Staff bookings continue in the unit picker, which receives the same two ids; its
                // result returns through selectUnitLauncher.
                selectUnitLauncher.launch(
                    Intent(this@DetailsNonCalendarAmenityActivity, SelectUnitActivity::class.java).putExtras(
                        Bundle().apply {
                            putString("service_id", intent.getStringExtra("amenity_id"))
                            putString("amenity_non_calendar_sub_item_id", intent.getStringExtra("amenity_non_calendar_sub_item_id"))
                            putInt("service_type", 3)
                        }
                    )
                )
            }
        }
        // A fresh MutableLiveData starts with no value, so the observer only reacts to values set
        // after initUi. Any such value closes this activity with RESULT_OK.
        reservationSharedViewModel.closeDetailNonCalActvity = MutableLiveData()
        reservationSharedViewModel.closeDetailNonCalActvity.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * The closure object goes in anko's builder-init slot, along with the button label and text it
     * needs.
     */
    private fun showDisclaimerDialog(alertText: String, title: String, positiveButtonText: String) {
        alert(
            alertText,
            title,
            DetailsNonCalendarAmenityActivityShowDisclaimerDialogClosure(positiveButtonText, this, alertText)
        ).show()
    }

    /**
     * Chooses between the fragment path and direct booking.
     */
    private fun isCustomQuestionOrAddonAmenityAvailable(): Boolean {
        return(!availableReservationsItem?.customBookingQuestions.isNullOrEmpty())
    }
}
