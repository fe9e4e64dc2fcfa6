/*
 * Listener for the created-by picker's Done action that rebuilds the search screen's created-by
 * text from the selected staff and shows it.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.widget.TextView

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment

class WorkOrderListFragmentSearchFragmentListenerOnClickCreatedByClosure1x1 internal constructor(
    private val listFragment: WorkOrderListFragment,
) : CreatedByFragment.Listener {
    override fun onClickDone() {
        // Cleared first so each Done press builds the list from scratch.
        listFragment.searchFragment.staffNameList = ""
        // With A and B selected, the text becomes " \n A \n B".
        listFragment.createdByFragment.staffList.filter { it.isSelected }.forEach {
            listFragment.searchFragment.staffNameList += " \n " + it.name
        }
        // The !! throws if the search view or TextView is absent.
        listFragment.searchFragment.view?.findViewById<TextView>(R.id.tvCreatedBy)!!.text =
            listFragment.searchFragment.staffNameList
    }
}
