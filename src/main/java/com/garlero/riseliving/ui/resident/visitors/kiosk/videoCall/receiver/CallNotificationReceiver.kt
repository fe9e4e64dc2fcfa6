/*
 * Broadcast receiver for the End Call button of the call notification. It lets the Hilt base
 * inject first, logs the action, and forwards only that action to CallNotificationActionService as
 * queued work.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver

import android.content.Context
import android.content.Intent
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallNotificationActionService
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Action button of the incoming kiosk-call notification: "End Call" is handed to
 * CallNotificationActionService, which ends a running call, declines the guest and removes the
 * notification.
 */
@AndroidEntryPoint
class CallNotificationReceiver : Hilt_CallNotificationReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.d("CallNotificationReceiver, action: ${intent.action}")
        if (intent.action == ACTION_END_CALL) {
            // Intent(intent) copies the incoming intent, so its extras reach the service; any
            // other action is logged and dropped.
            CallNotificationActionService.enqueueWork(context, Intent(intent).setAction(ACTION_END_CALL))
        }
    }

    companion object {
        const val ACTION_END_CALL = "End Call"
    }
}
