package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface

/**
 * Used for handling the cancel button of the dialog
 */
internal object DismissLeaveDialogListener: Function1<DialogInterface, Unit> {
    /**
     * Only dismisses; the group is not changed when this button is pressed.
     */
    override fun invoke(dialog: DialogInterface) {
        with(dialog) {
            dismiss()
        }
    }
}
