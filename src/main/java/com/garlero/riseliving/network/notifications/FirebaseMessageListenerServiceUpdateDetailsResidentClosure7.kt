/*
 * Has the same effect as FirebaseMessageListenerServiceUpdateDetailsResidentClosure6: it
 * re-fetches the work order details on the resident host's visible fragment, and skips a null
 * fragment.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

internal class FirebaseMessageListenerServiceUpdateDetailsResidentClosure7(private val activity: Activity) : Function1<Context, Unit> {

    override fun invoke(contextObject: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as WorkOrderDetailFragment?)?.getWorkOrderDetails()
    }
}
