/*
 * Sets up the delete-group alert. OK dismisses the dialog and then calls the activity's
 * deleteGroup, while Cancel only dismisses it.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

/**
 * Used for creating the delete group alert dialog
 */
internal class ChatDetailActivityInitUiClosure1x3(private val activity : ChatDetailActivity): Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.apply {
            // The listener holds this activity so it can call deleteGroup when tapped.
            positiveButton(R.string.common_ok, DeleteGroupConfirmListener(activity))
            negativeButton(R.string.common_cancel, DismissDeleteDialogListener)
        }
    }
}
