/*
 * Lets the user pause notifications by picking a preset duration, a custom time of day, or the
 * specific-time option. Each choice except the specific-time row stores a DoNotDisturbModel for
 * the current user through dbHelper and then closes the screen. Presets hold their length as a
 * Date offset from the epoch, and setDate turns it into an absolute end time by adding the current
 * time. onResume reads the stored record back to tick the matching row and to show or hide the
 * turn-off control.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_do_not_disturb.*

import org.jetbrains.anko.startActivity

class DoNotDisturbActivity : BaseActivity() {

    private var adapter: DoNotDisturbAdapter? = null
    /**
     * The adapter reads this same list, and onResume changes its isSelected flags in place before
     * notifying the adapter.
     */
    private val doNotDisturbList: ArrayList<DoNotDisturbModel> = ArrayList()
    private var toast : Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_do_not_disturb)
        initUi()
    }

    override fun initUi() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        findViewById<TextView>(R.id.tvTurnOff).setOnClickListener {
            // Deleting the stored record ends the pause, and the screen closes without saving
            // anything new.
            dbHelper.removeDoNotDisturbModel()
            finish()
        }

        // Each preset's date is a duration, not a moment: 30*60*1000 = 1,800,000 ms, so choosing
        // this row ends the pause 30 minutes after the click.
        doNotDisturbList.add(DoNotDisturbModel(resources.getQuantityString(R.plurals.common_minutes_count,30,30),Date(30*60*1000)))
        doNotDisturbList.add(DoNotDisturbModel(resources.getQuantityString(R.plurals.common_hours_count,1,1),Date(1*60*60*1000)))
        doNotDisturbList.add(DoNotDisturbModel(resources.getQuantityString(R.plurals.common_hours_count,2,2),Date(2*60*60*1000)))
        doNotDisturbList.add(DoNotDisturbModel(resources.getQuantityString(R.plurals.common_hours_count,4,4),Date(4*60*60*1000)))
        doNotDisturbList.add(DoNotDisturbModel(resources.getString(R.string.user_until_tomorrow), Date(24*60*60*1000)))
        // 24*60*60*1000*7 = 604,800,000, which still fits in an Int, so this Int arithmetic does
        // not overflow before Date receives it.
        doNotDisturbList.add(DoNotDisturbModel(resources.getString(R.string.user_until_next_week), Date(24*60*60*1000 * 7)))
        // The custom and specific rows carry Date(0) because their end time comes from a picker or
        // another screen, not from an offset; the specific row also passes type 1.
        doNotDisturbList.add(DoNotDisturbModel(resources.getString(R.string.common_custom), Date(0)))
        doNotDisturbList.add(DoNotDisturbModel(resources.getString(R.string.common_specific_time), Date(0),1))

        adapter = DoNotDisturbAdapter(doNotDisturbList)

        val manager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_doNotDisturb.layoutManager = manager
        rv_doNotDisturb.adapter = adapter
        rv_doNotDisturb.isNestedScrollingEnabled = false

        // Position 6 is the custom row, position 7 the specific time row
        RvItemClickSupport.addTo(rv_doNotDisturb).setOnItemClickListener { recyclerView, position, _ ->
            when (position) {
                // The row name is passed on so the saved record can be matched back to this row in
                // onResume.
                6 -> { showTimePicker(doNotDisturbList[position].name) }
                7 -> { startActivity<SpecificTimeDoNotDisturbActivity>() }
                else -> {setDate(Date(doNotDisturbList[position].date.time + System.currentTimeMillis()), doNotDisturbList[position].name) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentDoNotDisturb)
        if (dbHelper.isDisturbTime(this, dataManager)) tvTurnOff.visible() else tvTurnOff.gone()
        val model = dbHelper.getObjectByField("userId", dataManager.getUserId(), DoNotDisturbModel()) as? DoNotDisturbModel

        // Flags are cleared first because the list persists across resumes, and a stale tick would
        // otherwise remain.
        doNotDisturbList.forEach {
            it.isSelected = false
        }

        // Rows are matched by name. With no stored record, model is null, no name equals null, and
        // every row stays unticked.
        doNotDisturbList.find { it.name == model?.name }?.isSelected = true
        adapter?.notifyDataSetChanged()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The picked time is read as a time later today, and the gap from now is added to the current
     * time before saving.
     */
    private fun showTimePicker(name : String){
        val now = Calendar.getInstance()

        val config = Configuration()
        config.setLocale(LocaleHelper.getAppLocale())
        baseContext.createConfigurationContext(config)

        // The dialog opens at the current hour and minute and follows the device's 12/24-hour
        // setting.
        val timePickerDialog = TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
            val date = Calendar.getInstance().time
            val currentHour = SimpleDateFormat("HH", LocaleHelper.getAppLocale()).format(date).toLong()
            val currentMinute = SimpleDateFormat("mm", LocaleHelper.getAppLocale()).format(date).toLong()
            val hour = hourOfDay.toLong()
            // Example: at 13:50, picking 14:10 passes via hour > currentHour; hourDiff 1 and
            // minuteDiff -40 become 0 and 20 after the borrow below, so the pause lasts 20
            // minutes. An equal or earlier time shows the validation toast instead.
            if ((hour >= currentHour && minute > currentMinute) || (hour > currentHour)) {

                var hourDiff = hour - currentHour
                var minuteDiff = minute - currentMinute

                if (minuteDiff < 0) {
                    hourDiff--
                    minuteDiff += 60
                }

                val hmillis = hourDiff * 60 * 60 *1000
                val mMillis = minuteDiff * 60 * 1000
                val millis = hmillis + mMillis
                setDate(Date(millis + System.currentTimeMillis()), name)
            } else {
                Toast.makeText(this,
                    resources.getString(R.string.user_valid_date_message), Toast.LENGTH_LONG).show()
            }

        },
            now.get(Calendar.HOUR_OF_DAY),
            now.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(applicationContext)
        )
        timePickerDialog.setLocale(LocaleHelper.getAppLocale())
        timePickerDialog.setCancelText(resources.getString(R.string.common_cancel))
        timePickerDialog.setOkText(resources.getString(R.string.common_ok))
        timePickerDialog.accentColor = ContextCompat.getColor(this, R.color.dividerColor)
        timePickerDialog.show(supportFragmentManager,"Timepickerdialog")
    }


    private fun setDate(date : Date, name: String){
        // Cancels any toast still showing from an earlier call so messages do not queue up.
        toast?.cancel()
        val startCalendar = Calendar.getInstance().time
        val diff = date.time - startCalendar.time
        // toDays truncates, so any gap under 24 hours gives 0 and falls to the else branch, which
        // shows the end time as h:mm a.
        val daysDiff = TimeUnit.MILLISECONDS.toDays(diff).toInt()
        toast = when (daysDiff) {
            in 1..2 -> {
                Toast.makeText(this, this.resources.getString(R.string.common_notification_paused_until_tomorrow), Toast.LENGTH_LONG)
            }

            in 6..8 -> {
                Toast.makeText(this, this.resources.getString(R.string.common_notification_paused_until_tomorrow), Toast.LENGTH_LONG)
            }

            else -> {
                Toast.makeText(this, this.resources.getString(R.string.common_notification_paused_until_some_time) + " "+  SimpleDateFormat("h:mm a", LocaleHelper.getAppLocale()).format(date), Toast.LENGTH_LONG)
            }
        }
        toast?.show()
        // userId is the primary key, so each user has a single record, and type 0 is set for every
        // choice saved from this screen.
        val doNotDisturbModel = DoNotDisturbModel(name, userId = dataManager.getUserId().toString())
        doNotDisturbModel.date = date
        doNotDisturbModel.type = 0
        dbHelper.saveObjectToDB(doNotDisturbModel)
        finish()
    }


}
