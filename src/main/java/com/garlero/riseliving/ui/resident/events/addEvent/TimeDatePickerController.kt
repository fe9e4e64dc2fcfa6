/*
 * Drives the add-event date and time selection. Each start or end picker first shows a date
 * dialog; unless the all-day switch is on, the date callback chains into a time dialog that
 * appends the chosen time. Each pick writes two forms into the shared string fields: a display
 * string shown in a TextView, and a UTC server string in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
 * All-day picks are kept in separate fields. After a start or end pick, checkTimeLowerMaximum
 * compares the server values to set isTimeValid, and only then is the OnDateSelectedListener told,
 * so it can read the result.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Uses activity for view lookups by id and for its supportFragmentManager to show dialogs, and
 * context for resources, the 24-hour setting and the loginData preferences.
 */
class TimeDatePickerController(var activity: BaseActivity, var context: Context) {
    // property / accessor forms the callers use
    @JvmName("getEndtDateServer_k") fun getEndtDateServer() = endtDateServer
    @JvmName("getEndtDateServerAllDay_k") fun getEndtDateServerAllDay() = endtDateServerAllDay
    @JvmName("getEndtDateView_k") fun getEndtDateView() = endtDateView
    @JvmName("getEndtDateViewAllDay_k") fun getEndtDateViewAllDay() = endtDateViewAllDay
    @JvmName("getRepeatEndDateServer_k") fun getRepeatEndDateServer() = repeatEndDateServer
    @JvmName("getStartDateServer_k") fun getStartDateServer() = startDateServer
    @JvmName("getStartDateServerAllDay_k") fun getStartDateServerAllDay() = startDateServerAllDay
    @JvmName("getStartDateView_k") fun getStartDateView() = startDateView
    @JvmName("getStartDateViewAllDay_k") fun getStartDateViewAllDay() = startDateViewAllDay
    @JvmName("isTimeValid_k") fun isTimeValid() = isTimeValid
    @JvmName("setEndtDateServer_k") fun setEndtDateServer(value: String) { endtDateServer = value }
    @JvmName("setEndtDateServerAllDay_k") fun setEndtDateServerAllDay(value: String) { endtDateServerAllDay = value }
    @JvmName("setEndtDateView_k") fun setEndtDateView(value: String) { endtDateView = value }
    @JvmName("setEndtDateViewAllDay_k") fun setEndtDateViewAllDay(value: String) { endtDateViewAllDay = value }
    @JvmName("setRepeatEndDateServer_k") fun setRepeatEndDateServer(value: String) { repeatEndDateServer = value }
    @JvmName("setStartDateServer_k") fun setStartDateServer(value: String) { startDateServer = value }
    @JvmName("setStartDateServerAllDay_k") fun setStartDateServerAllDay(value: String) { startDateServerAllDay = value }
    @JvmName("setStartDateView_k") fun setStartDateView(value: String) { startDateView = value }
    @JvmName("setStartDateViewAllDay_k") fun setStartDateViewAllDay(value: String) { startDateViewAllDay = value }
    /**
     * All-day server values come from TimeUtilsPropertyTimeZone, and checkTimeLowerMaximum parses
     * them with the server pattern.
     */
    var startDateServerAllDay: String = ""
    var endtDateServerAllDay: String = ""
    /**
     * Timed server values are UTC strings built in the time-picker callbacks; the 'Z' in the
     * pattern is a literal, so the UTC formatting zone is what makes it accurate.
     */
    var startDateServer: String = ""
    var endtDateServer: String = ""
    var startDateViewAllDay: String = ""
    var endtDateViewAllDay: String = ""
    /**
     * Display strings for timed events, read back by the pickers to preselect the previous choice
     * when reopened.
     */
    var startDateView: String = ""
    var endtDateView: String = ""
    /**
     * Set only by showRepeatDatePicker; it holds the chosen day's midnight in the property zone,
     * expressed in UTC.
     */
    var repeatEndDateServer: String = ""

    /**
     * Called after every completed start or end pick, after isTimeValid has been refreshed; the
     * repeat picker does not call it.
     */
    var onDateSelectListener: OnDateSelectedListener? = null

    /**
     * Starts true and changes only in checkTimeLowerMaximum, so it stays true until both ends of
     * the chosen mode parse.
     */
    var isTimeValid = true

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        onDateSelectListener = listener
    }

    interface OnDateSelectedListener {
        fun onDateSelected()
    }

    /**
     * Shows the start date dialog; the time dialog opens only from its callback, so the date
     * string always exists before a time is appended to it.
     */
    fun setStartDateTimePicker() {
        var inputDate: Date?
        Locale.setDefault(LocaleHelper.getAppLocale())
        val config: Configuration = context.resources.configuration
        config.setLocale(LocaleHelper.getAppLocale())
        context.createConfigurationContext(config)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        // Defaults to now; it is overwritten by the stored start value when there is one, and that
        // value becomes the dialogs' initial selection.
        val calendar = Calendar.getInstance()

        if (startDateView.isNotEmpty()) {
            // A picked time is stored in the 12-hour pattern; an edited event's time is loaded in the
            // 24-hour pattern on a 24-hour clock, which is parsed when the 12-hour one doesn't match.
            inputDate = if (DateFormat.is24HourFormat(context)) {
                // The ParsePosition overload returns null instead of throwing on a mismatch, which
                // lets the elvis fall through to the 24-hour pattern.
                SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale()).parse(startDateView, ParsePosition(0))
                    ?: SimpleDateFormat("EEE MMM d, yyyy HH:mm", LocaleHelper.getAppLocale()).parse(startDateView)
            } else {
                SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale()).parse(startDateView)
            }
            if (inputDate != null) {
                calendar.time = inputDate
            }
        }

        // Checked after the timed value, so when both are set, the all-day date decides the
        // calendar.
        if (startDateViewAllDay.isNotEmpty()) {
            inputDate = SimpleDateFormat("EEE MMM d, yyyy", LocaleHelper.getAppLocale()).parse(startDateViewAllDay)
            if (inputDate != null) {
                calendar.time = inputDate
            }
        }

        // Shared by both callbacks: the date callback resets it to the formatted date, and the
        // time callback appends the time to it.
        var inputDateString = ""

        val timePickerDialog = TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->

            val hourOfDayDate = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale())
            val dateOutputFormat = SimpleDateFormat("hh:mm a", LocaleHelper.getAppLocale())
            val parseServerFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
            val sdfDateTimeWithTimeZone = SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())

            // Rebuilds the picked time from numbers; hour 14 and minute 5 give "14:5", which HH:mm
            // accepts, and the output format renders it as 02:05 PM in an English locale.
            val date = hourOfDayDate.parse("$hourOfDay:$minute")
            if (date != null) {
                val output = dateOutputFormat.format(date)
                // The date and time are joined with two spaces into the display and parse string.
                inputDateString = "$inputDateString  $output"
                activity.findViewById<TextView>(R.id.tvStartDate).text = inputDateString
                startDateView = inputDateString

                // Reads the display string as wall-clock time in the property's zone, saved under
                // loginData; formatting it in UTC then shifts it, so 2:05 PM in a UTC+2 zone
                // becomes 12:05 in the server string.
                sdfDateTimeWithTimeZone.timeZone = TimeZone.getTimeZone(context.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("property_timezone", ""))
                val date1 = sdfDateTimeWithTimeZone.parse(inputDateString)

                parseServerFormat.timeZone = TimeZone.getTimeZone("UTC")
                if (date1 != null) {
                    startDateServer = parseServerFormat.format(date1)
                }
                // Validation must run before the listener so the callback sees the updated
                // isTimeValid.
                checkTimeLowerMaximum()
                onDateSelectListener?.onDateSelected()
            }
        }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], false)

        timePickerDialog.setLocale(LocaleHelper.getAppLocale())
        timePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        timePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        val currentTime = Calendar.getInstance()
        // The lower bound is one second before the current time; it stays in force unless the date
        // callback picks a day other than today.
        currentTime.timeInMillis = System.currentTimeMillis() - 1000
        if (startDateView.isNotEmpty()) {
            // Only when editing does this restore the stored time, including its seconds.
            timePickerDialog.setInitialSelection(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], calendar[Calendar.SECOND])
        }
        timePickerDialog.setMinTime(currentTime[Calendar.HOUR_OF_DAY], currentTime[Calendar.MINUTE], currentTime[Calendar.SECOND])

        val datePickerDialog = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            val monthOfYear1: Int = monthOfYear + 1
            // The picker's month is zero-based, hence the +1; the ninth day of the first month
            // becomes "9/1/<year>" before it is reformatted to the display pattern.
            inputDateString = ("$dayOfMonth/$monthOfYear1/$year")
            inputDateString =
                    TimeUtil.convertFormatToFormat("dd/MM/yyyy", "EEE MMM d, yyyy", inputDateString)
            // All-day mode stops at the date: no time dialog, and only the all-day fields are
            // written.
            if (activity.findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
                activity.findViewById<TextView>(R.id.tvStartDate).text = inputDateString
                startDateViewAllDay = inputDateString
                // Month and day are unpadded here, so the yyyy-MM-dd conversion that follows
                // relies on SimpleDateFormat accepting single-digit fields.
                val year1 = "$year-$monthOfYear1-$dayOfMonth"
                val outputDateViewAllDay = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", year1)
                startDateServerAllDay = TimeUtilsPropertyTimeZone.getStartTimeOfDate(outputDateViewAllDay)
                checkTimeLowerMaximum()
                onDateSelectListener?.onDateSelected()
            } else {
                // Compares against today in the same display pattern; any other day lifts the time
                // limit to midnight, while today keeps the one-second-ago bound.
                if (TimeUtil.getCurrentDateWithFormat("EEE MMM d, yyyy") != inputDateString) {
                    timePickerDialog.setMinTime(0, 0, 0)
                } else {
                    timePickerDialog.setMinTime(currentTime[Calendar.HOUR_OF_DAY], currentTime[Calendar.MINUTE], currentTime[Calendar.SECOND])
                    if (startDateView.isNotEmpty())
                        // On today's date, an edit reopens at the current time rather than the
                        // stored one, so the preselection does not fall below the minimum.
                        timePickerDialog.setInitialSelection(currentTime[Calendar.HOUR_OF_DAY], currentTime[Calendar.MINUTE], currentTime[Calendar.SECOND])
                }
                timePickerDialog.show(activity.supportFragmentManager, "Timepickerdialog")
            }
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])

        datePickerDialog.setLocale(LocaleHelper.getAppLocale())
        datePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        datePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        // The earliest selectable day is today.
        datePickerDialog.minDate = Calendar.getInstance()

        datePickerDialog.accentColor = ContextCompat.getColor(context, R.color.colorAccent)
        datePickerDialog.show(activity.supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Mirrors setStartDateTimePicker for the end value, writing the endt fields, tvEndDate, and
     * the end-of-day all-day value.
     */
    fun setEndDateTimePicker() {
        var inputDate: Date?
        Locale.setDefault(LocaleHelper.getAppLocale())
        val config: Configuration = context.resources.configuration
        config.setLocale(LocaleHelper.getAppLocale())
        context.createConfigurationContext(config)
        val calendar = Calendar.getInstance()

        if (endtDateView.isNotEmpty()) {
            inputDate = if (DateFormat.is24HourFormat(context)) {
                SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale()).parse(endtDateView, ParsePosition(0))
                    ?: SimpleDateFormat("EEE MMM d, yyyy HH:mm", LocaleHelper.getAppLocale()).parse(endtDateView)
            } else {
                SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale()).parse(endtDateView)
            }
            if (inputDate != null) {
                calendar.time = inputDate
            }
        }

        // Like the start picker, a stored all-day date overrides a stored timed value when both
        // are present.
        if(endtDateViewAllDay.isNotEmpty()) {
            inputDate = SimpleDateFormat("EEE MMM d, yyyy", LocaleHelper.getAppLocale()).parse(endtDateViewAllDay)
            if (inputDate != null) {
                calendar.time = inputDate
            }
        }

        var inputDateString = ""

        val timePickerDialog = TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
            val hourOfDayDate = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale())
            val dateOutputFormat = SimpleDateFormat("hh:mm a", LocaleHelper.getAppLocale())
            val parseServerFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
            val sdfDateTimeWithTimeZone = SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())

            val date = hourOfDayDate.parse("$hourOfDay:$minute")
            if (date != null) {
                val output = dateOutputFormat.format(date)
                inputDateString = "$inputDateString  $output"
                activity.findViewById<TextView>(R.id.tvEndDate).text = inputDateString
                endtDateView = inputDateString


                // Same conversion as the start time: property-zone wall-clock time is formatted as
                // a UTC server string.
                sdfDateTimeWithTimeZone.timeZone = TimeZone.getTimeZone(context.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("property_timezone", ""))
                val date1 = sdfDateTimeWithTimeZone.parse(inputDateString)

                parseServerFormat.timeZone = TimeZone.getTimeZone("UTC")
                if (date1 != null) {
                    endtDateServer = parseServerFormat.format(date1)
                }
                checkTimeLowerMaximum()
                onDateSelectListener?.onDateSelected()
            }
        }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], false)

        timePickerDialog.setLocale(LocaleHelper.getAppLocale())
        timePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        timePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        if (endtDateView.isNotEmpty()) {
            timePickerDialog.setInitialSelection(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], calendar[Calendar.SECOND])
        }
        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = System.currentTimeMillis() - 1000

        timePickerDialog.setMinTime(currentTime[Calendar.HOUR_OF_DAY], currentTime[Calendar.MINUTE], currentTime[Calendar.SECOND])

        val datePickerDialog = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            val monthOfYear1: Int = monthOfYear + 1
            inputDateString = ("$dayOfMonth/$monthOfYear1/$year")
            inputDateString = TimeUtil.convertFormatToFormat("dd/MM/yyyy", "EEE MMM d, yyyy", inputDateString)
            if (activity.findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
                activity.findViewById<TextView>(R.id.tvEndDate).text = inputDateString
                endtDateViewAllDay = inputDateString
                val year1 = "$year-$monthOfYear1-$dayOfMonth"
                val outputDateViewAllDay = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", year1)
                // Uses the end-of-day helper, so a single-day all-day event spans that day from
                // its start helper value to this one.
                endtDateServerAllDay = TimeUtilsPropertyTimeZone.getEndTimeOfDate(outputDateViewAllDay)
                checkTimeLowerMaximum()
                onDateSelectListener?.onDateSelected()
            } else {
                // The same today check as the start picker governs the end time's lower bound.
                if (TimeUtil.getCurrentDateWithFormat("EEE MMM d, yyyy") != inputDateString) {
                    timePickerDialog.setMinTime(0, 0, 0)
                }else {
                    timePickerDialog.setMinTime(currentTime[Calendar.HOUR_OF_DAY], currentTime[Calendar.MINUTE], currentTime[Calendar.SECOND])
                    if (endtDateView.isNotEmpty())
                        timePickerDialog.setInitialSelection(currentTime[Calendar.HOUR_OF_DAY], currentTime[Calendar.MINUTE], currentTime[Calendar.SECOND])
                }
                timePickerDialog.show(activity.supportFragmentManager, "Timepickerdialog")
            }
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])

        datePickerDialog.setLocale(LocaleHelper.getAppLocale())
        datePickerDialog.minDate = Calendar.getInstance()
        datePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        datePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        datePickerDialog.accentColor = ContextCompat.getColor(context, R.color.colorAccent)
        datePickerDialog.show(activity.supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Shows a date-only dialog for when repetition stops; it neither validates nor notifies the
     * listener.
     */
    fun showRepeatDatePicker() {
        val setDate = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val parseServerFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
            val sdfDateTimeWithTimeZone =
                SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())
            sdfDateTimeWithTimeZone.timeZone = TimeZone.getTimeZone(
                context.getSharedPreferences(
                    "loginData", Context.MODE_PRIVATE
                ).getString("property_timezone", "")
            )

            val monthOfYear1: Int = monthOfYear + 1
            val date = sdfDateTimeWithTimeZone.parse("$dayOfMonth/$monthOfYear1/$year")
            parseServerFormat.timeZone = TimeZone.getTimeZone("UTC")
            if (date != null) {
                repeatEndDateServer = parseServerFormat.format(date)
            }

            activity.findViewById<TextView>(R.id.tvRepeatEndDate).text = TimeUtil.convertFormatToFormat("dd/MM/yyyy", "EEE MMM d, yyyy", "$dayOfMonth/$monthOfYear1/$year")
        }
        val calendar = Calendar.getInstance()

        // Reads the label rather than a field, so the dialog opens on the previously shown end
        // date, or on today when the label is empty.
        if(activity.findViewById<TextView>(R.id.tvRepeatEndDate).text.isNotEmpty()) {
            val fromStr =
                SimpleDateFormat("EEE MMM d, yyyy", LocaleHelper.getAppLocale()).parse(
                    activity.findViewById<TextView>(R.id.tvRepeatEndDate).text.toString()
                )
            if (fromStr != null)
                calendar.time = fromStr
        }

        val datePickerDialog = DatePickerDialog.newInstance(
            setDate,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DATE]
        )
        datePickerDialog.setLocale(LocaleHelper.getAppLocale())
        datePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        datePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        // As with the other pickers, past days cannot be chosen.
        datePickerDialog.minDate = Calendar.getInstance()
        datePickerDialog.accentColor = ContextCompat.getColor(context, R.color.colorAccent)
        datePickerDialog.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    /**
     * Sets isTimeValid from the server strings of whichever pair the all-day switch selects.
     */
    private fun checkTimeLowerMaximum() {
        try {
            val parseServerFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
            // Both ends are parsed with the same pattern and default zone, so only their
            // difference matters. An empty or malformed string throws a ParseException before
            // isTimeValid is assigned.
            val startDate = if (activity.findViewById<Switch>(R.id.switchAllDayEvent).isChecked) parseServerFormat.parse(startDateServerAllDay)?.time ?: 0L else parseServerFormat.parse(startDateServer)?.time ?: 0L
            val endDate = if (activity.findViewById<Switch>(R.id.switchAllDayEvent).isChecked) parseServerFormat.parse(endtDateServerAllDay)?.time ?: 0L else parseServerFormat.parse(endtDateServer)?.time ?: 0L
            val timeDiff: Long = endDate - startDate
            // All-day events may end at the same moment they start; timed events must end later
            isTimeValid = if (activity.findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
                timeDiff >= 0
            } else {
                timeDiff > 0
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
