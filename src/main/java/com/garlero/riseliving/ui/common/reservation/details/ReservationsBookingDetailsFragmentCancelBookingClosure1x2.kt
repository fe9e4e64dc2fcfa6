package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface

/**
 * Stateless dialog callback that only dismisses the dialog and does nothing else.
 */
internal object ReservationsBookingDetailsFragmentCancelBookingClosure1x2 : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        di.dismiss()
    }
}
