/*
 * Reloads the visitor details activity when invoked, passing true only for a non-null, non-empty
 * message. The activity must be a VisitorsDetailsActivity, the same as in the resident variant.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity

internal class FirebaseMessageListenerServiceUpdateDetailsStaffClosure(private val activity : Activity, private val message:String?) :
    Function1<Context, Unit> {

    override fun invoke(contextObject: Context) {
        (activity as VisitorsDetailsActivity).getDetails(message.isNullOrEmpty().not())
    }

}
