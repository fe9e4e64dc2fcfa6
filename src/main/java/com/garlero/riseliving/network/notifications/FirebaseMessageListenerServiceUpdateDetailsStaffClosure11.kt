/*
 * Posted to the main thread, it reloads the assignment via getAssignmentDetail on the staff host's
 * visible AssignmentsDetailsFragment, and skips the call when no fragment is visible.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure11(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as AssignmentsDetailsFragment?)?.getAssignmentDetail()
    }
}
