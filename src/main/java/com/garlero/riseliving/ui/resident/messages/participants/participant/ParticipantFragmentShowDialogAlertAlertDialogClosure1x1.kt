/*
 * Dialog callback that just dismisses the DialogInterface it is given, closing that dialog.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant

import android.content.DialogInterface

internal object ParticipantFragmentShowDialogAlertAlertDialogClosure1x1 : Function1<@ParameterName(name = "it") DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
