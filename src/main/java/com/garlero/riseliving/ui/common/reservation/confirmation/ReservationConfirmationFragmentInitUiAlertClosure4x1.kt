/*
 * Adds agree and disagree buttons, labelled from the fragment's string resources, to an Anko
 * alert. Each button dismisses the dialog, then checks or unchecks the fragment's terms checkbox;
 * when bindings are null, only the dismiss takes effect.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

internal class ReservationConfirmationFragmentInitUiAlertClosure4x1(private val fragment: ReservationConfirmationFragment) :
    Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(fragment.resources.getString(R.string.common_agree)) { dialogInterface ->
            dialogInterface.dismiss()
            fragment.bindings?.cbTerms?.isChecked = true
        }
        alert.negativeButton(fragment.resources.getString(R.string.common_disagree)) { dialogInterface ->
            dialogInterface.dismiss()
            fragment.bindings?.cbTerms?.isChecked = false
        }
    }
}
