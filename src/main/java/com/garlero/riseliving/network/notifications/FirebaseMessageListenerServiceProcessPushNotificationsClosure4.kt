/*
 * Routes a received push message to the valet screen the resident host activity shows, ignoring
 * the Context argument. A valet details screen gets the message's "id" value, a valet list screen
 * refreshes, and any other screen is left alone.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment

internal class FirebaseMessageListenerServiceProcessPushNotificationsClosure4(private val activity : Activity, private val remoteMessage:RemoteMessage) :
    Function1<Context, Unit> {

    override fun invoke(contextObject: Context) {
        if ((activity as ResidentHostActivity).currentVisibleFragment == null ||
            (activity.currentVisibleFragment is ValetDetailsFragment)) {
            // A null visible fragment or a missing "id" key makes this branch do nothing.
            remoteMessage.data["id"]?.let { id ->
                (activity.currentVisibleFragment as ValetDetailsFragment?)?.checkPushNotificationUpdate(
                    id
                )
            }
        } else if (activity.currentVisibleFragment == null ||
            (activity.currentVisibleFragment is ValetFragment)) {
            (activity.currentVisibleFragment as ValetFragment?)?.refreshDataFromPushNotification()
        }
    }

}
