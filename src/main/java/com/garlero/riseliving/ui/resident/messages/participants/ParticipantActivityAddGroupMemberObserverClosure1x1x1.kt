/*
 * Runs when the success snackbar from the activity's add-member observer is dismissed. It returns
 * the response's selectedMember ids under ADDED_MEMBERS with RESULT_OK, then finishes the activity
 * unless it is already finishing.
 */
package com.garlero.riseliving.ui.resident.messages.participants

import android.content.Intent

import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.utils.views.SnackbarUtil

class ParticipantActivityAddGroupMemberObserverClosure1x1x1 internal constructor(
    private val response: AddGroupChatMemberResponse,
    private val activity: ParticipantActivity
) : SnackbarUtil.OnSnackbarDismissListener {

    override fun onSnackbarDismissed() {
        val intent = Intent()
        intent.putStringArrayListExtra("ADDED_MEMBERS", response.selectedMember)
        activity.setResult(android.app.Activity.RESULT_OK, intent)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
