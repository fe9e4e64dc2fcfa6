/*
 * When the created-by picker reports done, this listener clears the search fragment's
 * staffNameList, appends each selected entry of createdByFragment's staffList, then writes the
 * text to tvCreatedBy.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment

class TaskListFragmentSearchFragmentListenerOnClickCreatedByClosure1x1(taskListFragment: TaskListFragment) :CreatedByFragment.Listener{
    private var taskListFragment = taskListFragment
    override fun onClickDone() {
        taskListFragment.searchFragment?.apply {
            staffNameList = ""
        }
        taskListFragment.createdByFragment?.staffList?.filter { it.isSelected }?.forEach {
            // Each name is added after a space-newline-space separator.
            taskListFragment.searchFragment?.let { searchFragment ->
                searchFragment.staffNameList = taskListFragment.searchFragment?.staffNameList + " \n " + it.name
            }
        }
        // With no view, the label is not updated, though staffNameList has already changed.
        taskListFragment.searchFragment?.view?.findViewById<TextView>(R.id.tvCreatedBy)?.text =
            taskListFragment.searchFragment?.staffNameList
    }
}
