/*
 * Schedules reservation reminders and shows them when the alarm fires. setAlarmReceiver builds a
 * broadcast that carries staff_id, service_id and message, and sets an RTC_WAKEUP alarm 15 minutes
 * before the reservation starts. When the alarm fires, onReceive acts only if staff_id equals the
 * users_id stored in the "loginData" preferences. With the app in the foreground it shows a
 * top-aligned dialog over App.currentActivity, and tapping the dialog opens StaffHostActivity;
 * otherwise it posts a notification through NotificationHelper. enableBroadcastReceiver and
 * disableBroadcastReceiver switch whether the system delivers broadcasts to this receiver at all.
 */
package com.garlero.riseliving.ui.staff.reservations.reminder

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.network.notifications.NotificationHelper
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.ForegroundCheckTask
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtil.Companion.getDateFromServerTypeWithTimezone
import com.garlero.riseliving.utils.TimeUtil.Companion.getTimeMsFromDate
import com.garlero.riseliving.utils.TimeUtil.Companion.isDatePassed
import com.garlero.riseliving.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

@AndroidEntryPoint
class ReservationsAlarmReceiver : Hilt_ReservationsAlarmReceiver() {

    /**
     * Injected by Hilt, so it is usable only after super.onReceive has run.
     */
    @Inject
    lateinit var dbHelper: DBHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class performs injection in this call, so it must come before
        // dbHelper is used.
        super.onReceive(context, intent)
        Timber.d("onReceive")
        Timber.d("SERVICE_ID " + intent.getStringExtra("service_id"))
        Timber.d("STAFF_ID " + intent.getStringExtra("staff_id"))
        // get() blocks onReceive until the foreground check finishes and returns its Boolean.
        val foreground = ForegroundCheckTask().execute(context).get()
        // Built before the branch, but only the dialog uses it; the extras mark the launch as a
        // reservation reminder opened from a push.
        val intent1 = Intent(context, StaffHostActivity::class.java)
        intent1.putExtra(
            "service_id",
            intent.getStringExtra("service_id")
        )
        intent1.putExtra("is_open_from_push", true)
        intent1.putExtra("IS_RESERVATION_REMINDER", true)
        val pref = context.getSharedPreferences("loginData", 0)
        if (foreground) {
            // If staff_id is missing or belongs to a different logged-in user, nothing is shown.
            if (intent.getStringExtra("staff_id") == pref?.getString("users_id", "")) {
                // The dialog work is posted to the UI thread, and the reminder is dropped if no
                // activity is current.
                context.runOnUiThread {
                    if ((applicationContext as App).currentActivity != null) {
                        showDialog(
                            "Reservations",
                            intent.getStringExtra("message"),
                            (applicationContext as App).currentActivity,
                            intent1
                        )
                    }
                }
            }
        } else {
            if (intent.getStringExtra("staff_id") == context.getSharedPreferences("loginData", 0)?.getString(
                    "users_id",
                    ""
                )
            ) {
                // The notification id is the current time in milliseconds cut down to an Int, so
                // reminders posted at different moments get different ids rather than replacing
                // one another.
                NotificationHelper.setDBHelper(dbHelper)
                NotificationHelper.createNotification(
                    context,
                    null,
                    System.currentTimeMillis().toInt(),
                    "Reservations",
                    intent.getStringExtra("message"),
                    "Reservations",
                    "",
                    false
                )
            }
        }
    }

    /**
     * Uses the custom push layout as the whole dialog content; tapping anywhere on its root layout
     * dismisses the dialog and then starts the given intent.
     */
    private fun showDialog(title: String, message: String?, context: Activity, intent: Intent) {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val dialogView = inflater.inflate(R.layout.custom_toast_push_noty, null)
        dialogBuilder.setView(dialogView)
        val alertDialogAndroid = dialogBuilder.create()

        val toastLayout = dialogView?.findViewById<View>(R.id.layout) as ConstraintLayout?
        toastLayout?.setOnClickListener {
            alertDialogAndroid.dismiss()
            context.startActivity(intent)
        }
        val text = dialogView?.findViewById<View>(R.id.tvName) as TextView?
        text?.text = title
        val tvMessage = dialogView?.findViewById<View>(R.id.tvMessage) as TextView?
        tvMessage?.text = message

        val tvTime = dialogView?.findViewById<View>(R.id.tvTime) as TextView?
        tvTime?.text = TimeUtil.getTodayByFormat("hh:mm a")

        alertDialogAndroid.show()
        // Attributes are copied from the shown dialog's window and then overridden: the dialog is
        // pinned to the top, 5 dp down, at full width, with height fitted to its content.
        val params = WindowManager.LayoutParams()
        val window = alertDialogAndroid.window
        params.copyFrom(window?.attributes)

        //set dialog alignment to top
        params.gravity = Gravity.TOP
        params.y = Utils.dpToPx(5, context)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        // Plays the same sound helper the notification path relies on, so the dialog is not
        // silent.
        NotificationHelper.playMusic(context, false, "")
    }

    companion object {

        fun setAlarmReceiver(timeFrom: String?, idStaff: String?, serviceId: String?, message: String?,context: Context) {
            // Construct an intent that will execute the AlarmReceiver
            val intent = Intent(context, ReservationsAlarmReceiver::class.java)
            // Create a PendingIntent to be triggered when the alarm goes off
            intent.putExtra("staff_id", idStaff)
            intent.putExtra("service_id", serviceId)
            intent.putExtra("message", message)
            // Intents that differ only in extras match the same PendingIntent; setting the action
            // to serviceId gives each service its own alarm, and calling again for the same
            // service replaces its alarm and extras through FLAG_UPDATE_CURRENT.
            intent.action = serviceId
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager =
                (context.getSystemService(Context.ALARM_SERVICE)) as AlarmManager

            if (timeFrom != null) {
                // Example: a start of 10:00 in server format, converted with the timezone, gives
                // an alarm at 09:45.
                val alarmTime = DateUtils.addMinutes(
                    getDateFromServerTypeWithTimezone(
                        timeFrom,
                        context
                    ), - 15
                    // 15 minutes before reservations start time
                )
                // No alarm is set for a time already past or for residents; if App.dataManager is
                // null, the comparison is null == false, which is false, so no alarm is set then
                // either.
                if (!isDatePassed(alarmTime) && App.dataManager?.isResident() == false)
                    alarmManager[AlarmManager.RTC_WAKEUP, getTimeMsFromDate(alarmTime)] =
                        pendingIntent
            }
        }

        /**
         * Stops the system from delivering any broadcast to this receiver until
         * enableBroadcastReceiver is called; DONT_KILL_APP keeps the running process alive, and
         * any failure is only printed.
         */
        fun disableBroadcastReceiver(context: Context) {
            try {
                val receiver = ComponentName(context, ReservationsAlarmReceiver::class.java)
                context.packageManager.setComponentEnabledSetting(
                    receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Restores delivery to this receiver; like the disable call, any failure is only printed.
         */
        fun enableBroadcastReceiver(context: Context) {
            try {
                val receiver = ComponentName(context, ReservationsAlarmReceiver::class.java)
                context.packageManager.setComponentEnabledSetting(
                    receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
