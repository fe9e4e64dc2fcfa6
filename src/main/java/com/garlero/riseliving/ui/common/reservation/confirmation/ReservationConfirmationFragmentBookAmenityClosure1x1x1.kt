/*
 * Reacts to an action dialog's buttons: confirm flags the feature list for update and opens
 * booking details for the given id, while cancel returns to the amenity listing.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class ReservationConfirmationFragmentBookAmenityClosure1x1x1 internal constructor(
    private val fragment: ReservationConfirmationFragment,
    private val id: String
): ActionAlertDialog.OnActionClickListener {

    override fun onActionClick() {
        fragment.dataManager.setFeatureListUpdateNeeded(true)
        fragment.redirectToBookingDetails(id)
    }

    override fun onCancelClick() {
        fragment.redirectToAmenityListing()
    }
}
