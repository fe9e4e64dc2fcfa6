/*
 * Sets up an Anko alert for ValidGuestsActivity by adding one positive button. The button's label
 * is read from the activity's common_ok resource each time invoke runs.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

internal class ValidGuestsActivityOnCreateOnVisitorWatchListErrorClosure1x1x1(
    private val activity: ValidGuestsActivity
) : Function1<AlertBuilder<out DialogInterface>, Unit> {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        val string = activity.resources.getString(R.string.common_ok)
        // The OK button only closes the dialog
        alert.positiveButton(string) { }
    }
}
