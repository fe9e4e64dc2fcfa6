/*
 * Listener for the assigned-to picker's Done action that rebuilds the search screen's
 * assigned-staff text from the selected staff or groups and shows it.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.widget.TextView

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment

class WorkOrderListFragmentSearchFragmentListenerOnClickAssignedToClosure1x1 internal constructor(
    private val listFragment: WorkOrderListFragment,
) : AssignedToFragment.Listener {
    override fun onClickDone() {
        // Resetting first keeps repeated Done presses from appending names twice.
        listFragment.searchFragment.staffNameAssignedList = ""
        // If the picker or its list is null, the text stays empty; each selected name adds " \n "
        // plus the name.
        listFragment.assignedToFragment?.selectedStaffOrGroupList?.forEach { staff ->
            if (staff.isSelected) listFragment.searchFragment.staffNameAssignedList +=
                " \n " + staff.name
        }
        // The !! throws if the search fragment has no view or no such TextView.
        listFragment.searchFragment.view?.findViewById<TextView>(R.id.tvAssignegTo)!!.text =
            listFragment.searchFragment.staffNameAssignedList
    }
}
