/*
 * For emergency work orders it does the same reload as the normal-order closure:
 * getWorkOrderDetails on the staff host's visible fragment, skipped when none is shown.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure7(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as WorkOrderDetailFragment?)?.getWorkOrderDetails()
    }


}
