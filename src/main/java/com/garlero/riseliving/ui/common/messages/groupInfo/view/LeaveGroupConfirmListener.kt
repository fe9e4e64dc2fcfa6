package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface

/**
 * Used for handling the listener of leave group confirm dialog
 */
internal class LeaveGroupConfirmListener(private val activity : ChatDetailActivity): Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        // The dialog is closed before leaving, so it does not stay on screen while the group is
        // left.
        with(dialog) {
            dismiss()
            activity.leaveGroup()
        }
    }
}
