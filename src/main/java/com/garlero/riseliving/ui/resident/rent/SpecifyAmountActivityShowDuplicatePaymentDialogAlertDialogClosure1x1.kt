/*
 * Confirms a possible duplicate payment by closing the dialog first, then calling the activity's
 * makePayment with the reservation, charge and amount captured when the dialog was built.
 */
package com.garlero.riseliving.ui.resident.rent

import android.content.DialogInterface

internal class SpecifyAmountActivityShowDuplicatePaymentDialogAlertDialogClosure1x1(
    private val activity: SpecifyAmountActivity,
    private val reservationId: String,
    private val chargeId: String,
    private val amountTOPay: Double
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
        activity.makePayment(
            reservationId,
            chargeId, amountTOPay
        )
    }
}
