package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface

/**
 * Used for handling the delete group confirm dialog
 */
internal class DeleteGroupConfirmListener(private val activity : ChatDetailActivity): Function1<DialogInterface, Unit> {
    override fun invoke(p1: DialogInterface) {
        with(p1) {
            // The dialog is closed first, then the activity deletes the group.
            dismiss()
            activity.deleteGroup()
        }
    }
}
