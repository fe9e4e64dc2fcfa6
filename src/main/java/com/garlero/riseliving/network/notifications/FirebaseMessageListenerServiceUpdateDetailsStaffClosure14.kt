/*
 * Updates an open ChatActivity on the main thread: isDeleted exactly "true" calls chatDeleted, and
 * any other value, null included, calls updateChat; both calls get the state id and chat type.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure14(private val isDeleted: String?, private val activity : Activity, private val stateId: String?, private val chatType: Int?) :
    (Context) -> Unit {
    override fun invoke(context: Context) {

        if (isDeleted != null && isDeleted == "true") {
            (activity as ChatActivity).chatDeleted(stateId, chatType)
        } else {
            (activity as ChatActivity).updateChat(stateId, chatType)
        }

    }

}
