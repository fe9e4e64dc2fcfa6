/*
 * Configures the amount screen's alert buttons: the positive button shows the common_verify string
 * when the weekly limit is reached and common_ok otherwise. In both cases the click goes to
 * SpecifyAmountDialogPositiveClick with the same flags.
 */
package com.garlero.riseliving.ui.resident.rent

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

internal class SpecifyAmountActivityShowDialogAlertClosure(
    private val isWeeklyLimitReach: Boolean,
    private val isFinish: Boolean,
    private val activity: SpecifyAmountActivity,
    private val reservationId: String
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(
            if (isWeeklyLimitReach) {
                R.string.common_verify
            } else {
                R.string.common_ok
            },
            onClicked = SpecifyAmountDialogPositiveClick(isFinish, activity, reservationId, isWeeklyLimitReach)
        )
        // Only the weekly-limit case adds a cancel button that just dismisses, so other alerts
        // offer a single button.
        if (isWeeklyLimitReach) {
            alert.negativeButton(
                R.string.common_cancel,
                onClicked = SpecifyAmountDialogNegativeClick
            )
        }
    }
}
