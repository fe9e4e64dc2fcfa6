/*
 * Lets staff add a labor entry to a work order, or edit an existing one, by picking a labor rate
 * and hours and minutes from dropdowns and seeing the cost, tax, markup and total update live.
 * onViewCreated wires the listeners and then fetches the rate list. When the list arrives, edit
 * mode fills the form from the labor held in SharedWorkOrderViewModel. Each selection, typed match
 * or switch change runs checkAndCalculateData and then updateInfo, which share the cost fields
 * below. The toolbar action validates the form, builds an AddLaborRequest from those fields, and
 * on success publishes the saved item to the shared view model before going back.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditLaborBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.LaborList
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import kotlin.math.roundToInt

class AddEditLaborFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Arguments are read later as "service_id" and "isEdit"; the bundle is stored unchanged.
         */
        fun newInstance(bundle: Bundle): AddEditLaborFragment {
            return AddEditLaborFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Nullable because it is only set in onCreateView, and every use goes through a safe call.
     */
    private var binding: FragmentAddEditLaborBinding? = null
    /**
     * Filled from the API in the same order as laborsNameList, so a name's index in that list is
     * also its rate's index here.
     */
    private var laborList: ArrayList<LaborList>? = null
    private val laborsNameList = ArrayList<String>()
    /**
     * The starting value 65535 is treated by checkAndCalculateData and updateSelectedPositionLabor
     * as "no rate position chosen yet", which sends calculation down the edit path.
     */
    private var positionLaborRate: Int = 65535
    /**
     * laborCost, the tax amounts and totalCost are written by calculateData or
     * calculateDataForEdit, then read by updateInfo for display and by addEditLabor for the
     * request.
     */
    private var laborCost: Float = 0F
    private var rate: Float = 0F
    private var basicTax: Float = 0F
    private var basicTaxPercentage: Float = 0F
    private var markUpTax: Float = 0F
    private var markupTaxPercentage: Float = 0F
    private var totalCost: Float = 0F
    private var labor: Labor? = null
    private val addEditLaborViewModel: AddEditLaborViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * Emptied whenever the typed rate text matches no list name, so an unmatched entry cannot be
     * saved with a stale id.
     */
    private var laborRateId: String = ""
    /**
     * A single request object is reused for every save tap, and its fields are overwritten each
     * time.
     */
    private val addEditLaborRequest = AddLaborRequest()

    /** Inflates the fragment_add_edit_labor layout **/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_labor, container, false)
        return binding?.root
    }

    /** Sets up the views and loads the labor list **/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // updateInfo runs first to show the zero-valued costs before any rate is loaded. init then
        // attaches listeners, and getLaborList starts the fetch.
        super.onViewCreated(view, savedInstanceState)
        updateInfo()
        init()
        getLaborList()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddLaborFragmentScreen)
    }

    /** To initialise and set onClickListener and object binding **/
    private fun init() {
        // Skips setup when the fragment is no longer attached, since the adapters below need a
        // context.
        if (isAdded) {
            binding?.apply {
                ivLaborRate.setOnClickListener(this@AddEditLaborFragment)
                ivHour.setOnClickListener(this@AddEditLaborFragment)
                ivMinute.setOnClickListener(this@AddEditLaborFragment)

                etLaborRate.onItemClickListener = laborSelectedListener
                actHour.onItemClickListener = hoursSelectedListener
                actMinute.onItemClickListener = minutesSelectedListener
                // Typing an exact list entry is treated like picking it from the dropdown; see the
                // three text watchers.
                etLaborRate.onTextChanged {
                    laborNameTextWatcher(it)
                }
                actMinute.onTextChanged {
                    minutesTextWatcher(it)
                }
                actHour.onTextChanged {
                    hoursTextWatcher(it)
                }
                context?.let { context ->
                    val arrayAdapterHoursAdapter =
                        ArrayAdapter(
                            context,
                            R.layout.simple_list_item_1_black,
                            addEditLaborViewModel.laborHoursList
                        )
                    actHour.setAdapter(arrayAdapterHoursAdapter)

                    val arrayAdapterMinutesAdapter =
                        ArrayAdapter(
                            context,
                            R.layout.simple_list_item_1_black,
                            addEditLaborViewModel.laborMinsList
                        )
                    actMinute.setAdapter(arrayAdapterMinutesAdapter)

                    tvUserName.text = dataManager.userName
                    // loading profile image
                    ViewUtil.loadAvatarImage(
                        dataManager.avatar, dataManager.symbolName,
                        ivAvatar, context, progressBarAvatar
                    )
                }

                // The calculation derives basicTax from the percentage regardless of the switch.
                // When the switch is off, the amount is cleared afterwards so that the request and
                // display carry zero, while the total already leaves it out.
                switchBasicTax.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        checkAndCalculateData()
                        if (!isChecked) {
                            basicTax = 0F
                        }
                        updateInfo()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Same pattern as the basic tax switch: recalculate, then clear the markup amount
                // when the switch is unchecked.
                switchMarkupTaxRate.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        checkAndCalculateData()
                        if (!isChecked) {
                            markUpTax = 0F
                        }
                        updateInfo()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

        }
    }

    private fun disableFieldEditing(view: View) {
        view.isClickable = false
        view.alpha = 0.6f
        view.isEnabled = false
    }

    /**
     * Besides disabling the icon like disableFieldEditing does, it tints it grey with SRC_ATOP so
     * it looks inactive. The tint is skipped if there is no context.
     */
    private fun disableDropImage(ivLaborRate: ImageView) {
        ivLaborRate.isClickable = false
        ivLaborRate.alpha = 0.6f
        ivLaborRate.isEnabled = false
        val color =
            ivLaborRate.context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.grey
                )
            }
        if (color != null) {
            ivLaborRate.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /*** When view is clicked ***/
    override fun onClick(view: View?) {
        binding?.apply {
            when (view?.id) {
                // Each dropdown icon opens the popup of its own field.
                ivLaborRate.id -> showDropDown(etLaborRate)
                ivHour.id -> showDropDown(actHour)
                ivMinute.id -> showDropDown(actMinute)
            }
        }
    }

    /** Sends the labor to the api and goes back once it is saved **/
    private fun addEditLabor() {
        // The observer is added on the first save tap only; later taps reuse it.
        if (!addEditLaborViewModel.addEditLaborEvent.hasObservers()) addEditLaborViewModel.addEditLaborEvent.observe(viewLifecycleOwner) { result ->
            hideProgress()
            // hideProgress runs for every result, so only a Loading state leaves the spinner
            // showing.
            when (result) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    // Success acts only when workOrderItemData is present. Then it shows the
                    // server message, pushes the item and a list-refresh flag to the
                    // activity-scoped view model for other screens, and closes this screen.
                    val data = result.data.workOrderItemData
                    data?.apply {
                        displayError(result.data.msg)
                        sharedWorkOrderViewModel.workOrderLaborUpdated.value =
                            data
                        sharedWorkOrderViewModel.workOrderListUpdate.value = true
                        activity?.onBackPressed()

                    }
                }
                is Result.Failure -> {
                    displayError(result.exception.message)
                }
            }
        }
        // The request is filled from the values the last calculation left in the fragment fields
        // and from the current switch states, so the sent amounts match what updateInfo displayed.
        addEditLaborRequest.apply {
            this.laborRateId = this@AddEditLaborFragment.laborRateId
            this.isBillable = binding?.switchBillable?.isChecked
            this.basicTaxPercentage = this@AddEditLaborFragment.basicTaxPercentage
            this.basicTaxAmount = this@AddEditLaborFragment.basicTax
            this.basicTaxApplicable = binding?.switchBasicTax?.isChecked
            this.markupTaxPercentage = this@AddEditLaborFragment.markupTaxPercentage
            this.markupTaxAmount = this@AddEditLaborFragment.markUpTax
            this.markupTaxApplicable =
                binding?.switchMarkupTaxRate?.isChecked
            this.laborCost = this@AddEditLaborFragment.laborCost
            this.totalCost = this@AddEditLaborFragment.totalCost
            this.hours = addEditLaborViewModel.timeInHours
            // Relies on positionLaborRate pointing into laborsNameList;
            // toolbarActionButtonClickEvent only calls here when the typed rate is one of the
            // names.
            this.name = laborsNameList[positionLaborRate]
            this.notes = (view?.findViewById<View>(R.id.etNotes) as EditText).text.toString()
        }
        val serviceId = arguments?.getString("service_id")
        val laborId = labor?.id

        // The "isEdit" argument and the existing labor id are passed so the view model can tell an
        // add from an update.
        addEditLaborViewModel.addEditWorkOrder(
            addEditLaborRequest,
            serviceId,
            laborId,
            arguments?.getBoolean("isEdit")
        )
    }

    private fun showDropDown(textView: AutoCompleteTextView) {
        // Opens the list only if it is closed, and hides the keyboard so it does not cover the
        // popup.
        if (!textView.isPopupShowing) {
            textView.showDropDown()
            hideKeyboard(view)
        }
    }

    /** Item click listener for the labor rate list **/
    private val laborSelectedListener = AdapterView.OnItemClickListener { adapterView, _, i, _ ->
        val selectedRate = adapterView.getItemAtPosition(i) as String
        // The name is mapped back to its index, which calculateData then uses to read the matching
        // LaborList entry.
        positionLaborRate = laborsNameList.indexOf(selectedRate)
        checkAndCalculateData()
        updateInfo()
    }

    private val hoursSelectedListener = AdapterView.OnItemClickListener { adapterView, _, i, _ ->
        addEditLaborViewModel.laborSelectedHour = adapterView.getItemAtPosition(i) as String
        // In edit mode this may first resolve the saved labor's rate to a list position before the
        // recalculation.
        updateSelectedPositionLabor()
        verifySelectedHours(i)
    }

    private fun verifySelectedHours(i: Int) {
        // Position 0 holding the select-hour prompt means no hour was chosen. The value becomes
        // "0" and the field is emptied so the prompt text does not stay as a choice.
        if (i == 0 && addEditLaborViewModel.laborSelectedHour == resources.getString(R.string.common_select_hour)) {
            addEditLaborViewModel.laborSelectedHour = "0"
            binding?.actHour?.text?.clear()
        }
        checkAndCalculateData()
        updateInfo()
    }

    private val minutesSelectedListener = AdapterView.OnItemClickListener { adapterView, _, i, _ ->
        addEditLaborViewModel.laborSelectedMinute = adapterView.getItemAtPosition(i) as String
        updateSelectedPositionLabor()
        verifySelectedMinutes(i)
    }

    private fun verifySelectedMinutes(i: Int) {
        // Same prompt handling as verifySelectedHours, using the select-minute string.
        if (i == 0 && addEditLaborViewModel.laborSelectedMinute == resources.getString(R.string.common_select_minute)) {
            addEditLaborViewModel.laborSelectedMinute = "0"
            binding?.actMinute?.text?.clear()
        }
        checkAndCalculateData()
        updateInfo()
    }

    private fun laborNameTextWatcher(strLaborRate: String) {
        // Empty text, or text that matches no rate name, clears laborRateId, which makes the
        // toolbar validation refuse to save.
        if (strLaborRate.isNotEmpty()) {
            if (laborsNameList.contains(strLaborRate)) {
                positionLaborRate = laborsNameList.indexOf(strLaborRate)
                checkAndCalculateData()
                updateInfo()
            } else {
                laborRateId = ""
            }
        } else {
            laborRateId = ""
        }
    }

    private fun minutesTextWatcher(strMinutes: String) {
        // Text that is not exactly a list entry resets the selected minute to "". A match goes
        // through the same path as a dropdown pick.
        if (strMinutes.isNotEmpty() && addEditLaborViewModel.laborMinsList.contains(strMinutes)) {
            addEditLaborViewModel.laborSelectedMinute = strMinutes
            updateSelectedPositionLabor()
            verifySelectedMinutes(addEditLaborViewModel.laborMinsList.indexOf(strMinutes))
        } else {
            addEditLaborViewModel.laborSelectedMinute = ""
        }
    }

    /**
     * Mirrors minutesTextWatcher for hours. The index is looked up so verifySelectedHours can spot
     * the prompt at position 0.
     */
    private fun hoursTextWatcher(strHours: String) {
        if (strHours.isNotEmpty() && addEditLaborViewModel.laborHoursList.contains(strHours)) {
            addEditLaborViewModel.laborSelectedHour = strHours
            val hour = addEditLaborViewModel.laborHoursList.indexOf(strHours)
            updateSelectedPositionLabor()
            verifySelectedHours(hour)
        } else {
            addEditLaborViewModel.laborSelectedHour = ""
        }
    }

    private fun checkAndCalculateData() {
        try {
            // Once a list position is known, values come from the chosen LaborList entry.
            // Otherwise they come from the labor being edited. Exceptions are only printed, so a
            // failed calculation keeps the previous values.
            if (positionLaborRate != 65535) {
                calculateData()
            } else {
                calculateDataForEdit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /** To update the UI value like total cost **/
    private fun updateInfo() {
        binding?.apply {
            // Shows cost as amount, rate and time. Time is passed as whole minutes, so 1.5 hours
            // is given to TimeUtil as 90.
            tvCost.text =
                ("\$" + MathUtil.roundToDigit(laborCost) + "(" + "\$" + rate + "*" + TimeUtil.getHoursMinutesFromMinutes(
                    context,
                    (addEditLaborViewModel.timeInHours * 60).roundToInt()
                ) + ")")
            // Tax and markup show the amount with its percentage only while their switch is on,
            // otherwise "$0".
            tvBasicTask.text =
                if (switchBasicTax.isChecked) ("\$" + MathUtil.roundToDigit(basicTax) + "(" + basicTaxPercentage + "%" + ")") else "\$" + "0"
            tvMarkUpTax.text =
                if (switchMarkupTaxRate.isChecked) ("\$" + MathUtil.roundToDigit(markUpTax) + "(" + markupTaxPercentage + "%" + ")") else "\$" + "0"
            tvTotalCost.text = "\$" + MathUtil.roundToDigit(totalCost)
        }
    }

    private fun updateSelectedPositionLabor() {
        // Only in edit mode, and only while no position has been chosen: finds the saved labor's
        // rate name in the loaded list so later calculations use the list entry.
        if (arguments?.getBoolean("isEdit") == true) {
            if (laborsNameList.isNotEmpty() && positionLaborRate == 65535) {
                positionLaborRate =
                    laborsNameList.indexOf(labor?.laborRate?.labor)
            }
        }
    }

    /** api call to get list of labor ***/
    private fun getLaborList() {
        // Observes before calling getLaborList so the Loading and result emissions are received by
        // this observer.
        addEditLaborViewModel.laborListEvent.observe(viewLifecycleOwner) { result ->
            hideProgress()
            when (result) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    val laborListResponseData = result.data.laborListResponseData
                    laborListResponseData?.let { listResponseData ->
                        listResponseData.laborList?.let { laborListData ->
                            if (laborList == null) {
                                // The list is created lazily and appended to, so laborList and
                                // laborsNameList grow together.
                                laborList = arrayListOf()
                            }
                            laborList?.addAll(laborListData)
                            for (labor in laborListData) {
                                // A missing name is stored as "" rather than skipped, which keeps
                                // each name at the same index as its LaborList entry.
                                laborsNameList.add(labor.labor ?: "")
                            }
                            updateSelectedPositionLabor()

                            val arrayAdapterRates =
                                context?.let {
                                    ArrayAdapter(
                                        it,
                                        R.layout.simple_list_item_1_black,
                                        laborsNameList
                                    )
                                }


                            binding?.etLaborRate?.apply {
                                setAdapter(arrayAdapterRates)
                            }

                            // Existing data is applied only after the rate list is available,
                            // because setExistingData looks up the rate name by id in laborList.
                            if (arguments?.getBoolean("isEdit") == true) {
                                setExistingData()
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    displayError(result.exception.message)
                }
            }
        }
        addEditLaborViewModel.getLaborList()
    }

    /** To set existing data in edit mode **/
    private fun setExistingData() {
        binding?.apply {
            // In edit mode, the labor to change is taken from the activity-scoped view model
            // rather than from the arguments.
            labor = sharedWorkOrderViewModel.laborData
            labor?.apply {
                laborRateId?.let {
                    this@AddEditLaborFragment.laborRateId = it
                }
                etNotes.setText(notes)
                switchMarkupTaxRate.isChecked = isMarkupTaxApplicable == true
                switchBasicTax.isChecked = isBasicTaxApplicable == true
                switchBillable.isChecked = isBillable
                // The rate cannot be changed for an existing labor, so the field and its icon are
                // disabled.
                disableFieldEditing(etLaborRate)
                disableDropImage(ivLaborRate)

                hours?.let { hours ->
                    val totalHours = hours
                    // Splits decimal hours into whole hours and leftover minutes. For example, 1.5
                    // gives 1 hour and round(90 - 60) = 30 minutes.
                    val wholeHours = totalHours.div(1).toInt()
                    val remainingMinutes = (totalHours * 60 - wholeHours * 60).roundToInt()
                    // The lists are indexed at value + 1, skipping the prompt at position 0. With
                    // 1.5 hours this picks laborHoursList[2] and laborMinsList[31].
                    addEditLaborViewModel.laborSelectedHour =
                        addEditLaborViewModel.laborHoursList[wholeHours + 1]
                    addEditLaborViewModel.laborSelectedMinute =
                        addEditLaborViewModel.laborMinsList[remainingMinutes + 1]

                    actHour.setText(addEditLaborViewModel.laborSelectedHour)
                    actMinute.setText(addEditLaborViewModel.laborSelectedMinute)
                }
            }//set labor data
            etLaborRate.setText(
                laborList?.singleOrNull {
                    laborRateId.equals(it.id)
                }?.labor
                //get selected labor rate from list
            )
            // The edit path is used here, since the saved labor's own rate and percentages drive
            // the initial totals.
            calculateDataForEdit()

        }
    }

    /** To calculate total cost(basicTax + markUpTax + labor Rate) (multiply hours by rate)**/
    private fun calculateData() {
        // Uses the selected rate entry. For example, 2 hours at rate 40 gives laborCost 80. A 10%
        // tax gives 8 and a 5% markup gives 4, so with both switches on the total is 92.
        laborList?.let { laborListNonNull ->
            val tempLabor = laborListNonNull[positionLaborRate] ?: return@let
            tempLabor.rate?.let { rateT ->
                laborCost = addEditLaborViewModel.timeInHours * rateT
                rate = rateT
            }
            // Percentages are reset before being re-read, so a rate that is not taxable or not
            // marked up contributes 0 instead of the previous rate's value.
            markupTaxPercentage = 0F
            basicTaxPercentage = 0F
            tempLabor.id?.let {
                laborRateId = it
            }

            if (tempLabor.isMarkupRate == true) {
                tempLabor.markUpRate?.let { markUpRateT ->
                    markupTaxPercentage = markUpRateT
                }
            }
            if (tempLabor.isTaxable == true) {
                tempLabor.tax?.let { taxT ->
                    basicTaxPercentage = taxT
                }
            }
            basicTax = (basicTaxPercentage / 100F) * laborCost
            markUpTax = (markupTaxPercentage / 100F) * laborCost
            // The total starts at the bare labor cost, and each tax is added only while its switch
            // is checked, even though both amounts were computed above.
            totalCost = laborCost
            if (binding?.switchBasicTax?.isChecked == true) {
                totalCost += basicTax
            }
            if (binding?.switchMarkupTaxRate?.isChecked == true) {
                totalCost += markUpTax
            }
        }
    }

    /** To calculate total cost(basicTax + markUpTax + labor Rate) (multiply hours by rate)**/
    private fun calculateDataForEdit() {
        // Takes the rate and percentages stored on the labor being edited instead of the list
        // entry. If labor is null, the fragment keeps its current percentages and cost.
        labor?.apply {
            rate?.let { rateT ->
                laborCost = addEditLaborViewModel.timeInHours * rateT
                this.rate = rateT
            }
            markupTaxPercentage?.let {
                this@AddEditLaborFragment.markupTaxPercentage = it
            }
            basicTaxPercentage?.let {
                this@AddEditLaborFragment.basicTaxPercentage = it
            }
        }
        // Same tax and total arithmetic as calculateData, applied to the current cost and
        // percentages.
        basicTax = (basicTaxPercentage / 100F) * laborCost
        markUpTax = (markupTaxPercentage / 100F) * laborCost
        totalCost = laborCost
        if (binding?.switchBasicTax?.isChecked == true) {
            totalCost += basicTax
        }
        if (binding?.switchMarkupTaxRate?.isChecked == true) {
            totalCost += markUpTax
        }
    }

    override fun toolbarActionButtonClickEvent() {
        binding?.apply {
            hideKeyboard(view)
            // Saving requires validate to return false for the current laborRateId and the typed
            // rate text to be one of the loaded names. Otherwise a generic field-validation
            // message is shown.
            if (!addEditLaborViewModel.validate(laborRateId) &&
                laborsNameList.contains(etLaborRate.text.toString())
            ) {
                addEditLabor()
            } else {
                displayError(resources.getString(R.string.common_field_validator))
            }
        }
    }
}
