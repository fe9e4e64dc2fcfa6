/*
 * Applies the created-by picker's choice to the search form when Done is pressed: it rebuilds the
 * form's staff name text and created-by id list from the staff entries that are selected, then
 * shows that text in the form's created-by field.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.view.View
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment

class PackagesListActivityShowSearchCriteriaDialogOnClickCreatedByClosure1x1(private val activity: PackagesListActivity) : CreatedByFragment.Listener {
    override fun onClickDone() {
        // Both values are cleared first, so each Done press replaces the earlier choice instead of
        // adding to it.
        activity.searchFragment.staffNameList = ""
        activity.searchFragment.createdBy.clear()
        for (model in activity.createdByFragment.staffList.filter { it.isSelected }) {
            // Names are joined by a spaced line break, so picking A then B gives "A \n B".
            activity.searchFragment.staffNameList =
                if (activity.searchFragment.staffNameList.isNotEmpty()) {
                    activity.searchFragment.staffNameList + " \n " + model.name
                } else {
                    model.name.toString()
                }
            activity.searchFragment.createdBy.add(CreatedBy().apply {
                id = model.id
            })
        }
        (activity.searchFragment.view?.findViewById<View>(R.id.tvCreatedBy) as TextView).text =
            activity.searchFragment.staffNameList
    }

}
