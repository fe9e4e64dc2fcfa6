/*
 * When a dialog is closed, this dismisses it and then calls the activity's onBackPressed if its
 * guestIdsList is empty.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.content.DialogInterface

internal class ValidGuestsActivityDisplayWatchListErrorClosure1x1(
    private val activity: ValidGuestsActivity
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
        if (activity.guestIdsList.isEmpty())
            activity.onBackPressed()
    }
}
