/*
 * Cancel handler for the exit-chat dialog, which only dismisses the dialog.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.DialogInterface

internal object DismissDialogListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
