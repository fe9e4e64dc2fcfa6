/*
 * Supplies the alert's builder block as a singleton function object. Invoking it adds a positive
 * button with the common OK label, whose click handler is
 * ParticipantFragmentShowDialogAlertAlertDialogClosure1x1.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

/** Builds the participant screen's alert: a single OK button that closes it. */
internal object ParticipantFragmentShowDialogAlertAlertDialogClosure : Function1<AlertBuilder<DialogInterface>, Unit> {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.positiveButton(R.string.common_ok, ParticipantFragmentShowDialogAlertAlertDialogClosure1x1)
    }
}
