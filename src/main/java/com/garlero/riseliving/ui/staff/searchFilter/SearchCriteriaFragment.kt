/*
 * Shows a dialog of search filters for staff lists: unit, resident, date range, service and
 * work-order IDs, created-by and assigned-to staff, and checkbox options. Filter values live in
 * public string fields that a host fills before showing the dialog. onViewCreated copies those
 * fields into the views, and user edits write back into the same fields. Apply checks the date
 * range, dismisses the dialog and calls SearchFragmentListener.onClickSearch so the host can read
 * the fields. Reset and clearAll wipe the values and notify the listener, and subclasses override
 * the empty open hooks to add their own sections.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchCriteriaBinding
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.textColor
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_search_criteria.*
import org.jetbrains.anko.alert

open class SearchCriteriaFragment : BaseDialogFragment() {
    // property / accessor forms the callers use
    @JvmName("getAdapter_k") fun getAdapter() = adapter
    @JvmName("getCheckBoxList_k") fun getCheckBoxList() = checkBoxList
    @JvmName("getSearchFragmentListener_k") fun getSearchFragmentListener() = searchFragmentListener
    @JvmName("setAdapter_k") fun setAdapter(value: SearchCheckboxAdapter?) { adapter = value }

  companion object {
    const val TAG = "search_criteria_search"
  }

  private var fragmentSearchCriteriaBinding: FragmentSearchCriteriaBinding? = null
  var searchFragmentListener: SearchFragmentListener? = null
  /**
   * Set to true once the view has been created; nothing in this class sets it back to false.
   */
  var isWasShowed = false

  /**
   * Parallel lists: unitIdList[i] is the id of the unit whose number is unitList[i]. getUnitsList
   * fills both together, and getUnitId relies on the indexes matching.
   */
  private val unitList = ArrayList<String>()
  private val unitIdList = ArrayList<String>()

  var adapter: SearchCheckboxAdapter? = null
  /**
   * Result of the last checkTimeLowerMaximum run. It starts true, so Apply passes when no range
   * has been checked.
   */
  private var isTimeValid = true
  var startDate: String = ""
  var endDate: String = ""
  var unitNumber: String = ""
  var unitId: String = ""
  var packageLocationId: String = ""
  var carrier: String = ""
  /**
   * Apply empties packageLocationId whenever this is empty.
   */
  var tempPackageLocationId: String = ""
  var serviceId = ""
  var yardiWorkOrderId = ""
  var staffNameList = ""
  var residentId = ""
  var residentName = ""
  var createdBy: ArrayList<CreatedBy> = arrayListOf()
  var staffNameAssignedList = ""
  /**
   * Non-empty only while the unit text matches a known unit; Apply empties unitId when this is
   * empty.
   */
  var tempUnitId = ""
  var analyticsNames = AnalyticsNames()
  var checkBoxList = ArrayList<CheckBoxItem>()
  /**
   * Holds the last status passed to isOpenWO.
   */
  protected var workOrderStatus = "OPEN"

  private var unitAdapter: ArrayAdapter<String>? = null

  fun setListener(listener: SearchFragmentListener) {
    searchFragmentListener = listener
  }

  /**
   * Callbacks to the host: the first six must be implemented and the last three default to no-ops.
   */
  interface SearchFragmentListener {
    fun onClickSearch()
    fun onClearAll()
    fun onViewCreated()
    fun oClicknReset()
    fun onClickCreatedBy()
    fun onClickAssignedTo()
    fun onResidenSelected() {}
    fun onPropertySelected(selectedPropertyIds: ArrayList<String>) {}
    fun onUnitSelected() {}
  }

  @Nullable
  override fun onCreateView(
    inflater: LayoutInflater, @Nullable container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Both branches return the inflated root; the views themselves are reached through synthetic
    // accessors.
    fragmentSearchCriteriaBinding = FragmentSearchCriteriaBinding.inflate(inflater, container, false)
    context ?: return fragmentSearchCriteriaBinding?.root
    return fragmentSearchCriteriaBinding?.root
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    isWasShowed = true
    // Runs before the fields are copied into the views, so fields the host sets in this callback
    // are still shown below.
    searchFragmentListener?.onViewCreated()
    val tilUnitNumber = requireView().findViewById<TextInputLayout>(R.id.tilUnitNumber)
    tilUnitNumber.hint = BaseUtil.getUnitString(context)
    tvSelectUnit.text = BaseUtil.getUnitString(context)
    tvSelectResident.text = BaseUtil.getResidentString(context)
    tvCreatedBy.text = staffNameList
    tvAssignegTo.text = staffNameAssignedList
    if (startDate.isNotEmpty()) tvStartDate.text = getConvertedDate(startDate)
    if (endDate.isNotEmpty()) tvEndDate.text = getConvertedDate(endDate)
    // The combined range label and the darker colour appear only when both ends are set; otherwise
    // the label is greyed out.
    if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
      tvSelectedDate.text = "${getConvertedDate(startDate)} - ${getConvertedDate(endDate)}"
      changeTextColor(
        tvSelectedDate,
        R.color.textColorSecondary
      )
    } else {
      changeTextColor(
        tvSelectedDate,
        R.color.cement_gray
      )
    }
    if (residentName.isNotEmpty()) tvSelectResident.text = residentName
    if (unitNumber.isNotEmpty()) tvSelectUnit.text = unitNumber

    // Pickers and listeners are attached after the text is restored; the four init hooks are empty
    // here and run in this order for subclasses.
    initStartDatePicker()
    initEndDatePicker()
    setUnitList(view)
    initAdditionalFunc()
    initDefaultPackageUI(view)
    initCheckboxes()
    setListener()
    initRangeCalendar(view)
  }

  private fun setListener() {
    tvSelectResident.setOnClickListener {
      searchFragmentListener?.onResidenSelected()
    }

    tvSelectUnit.setOnClickListener {
      searchFragmentListener?.onUnitSelected()
    }

    ivBack.setOnClickListener {
      dismiss()
    }

    btnApply.setOnClickListener {
      // The range is checked again here. If it is invalid, the dialog stays open with an alert and
      // the listener is not called.
      checkTimeLowerMaximum()
      if (!isTimeValid) {
        showDialogAlert(
          getString(R.string.common_invalid_date),
          getString(R.string.common_alert)
        )
      } else {
        // The dialog is dismissed before stale ids are cleared and the search callback runs, so
        // the host reads the final field values.
        dismiss()
        if (tempPackageLocationId.isEmpty()) packageLocationId = ""
        if (tempUnitId.isEmpty()) unitId = ""
        searchFragmentListener?.onClickSearch()
      }
    }

    sbSwitchAll.setOnClickListener {
      // Copies the master switch state to every checkbox item, then redraws the list.
      checkBoxList.forEach {
        it.checked = sbSwitchAll.isChecked
      }
      adapter?.notifyDataSetChanged()
    }

    // Each text change overwrites serviceId, so the field follows the box text keystroke by
    // keystroke.
    RxTextView.textChanges(etServiceId).subscribe {
      serviceId = it.toString()
    }

    RxTextView.textChanges(etYardiWorkOrderId).subscribe {
      yardiWorkOrderId = it.toString()
    }

    rlCreatedBy.setOnClickListener {
      searchFragmentListener?.onClickCreatedBy()
    }

    btnReset.setOnClickListener {
      reset()
    }
  }

  /**
   * No-op hooks for subclasses; onViewCreated calls all of them except resetCheckBoxList, which
   * reset calls.
   */
  open fun initDefaultPackageUI(view: View) {}

  open fun initRangeCalendar(v: View) {}
  open fun initCheckboxes() {}
  open fun resetCheckBoxList() {}
  open fun initAdditionalFunc() {}

  /**
   * Stores the status and shows the approval-status section only for "OPEN"; the ?. calls do
   * nothing when that view is null.
   */
  open fun isOpenWO(workOrderStatus: String) {
    this.workOrderStatus = workOrderStatus
    if (workOrderStatus == "OPEN") {
      clApprovalStatusWO?.visible()
    } else {
      clApprovalStatusWO?.gone()
    }
  }

  /**
   * Resets the visible filter views and most backing fields, then notifies onClearAll, and only
   * after that restores text colours. unitNumber, createdBy and packageLocationId are left as they
   * are.
   */
  open fun clearAll() {
    unitId = ""
    tempUnitId = ""
    etUnitNumber.setText("")
    etServiceId.setText("")
    tvSelectResident.text = BaseUtil.getResidentString(context)
    tvSelectUnit.text = BaseUtil.getUnitString(context)
    tvSelectedDate.text =  getString(R.string.common_date_range)
    mcvPackageDateCalendar?.clearSelection()
    startDate = ""
    endDate = ""
    isTimeValid = true
    serviceId = ""
    yardiWorkOrderId = ""
    residentName = ""
    residentId = ""
    carrier = ""
    tvStartDate.text = ""
    tvEndDate.text = ""
    tvCreatedBy.text = ""
    tvAssignegTo.text = ""
    staffNameList = ""
    staffNameAssignedList = ""
    searchFragmentListener?.onClearAll()
    changeTextColor(
      tvSelectResident,
      R.color.textColorSecondary
    )
    changeTextColor(
      tvSelectUnit,
      R.color.textColorSecondary
    )
    changeTextColor(
      tvSelectedDate,
      R.color.textColorSecondary
    )
  }

  /**
   * Clears backing fields only, with no view access and no listener call. Unlike clearAll, it also
   * empties unitNumber and createdBy.
   */
  open fun clearSearchValue() {
    unitId = ""
    tempUnitId = ""
    unitNumber = ""
    residentName = ""
    residentId = ""
    startDate = ""
    endDate = ""
    serviceId = ""
    yardiWorkOrderId = ""
    staffNameList = ""
    staffNameAssignedList = ""
    carrier = ""
    createdBy.clear()
  }

  open fun reset() {
    // Order: views and fields first, then the subclass checkboxes, then the host's reset callback.
    clearAll()
    resetCheckBoxList()
    searchFragmentListener?.oClicknReset()
  }

  private fun setUnitList(v: View) {
    // A unit can be chosen by picking it from the dropdown or by typing it; both paths go through
    // getUnitId, so typing an exact unit number selects it without opening the list.
    getUnitsList()
    etUnitNumber.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
      val selectedUnit = parent.getItemAtPosition(position) as String
      getUnitId(selectedUnit)
    }
    etUnitNumber.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.run {
          getUnitId(s.toString())
        }
      }
    })

    ivUnitNumber.setOnClickListener {
      // Opens the list only when it is closed, and hides the keyboard so it doesn't cover the
      // list.
      if (!etUnitNumber.isPopupShowing) {
        etUnitNumber.showDropDown()
        hideKeyboard(v.context, requireView())
      }
    }
  }

  /**
   * Typed text that matches no unit leaves unitId unchanged but empties tempUnitId, so Apply drops
   * an earlier selection whose text was erased or changed.
   */
  private fun getUnitId(selectedUnit: String) {
    // With unitList ["101","102"], typing "102" gives i = 1 and sets unitId to unitIdList[1];
    // typing "10" gives i = -1.
    val i = unitList.indexOf(selectedUnit)
    if (i >= 0 && i < unitList.size) {
      unitId = unitIdList[i]
    }
    tempUnitId = if (i >= 0) unitId else ""
  }

  /**
   * Rebuilds both unit lists from the local database and rebinds the dropdown adapter. If any
   * loaded object is not a UnitModel, the whole result becomes null and the lists stay empty.
   * Matching objects are copied out of Realm before filtering. With properties given, units are
   * filtered only when at least one property is unselected: all selected keeps every unit, and
   * none selected keeps none.
   */
  fun getUnitsList(properties: ArrayList<AssociatedProperty>? = null) {
    unitList.clear()
    unitIdList.clear()
    val objectListByClass = dbHelper.getObjectListByClass(UnitModel())
    val unitModelList = objectListByClass?.filterIsInstance<UnitModel>()?.let {
      if (it.size == objectListByClass.size) {
        it
      } else {
        null
      }
    }
    var filteredUnitList: List<UnitModel>? = unitModelList?.let { mRealm.copyFromRealm(it) }
    if (properties != null) {

      if (properties.any { !it.isSelected }) {
        filteredUnitList = filteredUnitList?.filter { model -> properties.any { it.propertyId == model.propertyId && it.isSelected } }
      }
    }
    filteredUnitList?.forEach {
      // Units missing an id or a number are skipped for both lists, which keeps the two lists
      // index-aligned.
      if (it.id != null && it.unitNumber != null) {
        it.unitNumber?.let { it1 -> unitList.add(it1) }
        it.id?.let { it1 -> unitIdList.add(it1) }
      }
    }

    // Without a context, the lists are still rebuilt, but the dropdown keeps its previous adapter.
    context?.run {
      unitAdapter = ArrayAdapter(this,
        R.layout.simple_list_item_1_black,
        unitList)
      unitAdapter?.notifyDataSetChanged()
      etUnitNumber.setAdapter(unitAdapter)
    }
  }

  fun showDialogAlert(alertText: String, title: String) {
    // Needs an attached activity; the !! throws otherwise.
    activity!!.alert(alertText, title, SearchCriteriaFragmentShowDialogAlertClosure).show()
  }

  /**
   * Opens on today's date. The picked day is rebuilt as a dd/MM/yyyy string, parsed, and
   * reformatted into startDate. monthOfYear is zero-based, so day 5 with monthOfYear 2 builds
   * "5/3/<year>" and yields "<year>-03-05T00:00:00.000Z". The 'Z' is a literal character, so the
   * time is local midnight.
   */
  private fun initStartDatePicker() {
    clStartDate.setOnClickListener {
      val now = Calendar.getInstance()
      val dpd = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
          LocaleHelper.getAppLocale())
        val date = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())
          .parse("$dayOfMonth/${monthOfYear + 1}/$year")
        val formattedDate = date?.let { outputFormat.format(it) }
        formattedDate?.run {
          startDate = this
          tvStartDate.text = getConvertedDate(startDate)
        }
      }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
      dpd.locale = LocaleHelper.getAppLocale()
      context?.run {
        dpd.setCancelText(resources.getString(R.string.common_cancel))
        dpd.setOkText(resources.getString(R.string.common_ok))
        dpd.accentColor = ContextCompat.getColor(this, R.color.colorAccent)
      }

      activity?.let {
        dpd.show(it.supportFragmentManager, "Datepickerdialog")
      }
    }
  }

  /**
   * Uses the same conversion as the start picker, but also checks the range again as soon as an
   * end date is picked.
   */
  private fun initEndDatePicker() {
    clEndDate.setOnClickListener {
      val now = Calendar.getInstance()
      val dpd = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
          LocaleHelper.getAppLocale())
        val date = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())
          .parse("$dayOfMonth/${monthOfYear + 1}/$year")
        val formattedDate = date?.let { outputFormat.format(it) }
        formattedDate?.run {
          endDate = this
          // Validation runs when the end date is picked and again when btnApply is tapped.
          checkTimeLowerMaximum()
          tvEndDate.text = getConvertedDate(endDate)
        }
      }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
      dpd.locale = LocaleHelper.getAppLocale()
      context?.run {
        dpd.setCancelText(resources.getString(R.string.common_cancel))
        dpd.setOkText(resources.getString(R.string.common_ok))
        dpd.accentColor = ContextCompat.getColor(this, R.color.colorAccent)
      }
      activity?.let {
        dpd.show(it.supportFragmentManager, "Datepickerdialog")
      }
    }
  }

  /**
   * Parses both stored dates and marks the range valid only if the end is strictly later, so equal
   * start and end give difference 0 and fail. If either date is empty or unparsable, parse throws
   * ParseException and isTimeValid keeps its previous value.
   */
  private fun checkTimeLowerMaximum() {
    try {
      val timeStart = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale()).parse(startDate)?.time ?: 0L
      val timeEnd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale()).parse(endDate)?.time ?: 0L
      val difference = timeEnd - timeStart
      isTimeValid = difference > 0
    } catch (parseException: ParseException) {
      parseException.printStackTrace()
    }
  }

  fun  changeTextColor(textView: TextView, color: Int) {
    textView.textColor(color)
  }

  /**
   * Turns a stored value such as "<year>-03-05T00:00:00.000Z" into "03/05/<year>" for display.
   */
  private fun getConvertedDate(date: String): String {
    return TimeUtil.convertFormatToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yyyy", date)
  }

  /**
   * Uses the same patterns as getConvertedDate, but goes through TimeUtil's timezone-aware
   * conversion.
   */
  fun getConvertedDateWithTimeZone(date: String): String {
    return TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yyyy", date)
  }

  /**
   * Passes the screen name, this fragment and its activity to BaseUtil's Firebase screen-view
   * helper.
   */
  fun sendFirebaseAnalyticsScreenView(screenName: String) {
    BaseUtil.sendFirebaseAnalyticsScreenViewFragment(activity, this, screenName)
  }
}
