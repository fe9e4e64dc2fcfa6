/*
 * Sets up the leave-group alert. OK dismisses the dialog and then asks the activity to leave the
 * group, while Cancel only dismisses it.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

/**
 * Used for creating the leave group alert dialog
 */
internal class ChatDetailActivityInitUiClosure1x1(val activity : ChatDetailActivity): Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.apply {
            // Each alert gets a new listener bound to this activity.
            positiveButton(R.string.common_ok, LeaveGroupConfirmListener(activity))
            negativeButton(R.string.common_cancel, DismissLeaveDialogListener)
        }
    }
}
