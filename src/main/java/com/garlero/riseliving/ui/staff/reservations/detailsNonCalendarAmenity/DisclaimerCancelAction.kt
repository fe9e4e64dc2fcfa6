/*
 * Handles the disclaimer alert's cancel button and takes no action of its own.
 */
package com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity

import android.content.DialogInterface

internal object DisclaimerCancelAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // do nothing
    }
}
