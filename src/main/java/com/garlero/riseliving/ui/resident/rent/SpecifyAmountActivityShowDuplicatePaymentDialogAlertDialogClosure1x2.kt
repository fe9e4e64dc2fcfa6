/*
 * Dismiss-only handler for the duplicate-payment dialog's other button; no payment is made.
 */
package com.garlero.riseliving.ui.resident.rent

import android.content.DialogInterface

internal object SpecifyAmountActivityShowDuplicatePaymentDialogAlertDialogClosure1x2 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
