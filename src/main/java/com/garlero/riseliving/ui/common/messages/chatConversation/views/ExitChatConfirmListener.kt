/*
 * Yes handler for the exit-chat dialog: it dismisses the dialog first, then starts
 * ChatActivity.exitChat, which shows progress until the server responds.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.DialogInterface

internal class ExitChatConfirmListener(
    private val activity: ChatActivity
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss(); activity.exitChat()
    }
}
