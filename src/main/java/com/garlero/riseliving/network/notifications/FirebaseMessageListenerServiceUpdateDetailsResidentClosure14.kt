/*
 * Forwards a push notification's title, message and intent to the resident host's chat content
 * update when invoked. The Context argument is unused, and the activity must be a
 * ResidentHostActivity.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

internal class FirebaseMessageListenerServiceUpdateDetailsResidentClosure14(
    private val activity: Activity,
    private val title: String?,
    private val message: String?,
    private val resultIntent: Intent
) : Function1<Context, Unit> {

    override fun invoke(contextObject: Context) {
        (activity as ResidentHostActivity).updateChatContent(title, message, resultIntent)
    }

}
