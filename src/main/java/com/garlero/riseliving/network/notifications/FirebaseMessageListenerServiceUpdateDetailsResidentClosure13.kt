/*
 * Applies a chat push to an open ChatActivity by choosing the deleted or the updated path. The
 * state id and chat type are forwarded unchanged, nulls included.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity

internal class FirebaseMessageListenerServiceUpdateDetailsResidentClosure13(private val isDeleted : String?, private val activity : Activity, private val stateId : String?, private val chatType : Int?) :
    Function1<Context, Unit> {

    override fun invoke(contextObject: Context) {
        // Only the exact string "true" counts here, so "TRUE" or null take the update path.
        if (isDeleted != null && isDeleted == "true") {
            (activity as ChatActivity).chatDeleted(stateId,chatType)
        } else {
            (activity as ChatActivity).updateChat(stateId,chatType)
        }
    }

}
