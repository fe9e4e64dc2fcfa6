/*
 * Dialog button action that dismisses the dialog and then asks the given ChatFragment to exit the
 * chat at the stored position.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.DialogInterface

internal class ChatFragmentDisplayExitChatAlertClosure1x1(private val fragment: ChatFragment, private val position: Int) :
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
        fragment.exitChat(position)
    }
}
