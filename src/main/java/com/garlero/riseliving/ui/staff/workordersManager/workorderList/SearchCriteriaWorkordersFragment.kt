/*
 * Specializes the shared search-criteria screen for work orders: it sets up the status checkbox
 * list, shows or hides the approval-status, properties and Yardi ID sections, and builds two
 * multi-choice dialogs, one for approval statuses and one for associated properties. The approval
 * labels and the numeric approval filter live in approvalStatusString and approvalStatusFilter,
 * which several methods clear and then refill through setDefaultApprovalStatus, so the
 * clear-before-fill order matters. Confirming the property dialog marks each AssociatedProperty as
 * selected or not, rebuilds the tvProperties summary, recomputes the approval options and reports
 * the chosen property ids to searchFragmentListener. clearAll restores every default and then
 * reports properties through the same path.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.isItemChecked
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class SearchCriteriaWorkordersFragment: SearchCriteriaFragment() {

    /**
     * Trimmed property names, filled in the same loop and order as associatedProperties, used as
     * the property dialog items; indexOf on it maps the current property name back to a dialog
     * position.
     */
    private val associatedPropertyIds = java.util.ArrayList<String>()
    private var dialogApprovalStatus: MaterialDialog? = null
    /**
     * Labels in the approval dialog; the label at position i matches filter value i + 1 in
     * checkSelectedApprovalStatus.
     */
    private val approvalStatusString = ArrayList<String>()
    var dialogChoiceProperty: MaterialDialog? = null
    /**
     * Numeric approval filter, 1 and 2 by default (the first two labels), rebuilt from the dialog
     * checks as index + 1.
     */
    var approvalStatusFilter = ArrayList<Int>()
    /**
     * Detached copies made with copyFromRealm, whose isSelected flags mirror the property dialog
     * checks and drive the Completed option in updateArrovalStatus.
     */
    var associatedProperties = ArrayList<AssociatedProperty>()

    override fun initCheckboxes() {
        // The three default items are added only when the list is empty, so a list kept from
        // earlier keeps its checks.
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(
                CheckBoxItem(
                    context?.resources?.getString(R.string.common_in_progress).toString(),
                    true
                )
            )
            checkBoxList.add(
                CheckBoxItem(
                    context?.resources?.getString(R.string.workorder_to_be_started).toString(),
                    true
                )
            )
            checkBoxList.add(
                CheckBoxItem(
                    context?.resources?.getString(R.string.common_closed).toString(),
                    false
                )
            )
        }
        // A new adapter is made on each call, wrapping the same checkBoxList instance.
        adapter = SearchCheckboxAdapter(checkBoxList, context)

        val linearLayoutManager = WrapContentLinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvCheckbox).isNestedScrollingEnabled = false
        requireView().findViewById<View>(R.id.rvCheckbox).visible()


        /**
         * Show the assigned-to option only when the "wom" feature is present
         */
        if (dbHelper.getFeatureBySlugFromDB("wom") != null) {
            requireView().findViewById<ConstraintLayout>(R.id.rlAssignegTo).visible()
        }

        // The click listener is attached whether or not the row was made visible above.
        requireView().findViewById<ConstraintLayout>(R.id.rlAssignegTo).setOnClickListener {
            searchFragmentListener?.onClickAssignedTo()
        }
        // The list made visible above ends hidden, together with the check-all row, so the status
        // items stay in memory but are not shown on this screen.
        requireView().findViewById<View>(R.id.rvCheckbox).gone()
        requireView().findViewById<View>(R.id.checkAllLayout).gone()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffWorkOrderFilter)
    }

    /**
     * clearAllCheckBoxList unchecks the current items, resetCheckBoxList then replaces them with
     * defaults and rebuilds the approval dialog, and resetChooseProperty reselects every property
     * and reports them.
     */
    override fun clearAll() {
        super.clearAll()
        unitId = ""
        requireView().findViewById<AutoCompleteTextView>(R.id.etUnitNumber).setText("")
        requireView().findViewById<EditText>(R.id.etServiceId).setText("")
        startDate = ""
        endDate = ""
         requireView().findViewById<TextView>(R.id.tvStartDate).text = ""
         requireView().findViewById<TextView>(R.id.tvEndDate).text = ""
        clearAllCheckBoxList()
        resetCheckBoxList()
        resetChooseProperty()
    }

    private fun clearAllCheckBoxList() {
        checkBoxList.forEach { item -> item.isChecked = false }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Defaults: in progress and to be started checked, closed unchecked; the approval dialog is
     * then rebuilt from scratch by initApprovalStatusCheckBox.
     */
    override fun resetCheckBoxList() {
        checkBoxList.clear()
        checkBoxList.add(
            CheckBoxItem(
                context?.resources?.getString(R.string.common_in_progress).toString(),
                true
            )
        )
        checkBoxList.add(
            CheckBoxItem(
                context?.resources?.getString(R.string.workorder_to_be_started).toString(),
                true
            )
        )
        checkBoxList.add(
            CheckBoxItem(
                context?.resources?.getString(R.string.common_closed).toString(),
                false
            )
        )
        adapter?.notifyDataSetChanged()
        initApprovalStatusCheckBox()
    }

    override fun initAdditionalFunc() {
        // The approval-status row appears only for the exact value "OPEN"; the properties row only
        // when isSuperStaff is true, with null counting as false.
        if (workOrderStatus == "OPEN"){
            requireView().findViewById<View>(R.id.clApprovalStatusWO).visible()
        } else {
            requireView().findViewById<View>(R.id.clApprovalStatusWO).gone()
        }
        if (dataManager.isSuperStaff == true) {
            requireView().findViewById<View>(R.id.clPropertiesWO).visible()
        } else {
            requireView().findViewById<View>(R.id.clPropertiesWO).gone()
        }

        setYardiWorkOrderView()

        requireView().findViewById<TextInputLayout>(R.id.tiServiceId).hint =
            resources.getString(R.string.workorder_id)

        // Only the first call builds the dialog; later calls reread its current checks through
        // checkSelectedApprovalStatus. Example: labels Pending, Approved, Declined, plus Completed
        // when the account flag is true, give four items with the first two checked and the
        // summary "Pending,Approved".
        if (dialogApprovalStatus == null) {
            setDefaultApprovalStatus()

            if (dataManager.isCompleteWorkOrderEnable == true) {
                approvalStatusString.add(getString(R.string.common_completed))
            }

            requireView().findViewById<TextView>(R.id.tvApprovalStatuses).text =
                "${approvalStatusString[0]},${approvalStatusString[1]}"
            Timber.d("MaterialDialog show")
            // The dialog is shown inside apply and dismissed right after, leaving the instance in
            // dialogApprovalStatus for the row click to reopen.
            dialogApprovalStatus = MaterialDialog(requireContext())
                .title(R.string.workorder_approval_status)
                .apply {
                    listItemsMultiChoice(
                        items = approvalStatusString,
                        initialSelection = intArrayOf(0, 1),
                        waitForPositiveButton = false,
                        selection = SearchCriteriaWorkordersFragmentInitAdditionalFuncClosure1x1
                    )
                    // Confirming blanks the summary and the filter, then
                    // checkSelectedApprovalStatus rebuilds both from the checked items.
                    positiveButton(R.string.common_select, click = {
                        view?.findViewById<TextView>(R.id.tvApprovalStatuses)?.text = ""
                        approvalStatusFilter.clear()
                        checkSelectedApprovalStatus()
                    })
                    this.show()
                }
            dialogApprovalStatus?.dismiss()
        } else {
            checkSelectedApprovalStatus()
        }

        // On first build every associated property starts checked. Example: three properties A, B
        // and C give initialSelection [0, 1, 2] and the summary "A, B, C"; a null name is stored
        // in associatedPropertyIds as the text "null" by toString.
        if (dialogChoiceProperty == null) {
            var initialSelection = intArrayOf()
            // When the user data or its property list is null, initialSelection stays empty and
            // the dialog has no items.
            dbHelper.getUserData()?.associatedProperties?.let {
                initialSelection = IntArray(it.size)
                for ((index, realmAssociatedProperty) in it.withIndex()) {
                    initialSelection[index] = index
                    associatedProperties.add(mRealm.copyFromRealm(realmAssociatedProperty))
                    associatedPropertyIds.add(
                        realmAssociatedProperty.property?.name?.trim().toString()
                    )
                    requireView().findViewById<TextView>(R.id.tvProperties).text =
                        "${requireView().findViewById<TextView>(R.id.tvProperties).text}${realmAssociatedProperty.property?.name?.trim()}${
                            if (index != it.size - 1) {
                                ", "
                            } else {
                                ""
                            }
                        }"
                }
            }
            dialogChoiceProperty = MaterialDialog(requireContext())
                .title(R.string.common_choose_property)
                .apply {
                    listItemsMultiChoice(
                        items = associatedPropertyIds,
                        initialSelection = initialSelection,
                        waitForPositiveButton = false,
                        selection = SearchCriteriaWorkordersFragmentInitAdditionalFuncClosure3x1
                    )
                    // Both approval lists are cleared first because
                    // checkSelectedAssociatedProperties(true) ends in updateArrovalStatus, which
                    // appends a fresh set of labels.
                    positiveButton(R.string.common_select, click = {
                        view?.findViewById<TextView>(R.id.tvProperties)?.text = ""
                        approvalStatusFilter.clear()
                        approvalStatusString.clear()
                        checkSelectedAssociatedProperties(true)
                    })
                        .show()
                }
            dialogChoiceProperty?.dismiss()
        } else {
            // Later calls only re-report the current selection and do not rebuild the approval
            // options.
            checkSelectedAssociatedProperties(false)
        }

        requireView().findViewById<ConstraintLayout>(R.id.clPropertiesWO)
            .setOnClickListener {
                dialogChoiceProperty?.show()
            }
        requireView().findViewById<ConstraintLayout>(R.id.clApprovalStatusWO)
            .setOnClickListener {
                dialogApprovalStatus?.show()
            }
    }

    private fun setYardiWorkOrderView() {
        // Visible only when the property is a Yardi property and the validate setting
        // hideRiseWorkOrderIDForResident is true; a null setting hides it.
        requireView().findViewById<View>(R.id.tilYardiWorkOrderId).setVisible(
            (dbHelper.isYardiProperty && dbHelper.getValidateSettingPropertyData()?.hideRiseWorkOrderIDForResident == true)
        )
    }

    /**
     * For super staff, Completed is offered when any selected property has
     * isCompleteWorkOrderEnabled, with null as false; for others, the account flag decides.
     * Example: two selected properties, one enabled, give four labels. It appends without
     * clearing, so callers clear both lists first, and then it swaps the dialog items with the
     * first two checked.
     */
    private fun updateArrovalStatus() {
        val completeWorkOrderEnabled = if (dataManager.isSuperStaff == true) {
            associatedProperties.filter { itemElement ->
                itemElement.isSelected == true
            }.any {
                it.property?.isCompleteWorkOrderEnabled ?: false
            }
        } else {
            dataManager.isCompleteWorkOrderEnable ?: false
        }

        setDefaultApprovalStatus()

        if (completeWorkOrderEnabled) {
            approvalStatusString.add(getString(R.string.common_completed))
        }
        dialogApprovalStatus?.listItemsMultiChoice(
            items = approvalStatusString,
            initialSelection = intArrayOf(0, 1),
            waitForPositiveButton = false,
            selection = SearchCriteriaWorkordersFragmentUpdateArrovalStatusClosure4
        )
    }

    /**
     * Clears both lists, refills the defaults, sets the summary to the first two labels joined by
     * ", " and replaces any earlier dialog with a new one, shown and dismissed at once.
     */
    private fun initApprovalStatusCheckBox() {
        approvalStatusFilter.clear()
        approvalStatusString.clear()

        setDefaultApprovalStatus()

        requireView().findViewById<TextView>(R.id.tvApprovalStatuses).text =
            "${approvalStatusString[0]}, ${approvalStatusString[1]}"
        Timber.d("MaterialDialog show")
        dialogApprovalStatus = MaterialDialog(requireContext())
            .title(R.string.workorder_approval_status)
            .apply {
                listItemsMultiChoice(
                    items = approvalStatusString,
                    initialSelection = intArrayOf(0, 1),
                    waitForPositiveButton = false,
                    selection = SearchCriteriaWorkordersFragmentInitApprovalStatusCheckBoxClosure1x1
                )
                positiveButton(R.string.common_select, click = {
                    view?.findViewById<TextView>(R.id.tvApprovalStatuses)?.text = ""
                    approvalStatusFilter.clear()
                    checkSelectedApprovalStatus()
                })
                    .show()
            }
        dialogApprovalStatus?.dismiss()
    }

    /**
     * Walks associatedProperties by index and relies on the dialog items sharing that order. Each
     * checked item sets isSelected, adds its propertyId if present and appends its trimmed name to
     * tvProperties, which callers blank first. Example: items A, B and C with only B checked give
     * the summary "B" and a list holding B's id.
     */
    private fun checkSelectedAssociatedProperties(isApprovalStatus: Boolean) {

        val approvalStatusSelectedProperties: ArrayList<String> = arrayListOf()

        associatedProperties.forEachIndexed { index, property ->
            Timber.d("index $index")
            if (dialogChoiceProperty?.isItemChecked(index) == true) {
                property.isSelected = true
                property.propertyId?.let { approvalStatusSelectedProperties.add(it) }
                Timber.d("isItemChecked index $index")
                Timber.d("isItemChecked value $property")
                if (view?.findViewById<TextView>(R.id.tvProperties)?.text.toString()
                        .isNotEmpty()
                ) {
                    view?.findViewById<TextView>(R.id.tvProperties)?.text =
                        "${view?.findViewById<TextView>(R.id.tvProperties)?.text}, ${
                            property.property?.name?.trim()
                        }"
                } else {
                    view?.findViewById<TextView>(R.id.tvProperties)?.text =
                        property.property?.name?.trim()
                }
            } else {
                property.isSelected = false
            }
        }
        // If nothing is selected, fall back to the current property
        if (approvalStatusSelectedProperties.isEmpty()) {
            dataManager.propertyId?.let { approvalStatusSelectedProperties.add(it) }
            view?.findViewById<TextView>(R.id.tvProperties)?.text = "${dataManager.propertyName?.trim()}"
            dialogChoiceProperty?.checkItem(associatedPropertyIds.indexOf(dataManager.propertyName?.trim()))
        }
        // Only the property dialog's confirm passes true, so only that path recomputes the
        // approval options.
        if (isApprovalStatus) {
            updateArrovalStatus()
        }
        searchFragmentListener?.onPropertySelected(approvalStatusSelectedProperties)
    }

    /**
     * Each checked position i adds i + 1 to the filter and appends its label to the summary.
     * Example: Pending and Declined checked give filter [1, 3] and "Pending, Declined". The text
     * is appended to, so the confirm buttons blank it first; the call from initAdditionalFunc does
     * not.
     */
    private fun checkSelectedApprovalStatus() {
        approvalStatusFilter.clear()
        approvalStatusString.forEachIndexed { index, property ->
            Timber.d("index $index")
            if (dialogApprovalStatus?.isItemChecked(index) == true) {
                Timber.d("isItemChecked index $index")
                Timber.d("isItemChecked value $property")
                approvalStatusFilter.add(index + 1)
                if (view?.findViewById<TextView>(R.id.tvApprovalStatuses)?.text.toString()
                        .isNotEmpty()
                ) {
                    view?.findViewById<TextView>(R.id.tvApprovalStatuses)?.text =
                        "${view?.findViewById<TextView>(R.id.tvApprovalStatuses)?.text}, $property"
                } else {
                    view?.findViewById<TextView>(R.id.tvApprovalStatuses)?.text = property
                }
            }
        }
    }

    /**
     * Appends, never clears; the methods that rebuild the dialog clear both lists before calling
     * it to avoid duplicate labels and values.
     */
    private fun setDefaultApprovalStatus() {
        approvalStatusFilter.add(1)
        approvalStatusFilter.add(2)

        approvalStatusString.add(getString(R.string.common_pending))
        approvalStatusString.add(getString(R.string.common_approved))
        approvalStatusString.add(getString(R.string.common_declined))
    }

    /**
     * Blanks both approval lists and the summary so the loop and updateArrovalStatus rebuild them
     * for the full property set.
     */
    private fun resetChooseProperty() {
        approvalStatusFilter.clear()
        approvalStatusString.clear()
        view?.findViewById<TextView>(R.id.tvProperties)?.text = ""

        val approvalStatusSelectedProperties: ArrayList<String> = arrayListOf()

        // A reset checks every associated property, and every dialog item as well, so the next
        // checkSelectedAssociatedProperties call reads the reset selection.
        associatedProperties.forEachIndexed { index, property ->
            property.isSelected = true
            dialogChoiceProperty?.checkItem(index)
            property.propertyId?.let { approvalStatusSelectedProperties.add(it) }
            if (view?.findViewById<TextView>(R.id.tvProperties)?.text.toString()
                    .isNotEmpty()
            ) {
                view?.findViewById<TextView>(R.id.tvProperties)?.text =
                    "${view?.findViewById<TextView>(R.id.tvProperties)?.text}, ${
                        property.property?.name?.trim()
                    }"
            } else {
                view?.findViewById<TextView>(R.id.tvProperties)?.text =
                    property.property?.name?.trim()
            }
        }
        // If nothing is selected, fall back to the current property
        if (approvalStatusSelectedProperties.isEmpty()) {
            dataManager.propertyId?.let { approvalStatusSelectedProperties.add(it) }
            view?.findViewById<TextView>(R.id.tvProperties)?.text = "${dataManager.propertyName?.trim()}"
            dialogChoiceProperty?.checkItem(associatedPropertyIds.indexOf(dataManager.propertyName?.trim()))
        }
        // With every property now selected, the Completed option depends on whether any of them
        // has the flag, and the full id list is reported afterwards.
        updateArrovalStatus()
        searchFragmentListener?.onPropertySelected(approvalStatusSelectedProperties)
    }
}
