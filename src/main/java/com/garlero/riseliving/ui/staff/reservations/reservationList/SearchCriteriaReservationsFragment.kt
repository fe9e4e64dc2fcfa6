/*
 * Fills the shared search-criteria screen with five reservation status checkboxes: pending,
 * confirmed, rejected, requested for cancellation and canceled, with pending, confirmed and
 * requested for cancellation checked by default. initCheckboxes seeds checkBoxList only when it is
 * empty and binds it to a new adapter. resetCheckBoxList rebuilds the same defaults inside the
 * same list object.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class SearchCriteriaReservationsFragment : SearchCriteriaFragment() {

    override fun initCheckboxes() {
        // A list that already holds items is kept as is, so earlier check states are shown again
        // instead of the defaults.
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(
                CheckBoxItem(resources.getString(R.string.common_pending), true)
            )
            checkBoxList.add(
                CheckBoxItem(resources.getString(R.string.common_confirmed), true)
            )
            checkBoxList.add(
                CheckBoxItem(resources.getString(R.string.common_rejected), false)
            )
            checkBoxList.add(
                CheckBoxItem(
                    resources.getString(R.string.reservation_requested_for_cancellation),
                    true
                )
            )
            checkBoxList.add(
                CheckBoxItem(resources.getString(R.string.common_canceled), false)
            )
        }
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val manager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // view!! means this must run while the fragment's view exists, or it throws.
        view!!.findViewById<RecyclerView>(R.id.rvCheckbox).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.rvCheckbox).layoutManager = manager
        view!!.findViewById<RecyclerView>(R.id.rvCheckbox).isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(R.id.rvCheckbox).visible()
    }

    override fun onResume() {
        super.onResume()
        // Logs the filter screen view to analytics on every resume, not only on first display.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationFilter)
    }

    /**
     * The order and checked values here must match initCheckboxes. The list is cleared and
     * refilled rather than replaced, so the adapter built over it keeps seeing it.
     */
    override fun resetCheckBoxList() {
        checkBoxList.clear()
        checkBoxList.add(
            CheckBoxItem(resources.getString(R.string.common_pending), true)
        )
        checkBoxList.add(
            CheckBoxItem(resources.getString(R.string.common_confirmed), true)
        )
        checkBoxList.add(
            CheckBoxItem(resources.getString(R.string.common_rejected), false)
        )
        checkBoxList.add(
            CheckBoxItem(
                resources.getString(R.string.reservation_requested_for_cancellation),
                true
            )
        )
        checkBoxList.add(
            CheckBoxItem(resources.getString(R.string.common_canceled), false)
        )
        // If no adapter exists yet, only the list is reset.
        adapter?.notifyDataSetChanged()
    }

    override fun initAdditionalFunc() {
        // Reuses the shared id field by changing its hint to the reservation request id label.
        view!!.findViewById<TextInputLayout>(R.id.tiServiceId).hint = context?.resources?.getString(R.string.reservation_request_id)
    }
}
