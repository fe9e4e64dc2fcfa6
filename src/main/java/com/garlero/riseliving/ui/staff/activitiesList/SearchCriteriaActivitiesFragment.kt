/*
 * Collects search criteria in a dialog: a type code, a title, a unit id and a start and end date.
 * The criteria live in public fields. Values set before the view is created are shown by
 * onViewCreated, and the fields are updated as the user types, picks a type from
 * PickerTypeFragment or picks dates. Dates are stored in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
 * and shown as "MMM d, yyyy". Done checks that the end date is after the start date, then
 * dismisses and calls onClickSearch; otherwise it shows an alert. Unit numbers and ids are loaded
 * from dbHelper into two index-matched lists that back the unit autocomplete.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_search_criteria_activity.*
import org.jetbrains.anko.support.v4.alert

class SearchCriteriaActivitiesFragment : BaseDialogFragment(){
    companion object {
        const val TAG = "search_criteria_search"
    }

    /**
     * Set to true once the view has been created; nothing in this class sets it back.
     */
    var isWasShowed: Boolean = false
    private var searchFragmentListener: SearchFragmentListener? = null
    /**
     * Selected type code: 1 and 2 match the labels set in onViewCreated, and 0 means none, as the
     * clear button sets it.
     */
    var type = 0
    private var analyticsNames: AnalyticsNames = AnalyticsNames()
    var startDate: String = ""
    var endDate: String = ""
    var unitNumber = ""
    var unitId = ""
    var title = ""
    /**
     * Read by shared index with unitIdList: the item-click handler takes the id at the same
     * position as the chosen unit number.
     */
    private val unitList: ArrayList<String> = ArrayList()
    private val unitIdList: ArrayList<String> = ArrayList()
    private var isTimeValid = true

    /**
     * Built during construction, when type is still 0, so the picker gets 0 whatever type is set
     * to later; showPickerType reuses this one instance each time.
     */
    var fragment: PickerTypeFragment = PickerTypeFragment(type)

    // The type picker's listener, also given back to a picker that is re-created with this dialog
    private val pickerTypeListener = object : PickerTypeFragment.FragmentListener {
        override fun onSetValue(value: String, code: Int) {
            tvType.text = value
            type = code
        }
    }

    interface SearchFragmentListener {
        fun onClearAll()
        fun onClickSearch()
        fun onClickCreatedBy()
    }

    fun setListener(listener: SearchFragmentListener) {
        searchFragmentListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_criteria_activity, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view under the filter screen name each time the dialog resumes.
        BaseUtil.sendFirebaseAnalyticsScreenViewFragment(activity, this, analyticsNames.staffActivityFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isWasShowed = true
        (activity?.supportFragmentManager?.findFragmentByTag("PickerTypeFragment") as? PickerTypeFragment)?.setListener(pickerTypeListener)

        etUnitNumber.hint = BaseUtil.getUnitString(context)

        btnCancel.setOnClickListener {
            dismiss()
        }

        btnClearAll.setOnClickListener{
            searchFragmentListener?.onClearAll()
        }

        rlCreatedBy.setOnClickListener {
            searchFragmentListener?.onClickCreatedBy()
        }


        // Restores the label for a type set before the view was created; any other code leaves the
        // label as the layout has it.
        when (type) {
            1 -> tvType.text = getString(R.string.common_normal)
            2 -> tvType.text = getString(R.string.incident)
        }

        llType.setOnClickListener {
            showPickerType()
        }

        tvDone.setOnClickListener {
            // isTimeValid is refreshed from the current dates before it is read.
            checkTimeLowerMaximum()
            if(!isTimeValid) {
                val message = getString(R.string.common_invalid_date)
                val title = getString(R.string.common_alert)
                showDialogAlert(message, title)
            }else{
                dismiss()
                searchFragmentListener?.onClickSearch()
            }
        }

        // startDate must already be in the backend pattern, the form the date pickers write.
        if(startDate.isNotEmpty()){
            tvStartDate.text = TimeUtil.convertFormatToFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMM d, yyyy",
                startDate
            )
        }

        if(endDate.isNotEmpty()){
            tvEndDate.text = TimeUtil.convertFormatToFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMM d, yyyy",
                endDate
            )
        }

        // Resets every criterion both in the fields and on screen; clearing etTitle also empties
        // title through the text-change subscription below.
        btnClearAll.setOnClickListener{
            tvType.text = ""
            // isTimeValid is reset, so an earlier failed check no longer blocks "Done" after a
            // clear.
            isTimeValid = true
            type = 0

            etTitle.setText("")

            etUnitNumber.setText("")
            unitId = ""
            tvStartDate.text = ""
            tvEndDate.text = ""
            startDate = ""
            endDate = ""
        }

        // textChanges emits the current text on subscribe and then on each edit, so title follows
        // etTitle, and a title set before the view exists is replaced by the field's text.
        RxTextView.textChanges(etTitle)
            .subscribe {
                title = it.toString()
            }

        initStartDatePicker()

        initEndDatePicker()

        setUnitList()
    }

    /**
     * The listener is set again before each show, so the reused picker always reports back to this
     * dialog.
     */
    private fun showPickerType(){
        fragment.setListener(pickerTypeListener)

        activity?.supportFragmentManager?.let {
            fragment.show(it, "PickerTypeFragment")
        }
    }

    /**
     * Reloads both unit lists from the database before binding the unit numbers to the
     * autocomplete field.
     */
    fun setUnitList() {
        getUnitsList()
        context?.let {
            ArrayAdapter(it, R.layout.simple_list_item_1_black, unitList).let { adapter ->
                adapter.notifyDataSetChanged()
                etUnitNumber.setAdapter(adapter)
            }
        }

        etUnitNumber.setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.getItemAtPosition(position) as String
            // indexOf returns the first match, so when two units share a number, the first unit's
            // id is taken.
            val idx = unitList.indexOf(selectedItem)
            unitId = unitIdList[idx]
        }

        ivUnitNumber.setOnClickListener {
            // Opens the suggestions only while they are closed, and hides the keyboard so it does
            // not cover them.
            if(!etUnitNumber.isPopupShowing) {
                etUnitNumber.showDropDown()
                hideKeyboard(requireContext(), requireView())
            }
        }
    }

    fun getUnitsList() {
        unitList.clear()
        unitIdList.clear()
        val unitModels = dbHelper.getObjectListByClass(UnitModel())
        // Only used when every stored object is a UnitModel
        unitModels?.mapNotNull { it as? UnitModel }
            ?.takeIf { it.size == unitModels?.size }?.forEach {
                it.unitNumber?.let { number -> unitList.add(number) }
                it.id?.let { id -> unitIdList.add(id) }
            }
    }

    fun showDialogAlert(alertText: String, title: String){
        alert(alertText, title, SearchCriteriaActivitiesFragmentShowDialogAlertClosure).show()
    }

    private fun initStartDatePicker() {
        llStartDate.setOnClickListener {
            val now = Calendar.getInstance()

            val dpd: DatePickerDialog = DatePickerDialog.newInstance(
                { _: DatePickerDialog, y: Int, m: Int, d: Int ->
                    val date = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())
                    val backendFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                    // The picker's month is zero-based, hence m + 1: day 5 of month index 2
                    // becomes "5/3/<year>", which the backend pattern writes as
                    // "<year>-03-05T00:00:00.000Z". The 'Z' is a literal, so local midnight is not
                    // converted to UTC.
                    date.parse("${d}/${m+1 }/${y}")?.let {
                        startDate = backendFormat.format(it)
                    }

                    // The label is rebuilt from startDate rather than from the picked values, so
                    // the label and the stored criterion agree.
                    tvStartDate.text = TimeUtil.convertFormatToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM d, yyyy",
                        startDate
                    )
                },
                now[Calendar.YEAR],
                now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH]
            )

            dpd.setLocale(LocaleHelper.getAppLocale())
            dpd.setCancelText(this.resources.getString(R.string.common_cancel))
            dpd.setOkText(this.resources.getString(R.string.common_ok))

            context?.let {
                dpd.accentColor = ContextCompat.getColor(it, R.color.colorAccent)
            }
            activity?.supportFragmentManager?.let {
                dpd.show(
                    it,
                    "Datepickerdialog"
                )
            }
        }
    }

    /**
     * Same flow as initStartDatePicker, but it writes endDate and tvEndDate.
     */
    private fun initEndDatePicker() {

        llEndDate.setOnClickListener {
            val now = Calendar.getInstance()

            val dpd: DatePickerDialog = DatePickerDialog.newInstance(
                { _: DatePickerDialog, y: Int, m: Int, d: Int ->
                    val date = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())
                    val backendFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                    date.parse("${d}/${m+1 }/${y}")?.let {
                        endDate = backendFormat.format(it)
                    }

                    tvEndDate.text = TimeUtil.convertFormatToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM d, yyyy",
                        endDate
                    )
                },
                now[Calendar.YEAR],
                now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH]
            )

            dpd.setLocale(LocaleHelper.getAppLocale())
            dpd.setCancelText(this.resources.getString(R.string.common_cancel))
            dpd.setOkText(this.resources.getString(R.string.common_ok))
            context?.let {
                dpd.accentColor = ContextCompat.getColor(it, R.color.colorAccent)
            }

            activity?.supportFragmentManager?.let {
                dpd.show(
                    it,
                    "Datepickerdialog"
                )
            }
        }
    }

    /**
     * Sets isTimeValid only when the end is strictly after the start. Equal dates give a diff of 0
     * and fail, while an end one day later gives 86,400,000 ms and passes.
     */
    private fun checkTimeLowerMaximum() {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
            // An empty date makes parse throw, which skips the assignment below. isTimeValid then
            // keeps its earlier value, which is true on a new or cleared dialog.
            val timeMs0 = date.parse(startDate)?.time ?: 0L
            val timeMs1 = date.parse(endDate)?.time ?: 0L
            val diff = timeMs1 - timeMs0
            isTimeValid = diff > 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
