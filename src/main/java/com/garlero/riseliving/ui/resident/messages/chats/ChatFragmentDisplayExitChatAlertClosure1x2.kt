/*
 * Dialog button action that dismisses the dialog and does nothing else.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.DialogInterface

internal object ChatFragmentDisplayExitChatAlertClosure1x2 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
