/*
 * Runs the first sign-up step, where the user picks a property and then a unit from two
 * autocomplete fields before moving on to the welcome activity's second step. When the view is
 * created, it wires up the field validation streams, starts the property list request and
 * registers an observer for unit list results from the view model. Picking a property, or having
 * the only property preselected, requests that property's units, and picking a unit stores its id.
 * Edits to either field clear the stored id, so an id is kept only when it was set after the last
 * edit. The next button checks the combined validation flag and then both ids before it navigates.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSignUpStepOneBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.staff.PropertiesResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.onNext
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragmentWithBackground
import com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.jetbrains.anko.alert

class SignUpStepOneFragment : BaseFragmentWithBackground(), View.OnClickListener {

    /**
     * Set in onCreateView; every helper goes through binding?.apply, so a call made while it is
     * null does nothing.
     */
    private var binding: FragmentSignUpStepOneBinding? = null
    private val signUpStepOneViewModel by viewModels<SignUpStepOneViewModel>()
    /**
     * Latest value from the combined property and unit validation stream; onClick reads it before
     * checking the ids.
     */
    private var isAllFieldValid = false
    /**
     * Kept aligned by index: propertyListName[i] and propertyListId[i] come from the same filtered
     * property, so an index found in one list is used in the other.
     */
    private var propertyListName = ArrayList<String>()
    private var propertyListId = ArrayList<String>()
    /**
     * Same index pairing for units: unitListNumber[i] matches unitListId[i], and setUnitListData
     * clears and refills both.
     */
    private var unitListNumber = ArrayList<String>()
    private var unitListId = ArrayList<String>()
    /**
     * Subsets of unitListNumber with exactly two or one characters, used to narrow suggestions
     * when the typed text equals a short unit number.
     */
    private var twoCharUnitNumbers = ArrayList<String>()
    private var oneCharUnitNumbers = ArrayList<String>()
    private var propertyList = ArrayList<PropertiesResponse.Result>()
    private var selectedProperty = PropertiesResponse.Result()
    /**
     * An empty string means nothing valid is selected; onClick rejects an empty id.
     */
    private var selectedPropertyId = ""
    private var selectedUnitId = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_step_one, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding?.apply {
            context?.run {
                // Both the hint and the error text are format strings filled with the unit label
                // from BaseUtil.
                tilUnitWrapper.hint = String.format(resources.getString(R.string.common_select_unit), BaseUtil.getUnitString(this))
                tvUnitNumberError.text = String.format(resources.getString(R.string.common_invalid_unit_number), BaseUtil.getUnitString(this))

                ivBack.setOnClickListener {
                    activity?.onBackPressed()
                }
                // The button starts inactive and faded (alpha 50 of 255) until both fields
                // validate.
                btnNext.isActivated = false
                btnNext.background.alpha = 50
                btnNext.setOnClickListener(this@SignUpStepOneFragment)
                addValidationCheck()
                setBackGround()
                getPropertyList()
                observeUnitListResponse()
                adjustUIForTargets()
                changeBackground(mainLayout)
            }
        }
    }

    private fun addValidationCheck() {
        binding?.apply {
            // skip(1) drops the value emitted on subscription, so a field is not marked invalid
            // before the user types. A property is valid from 2 characters, so "A" gives false and
            // "AB" gives true; a unit is valid as soon as it is non-empty.
            val etPropertyStream = RxTextView.textChanges(etProperty)
                .skip(1).map { charSequence: CharSequence -> charSequence.length >= 2 }
            val etUnitNumberStream = RxTextView.textChanges(etUnitNumber)
                .skip(1).map { charSequence: CharSequence -> charSequence.isNotEmpty() }

            val changePropertyValidation = etPropertyStream.subscribe { isValid: Boolean ->
                changeValidationErrorViews(isValid, ivPropertyStatusIcon, vPropertyLine, tvPropertyError)
            }

            val changeUnitNumberValidation = etUnitNumberStream.subscribe { isValid: Boolean ->
                changeValidationErrorViews(isValid, ivUnitNumberStatusIcon, vUnitNumberLine, tvUnitNumberError)
            }

            // combineLatest emits only after both streams have emitted once, so the button stays
            // inactive until both fields have changed; after that it emits the AND of the latest
            // values, e.g. property true and unit false gives false.
            val allFieldValidationStream = Observable.combineLatest(etPropertyStream, etUnitNumberStream, BiFunction<Boolean, Boolean, Boolean> { isValidField1, isValidField2 ->
                isValidField1 && isValidField2
            })

            // This subscription and the two per-field ones are handed to rxAddSubscription.
            rxAddSubscription(allFieldValidationStream.onNext { isValid: Boolean ->
                isAllFieldValid = isValid
                context?.run {
                    if (isAllFieldValid) {
                        btnNext.setTextColor(ContextCompat.getColor(this, R.color.black))
                        btnNext.isActivated = true
                        btnNext.background.alpha = 255
                    } else {
                        btnNext.setTextColor(ContextCompat.getColor(this, R.color.white))
                        btnNext.isActivated = false
                        btnNext.background.alpha = 50
                    }
                }
            })
            rxAddSubscription(changePropertyValidation)
            rxAddSubscription(changeUnitNumberValidation)
        }
    }

    /**
     * The status icon is shown in both states: valid gives a green line, a hidden error and a
     * white tick, and invalid gives a red line, a visible error and a red close icon.
     */
    private fun changeValidationErrorViews(valid: Boolean, ivStatusIcon: ImageView, vBottomLine: View, tvError: TextView) {
        binding?.apply {
            context?.run {
                ivStatusIcon.visible()
                if (valid) {
                    vBottomLine.setBackgroundColor(ContextCompat.getColor(this, android.R.color.holo_green_dark))
                    tvError.gone()
                    ivStatusIcon.setImageResource(R.drawable.vector_ic_done)
                    ivStatusIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.white))
                } else {
                    vBottomLine.setBackgroundColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                    tvError.visible()
                    ivStatusIcon.setImageResource(R.drawable.ic_close_white)
                    ivStatusIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                }
            }
        }
    }

    private fun adjustUIForTargets() {
        binding?.apply {
            context?.run {
                etProperty.setTextColor(ContextCompat.getColor(this, R.color.white))
                etProperty.setHintTextColor(ContextCompat.getColor(this, R.color.whiteActive))

                etUnitNumber.setTextColor(ContextCompat.getColor(this, R.color.white))
                etUnitNumber.setHintTextColor(ContextCompat.getColor(this, R.color.whiteActive))
            }
        }
    }

    private fun getPropertyList() {
        // hideProgress runs on every emission, so only Loading leaves the progress shown.
        signUpStepOneViewModel.propertyListEvent.observe(viewLifecycleOwner, Observer { response ->
            hideProgress()
            when (response) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    // A null list at any level of the response is ignored and the field keeps its
                    // current adapter.
                    val data = (response.data as PropertyListResponse)
                    data.propertyListData?.result?.let { setPropertyListData(it) }
                }
                is Result.Failure -> {
                    displayError(response.exception.message)
                }
            }
        })
        // The request is made after the observer is registered, so the states it emits reach the
        // observer above.
        signUpStepOneViewModel.getPropertyList()
    }

    private fun setPropertyListData(propertyList: List<PropertiesResponse.Result>) {
        // Entries without a name or an id are dropped, so the name and id lists stay aligned with
        // propertyList.
        val filterPropertyList = ArrayList<PropertiesResponse.Result>()
        propertyList.forEach {
            if (it.name != null && it.id != null) {
                filterPropertyList.add(it)
            }
        }
        this.propertyList = filterPropertyList
        for (list in this.propertyList) {
            list.name?.let { propertyListName.add(it) }
            list.id?.let { propertyListId.add(it) }
        }
        context?.run {
            binding?.apply {
                val propertyAdapter =
                    ArrayAdapter<String>(this@run, R.layout.simple_list_item_1_black, propertyListName)
                etProperty.setAdapter(propertyAdapter)

                // With exactly one property, it is preselected, its field is locked (no input
                // type, cursor, key listener or focus) and it is treated as picked. Its text is
                // set before the text-change listener below is attached, so that setText does not
                // clear the selection.
                if (propertyListId.size == 1) {
                    selectedProperty = this@SignUpStepOneFragment.propertyList.first()
                    etProperty.setText(propertyListName.first())
                    hideKeyboard(etProperty)
                    tilPropertyNameWrapper.isClickable = false
                    etProperty.inputType = InputType.TYPE_NULL
                    etProperty.isCursorVisible = false
                    etProperty.keyListener = null
                    etProperty.isFocusable = false
                    populatePropertyField(propertyListId.first())
                }

                // Any later edit drops the chosen property and its id and restores the entry hint,
                // and a list pick sets them again through the item listener.
                etProperty.onTextChanged {
                    selectedPropertyId = ""
                    selectedProperty = PropertiesResponse.Result()
                    tilPropertyNameWrapper.hint = resources.getString(R.string.user_enter_property_name)
                }

                etProperty.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                    val selectedItem = parent.getItemAtPosition(position) as String
                    // The picked name's index in propertyListName selects the property, and the
                    // same index selects its id.
                    val positionOfItemInList = propertyListName.indexOf(selectedItem)
                    if (positionOfItemInList >= 0 && positionOfItemInList <= this@SignUpStepOneFragment.propertyList.size - 1) {
                        selectedProperty = this@SignUpStepOneFragment.propertyList[positionOfItemInList]
                    }
                    populatePropertyField(propertyListId[positionOfItemInList])
                }
            }
        }
    }

    /**
     * For a property flagged isUserIntegratedProperty, sign-up is blocked: a dialog shows the
     * property's custom message or a default string, and the id stays empty so onClick rejects it.
     * Otherwise the id is stored, any earlier unit choice and text are cleared, and that
     * property's units are requested.
     */
    private fun populatePropertyField(propertyIdValue : String) {
        binding?.apply {
            if (selectedProperty.isUserIntegratedProperty == true) {
                hideKeyboard(etProperty)
                showIntegratePropertyDialog(selectedProperty.signUpIntegrationCustomMessage
                        ?: resources.getString(R.string.user_integration_signup_error))
                selectedPropertyId = ""
                tilPropertyNameWrapper.hint = resources.getString(R.string.user_enter_property_name)
            } else {
                selectedPropertyId = propertyIdValue
                selectedUnitId = ""
                etUnitNumber.text.clear()
                signUpStepOneViewModel.getUnitList(selectedPropertyId)
                tilPropertyNameWrapper.hint  = resources.getString(R.string.user_signup_property_name)
            }
        }
    }

    private fun observeUnitListResponse() {
        // Handles progress the same way as the property observer; a null unit list at any level is
        // ignored.
        signUpStepOneViewModel.unitListEvent.observe(viewLifecycleOwner, Observer { response ->
            hideProgress()
            when (response) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    val data = (response.data as UnitListResponse)
                    data.unitListData?.result?.let { setUnitListData(it) }
                }
                is Result.Failure -> {
                    displayError(response.exception.message)
                }
            }
        })
    }

    /**
     * Units without a number or an id are skipped, so the number and id lists stay aligned. When
     * the result is empty, both lists stay cleared and the old adapter and short-number lists are
     * kept.
     */
    private fun setUnitListData(unitList: ArrayList<UnitModel>) {
        binding?.apply {
            unitListNumber.clear()
            unitListId.clear()
            if (unitList.isNotEmpty()) {
                for (list in unitList) {
                    list.unitNumber?.let { number ->
                        list.id?.let { id ->
                            unitListNumber.add(number)
                            unitListId.add(id)
                        }
                    }
                }
                oneCharUnitNumbers = ArrayList(unitListNumber.filter {
                    it.length == 1
                })
                twoCharUnitNumbers = ArrayList(unitListNumber.filter {
                    it.length == 2
                })
                context?.run {
                    // The adapter is built over a copy, so the clear() in updateArrayAdapter
                    // leaves unitListNumber intact for id lookups.
                    val unitAdapter =
                        ArrayAdapter<String>(this, R.layout.simple_list_item_1_black, ArrayList(unitListNumber))
                    etUnitNumber.setAdapter(unitAdapter)
                }
            }

            // Looks up the unit id by the field's current text, using the index shared by
            // unitListNumber and unitListId.
            etUnitNumber.setOnItemClickListener { _, _, _, _ ->
                selectedUnitId = unitListId[unitListNumber.indexOf(etUnitNumber.text.toString())]
            }

            // Short unit numbers that match exactly get their own suggestion list and a lower threshold
            etUnitNumber.onTextChanged {
                // Any edit clears the unit id; only a later item click sets it again.
                selectedUnitId = ""
                // Example with units "1", "12" and "120": typing "1" shows ["1"] from 1 character,
                // "12" shows ["12"] from 2 characters, and "120" or "3" restores the full list
                // with a threshold of 3. The comparison ignores case.
                when {
                    it.length == 1 && oneCharUnitNumbers.any { oneCharUnit ->
                        oneCharUnit.equals(etUnitNumber.text.toString(), true)
                    } -> {
                        updateArrayAdapter(1, oneCharUnitNumbers)
                    }
                    it.length == 2 && twoCharUnitNumbers.any { twoCharUnit ->
                        twoCharUnit.equals(etUnitNumber.text.toString(), true)
                    } -> {
                        updateArrayAdapter(2, twoCharUnitNumbers)
                    }
                    else -> {
                        updateArrayAdapter(3, unitListNumber)
                    }
                }
            }
        }
    }

    /**
     * Replaces the adapter contents with a copy of filterData and sets how many characters must be
     * typed before suggestions appear.
     */
    private fun updateArrayAdapter(threshold: Int, filterData: ArrayList<String>) {
        binding?.etUnitNumber?.run {
            (adapter as ArrayAdapter<String>?)?.run {
                clear()
                addAll(ArrayList(filterData))
                notifyDataSetChanged()
                binding?.etUnitNumber?.threshold = threshold
            }
        }
    }

    /**
     * The dialog has an empty title and is shown only while the activity exists and is not
     * finishing. It cannot be cancelled, so only its OK button closes it. Any exception raised
     * while building or showing it is printed and then swallowed.
     */
    private fun showIntegratePropertyDialog(alertText: String) {
        try {
            val alertDialog = context?.alert(alertText, "") {
                positiveButton(R.string.common_ok, SignUpStepOneFragmentShowIntegratePropertyDialogAlertDialogClosure1x1(this@SignUpStepOneFragment))
            }
            if (activity != null && activity?.isFinishing == false) {
                alertDialog?.show()?.apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * The checks run in order (combined validation, then property id, then unit id), and the first
     * that fails shows its error. Otherwise the ids go to WelcomeActivity's second step, and
     * nothing happens if the activity is of another type.
     */
    override fun onClick(view: View?) {
        binding?.apply {
            when {
                view?.id == btnNext.id -> {
                    context?.run {
                        hideKeyboard(view)
                        if (isAllFieldValid.not()) {
                            displayError(resources.getString(R.string.common_field_validator))
                        } else if (selectedPropertyId.isNotEmpty()) {
                            if (selectedUnitId.isNotEmpty()) {
                                val argumentBundle = Bundle().apply {
                                    putString("property_id", selectedPropertyId)
                                    putString("UNIT_NUMBER", selectedUnitId)
                                    // Both flags default to false when the selected property does
                                    // not provide them.
                                    putBoolean("is_sign_up_via_auth0", selectedProperty.auth0?.enabled ?: false)
                                    putBoolean("signup_approval_required", selectedProperty.signupApprovalRequired ?: false)
                                }
                                (activity as? WelcomeActivity)?.openSignUpStepTwoFragment(argumentBundle)
                            } else {
                                displayError(String.format(resources.getString(R.string.common_invalid_unit_number), BaseUtil.getUnitString(this)))
                            }
                        } else {
                            displayError(resources.getString(R.string.common_invalid_property))
                        }
                    }
                }
            }
        }
    }
}
