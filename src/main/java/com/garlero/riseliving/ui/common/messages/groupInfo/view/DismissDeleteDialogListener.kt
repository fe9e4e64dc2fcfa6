package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface

/**
 * Used for handling the cancel button on delete group dialog
 */
internal object DismissDeleteDialogListener: Function1<DialogInterface, Unit> {
    /**
     * Only dismisses; the group is left as it is.
     */
    override fun invoke(dialog: DialogInterface) {
        with(dialog) {
            dismiss()
        }
    }
}
