/*
 * Runs when the offline close-task alert is confirmed. It marks the task closed in the toolbar and
 * the detail status views, and hides the edit and close buttons. It then closes the task in the
 * local database through the view model, shows a confirmation message and dismisses the dialog.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.content.DialogInterface

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.gone

class CloseTaskOkListener(
    private val taskFragment: TaskDetailFragment
) : Function1<DialogInterface, Unit> {
    override fun invoke(di: DialogInterface) {
        taskFragment.hideViewsVisiblity()
        taskFragment.binding?.apply {
            toolbar.tvStatus.text = taskFragment.resources.getString(R.string.common_closed)
            // The red colour is skipped when the fragment has no context, but the status texts are
            // still set.
            taskFragment.context?.apply {
                toolbar.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.red))
            }
            tvTaskStatus.text = taskFragment.resources.getString(R.string.common_closed)
            taskFragment.context?.apply {
                tvTaskStatus.setTextColor(ContextCompat.getColor(this, R.color.red))
            }
            btnEditEntry.gone()
            btnTaskClose.gone()
        }
        // Passes the fragment's mRealm and taskId to the view model, which does the database work.
        taskFragment.taskDetailViewModel.closeTaskFromDB(
            taskFragment.mRealm,
            taskFragment.taskId
        )
        taskFragment.apply {
            displayError(
                resources.getString(
                    R.string.workorder_has_task_closed
                )
            )
        }
        di.dismiss()
    }
}
