/*
 * Gives the auto-payment alert one OK button whose click goes to AutoPaymentOkClick along with the
 * alert text, which decides whether to leave the screen.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

internal class AutoPaymentActivityShowDialogAlertClosure(
    private val alertText: String,
    private val activity: AutoPaymentActivity
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(R.string.common_ok, onClicked = AutoPaymentOkClick(alertText, activity))
    }
}
