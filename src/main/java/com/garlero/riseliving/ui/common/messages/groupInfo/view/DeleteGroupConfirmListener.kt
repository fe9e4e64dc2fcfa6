package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface

/**
 * Used for handling the delete group confirm dialog
 */
internal class DeleteGroupConfirmListener(private val activity : ChatDetailActivity): Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        with(dialog) {
            // The dialog is closed first, then the activity deletes the group.
            dismiss()
            activity.deleteGroup()
        }
    }
}
