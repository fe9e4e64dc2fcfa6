/*
 * Handles the call notification's end-call action as queued background work. enqueueWork puts the
 * intent on the job queue, and onHandleWork passes it to onHandleIntent. That method ends a
 * foreground CallActivity, declines the guest entry when a room is stored, and then removes the
 * notification.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler
import timber.log.Timber

@Suppress("DEPRECATION")
class CallNotificationActionService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        onHandleIntent(intent)
    }

    private fun onHandleIntent(intent: Intent?) {
        val action = intent?.action
        Timber.d("CallNotificationActionService, onHandleIntent: ${intent?.action}")
        // Any other action, or a null intent, does nothing.
        if ("End Call" == action) {
            if (applicationContext is App) {
                (applicationContext as App?)?.currentActivity?.also {
                    if (it is CallActivity) it.endCall()
                }
            }
            // The decline is sent only when the stored room is non-empty, while
            // endCallNotification runs in both cases.
            if (CallNotificationHandler.getInstance(applicationContext).dataManager()?.callNotificationRoom?.isNotEmpty() == true) {
                CallNotificationHandler.getInstance(applicationContext).declineGuestEntryByResident()
            }
            CallNotificationHandler.getInstance(applicationContext).endCallNotification()
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        fun enqueueWork(context: Context, intent: Intent) {
            // JobIntentService needs the same job ID on every enqueue for a given service class,
            // so 1 is used each time.
            enqueueWork(context, CallNotificationActionService::class.java, 1, intent)
        }
    }
}
