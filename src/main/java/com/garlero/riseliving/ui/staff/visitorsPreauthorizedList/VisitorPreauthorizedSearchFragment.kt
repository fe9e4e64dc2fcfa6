/*
 * Shows a filter dialog for preauthorized visitors, with a unit picker fed from local unit
 * records, a start-date picker and guest name, email and phone fields. The chosen unit id and
 * number and the chosen date are kept in public properties, and the listener is told when the user
 * applies or clears the filter. setListener should be called before the dialog is shown, because
 * the Apply and Clear All callbacks and the screen-view analytics event all go through what it
 * stores. Subclasses add their own controls through the initCheckboxes and initAddtionalFunc
 * hooks, which run while the view is being set up.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import org.jetbrains.anko.support.v4.alert

open class VisitorPreauthorizedSearchFragment : BaseDialogFragment() {
    // property / accessor forms the callers use
    @JvmName("getUnitId_k") fun getUnitId() = unitId

    /**
     * Flips only when rlUnit is clicked, so it holds what the last tap did rather than whether the
     * dropdown is really open.
     */
    private var isDropDown = false
    /**
     * unitList and unitIdList are parallel lists, so a unit's number and its id share the same
     * index.
     */
    private var unitList = ArrayList<String>()
    private var unitIdList = ArrayList<String>()
    var unitNumber:String = ""
    /**
     * An empty string means no unit has been chosen, which is also the state after Clear All.
     */
    var unitId:String = ""
    var adapter: SearchCheckboxAdapter? = null
    var checkBoxList = arrayListOf<CheckBoxItem>()
    private var searchFragmentListener: SearchFragmentListener? = null
    /**
     * Starts as today's date in yyyy-MM-dd form and becomes empty after Clear All.
     */
    var selectedDate:String = TimeUtil.getTodayByFormat("yyyy-MM-dd")
    private var analyticsNames: AnalyticsNames? = null

    fun setListener(analyticsNames: AnalyticsNames, listener: SearchFragmentListener) {
        searchFragmentListener = listener
        this.analyticsNames = analyticsNames
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported only when setListener has stored names that include a
        // staffVisitorFilter value.
        analyticsNames?.staffVisitorFilter?.let { value ->
            BaseUtil.sendFirebaseAnalyticsScreenViewFragment(
                activity, this,
                value
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_preauthorized_visitor_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AutoCompleteTextView>(R.id.etUnitNumber).hint = BaseUtil.getUnitString(context)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            dismiss()
        }

        // The dialog is dismissed first, and then the listener reads the chosen values.
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener {
            dismiss()
            searchFragmentListener?.onClickSearch()
        }

        initCheckboxes()

        // Clears the guest fields, the unit id and number, and the date, but it does not change
        // the text shown in the unit field or any checkboxes.
        requireView().findViewById<Button>(R.id.btnClearAll).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etGuestEmail).setText("")
            requireView().findViewById<EditText>(R.id.etGuestPhone).setText("")
            requireView().findViewById<EditText>(R.id.etGuestName).setText("")
            unitId = ""
            unitNumber = ""
            // With an empty date, the next time the picker opens it starts on today.
            selectedDate = ""
            requireView().findViewById<TextView>(R.id.tvSelectedDate).text = ""

            searchFragmentListener?.onClearAll()
        }

        requireView().findViewById<ConstraintLayout>(R.id.clStartDate).setOnClickListener {
            showDatePicker()
        }

        setUnitList()

        initAddtionalFunc()

        // Shows the stored yyyy-MM-dd date as a label such as "Mar 5, 2024".
        requireView().findViewById<TextView>(R.id.tvSelectedDate).text = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MMM d, yyyy", selectedDate)
    }

    private fun showDatePicker() {

        // The picker gives a zero-based month, so month 0 becomes 1 before the date strings are
        // built.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->

            val month = monthOfYear + 1

            // The picked day is stored as it is shown, in the backend's date form.
            selectedDate = TimeUtil.convertFormatToFormat("dd/MM/yyyy", "yyyy-MM-dd", "$dayOfMonth/$month/$year")

            // The label is built from the picked day in the local form, not from the stored
            // value.
            requireView().findViewById<TextView>(R.id.tvSelectedDate).text = TimeUtil.convertFormatToFormat("dd/MM/yyyy", "MMM d, yyyy", "$dayOfMonth/$month/$year")
        }
        val calendar = Calendar.getInstance()
        // The calendar starts at today and moves to the stored date only when one is set. Its own
        // zero-based month matches what newInstance expects.
        if (selectedDate.isNotEmpty()) calendar.time = DateUtils.getDateByFormat("yyyy-MM-dd", selectedDate)

        val datePickerDialog = DatePickerDialog.newInstance(
            dateSetListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH])

        datePickerDialog.setLocale(LocaleHelper.getAppLocale())

        datePickerDialog.setCancelText(context?.resources?.getString(R.string.common_cancel))
        datePickerDialog.setOkText(context?.resources?.getString(R.string.common_ok))
        datePickerDialog.accentColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        // The picker is shown only while the fragment is attached to an activity, using that
        // activity's fragment manager.
        activity?.supportFragmentManager?.let { fragmentManager ->
            datePickerDialog.show(fragmentManager, "Datepickerdialog")
        }
    }

    /**
     * A hook that runs last in onViewCreated. It does nothing by default.
     */
    open fun initAddtionalFunc() {}

    /**
     * A hook that runs before the buttons and date picker are wired. It does nothing by default.
     */
    open fun initCheckboxes() {

    }

    private fun setUnitList() {

        getUnitsList()

        // The adapter wraps unitList itself, so the lists must be filled before this point.
        val unitAdapter = ArrayAdapter(requireContext(), R.layout.simple_list_item_1_black, unitList)
        unitAdapter.notifyDataSetChanged()


        requireView().findViewById<AutoCompleteTextView>(R.id.etUnitNumber).setAdapter(unitAdapter)
        // Maps the tapped text back to its id through its index. For example, if unitList is
        // ["101","102"] and unitIdList is ["a","b"], tapping "102" gives index 1 and id "b". With
        // duplicate unit numbers, indexOf finds the first match.
        requireView().findViewById<AutoCompleteTextView>(R.id.etUnitNumber).setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.getItemAtPosition(position) as String
            val selectedUnitNumber = selectedItem
            val selectedItemPosition = unitList.indexOf(selectedItem)
            unitId = unitIdList[selectedItemPosition]
            unitNumber = selectedUnitNumber
        }


        requireView().findViewById<ConstraintLayout>(R.id.rlUnit).setOnClickListener {
            if (!isDropDown) {
                isDropDown = true
                requireView().findViewById<AutoCompleteTextView>(R.id.etUnitNumber).showDropDown()
            } else {
                isDropDown = false
                requireView().findViewById<AutoCompleteTextView>(R.id.etUnitNumber).dismissDropDown()
            }
        }
    }

    /**
     * Rebuilds both lists from the stored UnitModel objects. The lists stay empty if any stored
     * object is not a UnitModel, or if the detached copy is not an ArrayList.
     */
    fun getUnitsList() {
        unitList.clear()
        unitIdList.clear()

        val unitObjects = dbHelper.getObjectListByClass(UnitModel())
        val list = unitObjects?.asSequence()
            ?.filterIsInstance<UnitModel>()
            ?.toList()
            ?.takeIf { it.size == unitObjects?.size }
            ?.let { realmList ->
                mRealm.copyFromRealm(realmList)
            }

        if (list is ArrayList<UnitModel>) {
            for (unitModel in list) {
                val number = unitModel.unitNumber
                val id = unitModel.id
                // Units missing a number or an id are skipped together, which keeps the two lists
                // the same length and aligned.
                if (number != null && id != null) {
                    unitList.add(number)
                    unitIdList.add(id)
                }
            }
        }
    }

    companion object {
        const val TAG = "search_criteria_search"
    }

    /**
     * Implemented by whoever opens the dialog, to react to Apply and Clear All.
     */
    interface SearchFragmentListener {
        fun onClickSearch()
        fun onClearAll()
    }

    /**
     * Shows a simple alert whose OK button only closes it.
     */
    fun showDialogAlert(alertText: String, title: String) {
        alert(alertText, title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
            }
        }.show()
    }
}
