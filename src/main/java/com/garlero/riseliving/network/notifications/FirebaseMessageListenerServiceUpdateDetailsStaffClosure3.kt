/*
 * Reloads an open ValetDetailsActivity on the main thread; getDetails gets true only when the push
 * message is neither null nor empty.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure3(private val activity: Activity, private val message: String?) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        (activity as ValetDetailsActivity).getDetails(message.isNullOrEmpty().not())
    }
}
