/*
 * Opens wdullaer material time and date picker dialogs on the owning activity's fragment manager
 * and hands each choice back through caller-supplied lambdas rather than returning it. Callers
 * keep the state: they supply the current value to preselect, an optional lower bound and a save
 * callback. This class only keeps today's date string and a minimum calendar fixed at
 * construction. Both date pickers share one upper-bound rule chosen by an integer validity type,
 * and both report the picked day as a year-month-day string.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import timber.log.Timber

class TimeDatePickerController(baseActivity: BaseActivity, var context: Context, val dbHelper: DBHelper) {
    // property / accessor forms the callers use
    @JvmName("getCurrentDate_k") fun getCurrentDate() = currentDate

    var activity = baseActivity
    var currentDate = ""
    val minDate: Calendar = Calendar.getInstance()

    /**
     * Caps the selectable range relative to now: 1 allows nothing past today, 2 adds 7 days, 3 one
     * month, 5 six months and 6 one year; any other value, such as 4, leaves the dialog with no
     * maximum.
     */
    private fun setCalendarMaxDate(dpd: DatePickerDialog, maxValidityType: Int) {
        val maxValidity = Calendar.getInstance()
        when (maxValidityType) {
            1 -> dpd.maxDate = maxValidity
            2 -> {
                maxValidity.add(Calendar.DAY_OF_YEAR, 7)
                dpd.maxDate = maxValidity
            }
            3 -> {
                maxValidity.add(Calendar.MONTH, 1)
                dpd.maxDate = maxValidity
            }
            5 -> {
                maxValidity.add(Calendar.MONTH, 6)
                dpd.maxDate = maxValidity
            }
            6 -> {
                maxValidity.add(Calendar.YEAR, 1)
                dpd.maxDate = maxValidity
            }
        }
    }

    init {
        val sdf = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())
        val c = Calendar.getInstance()
        // Today in yyyy-MM-dd in the app locale, computed once when the controller is built.
        currentDate = sdf.format(c.time)
        // Fixed one second before construction, so showSpecificDatePicker keeps using that instant
        // however long the controller lives.
        minDate.timeInMillis = System.currentTimeMillis() - 1000
    }


    fun showTimePicker(minimumTime: String? = null, getClockTime: () -> String, saveTime: (SimpleDateFormat, Date)-> Unit) {
        val calender = Calendar.getInstance()
        val configuration = Configuration()
        configuration.setLocale(LocaleHelper.getAppLocale())
        context.createConfigurationContext(configuration)
        // This TimeUtil pattern reads the caller's clock time and minimumTime, and is passed to
        // saveTime so the caller can format the result the same way.
        val format = SimpleDateFormat(TimeUtil.getTimePostfix(context), LocaleHelper.getAppLocale())
        val timePickerListener: TimePickerDialog.OnTimeSetListener = object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
                val dateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale())
                // Hour and minute are joined unpadded, so 9 and 5 give "9:5", which HH:mm still
                // reads as 09:05; the Date lands on the parser's default epoch day and drops the
                // seconds.
                val t = "$hourOfDay:$minute"
                val date: Date? = dateFormat.parse(t)
                date?.let { saveTime(format, it) }
            }
        }
        // Parsing with a ParsePosition returns null instead of throwing on text that does not
        // match, and the dialog then opens at the current time.
        val parsedDate = format.parse(getClockTime(), ParsePosition(0))
        if (parsedDate != null) {
            calender.time = parsedDate
        }
        val tpd: TimePickerDialog = TimePickerDialog.newInstance(
                timePickerListener,
                calender[Calendar.HOUR_OF_DAY],
                calender[Calendar.MINUTE],
                DateFormat.is24HourFormat(context)
        )
        tpd.setLocale(LocaleHelper.getAppLocale())
        tpd.setCancelText(context.resources.getString(R.string.common_cancel))
        tpd.setOkText(context.resources.getString(R.string.common_ok))
        tpd.accentColor = ContextCompat.getColor(context, R.color.dividerColor)
        Timber.d("Inside Setting min time")
        val calendarForSyncingMinDate = Calendar.getInstance()
        // Only the hour, minute and second of minimumTime are applied, so the bound holds whatever
        // the day; an unparsable value leaves the picker unbounded.
        if(minimumTime != null){
            val parsedDate = format.parse(minimumTime, ParsePosition(0))
            if (parsedDate != null) {
                calendarForSyncingMinDate.time = parsedDate
                tpd.setMinTime(calendarForSyncingMinDate.get(Calendar.HOUR_OF_DAY),
                    calendarForSyncingMinDate.get(Calendar.MINUTE),
                    calendarForSyncingMinDate.get(Calendar.SECOND))
            }
        }
        tpd.show(activity.supportFragmentManager, "Timepicker's Dialog")
    }


    /**
     * The dialog opens on getClockDate's day, or the library's default when that returns null, and
     * getMinimumDate is read again on every call.
     */
    fun showDatePicker(visitorPassValidity: Int, getMinimumDate: () -> Calendar, getClockDate: () -> Date?, saveDate: (String)-> Unit) {
        val cal = Calendar.getInstance()
        val dpd: DatePickerDialog
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val value = java.lang.String.format("%02d", (month + 1))
            // The listener's month is zero-based, so it is incremented and zero-padded while the
            // day is not: month index 2 with day 5 yields the year followed by "-03-5".
            saveDate("$year-$value-$dayOfMonth") }
        val clockDate = getClockDate()
        if (clockDate != null) {
            cal.time = clockDate
            dpd = DatePickerDialog.newInstance(dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        } else {
            dpd = DatePickerDialog.newInstance(dateSetListener)
        }
        dpd.setLocale(LocaleHelper.getAppLocale())
        dpd.setCancelText(context.resources.getString(R.string.common_cancel))
        dpd.setOkText(context.resources.getString(R.string.common_ok))
        dpd.minDate = getMinimumDate()
        setCalendarMaxDate(dpd,visitorPassValidity)
        dpd.accentColor = ContextCompat.getColor(context, R.color.dividerColor)
        dpd.show(activity.supportFragmentManager, "DatePickerDialog")
    }


    /**
     * Opens on specificDateServer, or today when it is null, and takes its lower bound from the
     * shared minDate rather than from the caller.
     */
    fun showSpecificDatePicker(specificDateServer: String?, visitorPassValidity: Int, saveDate: (String)-> Unit) {
        val cal = Calendar.getInstance()
        val dpd: DatePickerDialog
        val date: String = specificDateServer ?: TimeUtil.getTodayByFormat("yyyy-MM-dd")
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val value = java.lang.String.format("%02d", (month + 1))
            saveDate("$year-$value-$dayOfMonth") }
        val sdf = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())
        // Any parse exception is swallowed and a null result ignored, so bad input opens the
        // dialog on today's date.
        try {
            val d: Date? = sdf.parse(date)
            if(d != null){
                cal.time = d
            }
        }catch (e: Exception){ }
        dpd = DatePickerDialog.newInstance(dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        dpd.setLocale(LocaleHelper.getAppLocale())
        dpd.setCancelText(context.resources.getString(R.string.common_cancel))
        dpd.setOkText(context.resources.getString(R.string.common_ok))
        dpd.minDate = minDate
        setCalendarMaxDate(dpd,visitorPassValidity)
        dpd.accentColor = ContextCompat.getColor(context, R.color.dividerColor)
        dpd.show(activity.supportFragmentManager, "DatePickerDialog")
    }
}
