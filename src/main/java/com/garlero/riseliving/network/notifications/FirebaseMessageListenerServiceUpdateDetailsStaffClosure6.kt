/*
 * For normal work orders it calls getWorkOrderDetails on the staff host's visible
 * WorkOrderDetailFragment on the main thread, and skips when no fragment is visible.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure6(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as WorkOrderDetailFragment?)?.getWorkOrderDetails()
    }


}
