/*
 * Adapts the shared search criteria screen to valet requests by hiding the created-by and
 * check-all controls, relabelling the service id field and showing a list of three status
 * checkboxes. `initCheckboxes` fills the inherited `checkBoxList` only when it is empty, binds it
 * to the RecyclerView and makes taps act as a single selection. `resetCheckBoxList` rebuilds the
 * same three unchecked entries and refreshes the inherited `adapter`.
 */
package com.garlero.riseliving.ui.staff.valetList

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.R
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class SearchCriteriaStaffValetFragment: SearchCriteriaFragment() {

    /**
     * Each `view!!` throws if this runs before the fragment's view exists or after it is
     * destroyed.
     */
    override fun initAdditionalFunc() {
        view!!.findViewById<View>(R.id.rlCreatedBy).gone()
        view!!.findViewById<TextInputLayout>(R.id.tiServiceId).hint =
            context?.resources?.getString(R.string.valet_filter_request_id)
        view!!.findViewById<View>(R.id.sbSwitchAll).gone()
        view!!.findViewById<View>(R.id.tvCheckAllOrTap).gone()
        view!!.findViewById<View>(R.id.tvCheckAll).gone()
        view!!.findViewById<View>(R.id.rvCheckbox).visible()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffValetFilter)
    }

    override fun initCheckboxes() {
        // Skipping the fill when items exist keeps the current entries and their checked state
        // instead of adding duplicates.
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(CheckBoxItem(getString(R.string.common_picked), false))
            checkBoxList.add(CheckBoxItem(getString(R.string.common_not_picked_up), false))
            checkBoxList.add(CheckBoxItem(getString(R.string.common_canceled), false))
        }
        // A new adapter is built over the same list on each call, so later list changes are shown
        // through the latest adapter.
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rvCheckbox).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.rvCheckbox).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.rvCheckbox).isNestedScrollingEnabled = false
        view!!.findViewById<View>(R.id.rvCheckbox).visible()

        // Single selection: tapping an item unchecks all others
        RvItemClickSupport.addTo(view!!.findViewById<RecyclerView>(R.id.rvCheckbox)).setOnItemClickListener{ recyclerView, i, itemView ->
            for (item in checkBoxList) {
                item.isChecked = false
            }
            // Tapping position 1 leaves only "not picked up" checked, and tapping an already
            // checked item keeps it checked, so a tap never clears the selection.
            checkBoxList[i].isChecked = true
            adapter?.notifyDataSetChanged()
        }
    }

    override fun resetCheckBoxList() {
        checkBoxList.clear()
        // The entries match the order in `initCheckboxes`, so each position stands for the same
        // status in both.
        checkBoxList.add(CheckBoxItem(getString(R.string.common_picked), false))
        checkBoxList.add(CheckBoxItem(getString(R.string.common_not_picked_up), false))
        checkBoxList.add(CheckBoxItem(getString(R.string.common_canceled), false))
        // If `initCheckboxes` has not run yet, `adapter` is null and only the list is rebuilt.
        adapter?.notifyDataSetChanged()
    }
}
