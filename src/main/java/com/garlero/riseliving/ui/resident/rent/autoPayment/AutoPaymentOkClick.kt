/*
 * Leaves the auto-payment screen through onBackPressed only when the alert text exactly matches
 * the save-success message; any other text keeps the screen open.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.content.DialogInterface

internal class AutoPaymentOkClick(
    private val alertText: String,
    private val activity: AutoPaymentActivity
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        if (alertText == "Auto payment info saved successfully.") {
            activity.onBackPressed()
        }
    }
}
