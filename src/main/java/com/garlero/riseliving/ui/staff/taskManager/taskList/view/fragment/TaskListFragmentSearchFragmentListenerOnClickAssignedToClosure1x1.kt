/*
 * When the assigned-to picker reports done, this listener rebuilds the search fragment's
 * staffNameAssignedList from the selected entries of assignedToFragment and shows the text in
 * tvAssignegTo; nothing happens while searchFragment is null.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment

class TaskListFragmentSearchFragmentListenerOnClickAssignedToClosure1x1(taskListFragment: TaskListFragment) :AssignedToFragment.Listener{
    private var taskListFragment = taskListFragment
    override fun onClickDone() {
        taskListFragment.searchFragment?.apply {
            val searchFragment = this
            // Reset first so repeated Done clicks don't pile up earlier names.
            searchFragment.staffNameAssignedList = ""
            taskListFragment.assignedToFragment?.selectedStaffOrGroupList?.forEach {
                if (it.isSelected) {
                    // Each name is prefixed with a space-newline-space separator, so selecting A
                    // then B gives " \n A \n B" with a leading break.
                    taskListFragment.searchFragment?.let { searchFrag ->
                        searchFrag.staffNameAssignedList = searchFragment.staffNameAssignedList + " \n " + it.name
                    }
                }
            }
            searchFragment.view?.findViewById<TextView>(R.id.tvAssignegTo)?.text =
                searchFragment.staffNameAssignedList
        }
    }

}
