/*
 * Lets staff pick a unit and then sends them on to the next step of booking an amenity reservation
 * for it. When the toolbar action fires, the first selected entry in searchResult and the amenity
 * and service values from this fragment's arguments are copied into one new Bundle. Where
 * availableReservationsItem has payment on, the flow goes straight to resident selection.
 * Otherwise an alert offers resident selection on Yes, and on No a booking screen chosen by
 * bookingType. The resultLauncher reacts to an activity result of RESULT_OK by flagging the shared
 * reservation view model and going back.
 */
package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garlero.riseliving.R
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert

/**
 * Responsible for selecting the unit for which reservations are to be booked.
 */

class SelectUnitReservationsFragment : SelectUnitFragment() {

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created. Any
     * result code other than RESULT_OK is ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Posts true to reservationBookingScreenClosed for observers of the shared view
                // model, then leaves this screen through the activity's back handling.
                reservationSharedViewModel.reservationBookingScreenClosed.postValue(true)
                activity?.onBackPressed()
            }
        }

    override fun toolbarActionButtonClickEvent() {
        // Checks for at least one selected unit. If several are selected, both the id and the unit
        // number below come from the first one in list order.
        if (searchResult.any { it.isSelected }) {
            val bundle = Bundle()
            bundle.putString(
                "unit_id_extra",
                searchResult.firstOrNull { it.isSelected == true }?.id
            )
            bundle.putString(
                "unit_number_extra",
                searchResult.firstOrNull { it.isSelected == true }?.unitNumber
            )
            // getInt falls back to 0, so whenever arguments exist the new bundle always carries
            // service_type, as 0 if the caller gave none. It is skipped only when arguments is
            // null.
            arguments?.getInt("service_type", 0)?.let {
                bundle.putInt("service_type", it)
            }
            // getString may return null here, and a null value is stored under the key as is. The
            // following amenity and service_id copies work the same way.
            bundle.putString(
                "amenity_id",
                arguments?.getString("amenity_id")
            )
            bundle.putString(
                "amenity",
                arguments?.getString("amenity")
            )
            bundle.putString(
                "service_id",
                arguments?.getString("service_id")
            )
            // Hides the soft keyboard left open by the unit search before any dialog or new screen
            // appears.
            activity?.let { it1 -> hideKeyboard(it1, binding?.root) }
            // The comparison with true sends a null availableReservationsItem or a null flag down
            // the else branch, the same as payment being off.
            if (availableReservationsItem?.isReservationPaymentOn == true) {
                bundle.putString(
                    "toolbarType",
                    "toolbarWithBackIcon"
                )
                bundle.putString("title", BaseUtil.getResidentsString(context))
                bundle.putString(
                    "toolbarCloseText",
                    resources.getString(R.string.common_next)
                )
                bundle.putBoolean("isDefaultToolbarVisible", true)
                bundle.putBoolean("isDisplayCloseText", true)
                bundle.putBoolean("isVisibleBottomTabs", false)
                // With no "type" argument, getInt returns 0, so the next screen receives type 0
                // rather than a missing key.
                arguments?.getInt("type")?.let { bundle.putInt("type", it) }
                HandleBackStack.addFragmentAndBackStack(
                    lastFragment = HandleBackStack.activeMenu,
                    newFragment = SelectResidentReservationsFragment.newInstance(bundle)
                )
            } else {
                // Everything in this branch, the alert included, needs an attached activity. With
                // none, pressing the toolbar action does nothing.
                activity?.let {
                    val messageToDisplay =
                        String.format(
                            resources.getString(R.string.common_user_facing),
                            BaseUtil.getResidentString(context)
                        )
                    // Builds the alert with Anko's DSL. Nothing is navigated until the user taps a
                    // button; the trailing show() displays it.
                    it.alert(
                        messageToDisplay,
                        resources.getString(R.string.common_alert)
                    ) {
                        // Yes gives the resident-selection route the same bundle keys as the
                        // payment-on branch above, added only once the user confirms.
                        positiveButton(R.string.common_yes) { dialog ->
                            dialog.dismiss()
                            bundle.putString(
                                "toolbarType",
                                "toolbarWithBackIcon"
                            )
                            bundle.putString(
                                "title",
                                BaseUtil.getResidentsString(context)
                            )
                            bundle.putString(
                                "toolbarCloseText",
                                resources.getString(R.string.common_next)
                            )
                            bundle.putBoolean("isDefaultToolbarVisible", true)
                            bundle.putBoolean("isDisplayCloseText", true)
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            arguments?.getInt("type")?.let { type -> bundle.putInt("type", type) }
                            HandleBackStack.addFragmentAndBackStack(
                                lastFragment = HandleBackStack.activeMenu,
                                newFragment = SelectResidentReservationsFragment.newInstance(bundle)
                            )
                        }
                        // No skips resident selection. The screen is picked by an exact,
                        // case-sensitive match on bookingType, and any other value, including
                        // null, goes to the booking type picker.
                        negativeButton(R.string.common_no) { dialog ->
                            dialog.dismiss()
                            when {
                                availableReservationsItem?.bookingType == "daywise" -> {
                                    bundle.putString(
                                        "toolbarType",
                                        "toolbarWithBackIcon"
                                    )
                                    // Unlike the resident route, these booking screens get no
                                    // title, close text or type keys, and the default toolbar is
                                    // hidden.
                                    bundle.putBoolean("isDefaultToolbarVisible", false)
                                    bundle.putBoolean("isVisibleBottomTabs", false)
                                    HandleBackStack.addFragmentAndBackStack(
                                        lastFragment = HandleBackStack.activeMenu,
                                        newFragment = FullDayAmenityBookingFragment.newInstance(
                                            args = bundle
                                        )
                                    )
                                }
                                // "slotwise" opens the slot-based booking screen with the same
                                // toolbar keys as the "daywise" case.
                                availableReservationsItem?.bookingType == "slotwise" -> {
                                    bundle.putString(
                                        "toolbarType",
                                        "toolbarWithBackIcon"
                                    )
                                    bundle.putBoolean("isDefaultToolbarVisible", false)
                                    bundle.putBoolean("isVisibleBottomTabs", false)
                                    HandleBackStack.addFragmentAndBackStack(
                                        lastFragment = HandleBackStack.activeMenu,
                                        newFragment = SlotBasedAmenityBookingFragment.newInstance(
                                            args = bundle
                                        )
                                    )
                                }
                                else -> {
                                    // Show booking type picker dialog
                                    val bottomSheet = BookingTypePickerFragment()
                                    // Both callbacks write into the same captured bundle and
                                    // differ only in IS_FULL_DAY_HOURLY. That flag tells
                                    // HourlyAmenityBookingFragment whether it is a single booking
                                    // (false) or a multi booking (true).
                                    bottomSheet.mListener = object : BookingTypePickerFragment.Listener {
                                        override fun onClickSingle() {
                                            bundle.putString(
                                                "toolbarType",
                                                "toolbarWithBackIcon"
                                            )
                                            bundle.putBoolean("isDefaultToolbarVisible", false)
                                            bundle.putBoolean("isVisibleBottomTabs", false)
                                            bundle.putBoolean("IS_FULL_DAY_HOURLY", false) // Single booking
                                            HandleBackStack.addFragmentAndBackStack(
                                                lastFragment = HandleBackStack.activeMenu,
                                                newFragment = HourlyAmenityBookingFragment.newInstance(args = bundle)
                                            )
                                        }

                                        // Multi booking takes the same hourly screen as
                                        // onClickSingle, with IS_FULL_DAY_HOURLY set to true.
                                        override fun onClickMulti() {
                                            bundle.putString(
                                                "toolbarType",
                                                "toolbarWithBackIcon"
                                            )
                                            bundle.putBoolean("isDefaultToolbarVisible", false)
                                            bundle.putBoolean("isVisibleBottomTabs", false)
                                            bundle.putBoolean("IS_FULL_DAY_HOURLY", true) // Multi booking
                                            HandleBackStack.addFragmentAndBackStack(
                                                lastFragment = HandleBackStack.activeMenu,
                                                newFragment = HourlyAmenityBookingFragment.newInstance(args = bundle)
                                            )
                                        }
                                    }
                                    // Shown through childFragmentManager, so the picker belongs to
                                    // this fragment rather than to the activity.
                                    bottomSheet.show(childFragmentManager, "booking_type_picker")
                                }
                            }
                        }
                    }.show()
                }
            }
        } else {
            // Reached when no unit in searchResult is selected. The user only sees a prompt, and
            // nothing is navigated.
            showAlertDialogSelectUnit()
        }
    }

    /**
     * Formats the select-unit prompt with the unit label from BaseUtil and shows it with a single
     * OK button that only dismisses it. Does nothing without an attached activity.
     */
    private fun showAlertDialogSelectUnit() {
        activity?.let {
            val messageToDisplay = String.format(
                getString(R.string.common_select_unit), BaseUtil.getUnitString(context)
            )
            it.alert(
                messageToDisplay, resources.getString(R.string.common_alert)
            ) {
                positiveButton(R.string.common_ok) { dialog ->
                    dialog.dismiss()
                }
            }.show()
        }
    }

    companion object {
        /**
         * Stores args as the fragment arguments, which toolbarActionButtonClickEvent later reads
         * for service_type, amenity_id, amenity, service_id and type.
         */
        fun newInstance(args: Bundle): SelectUnitReservationsFragment {
            val selectUnitReservationsFragment = SelectUnitReservationsFragment()
            selectUnitReservationsFragment.arguments = args
            return selectUnitReservationsFragment
        }
    }
}
