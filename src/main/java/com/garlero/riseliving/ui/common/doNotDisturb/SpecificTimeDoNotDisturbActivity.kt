/*
 * Lets the user choose a daily do-not-disturb start and end time, shows the values saved for the
 * current user, and on submit saves them when the start comes before the end. The two time labels
 * hold all the state. showTimePicker seeds the dialog from a label and writes the picked time back
 * into it. checkValidTime parses both labels, and the submit handler copies them into a new
 * DoNotDisturbModel. Labels are written and parsed with the same TimeUtil.getTimePostfix pattern,
 * so what the picker shows can be read back.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SpecificTimeDoNotDisturbActivity : BaseActivityToolbarWithBackground() {

    var startTime: String = ""
    var endTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_do_not_disturb_specific_date)
        initUi()
        // If no record exists for dataManager.userId, or it is not a DoNotDisturbModel, the safe
        // cast gives null and both labels are set to null text, which a TextView shows as empty.
        val doNotDisturbModel = dbHelper.getObjectByField("userId", dataManager.userId, DoNotDisturbModel()) as? DoNotDisturbModel
        this.findViewById<TextView>(R.id.tvStartTime).text = doNotDisturbModel?.startTime
        this.findViewById<TextView>(R.id.tvEndTime).text = doNotDisturbModel?.endTime
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentSpecificTimeDoNotDisturb)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffSpecificTimeDoNotDisturb)
        }
    }

    override fun initUi() {
        this.findViewById<LinearLayout>(R.id.llStartTime).setOnClickListener {
            showTimePicker(true)
        }
        this.findViewById<LinearLayout>(R.id.llEndTime).setOnClickListener {
            showTimePicker(false)
        }
        setToolbar()
        this.findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            // The model is saved and the screen closed only when both labels parse and the start
            // precedes the end; otherwise an alert is shown and nothing is stored.
            if (checkValidTime()) {
                val name: String = resources.getString(R.string.common_specific_time)
                // Date(0) is the epoch; the chosen times travel only as the label strings below.
                val dateFrom = Date(0)
                val startTime: String = this.findViewById<TextView>(R.id.tvStartTime).text.toString()
                val endTime: String = this.findViewById<TextView>(R.id.tvEndTime).text.toString()
                val userId: String = dataManager.userId.toString()
                val doNotDisturbModel = DoNotDisturbModel(name, dateFrom, 1, startTime, endTime, false, userId)
                // The record is built from the label text, not from a parsed Date, so it keeps
                // whatever format getTimePostfix produced.
                dbHelper.saveObjectToDB(doNotDisturbModel)
                finish()
            } else {
                val message: String = resources.getString(R.string.common_date_validation_error_message)
                val title: String = resources.getString(R.string.common_alert)
                showDialogAlert(message, title)
            }

        }
    }

    /**
     * Shows the time picker for the start or end time
     */
    private fun showTimePicker(isFrom: Boolean) {
        val calendar = Calendar.getInstance()
        val configuration = Configuration()
        configuration.setLocale(LocaleHelper.getAppLocale())
        baseContext.createConfigurationContext(configuration)
        // This is the same pattern checkValidTime parses with, so a label written here can be read
        // back there.
        val dateFormat = SimpleDateFormat(TimeUtil.getTimePostfix(applicationContext), LocaleHelper.getAppLocale())
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
            val dateString = "$hourOfDay:$minute"
            val date = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale()).parse(dateString)
            if (date != null) {
                if (isFrom) {
                    findViewById<TextView>(R.id.tvStartTime).text = dateFormat.format(date)
                } else {
                    findViewById<TextView>(R.id.tvEndTime).text = dateFormat.format(date)
                }
            }
        }

        // Seeds the picker from the current label. An empty or unparsable label throws, the
        // exception is swallowed, and the picker opens at the current time instead.
        try {
            var oldSelectedDate: Date? = null
            when (isFrom) {
                true -> {
                    oldSelectedDate = dateFormat.parse(findViewById<TextView>(R.id.tvStartTime).text.toString())
                }
                else -> {
                    oldSelectedDate = dateFormat.parse(findViewById<TextView>(R.id.tvEndTime).text.toString())
                }
            }
            if (oldSelectedDate != null) {
                // The parsed date falls on 1 Jan 1970, but only its hour and minute are read
                // below.
                calendar.time = oldSelectedDate
            }
        } catch (e: Exception) {

        }
        // 12 or 24-hour picker mode follows the device setting, independently of the display
        // pattern used for the labels.
        val timePicker = TimePickerDialog.newInstance(
            timeSetListener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(applicationContext)
        )
        timePicker.setLocale(LocaleHelper.getAppLocale())
        timePicker.setCancelText(resources.getString(R.string.common_cancel))
        timePicker.setOkText(resources.getString(R.string.common_ok))
        timePicker.accentColor = ContextCompat.getColor(this, R.color.dividerColor)
        timePicker.show(supportFragmentManager, "Timepickerdialog")
    }

    /**
     * Returns false on any parse failure, for example an empty label before a time is picked. Both
     * times go through DateUtils.setTimeToTodayDate, and before() is strict, so equal results also
     * fail.
     */
    private fun checkValidTime(): Boolean {
        var isValid = false
        try {
            val dateFormat = SimpleDateFormat(TimeUtil.getTimePostfix(applicationContext), LocaleHelper.getAppLocale())
            val startDate = dateFormat.parse(this.findViewById<TextView>(R.id.tvStartTime).text.toString())
            val endDate = dateFormat.parse(this.findViewById<TextView>(R.id.tvEndTime).text.toString())
            val cStart = DateUtils.setTimeToTodayDate(startDate)
            val cEnd = DateUtils.setTimeToTodayDate(endDate)
            isValid = cStart.before(cEnd)
        } catch (e: Exception) {
        }
        return isValid
    }
}
