/*
 * Task search filter built on SearchCriteriaFragment, with a single-choice status list (in
 * progress, completed, closed), an optional assigned-to row and a property picker shown only to
 * super staff. Properties come from the stored user data; initAdditionalFunc builds the
 * multi-choice dialog once, with every item checked. checkSelectedAssociatedProperties copies the
 * dialog's checks into associatedProperties, the tvProperties summary and the listener's
 * onPropertySelected, falling back to dataManager's current property when nothing is checked.
 * resetCheckBoxList restores the statuses and re-checks all properties. getUnitsList receives
 * associatedProperties on view creation and after each selection.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.isItemChecked
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import timber.log.Timber

/**
 * Bundle key; newInstance and initCheckboxes use a string literal of the same value.
 */
const val IS_SHOW_ASSIGNED_TO_FIELD = "IS_SHOW_ASSIGNED_TO_FIELD"

class SearchCriteriaTasksFragment : SearchCriteriaFragment() {

    /**
     * Built once in initAdditionalFunc; once it is non-null, later calls skip reloading and only
     * reread its checks.
     */
    private var dialogChoiceProperty : MaterialDialog? = null
    /**
     * Property display names, index-aligned with associatedProperties and with the dialog items;
     * also used to find the current property's item by name.
     */
    private val associatedPropertyIds = arrayListOf<String>()
    /**
     * Unmanaged copies made with copyFromRealm, so isSelected can be changed on them without a
     * Realm write transaction.
     */
    var associatedProperties : ArrayList<AssociatedProperty> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getUnitsList(associatedProperties)
    }

    override fun onResume() {
        super.onResume()

        sendFirebaseAnalyticsScreenView(analyticsNames.staffTaskFilter)
    }

    /**
     * Entries are added only when the list is empty, so an existing list keeps its checks.
     */
    override fun initCheckboxes() {
        if (getCheckBoxList().isNullOrEmpty()) {
            getCheckBoxList().add(CheckBoxItem(resources.getString(R.string.common_in_progress), false))
            getCheckBoxList().add(CheckBoxItem(resources.getString(R.string.common_completed), false))
            getCheckBoxList().add(CheckBoxItem(resources.getString(R.string.common_closed), false))
        }

        setAdapter(SearchCheckboxAdapter(getCheckBoxList(), context))
        val gridLayoutManager =
            WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).adapter = getAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).visible()
        // Makes the list single-choice: every entry is unchecked, then only the tapped one is
        // checked. Tapping position 1 leaves only Completed checked, and an out-of-range position
        // leaves none checked.
        RvItemClickSupport.addTo(requireView().findViewById(R.id.rvCheckbox)).setOnItemClickListener { _, position, _ ->
            getCheckBoxList().map { it.isChecked = false }
            if (position >= 0 && position <= getCheckBoxList().size-1) {
                getCheckBoxList()[position].isChecked = true
            }
            getAdapter()?.notifyDataSetChanged()
        }

        requireView().findViewById<TextInputLayout>(R.id.tiServiceId).hint = context?.resources?.getString(R.string.workorder_task_id)

        requireView().findViewById<View>(R.id.checkAllLayout).gone()
        requireView().findViewById<View>(R.id.tvCheckAllOrTap).gone()
        requireView().findViewById<View>(R.id.sbSwitchAll).gone()

        // The assigned-to row is shown only when the argument is true and the "wom" feature exists
        // in the database; otherwise it keeps its layout visibility, though its click listener is
        // still set.
        arguments?.let {
            val isShowAssignedToField = it.getBoolean("IS_SHOW_ASSIGNED_TO_FIELD", false)
            if (isShowAssignedToField && dbHelper.getFeatureBySlugFromDB("wom") != null) {
                requireView().findViewById<View>(R.id.rlAssignegTo).visible()
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.rlAssignegTo).setOnClickListener {
            getSearchFragmentListener()?.onClickAssignedTo()
        }
    }

    override fun initAdditionalFunc() {
        super.initAdditionalFunc()
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).visible()

        view?.findViewById<ConstraintLayout>(R.id.clPropertiesWO)?.setVisible(dataManager.isSuperStaff() == true)

        if (dialogChoiceProperty == null) {
            // All associated properties start out selected in the dialog
            var indices = IntArray(0)
            dbHelper.getUserData()?.let { userData ->
                userData.associatedProperties?.let { realmList ->
                    var index = 0
                    // indices becomes [0, 1, ..., n-1]. Names are appended to the current text
                    // with ", " after all but the last, e.g. A then B gives "A, " and then "A, B".
                    indices = IntArray(realmList.size)
                    realmList.forEach { property ->
                        indices[index] = index
                        associatedProperties.add(mRealm.copyFromRealm(property))
                        associatedPropertyIds.add(property.property?.name.toString())
                        if (index != realmList.size - 1) {
                            requireView().findViewById<TextView>(R.id.tvProperties).text = "${requireView().findViewById<TextView>(R.id.tvProperties).text}${property.property?.name}, "
                        } else {
                            requireView().findViewById<TextView>(R.id.tvProperties).text = "${requireView().findViewById<TextView>(R.id.tvProperties).text}${property.property?.name}"
                        }
                        index++
                    }
                }
            }
            dialogChoiceProperty = MaterialDialog(requireContext()).title(R.string.common_choose_property)

            // The selection callback ignores the choice; checks are read later through
            // isItemChecked in checkSelectedAssociatedProperties.
            dialogChoiceProperty?.listItemsMultiChoice(
                items = associatedPropertyIds,
                initialSelection = indices,
                selection = SearchCriteriaTasksFragmentInitAdditionalFuncClosure2x1
            )

            // Both summaries are cleared first, because checkSelectedAssociatedProperties appends
            // names to whatever tvProperties already shows.
            dialogChoiceProperty?.positiveButton(R.string.common_select) {
                view?.findViewById<TextView>(R.id.tvProperties)?.text = ""
                view?.findViewById<TextView>(R.id.tvAssignegTo)?.text = ""

                checkSelectedAssociatedProperties()
            }

            // Showing and then dismissing leaves the dialog built but hidden; clPropertiesWO opens
            // it again.
            dialogChoiceProperty?.show()

            dialogChoiceProperty?.dismiss()
        }
        else {
            // On later calls the current dialog checks are applied again, which also resends
            // onPropertySelected.
            checkSelectedAssociatedProperties()
        }

        requireView().findViewById<ConstraintLayout>(R.id.clPropertiesWO).setOnClickListener {
            dialogChoiceProperty?.show()
        }
    }

    /**
     * Relies on associatedProperties and the dialog items sharing order. Example with three
     * properties and items 0 and 2 checked: isSelected becomes true, false, true. The ids of 0 and
     * 2 are sent, and "A, C" is appended to the tvProperties text.
     */
    private fun checkSelectedAssociatedProperties() {
        val propertyIdsList = arrayListOf<String>()

        associatedProperties.forEachIndexed { index, property ->
            Timber.d("index $index")
            if (dialogChoiceProperty!= null && dialogChoiceProperty?.isItemChecked(index) == true) {
                property.isSelected = true
                property.propertyId?.let { propertyId ->
                    propertyIdsList.add(propertyId)
                }

                Timber.d("isItemChecked index $index - $property")

                if (view?.findViewById<TextView>(R.id.tvProperties)?.text.toString().isNotEmpty()) {
                    view?.findViewById<TextView>(R.id.tvProperties)?.let { tv ->
                        tv.text = "${view?.findViewById<TextView>(R.id.tvProperties)?.text}, ${property.property?.name}"
                    }
                }
                else {
                    view?.findViewById<TextView>(R.id.tvProperties)?.let { tv ->
                        tv.text = property.property?.name
                    }
                }
            }
            else {
                property.isSelected = false
            }
        }

        // If nothing is checked, or no checked property has an id, it falls back to dataManager's
        // property. Its name is shown, and the dialog item whose name matches it is checked.
        if (propertyIdsList.isEmpty()) {
            dataManager.getPropertyId()?.let { correctPropertyId ->
                propertyIdsList.add(correctPropertyId)
            }
            view?.findViewById<TextView>(R.id.tvProperties)?.let { tv ->
                tv.text = dataManager.getPropertyName()?.trim().toString()
            }
            dialogChoiceProperty?.let { dcp ->
                dcp.checkItem(associatedPropertyIds.indexOf(dataManager.getPropertyName()?.trim()))
            }
        }

        // Receives the whole list, including unselected entries, with isSelected now updated.
        getUnitsList(associatedProperties)

        getSearchFragmentListener()?.onPropertySelected(propertyIdsList)
    }

    /**
     * Unchecks every status without touching the property selection.
     */
    fun clearAllCheckBoxList() {
        getCheckBoxList().map { it.isChecked = false }
        getAdapter()?.notifyDataSetChanged()
    }

    /**
     * Replaces the statuses with three fresh unchecked entries, then selects every property again.
     */
    override fun resetCheckBoxList() {
        getCheckBoxList().apply {
            clear()
            add(CheckBoxItem(resources.getString(R.string.common_in_progress), false))
            add(CheckBoxItem(resources.getString(R.string.common_completed), false))
            add(CheckBoxItem(resources.getString(R.string.common_closed), false))
        }
        getAdapter()?.notifyDataSetChanged()

        resetChooseProperty()
    }

    /**
     * Selects every property, shows their trimmed names joined by ", ", and sends all their ids to
     * the listener.
     */
    private fun resetChooseProperty() {
        view?.findViewById<TextView>(R.id.tvProperties)?.let { tv ->
            tv.text = ""
        }

        val propertyIdsList = arrayListOf<String>()

        // Every dialog item is checked as well, so the next checkSelectedAssociatedProperties call
        // reads the reset selection.
        associatedProperties.forEachIndexed { index, property ->
            property.isSelected = true
            dialogChoiceProperty?.checkItem(index)
            property.propertyId?.let { propertyId ->
                propertyIdsList.add(propertyId)
            }

            if (view?.findViewById<TextView>(R.id.tvProperties)?.text.toString().isNotEmpty()) {
                view?.findViewById<TextView>(R.id.tvProperties)?.let { tv ->
                    tv.text = "${view?.findViewById<TextView>(R.id.tvProperties)?.text}, ${property.property?.name?.trim()}"
                }
            }
            else {
                view?.findViewById<TextView>(R.id.tvProperties)?.let { tv ->
                    tv.text = property.property?.name?.trim()
                }
            }
        }

        // Reached when there are no associated properties or none has an id, and falls back to
        // dataManager's current property as checkSelectedAssociatedProperties does.
        if (propertyIdsList.isEmpty()) {
            dataManager.getPropertyId()?.let { correctPropertyId ->
                propertyIdsList.add(correctPropertyId)
            }
            view?.findViewById<TextView>(R.id.tvProperties)?.let { tv ->
                tv.text = dataManager.getPropertyName()?.trim().toString()
            }
            dialogChoiceProperty?.let { dcp ->
                dcp.checkItem(associatedPropertyIds.indexOf(dataManager.getPropertyName()?.trim()))
            }
        }

        getSearchFragmentListener()?.onPropertySelected(propertyIdsList)
    }

    companion object {
        /**
         * The default false leaves the assigned-to row hidden.
         */
        fun newInstance(isShowAssignedTo: Boolean = false) = SearchCriteriaTasksFragment().apply {
            arguments = Bundle().apply {
                putBoolean("IS_SHOW_ASSIGNED_TO_FIELD", isShowAssignedTo)
            }
        }
    }
}
