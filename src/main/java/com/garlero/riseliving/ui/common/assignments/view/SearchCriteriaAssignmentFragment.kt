/*
 * Adapts the shared search-criteria screen to assignments. It inflates the common layout, shows
 * two status choices (active and deactivated) as a single-choice list, and reveals a category
 * picker. Category data arrives through setCategories, which caches names and ids in parallel
 * lists. Once a view exists, it also wires a dropdown whose selection writes the matching id into
 * categoryId. resetCheckBoxList and clearAllCheckBoxList change the same checkBoxList that the
 * status adapter is built from.
 */
package com.garlero.riseliving.ui.common.assignments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class SearchCriteriaAssignmentFragment : SearchCriteriaFragment() {

    /**
     * Kept parallel to categoryIds, so index i in both lists describes the same category.
     */
    private var categoryNames: ArrayList<String> = arrayListOf()
    private var categoryIds: ArrayList<String> = arrayListOf()
    /**
     * Empty until a dropdown pick is made; setCategories does not reset it when the lists are
     * reloaded.
     */
    var categoryId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_criteria, container, false)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAssignmentFilter)
    }

    override fun initCheckboxes() {
        // Seeds the two statuses only when the list is empty, so an existing list keeps its
        // checked state, while the adapter and layout manager are rebuilt on every call.
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(CheckBoxItem(getString(R.string.common_active), true))
            checkBoxList.add(CheckBoxItem(getString(R.string.common_deactivated), false))
        }
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val manager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).isNestedScrollingEnabled = false
        requireView().findViewById<View>(R.id.rvCheckbox).visible()
        // Relabels the shared id field so it asks for an assignment id.
        requireView().findViewById<TextInputLayout>(R.id.tiServiceId).hint =
            context?.resources?.getString(R.string.assignment_id)
        // Hides the check-all row and the assigned-to and created-by sections of the shared
        // layout.
        requireView().findViewById<View>(R.id.checkAllLayout).gone()
        requireView().findViewById<View>(R.id.rlAssignegTo).gone()
        requireView().findViewById<View>(R.id.rlCreatedBy).gone()

        // Single selection: only the tapped status stays checked
        RvItemClickSupport.addTo(requireView().findViewById(R.id.rvCheckbox))
            .setOnItemClickListener { _, position, _ ->
                checkBoxList.forEach {
                    it.checked = false
                }
                // A tap always leaves exactly one status checked, even on an already checked row;
                // for example, tapping row 1 gives [false, true].
                checkBoxList[position].checked = true
                adapter?.notifyDataSetChanged()
            }
    }

    override fun initAdditionalFunc() {
        super.initAdditionalFunc()
        requireView().findViewById<View>(R.id.clCategory).visible()
    }

    fun setCategories(assignmentsCategories: ArrayList<CategoryAssignments>) {
        // Clears both lists first, so repeated calls replace the categories instead of appending
        // to them.
        categoryIds.clear()
        categoryNames.clear()
        assignmentsCategories.forEach {
            categoryIds.add(it.id)
            categoryNames.add(it.name)
        }
        // Stops after storing the lists when the view is gone, as the adapter and listeners below
        // need it.
        if (view == null) return
        view?.context?.let {
            val adapter = ArrayAdapter(it, R.layout.simple_list_item_1_black, categoryNames)
            adapter.notifyDataSetChanged()
            requireView().findViewById<AutoCompleteTextView>(R.id.etCategory).setAdapter(adapter)
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.etCategory)
            .setOnItemClickListener { adapterView, _, i, _ ->
                val item = adapterView.getItemAtPosition(i) as String
                // Maps the shown name back to its id by position. With duplicate names, indexOf
                // finds the first one, so names [A, B, A] with ids [1, 2, 3] give 1 for either A.
                val id = categoryNames.indexOf(item)
                categoryId = categoryIds[id]
            }

        requireView().findViewById<ImageView>(R.id.ivCategory).setOnClickListener {
            // Opens the list only while it is closed, then hides the keyboard.
            if (requireView().findViewById<AutoCompleteTextView>(R.id.etCategory).isPopupShowing.not()) {
                requireView().findViewById<AutoCompleteTextView>(R.id.etCategory).showDropDown()
                hideKeyboard(requireContext(), requireView())
            }
        }
    }

    /**
     * Leaves zero statuses checked, a state the tap handler never produces.
     */
    fun clearAllCheckBoxList() {
        checkBoxList.forEach {
            it.checked = false
        }
        adapter?.notifyDataSetChanged()
    }

    override fun resetCheckBoxList() {
        // Refills the list in place with the defaults (Active checked, Deactivated unchecked),
        // even when it was not empty, unlike initCheckboxes.
        checkBoxList.clear()
        checkBoxList.add(CheckBoxItem(getString(R.string.common_active), true))
        checkBoxList.add(CheckBoxItem(getString(R.string.common_deactivated), false))
        adapter?.notifyDataSetChanged()
    }
}
