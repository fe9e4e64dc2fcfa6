/*
 * Adds an OK positive button to an Anko alert; the button's handler gets the alert text and host
 * activity so it can decide on navigation after the dialog closes.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

internal class ActivityAddActivityShowDialogAlertClosure(
    private val alertText: String?,
    private val activity: ActivityAddActivity
) :
    (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.apply {
            positiveButton(
                R.string.common_ok,
                ActivityAddAlertOk(alertText, activity)
            )
        }
    }
}
