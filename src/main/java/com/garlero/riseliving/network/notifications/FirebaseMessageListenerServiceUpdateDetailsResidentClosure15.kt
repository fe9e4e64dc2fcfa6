/*
 * Sets the resident host's notification bell count from a pushed badge string when invoked.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

internal class FirebaseMessageListenerServiceUpdateDetailsResidentClosure15(private val badge: String?, private val activity: Activity) :
    Function1<Context, Unit> {
    override fun invoke(contextObject: Context) {
        // A null or empty badge skips the update, while a non-numeric one such as "5a" makes toInt
        // throw NumberFormatException.
        if (badge?.isNotEmpty() == true)
            (activity as ResidentHostActivity).updatedNotificationBellCount(badge.toInt())
    }
}
