/*
 * No action of the reservation prompt, which books for the unit without choosing a resident. When
 * the reservation item has custom booking questions, it adds CreateReservationFragment with the
 * amenity, sub-item and selected unit. Otherwise it shows progress and books directly through
 * ReservationsAPIHelper.bookItem. A success with a message shows an alert whose OK opens the
 * detail for the returned data. A failure shows the error text or falls back to handleError.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.content.DialogInterface
import android.os.Bundle

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper

internal class SelectUnitActivityShowAlertForReservationClosure1x2(private val activity: SelectUnitActivity) : (DialogInterface) -> Unit  {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        activity.hideKeyboard()
        if (activity.isCustomQuestionOrAddonAmenityAvailable()) {
            val args = Bundle()
            // The service_id extra is passed under the amenityId key.
            args.putString("amenityId", activity.intent.getStringExtra("service_id"))
            args.putString(
                "amenity_non_calendar_sub_item_id", activity.intent.getStringExtra(
                    "amenity_non_calendar_sub_item_id"))
            args.putBoolean(
                "NON_CALENDAR_AMENITY", true)
            // The selected unit's id fills both unitId and NOTIFY_USER_ID; with no visible
            // selection, all three unit values are null.
            args.putString(
                "unitId", activity.searchResult.find { it.isSelected }?.id)
            args.putString(
                "UNIT_NUMBER", activity.searchResult.find { it.isSelected }?.unitNumber)
            args.putString(
                "NOTIFY_USER_ID", activity.searchResult.find { it.isSelected }?.id)
            activity.addFragment(CreateReservationFragment.newInstance(args), 0)

        } else {
            activity.showProgress()

            val serviceId = activity.intent.getStringExtra("service_id")
            val subItemId = activity.intent.getStringExtra("amenity_non_calendar_sub_item_id")
            // Null when no visible unit is selected; the unit id is also passed as the user id.
            val unitId = activity.searchResult.find { it.isSelected }?.id
            val unitNumber = activity.searchResult.find { it.isSelected }?.unitNumber
            val userId = activity.searchResult.find { it.isSelected }?.id

            // The sixth parameter keeps its default value
            ReservationsAPIHelper.bookItem(
                serviceId,
                subItemId,
                unitId,
                unitNumber,
                userId,
                listener = object : ReservationsAPIHelper.BookingListener{
                    override fun onProcessSuccess(message: String?, data: String?) {
                        activity.hideProgress()
                        // A success with a null message only hides progress and shows no alert.
                        if (message != null) {
                            activity.showDialogAlert(
                                message, activity.getResources().getString(R.string.common_alert), data)
                        }
                    }

                    override fun onProcessFail(errMsg: String?) {
                        activity.hideProgress()
                        if (errMsg != null) {
                            activity.showDialogAlert(errMsg, "")
                        } else {
                            activity.handleError()
                        }
                    }
                }
            )
        }
    }
}
