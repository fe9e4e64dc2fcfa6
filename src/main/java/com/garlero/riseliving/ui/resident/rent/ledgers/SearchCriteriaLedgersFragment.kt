/*
 * Shows a dialog where the resident picks a start and an end date, which are kept as strings, and
 * reports Apply and Clear all to a SearchFragmentListener. The caller may preset startDate and
 * endDate as yyyy-MM-dd values. onViewCreated shows those values and wires the buttons and both
 * pickers. Each pick stores the chosen day in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern and then
 * runs checkTimeLowerMaximum, which sets the isTimeValid flag that Apply checks. Both pickers
 * share the Calendar in now as their initial selection.
 */
package com.garlero.riseliving.ui.resident.rent.ledgers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_search_criteria_ledger.*
import org.jetbrains.anko.support.v4.alert

class SearchCriteriaLedgersFragment: BaseDialogFragment() {

    private var analyticsNames: AnalyticsNames? = null
    /**
     * Holds a preset yyyy-MM-dd value or, after a pick, the full timestamp pattern, and is empty
     * when no start date is set. onClickSearch passes no values, so callers read the chosen range
     * from these public fields.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Starts true, so Apply closes the dialog when no date has been picked.
     */
    private var isTimeValid = true
    /**
     * Opening either picker moves this to that field's stored date. A picker whose field is empty
     * therefore opens on the date last loaded by either picker, or on today if none was loaded.
     */
    val now: Calendar = Calendar.getInstance()

    /**
     * onClearAll is called by Clear all and onClickSearch by Apply. None of the callbacks carry
     * the dates.
     */
    interface SearchFragmentListener {
        fun onClickReset()
        fun onClickSearch()
        fun onClearAll()
    }

    private var searchFragmentListener: SearchFragmentListener? = null

    fun setListener(listener: SearchFragmentListener) {
        searchFragmentListener = listener
    }

    override fun onResume() {
        super.onResume()
        // analyticsNames is created in onViewCreated, which runs before onResume, so the screen
        // view is sent on every resume.
        analyticsNames?.residentPaymentHistoryFilter?.let {
            BaseUtil.sendFirebaseAnalyticsScreenViewFragment(activity, this,
                it
            )
        }
    }

    companion object {
        const val TAG = "search_criteria_search"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_criteria_ledger, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsNames = AnalyticsNames()

        ivBack.setOnClickListener {
            dismiss()
        }

        btnApply.setOnClickListener {
            // isTimeValid is only ever changed by checkTimeLowerMaximum, so an invalid range stays
            // blocked until a valid start or end date is picked.
            if (!isTimeValid) {
                showDialogAlert(getString(R.string.common_invalid_date), getString(R.string.common_alert))
            } else {
                // The dialog is dismissed before the listener is called.
                dismiss()
                searchFragmentListener?.onClickSearch()
            }
        }
        
        // Preset values are read as yyyy-MM-dd and shown in the MMM d, yyyy form.
        if (startDate.isNotEmpty()) {
            tvStartDate.text =
                TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM d, yyyy", startDate)
        }
        if (endDate.isNotEmpty()) {
            tvEndDate.text =
                TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM d, yyyy", endDate)
        }

        btnClearAll.setOnClickListener {
            // The stored strings and the shown text are both emptied before the listener is told.
            startDate = ""
            endDate  = ""
            this.tvStartDate.text = ""
            this.tvEndDate.text = ""
            searchFragmentListener?.onClearAll()
        }

        initStartDatePicker()
        initEndDatePicker()
    }

    fun showDialogAlert(alertText: String, title: String) {
        alert(alertText, title) {
            positiveButton(R.string.common_ok) { dialog -> dialog.dismiss() }
        }.show()
    }

    //Date picker from date
    private fun initStartDatePicker() {
        clStartDate.setOnClickListener {
            val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val sdfServerFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                val sdfDisplayFormat = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())
                // The picker's month is zero-based, so it is shifted by one. Day 5 with month
                // index 2 gives "5/3/year", which the dd/MM/yyyy pattern reads as the fifth of
                // March at local midnight.
                val dateToString = "$dayOfMonth/${monthOfYear + 1}/$year"
                val dateDate = sdfDisplayFormat.parse(dateToString)
                dateDate?.let {
                    // The date is stored in the full timestamp pattern because
                    // checkTimeLowerMaximum parses only that pattern.
                    startDate = sdfServerFormat.format(dateDate)

                    checkTimeLowerMaximum()

                    val displayFormat = "MMM d, yyyy"
                    tvStartDate.text =
                        TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", displayFormat, startDate)
                }
            }

            if (startDate.isNotEmpty()) {
                // A preset value has no 'T', while a picked value does, so that character selects
                // the parse pattern.
                val sdf = SimpleDateFormat(if (startDate.contains('T')) "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else "yyyy-MM-dd", LocaleHelper.getAppLocale())
                sdf.parse(startDate)?.let {
                    now.time = it
                }
            }

            val dpd = DatePickerDialog.newInstance(
                onDateSetListener,
                now[Calendar.YEAR],  // Initial year selection
                now[Calendar.MONTH],  // Initial month selection
                now[Calendar.DAY_OF_MONTH] // Inital day selection
            )
            // The locale, button labels and accent colour come from the app settings. The colour
            // is skipped when the fragment has no context.
            dpd.locale = LocaleHelper.getAppLocale()
            dpd.setCancelText(resources.getString(R.string.common_cancel))
            dpd.setOkText(resources.getString(R.string.common_ok))
            context?.let {
                dpd.accentColor = ContextCompat.getColor(it, R.color.colorAccent)
            }
            // The picker is shown through the activity's fragment manager and is not shown when no
            // activity is attached.
            activity?.supportFragmentManager?.let { dpd.show(it,"Datepickerdialog")}
        }
    }

    //Date picker to date
    private fun initEndDatePicker() {
        clEndDate.setOnClickListener {
            // Create a new OnDateSetListener instance. This listener will be invoked when user click ok button in DatePickerDialog.
            val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val sdfServerFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                val sdfDisplayFormat = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())
                // The parse zone is set to the device default, which is the zone the start
                // picker's formatter already uses.
                sdfDisplayFormat.timeZone = Calendar.getInstance().timeZone
                val dateToString = "$dayOfMonth/${monthOfYear + 1}/$year"
                val dateDate = sdfDisplayFormat.parse(dateToString)
                dateDate?.let {
                    endDate = sdfServerFormat.format(dateDate)

                    // Validity is checked whenever either date is picked.
                    checkTimeLowerMaximum()

                    val displayFormat = "MMM d, yyyy"
                    tvEndDate.text =
                        TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", displayFormat, endDate)
                }
            }

            if (endDate.isNotEmpty()) {
                // The pattern is selected the same way as in the start picker, and the result is
                // written into the same shared now.
                val sdf = SimpleDateFormat(if (endDate.contains('T')) "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else "yyyy-MM-dd", LocaleHelper.getAppLocale())
                sdf.parse(endDate)?.let {
                    now.time = it
                }
            }

            val dpd = DatePickerDialog.newInstance(
                onDateSetListener,
                now[Calendar.YEAR],  // Initial year selection
                now[Calendar.MONTH],  // Initial month selection
                now[Calendar.DAY_OF_MONTH] // Inital day selection
            )
            dpd.locale = LocaleHelper.getAppLocale()
            dpd.setCancelText(resources.getString(R.string.common_cancel))
            dpd.setOkText(resources.getString(R.string.common_ok))
            context?.let {
                dpd.accentColor = ContextCompat.getColor(it, R.color.colorAccent)
            }
            activity?.supportFragmentManager?.let { dpd.show(it,"Datepickerdialog") }
        }
    }

    /**
     * Parses both strings with the full timestamp pattern and marks the range valid only when the
     * end is strictly later than the start. Picking the same day for both gives a difference of 0,
     * so that range is invalid. If either string is empty or still in the preset yyyy-MM-dd form,
     * parse throws ParseException, which is caught here, and isTimeValid keeps its previous value.
     */
    private fun checkTimeLowerMaximum() {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
            val dateFromTmp = sdf.parse(startDate)
            val milliseconds1: Long = dateFromTmp?.time ?: 0
            val dateToTmp = sdf.parse(endDate)
            val milliseconds2: Long = dateToTmp?.time ?: 0
            isTimeValid = (milliseconds2 - milliseconds1) > 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
