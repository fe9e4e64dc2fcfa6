/*
 * Adds an OK button to an alert builder; tapping it dismisses the dialog and closes the activity.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import android.app.Activity
import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

class AddCardAdyenActivityShowDialogAlertClosure(
    private val code: Int?,
    private val activity: AddCardAdyenActivity
) : Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alertBuilder: AlertBuilder<out DialogInterface>) {
        alertBuilder.positiveButton(R.string.common_ok) { dialog ->
            dialog.dismiss()
            // A 200 response reports success back to the caller
            if (code == 200) activity.setResult(Activity.RESULT_OK)
            // Finish runs for every code, including null, so the screen closes whether or not a
            // result was set.
            activity.finish()
        }
    }
}
