/*
 * Handles Done on the assigned-to picker. It takes the first selected staff member or group, shows
 * its name on AddEditTaskFragment, stores the selection there and writes its id into the pending
 * task request.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment

class AddEditTaskFragmentSetAssignedToFragmentClosure4(private val assignedToFragment: AssignedToFragment, private val addEditTaskFragment: AddEditTaskFragment) : AssignedToFragment.Listener {
    override fun onClickDone() {
        // A null list or a list with nothing selected returns early and changes nothing.
        val selectStaff = assignedToFragment.selectedStaffOrGroupList?.find {
            it.isSelected
        } ?: return

        addEditTaskFragment.binding?.tvAsignStaff?.setText(selectStaff.name)
        addEditTaskFragment.selectedStaffAndGroup = selectStaff

        // When editing, isStaff decides whether the id goes to assignedTo or assignedToGroup. When
        // adding, it always goes to assignedTo.
        if (addEditTaskFragment.isEdit) {
            addEditTaskFragment.isAssignedToStaff = selectStaff.isStaff
            if (addEditTaskFragment.isAssignedToStaff) {
                addEditTaskFragment.addEditTaskRequest.assignedTo = selectStaff.id

            } else {
                addEditTaskFragment.addEditTaskRequest.assignedToGroup = selectStaff.id
            }
        } else {
            addEditTaskFragment.addEditTaskRequest.assignedTo = selectStaff.id
        }
    }

}
