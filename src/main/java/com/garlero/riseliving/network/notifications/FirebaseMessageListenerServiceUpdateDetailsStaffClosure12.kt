/*
 * On the main thread it calls getTaskDetails on the staff host's visible TaskDetailFragment; a
 * null visible fragment means nothing is called and the context is unused.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure12(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as TaskDetailFragment?)?.getTaskDetails()
    }
}
