/*
 * Lets staff pick a resident of a unit and then steers the reservation flow for the amenity held
 * in availableReservationsItem. The toolbar action gathers unit, resident and service ids from the
 * arguments and the current selection into the shared dataBundle. It then asks for a booking type,
 * opens a disclaimer screen, or opens a booking screen chosen by the "type" argument and the
 * booking type. When a disclaimer is shown, the flow resumes in the observer on the
 * activity-scoped ReservationSharedViewModel. Non-calendar amenities either open the create
 * reservation screen when custom questions exist, or are booked at once through
 * ReservationsAPIHelper.
 */
package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.disclaimer.ReservationDisclaimerFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert
import java.util.Locale

/**
 * Extends the resident picker and adds reservation routing on top of its search results, selection
 * and availableReservationsItem.
 */
class SelectResidentReservationsFragment : SelectResidentFragment() {

    companion object {
        /**
         * The bundle becomes the fragment arguments, from which "unit_id_extra",
         * "unit_number_extra", "service_id", "type" and "amenity_non_calendar_sub_item_id" are
         * read later.
         */
        fun newInstance(bundle: Bundle): SelectResidentReservationsFragment  {
            val selectResidentReservationsFragment = SelectResidentReservationsFragment()
            selectResidentReservationsFragment.arguments = bundle
            return selectResidentReservationsFragment
        }
    }
    /**
     * Scoped to the activity, so the disclaimer and other screens pushed onto the back stack can
     * signal this fragment through the same instance.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    /**
     * Both start empty and are only overwritten in showDisclaimer when the amenity supplies a
     * non-null value, so a value set on an earlier run stays for later runs.
     */
    private var disclaimerPdfPath = ""
    private var disclaimer = ""

    /**
     * One bundle reused across every booking attempt; keys are overwritten each time, but a key
     * set earlier, such as "IS_FULL_DAY_HOURLY", remains present unless a later path writes it
     * again.
     */
    internal val dataBundle = Bundle()

    /**
     * Created as a field initializer, so registration happens while the fragment is being
     * constructed, before it reaches CREATED as the Activity Result API requires.
     */
    private val makeAmenityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra gives null, which bookedAmenity ignores.
                val reservationId =
                    result.data?.getStringExtra("RESERVATION_ID")
                bookedAmenity(reservationId)
            }
        }

    /**
     * On success it tells the shared view model to close the unit selection screen, then pops this
     * screen.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reservationSharedViewModel.closeSelectUnitScreen.postValue(true)
                activity?.onBackPressed()
            }
        }

    /**
     * Fills dataBundle first so every branch below sees the same unit, resident and service
     * values.
     */
    override fun toolbarActionButtonClickEvent() {
        dataBundle.putString(
            "unit_id_extra",
            arguments?.getString("unit_id_extra")
        )
        dataBundle.putString(
            "unit_number_extra",
            arguments?.getString("unit_number_extra")
        )
        // Only the first selected result is used; with no selection, or a selected result whose id
        // is null, "resident_id" is stored as null.
        val residentId = getSearchResult().firstOrNull { it.isSelected }?.id
        dataBundle.putString("resident_id", residentId)
        dataBundle.putString(
            "service_id",
            arguments?.getString("service_id")
        )
        // The confirmation dialog appears only when nothing is selected and no amenity is known;
        // with an amenity but no resident, the flow falls to the "select resident first" alert
        // below.
        if (!getSearchResult().any { it.isSelected } && availableReservationsItem == null) {
            showAlertDialogSelectResident(dataBundle)
        } else {
            // Checks the stored id rather than the selection, so a selected entry without an id is
            // treated like no selection.
            if (dataBundle.getString("resident_id") != null) {
                // Day-wise and slot-wise amenities skip the booking type picker; any other value,
                // including a null availableReservationsItem, shows the picker.
                if (availableReservationsItem?.bookingType == "daywise" ||
                    availableReservationsItem?.bookingType == "slotwise"
                ) {
                    dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                    dataBundle.putBoolean("isDefaultToolbarVisible", false)
                    dataBundle.putBoolean("isVisibleBottomTabs", false)
                    showDisclaimer()
                } else {
                    showBookingTypeFragment()
                }
            } else {
                // The resident label is lowercased with the device locale before being placed into
                // the format string.
                val message =
                    String.format(resources.getString(R.string.common_select_resident_first), BaseUtil.getResidentString(context).lowercase(Locale.getDefault()))
                showDialogAlert(message, resources.getString(R.string.common_alert))
            }
        }
    }

    /**
     * Opens the details of the booked reservation and closes this screen
     */
    internal fun bookedAmenity(reservationId: String?) {
        // A null id leaves the screen open and posts nothing.
        if (reservationId != null) {
            reservationSharedViewModel.openReservationDetails.postValue(reservationId)
            activity?.onBackPressed()
        }
    }

    /**
     * Continues the flow after the disclaimer screen; its branching must stay identical to the
     * no-disclaimer branch of showDisclaimer so both routes open the same booking screen.
     */
    override fun setObservers() {
        // A fresh LiveData has no value yet, so the new observer does not fire at once with an OK
        // press left over from an earlier disclaimer.
        reservationSharedViewModel.disclaimerOkButtonPressed = MutableLiveData()
        reservationSharedViewModel.disclaimerOkButtonPressed.observe(viewLifecycleOwner) {
            // getInt returns 0 when the key is missing, and null arguments make the comparison
            // false, so both cases open the full-day screen.
            if (arguments?.getInt("type") == 2) {
                if (availableReservationsItem?.bookingType == "slotwise") {
                    dataBundle.putString(
                        "toolbarType",
                        "toolbarWithBackIcon"
                    )
                    dataBundle.putBoolean(
                        "isDefaultToolbarVisible",
                        false
                    )
                    dataBundle.putBoolean(
                        "isVisibleBottomTabs",
                        false
                    )
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        SlotBasedAmenityBookingFragment.newInstance(dataBundle)
                    )
                } else {
                    // Unlike the other two branches, this one does not set the toolbar flags
                    // itself and uses whatever dataBundle already holds.
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        HourlyAmenityBookingFragment.newInstance(dataBundle)
                    )
                }
            } else {
                dataBundle.putString(
                    "toolbarType",
                    "toolbarWithBackIcon"
                )
                dataBundle.putBoolean(
                    "isDefaultToolbarVisible",
                    false
                )
                dataBundle.putBoolean(
                    "isVisibleBottomTabs",
                    false
                )
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.getActiveMenu(),
                    FullDayAmenityBookingFragment.newInstance(
                        dataBundle
                    )
                )
            }
        }
    }

    // To show alert dialogs calling from if condition
    private fun showAlertDialogSelectResident(b: Bundle) {
        // Title and message are built from the resident label; if there is no activity, no dialog
        // is shown.
        activity?.alert(
            message = String.format(
                getString(R.string.common_user_facing_message),
                BaseUtil.getResidentString(context),
                BaseUtil.getResidentString(context)
            ),
            title = String.format(
                getString(R.string.common_user_facing),
                BaseUtil.getResidentString(context)
            ),
        ) {
            positiveButton(
                R.string.common_yes,
                SelectResidentReservationsFragmentShowAlertDialogSelectResidentClosure1x1(this@SelectResidentReservationsFragment, b)
            )
            negativeButton(
                R.string.common_no,
                SelectResidentReservationsFragmentShowAlertDialogSelectResidentClosure1x2
            )
        }?.show() ?: return
    }

    /**
     * When the amenity has custom booking questions, the user continues on a form; otherwise the
     * booking is sent straight to the server with the first selected resident as the one notified.
     */
    internal fun bookNonCalendarAmenity() {
        if (isCustomQuestionOrAddonAmenityAvailable()) {
            val bundle = Bundle()
            bundle.putString("amenityId", arguments?.getString("service_id"))
            bundle.putString("amenity_non_calendar_sub_item_id", arguments?.getString("amenity_non_calendar_sub_item_id"))
            bundle.putBoolean("NON_CALENDAR_AMENITY",true)
            // "unitId" and "UNIT_NUMBER" carry the unit id and unit number arguments, and
            // "NOTIFY_USER_ID" carries the selected resident's id.
            bundle.putString("unitId", arguments?.getString("unit_id_extra"))
            bundle.putString("UNIT_NUMBER", arguments?.getString("unit_number_extra"))
            bundle.putString("NOTIFY_USER_ID", getSearchResult().firstOrNull { it.isSelected }?.id)
            redirectToMakeAmenityFragment(bundle)
        } else {
            // The progress indicator is hidden in both listener callbacks, so every completed
            // request ends it.
            showProgress()
            ReservationsAPIHelper.bookItem(
                amenityId = arguments?.getString("service_id"),
                amenityNonCalendarSubItemId = arguments?.getString(
                    "amenity_non_calendar_sub_item_id"
                ),
                notifyId = getSearchResult().firstOrNull { it.isSelected }?.id,
                unitNumber = arguments?.getString("unit_number_extra"),
                unitsId = arguments?.getString("unit_id_extra"),
                listener = object : ReservationsAPIHelper.BookingListener {

                    // A null message hides the progress and shows nothing; otherwise the
                    // reservation id goes to the dialog's OK handler.
                    override fun onProcessSuccess(message: String?, reservationId: String?){
                        hideProgress()
                        message?.let {
                            showDialogAlert(it, resources.getString(R.string.common_alert), reservationId)
                        }
                    }

                    // A server message is shown with an empty title; without one, the inherited
                    // error handling runs instead.
                    override fun onProcessFail(message: String?) {
                        hideProgress()
                        if (message != null) {
                            showDialogAlert(message, "")
                        } else {
                            handleError()
                        }
                    }
                })
        }
    }

    // Opens the create reservation screen
    private fun redirectToMakeAmenityFragment(bundle : Bundle) {
        // The same three flags are set before every screen this fragment pushes, hiding the
        // default toolbar and the bottom tabs.
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.getActiveMenu(),
            CreateReservationFragment.newInstance(bundle)
        )
    }

    /**
     * Any exception thrown while building or showing the dialog is caught, and the caller
     * continues with no dialog.
     */
    fun showDialogAlert(alertText: String, title: String, id: String? = null) {
        try {
            activity?.alert(
                message = alertText,
                title = title
            ) {
                positiveButton(
                    R.string.common_ok,
                    SelectResidentReservationsFragmentShowDialogAlertClosure1x1(this@SelectResidentReservationsFragment, id)
                )
            }?.show() ?: return
        } catch (e: Exception) {
        }
    }

    /**
     * Shown as a dialog in the child fragment manager, so it belongs to this fragment's lifecycle.
     */
    fun showBookingTypeFragment() {
        val bookingTypePickerFragment = BookingTypePickerFragment()
        bookingTypePickerFragment.setListener(object : BookingTypePickerFragment.Listener {
            override fun onClickSingle() {
                dataBundle.putString(
                    "toolbarType",
                    "toolbarWithBackIcon"
                )
                dataBundle.putBoolean(
                    "isDefaultToolbarVisible",
                    false
                )
                dataBundle.putBoolean(
                    "isVisibleBottomTabs",
                    false
                )
                // Single sets "IS_FULL_DAY_HOURLY" to false and multi sets it to true; both then
                // go through the same disclaimer check.
                dataBundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                showDisclaimer()
            }
            override fun onClickMulti() {
                dataBundle.putString(
                    "toolbarType",
                    "toolbarWithBackIcon"
                )
                dataBundle.putBoolean(
                    "isDefaultToolbarVisible",
                    false
                )
                dataBundle.putBoolean(
                    "isVisibleBottomTabs",
                    false
                )
                dataBundle.putBoolean("IS_FULL_DAY_HOURLY", true)
                showDisclaimer()
            }
        })
        bookingTypePickerFragment.show(childFragmentManager, "booking_type_picker")
    }

    // Shows the disclaimer screen if there is a disclaimer, else opens the booking screen
    fun showDisclaimer() {
        // Null fields on the amenity keep the previous stored values instead of clearing them.
        availableReservationsItem?.disclaimerPdfPath?.let {
            disclaimerPdfPath = it
        }
        availableReservationsItem?.disclaimer?.let {
            disclaimer = it
        }
        // A text disclaimer wins over a PDF one; the PDF is offered only when the text is empty,
        // with a fixed message as the body.
        if (disclaimer.isNotEmpty()) {
            showDialogAlertDisclaimer(disclaimer, resources.getString(R.string.common_disclaimer))
        } else if (disclaimerPdfPath.isNotEmpty()) {
            showDialogAlertDisclaimer(
                resources.getString(R.string.reservation_pdf_amenity_has_disclaimer),
                resources.getString(R.string.common_disclaimer),
                disclaimerPdfPath
            )
        } else {
            // Type 2 with "slotwise" opens the slot screen and any other type-2 amenity opens the
            // hourly screen, e.g. type 2 with "daywise" goes hourly, while any other type goes
            // full day.
            if (arguments?.getInt("type") == 2) {
                if (availableReservationsItem?.bookingType == "slotwise") {
                    dataBundle.putString(
                        "toolbarType",
                        "toolbarWithBackIcon"
                    )
                    dataBundle.putBoolean(
                        "isDefaultToolbarVisible",
                        false
                    )
                    dataBundle.putBoolean(
                        "isVisibleBottomTabs",
                        false
                    )
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        SlotBasedAmenityBookingFragment.newInstance(dataBundle)
                    )
                } else {
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        HourlyAmenityBookingFragment.newInstance(dataBundle)
                    )
                }
            } else {
                dataBundle.putString(
                    "toolbarType",
                    "toolbarWithBackIcon"
                )
                dataBundle.putBoolean(
                    "isDefaultToolbarVisible",
                    false
                )
                dataBundle.putBoolean(
                    "isVisibleBottomTabs",
                    false
                )
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.getActiveMenu(),
                    FullDayAmenityBookingFragment.newInstance(
                        dataBundle
                    )
                )
            }
        }
    }

    /**
     * The bundle is separate from dataBundle, so the disclaimer screen gets only title, body,
     * optional PDF path and toolbar flags.
     */
    private fun showDialogAlertDisclaimer(
        alertText: String,
        title: String,
        disclaimerPdfPath: String? = null
    ) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("body", alertText)
        // The key is added only for PDF disclaimers, so text disclaimers carry no "pdf_path" at
        // all.
        disclaimerPdfPath?.let {
            bundle.putString("pdf_path", it)
        }
        redirectToDisclaimerScreen(bundle)
    }

    /**
     * The disclaimer is pushed onto the active menu's back stack; the flow continues when
     * disclaimerOkButtonPressed changes and the observer from setObservers runs.
     */
    private fun redirectToDisclaimerScreen(bundle: Bundle) {
        bundle.putString(
            "toolbarType",
            "toolbarWithBackIcon"
        )
        bundle.putBoolean(
            "isDefaultToolbarVisible",
            false
        )
        bundle.putBoolean(
            "isVisibleBottomTabs",
            false
        )
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.getActiveMenu(),
            ReservationDisclaimerFragment.newInstance(
                bundle
            )
        )
    }

    /**
     * Only customBookingQuestions is checked, through the project's isNullOrEmpty extension; a
     * null availableReservationsItem passes null to that check.
     */
    private fun isCustomQuestionOrAddonAmenityAvailable(): Boolean {
        return !availableReservationsItem?.customBookingQuestions.isNullOrEmpty()
    }
}
