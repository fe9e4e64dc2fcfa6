/*
 * Reloads the visitor details activity when invoked. It passes true only when the captured message
 * is neither null nor empty, and any other activity type makes the cast throw.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity

internal class FirebaseMessageListenerServiceUpdateDetailsResidentClosure(private val activity : Activity, private val message:String?) :
    Function1<Context, Unit> {

    override fun invoke(contextObject: Context) {
        (activity as VisitorsDetailsActivity).getDetails(message.isNullOrEmpty().not())
    }

}
