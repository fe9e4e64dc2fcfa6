/*
 * Shows a form for adding a material to a work order or editing one already on it, and keeps the
 * cost, basic tax, markup and total up to date as the user picks a category, a material and a
 * quantity. When the view is created, the fragment loads the category list. On success it fills
 * the category dropdown, prefills the form from the shared view model in edit mode, and then
 * builds the material dropdown for the chosen category. Text watchers keep the ids and positions
 * in `addEditMaterialRequest` in step and rerun `checkAndCalculateData` and `updateInfo`. The
 * toolbar action validates the form, copies the computed figures into the request and sends it.
 * The save observer completes the returned materials, posts them to the shared view model and
 * navigates back.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditMaterialBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddedBy
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.MaterialCategory
import com.garlero.riseliving.models.common.workorders.category.Materials
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.onTextChanged
import io.realm.RealmList

class AddEditMaterialFragment : BaseFragment(), View.OnClickListener {

    /**
     * Every use goes through `?.` or `apply`, so a step simply does nothing while there is no
     * binding.
     */
    private var binding: FragmentAddEditMaterialBinding? = null

    /**
     * Stays null until the category list loads, so any lookup by name or position before then
     * finds nothing.
     */
    private var materialCategoryList: ArrayList<MaterialCategory>? = null
    /**
     * Holds the names in the same order as `materialCategoryList`, so an index into this list is
     * also an index into that one; it backs the category dropdown and the submit validation.
     */
    private val materialCategoryNameList = RealmList<String>()
    /**
     * Parallel to `materialList`, and rebuilt for the current category by `initMaterialAdapter`.
     */
    private val materialNameList = RealmList<String>()
    val materialList = ArrayList<Materials>()

    /**
     * A value of -1 means the typed text matches no name; `positionMaterial` != -1 picks the
     * catalog calculation over the saved-record one.
     */
    private var positionMaterialCategory = -1
    private var positionMaterial = -1

    /**
     * Percentages are whole numbers, so 8 means 8%; the calculations divide them by 100.
     */
    private var markupTaxPercentage = 0f
    private var basicTaxPercentage = 0f

    private var materialCost = 0f

    private var unitCost = 0f

    /**
     * Holds amounts computed from `materialCost`; they stay 0 until the first calculation runs.
     */
    private var markUpTax = 0f
    private var basicTax = 0f

    private var totalCost = 0f
    /**
     * Holds the record being edited, taken from the shared view model; it stays null in add mode,
     * where `addEditMaterial` then passes a null id.
     */
    private var material: Material? = null

    private val addEditMaterialViewModel: AddEditMaterialViewModel by viewModels()
    /**
     * Scoped to the activity, so the selected material and the updated work order pass between
     * this screen and the others.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * A single instance: the watchers write its ids, and `addEditMaterial` fills in the rest just
     * before sending.
     */
    private val addEditMaterialRequest = AddEditMaterialRequest()

    companion object {
        // The bundle is read later for the "isEdit" boolean and the "service_id" string.
        fun newInstance(bundle: Bundle): AddEditMaterialFragment {
            val fragment = AddEditMaterialFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_edit_material,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `updateInfo` runs first, so the summary shows zero amounts before any listener or data
        // exists.
        updateInfo()
        init()

        getMaterialCategoryList()

        observeAddEditMaterialResponse()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddMaterialActivity)
    }

    override fun toolbarActionButtonClickEvent() {
        binding?.apply {
            hideKeyboard(view)
            // Submitting needs a numeric quantity, a material id set by a watcher, and category
            // text that exactly matches a loaded category name.
            if (etQuantity.text.toString().toFloatOrNull() != null && !addEditMaterialRequest.materialId.isNullOrEmpty() && !etMaterialCategory.text.isNullOrEmpty() && materialCategoryNameList.contains(
                    etMaterialCategory.text.toString()
                )
            ) {
                // Quantity text equal to the `R.string.zero` resource is rejected with the
                // minimum-one message instead of being sent.
                if (etQuantity.text?.toString() == resources.getString(R.string.zero)) {
                    displayError(resources.getString(R.string.workorder_minimum_one_quantity_message))
                } else {
                    activity?.let { hideKeyboard(it) }
                    addEditMaterial()
                }

            } else {
                displayError(resources.getString(R.string.common_field_validator))
            }
        }
    }

    //region Initial Setup
    private fun updateInfo() {
        binding?.apply {
            //material cost
            tvCost.text = "$${materialCost}($${unitCost}*${etQuantity.text})"

            // A tax line shows "$0" whenever its switch is off, whatever amount was computed.
            tvBasicTask.text = if (switchBasicTax.isChecked) {
                "$${MathUtil.roundToDigit(basicTax)}(${basicTaxPercentage}%)"
            } else {
                "$0"
            }

            tvMarkUpTax.text = if (switchMarkupTaxRate.isChecked) {
                "$${MathUtil.roundToDigit(markUpTax)}(${markupTaxPercentage}%)"
            } else {
                "$0"
            }

            tvTotalCost.text = "$${MathUtil.roundToDigit(totalCost)}"
        }
    }

    private fun init() {
        // Skips all listener setup if the fragment is no longer attached.
        if (!isAdded) return
        binding?.apply {
            // click listener
            ivMaterialCategory.setOnClickListener(this@AddEditMaterialFragment)
            ivMaterial.setOnClickListener(this@AddEditMaterialFragment)

            //set text watcher
            etMaterialCategory.onTextChanged { materialCategoryTextWatcher(it) }
            etMaterial.onTextChanged { materialTextWatcher(it) }
            etQuantity.onTextChanged { quantityTextWatcher(it) }
            context?.also { context ->
                tvUserName.text = dataManager.getUserName()
                ViewUtil.loadAvatarImage(
                    dataManager.getAvatar(),
                    dataManager.getSymbolName(),
                    ivAvatar,
                    context,
                    progressBarAvatar
                )
            }

            // Recalculates first and then zeroes the tax when the switch is off, so the amount
            // later sent in the request is 0; the total already leaves it out because the
            // calculations read the switch state. Errors are printed and swallowed.
            switchBasicTax.setOnCheckedChangeListener { _, isChecked ->
                try {
                    checkAndCalculateData()
                    if (!isChecked) {
                        basicTax = 0f
                    }
                    updateInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            switchMarkupTaxRate.setOnCheckedChangeListener { _, isChecked ->
                try {
                    checkAndCalculateData()
                    if (!isChecked) {
                        markUpTax = 0f
                    }
                    updateInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    //endregion

    //region Add Edit Material Api call
    private fun getMaterialCategoryList() {
        // `hideProgress` runs on every emission, and Loading shows the progress again, so the
        // indicator reflects only the latest state.
        addEditMaterialViewModel.materialCategoryListEvent.observe(viewLifecycleOwner) { result ->
            hideProgress()
            when (result) {
                is Result.Loading -> {
                    showProgress()
                }

                is Result.Success -> {
                    // Category names are appended to `materialCategoryNameList` in list order,
                    // which keeps its indices aligned with `materialCategoryList`.
                    result.data.materialCategoryData?.materialCategoryList?.also {
                        materialCategoryList = ArrayList()
                        materialCategoryList?.addAll(it)

                        materialCategoryList?.also { materialCategory ->
                            for (index in materialCategory) {
                                materialCategoryNameList.add(index.name)
                            }
                        }
                    }

                    context?.also { context ->
                        val adapter = ArrayAdapter(
                            context,
                            R.layout.simple_list_item_1_black,
                            materialCategoryNameList
                        )
                        binding?.etMaterialCategory?.setAdapter(adapter)
                    }
                    // Taken from whatever category text is present before the edit prefill;
                    // setting the category in `setExistingData` updates the position again through
                    // its watcher.
                    positionMaterialCategory = materialCategoryNameList.indexOf(
                        binding?.etMaterialCategory?.text.toString()
                    )

                    if (arguments?.getBoolean("isEdit") == true) {
                        setExistingData()
                    }
                    // Runs after the prefill, so the material dropdown matches the category that
                    // is now selected, or stays empty if none is.
                    initMaterialAdapter()
                }

                is Result.Failure -> {
                    displayError(result.exception.message)
                }
            }
        }

        // The observer is registered before the load starts, so the Loading and result emissions
        // reach it.
        addEditMaterialViewModel.getMaterialCategoryList()
    }

    private fun initMaterialAdapter() {
        // Both lists are cleared together so `positionMaterial` indices stay valid for the new
        // category.
        materialNameList.clear()
        materialList.clear()
        // no category is selected yet while the position is -1
        materialCategoryList?.getOrNull(positionMaterialCategory)?.materials?.also {
            materialList.addAll(it)
            for (index in materialList) {
                materialNameList.add(index.name)
            }
        }
        context?.also { context ->
            val adapter = ArrayAdapter(
                context,
                R.layout.simple_list_item_1_black,
                materialNameList
            )
            binding?.etMaterial?.setAdapter(adapter)
        }
    }

    private fun setExistingData() {
        binding?.apply {
            material = sharedWorkOrderViewModel.materialData
            material?.apply {
                etMaterialCategory.setText(
                    materialCategoryList?.find { material?.materialCategoryId == it.id }?.name
                )
                // Setting the quantity fires quantityTextWatcher, which skips the totals while
                // materialId is empty; the material watcher below computes them.
                etQuantity.setText(quantity.toString())
                switchMarkupTaxRate.isChecked = isMarkupTaxApplicable == true
                switchBasicTax.isChecked = isBasicTaxApplicable == true
                switchBillable.isChecked = isBillable == true

                etMaterial.setText(material?.name)
                // The saved id is set last, because the text watchers above may clear it.
                materialId?.also { addEditMaterialRequest.materialId = it }
                //disable field
                disableFieldEditing(etMaterialCategory)
                disableFieldEditing(etMaterial)
                disableDropImage(ivMaterialCategory)
                disableDropImage(ivMaterial)
            }
        }

    }
    //endregion

    //region Text Watcher
    private fun materialCategoryTextWatcher(s: String) {
        if (s.isNotEmpty()) {
            // Both position and id are looked up by exact name, so partial typing gives -1 and
            // leaves the id unchanged.
            positionMaterialCategory = materialCategoryNameList.indexOf(s)
            materialCategoryList?.find { s == it.name }?.id?.also {
                addEditMaterialRequest.materialCategoryId = it
            }
            // Only a full match rebuilds the material list and clears the material, because the
            // old material may not belong to the new category.
            if (positionMaterialCategory != -1) {
                initMaterialAdapter()
                binding?.etMaterial?.text?.clear()
                addEditMaterialRequest.materialId = ""
            }
        } else {
            // Emptying the category clears the material id, so submit validation fails until a
            // material is picked again.
            addEditMaterialRequest.materialId = ""
        }
    }

    private fun materialTextWatcher(s: String) {
        if (s.isNotEmpty()) {
            positionMaterial = materialNameList.indexOf(s)
            // An exact name match sets the id; any other text clears it, so a half-typed material
            // cannot be submitted.
            materialList.find { s == it.name }?.id?.also {
                addEditMaterialRequest.materialId = it
            } ?: run { addEditMaterialRequest.materialId = "" }
            // Totals are recomputed only when a quantity is present, because the calculations
            // parse it.
            if (binding?.etQuantity?.text.toString().isNotEmpty()) {
                checkAndCalculateData()
                updateInfo()
            }

        }
    }

    private fun quantityTextWatcher(s: String) {
        if (s.isNotEmpty()) {
            // Totals wait until a material is chosen, since both calculation paths need its unit
            // cost.
            if (addEditMaterialRequest.materialId.isNullOrEmpty().not()) {
                checkAndCalculateData()
                updateInfo()
            }
        }
    }
    //endregion

    //region Get Materials Api Response
    private fun observeAddEditMaterialResponse() {
        addEditMaterialViewModel.addEditMaterialEvent.observe(viewLifecycleOwner) { result ->
            hideProgress()
            when (result) {
                is Result.Loading -> {
                    showProgress()
                }

                is Result.Success -> {
                    result.data.workOrderItemData?.also { workOrderItemData ->
                        val oldWorkOrderItemData = sharedWorkOrderViewModel.workOrderItemData

                        // `displayError` is used here to show the server's success message.
                        displayError(result.data.msg)

                        // update material detail
                        workOrderItemData.materials?.forEach { material ->

                            //added by user
                            if (material.addedByUser == null) {
                                // When the response lacks the adding user, one is built from the
                                // current user's name and the material's `addedBy` id.
                                material.addedByUser = AddedBy().apply {
                                    firstName = dataManager.getFirstName()
                                    lastName = dataManager.getLastName()
                                    id = material.addedBy
                                }
                            }

                            material.material =
                                materialList.singleOrNull { it.id == material.materialId }

                            if (material.material == null) {
                                // Falls back to the same item in the previous work order data, so
                                // materials outside the current category keep their details.
                                val loadOldData =
                                    oldWorkOrderItemData?.materials?.singleOrNull { it.id == material.id }
                                if (loadOldData != null) material.material = loadOldData.material
                            }
                        }
                        // Publishes the updated work order and flags the list for refresh before
                        // leaving the screen.
                        sharedWorkOrderViewModel.workOrderLaborUpdated.value = workOrderItemData
                        sharedWorkOrderViewModel.workOrderListUpdate.value = true

                        activity?.apply {
                            onBackPressed()
                        }
                    }
                }

                is Result.Failure -> {
                    displayError(result.exception.message)
                }
            }
        }
    }

    private fun addEditMaterial() {
        addEditMaterialRequest.apply {
            // Copies the switch states and the last computed figures; only the total is rounded,
            // and the tax amounts are sent as computed.
            isBillable = binding?.switchBillable?.isChecked

            basicTaxPercentage = this@AddEditMaterialFragment.basicTaxPercentage
            basicTaxAmount = basicTax
            basicTaxApplicable = binding?.switchBasicTax?.isChecked

            markupTaxPercentage = this@AddEditMaterialFragment.markupTaxPercentage
            markupTaxAmount = markUpTax
            markupTaxApplicable = binding?.switchMarkupTaxRate?.isChecked

            materialCost = this@AddEditMaterialFragment.materialCost
            totalCost = MathUtil.roundToDigit(this@AddEditMaterialFragment.totalCost).toFloat()
            // The quantity was already checked as a number, so toFloat does not throw here.
            quantity = binding?.etQuantity?.text.toString().toFloat()
        }

        // The "isEdit" flag and the edited record's id tell the view model whether to add or
        // update.
        addEditMaterialViewModel.addEditMaterial(
            addEditMaterialRequest,
            arguments?.getString("service_id"),
            material?.id,
            arguments?.getBoolean("isEdit")
        )
    }
    //endregion

    //region Disable views
    private fun disableFieldEditing(view: View) {
        view.apply {
            // The view is dimmed to 60% opacity and stops taking input.
            isClickable = false; alpha = 0.6f; isEnabled = false
        }
    }

    /**
     * Greys out the drop icon with a tint drawn over the image, besides disabling it.
     */
    private fun disableDropImage(imageView: ImageView) {
        imageView.apply {
            isClickable = false; alpha = 0.6f; isEnabled = false
            context?.also { context ->
                setColorFilter(
                    ContextCompat.getColor(context, R.color.grey),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }
    //endregion

    //region Click listener
    override fun onClick(v: View?) {
        binding?.apply {
            // Only the two drop icons are registered with this listener; each one opens its own
            // field's dropdown.
            when (v?.id) {
                ivMaterialCategory.id -> showDropDown(etMaterialCategory)
                ivMaterial.id -> showDropDown(etMaterial)
            }
        }
    }

    private fun showDropDown(textView: AutoCompleteTextView) {
        // Opening the dropdown only when it is closed avoids reopening it; the keyboard is hidden
        // so it does not cover the list.
        if (!textView.isPopupShowing) {
            textView.showDropDown()
            hideKeyboard(view)
        }
    }
    //endregion

    //region Logic
    private fun checkAndCalculateData() {
        try {
            // A matched catalog material uses its catalog rates; otherwise the saved record's
            // rates are used. Exceptions, such as non-numeric quantity text, are swallowed, which
            // leaves the previous figures in place.
            if (positionMaterial != -1) calculateData() else calculateDataForEdit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun calculateData() {
        binding?.apply {
            // Returns early on an empty quantity, keeping the last figures rather than zeroing
            // them.
            if (etQuantity.text?.length == 0) return

            // For example, quantity 4 at unit cost 2.5 gives a material cost of 10.
            materialCost =
                etQuantity.text.toString().toFloat() * materialList[positionMaterial].unitCost

            // set data
            unitCost = materialList[positionMaterial].unitCost
            // Rates reset to 0 first, so a material without the markup or taxable flag adds
            // nothing.
            markupTaxPercentage = 0f
            basicTaxPercentage = 0f
            if (materialList[positionMaterial].isMarkupRate == true) {
                materialList[positionMaterial].markupRate?.also {
                    markupTaxPercentage = it
                }
            }
            if (materialList[positionMaterial].isTaxable == true) {
                basicTaxPercentage =
                    materialList[positionMaterial].tax
            }

            // calculate data
            basicTax = basicTaxPercentage / 100 * materialCost
            markUpTax = markupTaxPercentage / 100 * materialCost

            // calculate total cost
            totalCost = materialCost
            if (switchBasicTax.isChecked) totalCost += basicTax
            if (switchMarkupTaxRate.isChecked) totalCost += markUpTax
        }
    }

    private fun calculateDataForEdit() {
        // Uses the saved record's rates and unit cost; in add mode `material` is null, so the last
        // computed rates and cost carry over.
        material?.also { markupTaxPercentage = it.markupTaxPercentage }
        material?.also { basicTaxPercentage = it.basicTaxPercentage }
        material?.also {
            unitCost = it.unitCost
            materialCost = binding?.etQuantity?.text.toString().toFloat() * unitCost
        }

        // calculate data
        basicTax = basicTaxPercentage / 100 * materialCost
        markUpTax = markupTaxPercentage / 100 * materialCost

        // calculate total cost
        totalCost = materialCost
        if (binding?.switchBasicTax?.isChecked == true) totalCost += basicTax
        if (binding?.switchMarkupTaxRate?.isChecked == true) totalCost += markUpTax

        // Refreshes the position from the material text, so once the name matches the catalog, the
        // next calculation takes the catalog path.
        positionMaterial = materialNameList.indexOf(binding?.etMaterial?.text.toString())
    }
    //endregion

}
