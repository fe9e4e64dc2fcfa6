/*
 * Configures the exit-chat confirmation dialog built in initUi: Yes dismisses it and runs
 * ChatActivity.exitChat through ExitChatConfirmListener, and Cancel only dismisses.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

internal class ChatActivityInitUiClosure3x1(
    private val activity: ChatActivity
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(R.string.common_yes, ExitChatConfirmListener(activity))
        alert.negativeButton(R.string.common_cancel, DismissDialogListener)
    }
}
