/*
 * Builds Android intents that open the dialer, an email app or the calendar editor, and queries
 * the calendar for an existing event. The dial and email helpers launch their intent at once,
 * while the calendar helper only returns its intent, so the caller must start it. The methods
 * share no state and can be called in any order. Each launched intent carries
 * FLAG_ACTIVITY_NEW_TASK, which lets it start from a context that is not an Activity.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils

class CommunicateUtil {

    companion object {

        /**
         * A null or empty number shows an alert and opens nothing. ACTION_DIAL only fills in the
         * dialer, so the user still presses call.
         */
        fun runCallWithDialer(number: String?, context: Context) {
            if (number.isNullOrEmpty()) {
                Utils.showAlertMessage(context.getString(R.string.common_no_phone_number), context)
            } else {
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
                // Without this flag, starting from a non-Activity context throws.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        /**
         * A null or empty address returns silently, unlike runCallWithDialer, which alerts. The
         * mailto scheme limits the chooser to email handlers.
         */
        fun sendMessage(email: String?, text: String, subject: String, context: Context) {
            if (!email.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(intent)
            }
        }

        /**
         * EXTRA_EMAIL needs a String array, hence the conversion. An empty list still opens the
         * app, with no recipients and an empty subject.
         */
        fun sendMultipleMessage(emails: ArrayList<String>, text: String,  context: Context){
            val emailArr: Array<String> = emails.toTypedArray()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_EMAIL, emailArr)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(intent)
        }

        /**
         * Start and end times are epoch milliseconds, as CalendarContract extras expect. A repeat
         * value becomes an RRULE unless it equals the localized "never" string uppercased in the
         * app locale. For example, "WEEKLY" gives "FREQ=WEEKLY".
         */
        fun addBookingToLocalCalendar(context: Context, title: String, isAllDay: Boolean, startDate: Long,
                                      endDate: Long, eventRepeat: String, dataManager: DataManager,
                                      description: String = "") : Intent {
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = "vnd.android.cursor.item/event"
            intent.putExtra(CalendarContract.Events.TITLE, title)
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate)
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, isAllDay)
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate)

            // "Repeat"
            if (eventRepeat != context.getString(R.string.common_never).uppercase(LocaleHelper.getAppLocale())) {
                intent.putExtra(CalendarContract.Events.RRULE, "FREQ=$eventRepeat")
            }
            // timeZone
            if (!isAllDay) {
                intent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, dataManager.propertyTimezone)
            }
            // An empty description is omitted rather than sent as an empty extra.
            if (description.isNotEmpty()){
                intent.putExtra(CalendarContract.Events.DESCRIPTION, description)
            }

            return intent
        }

        /**
         * Returns true if at least one calendar instance in the dtStart..dtEnd millisecond range
         * matches titleText as a provider search query. Reading instances needs calendar read
         * permission.
         */
        fun isEventInCalendar(context: Context, titleText: String, dtStart: Long, dtEnd: Long) : Boolean{
            val projection = arrayOf(CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Instances.TITLE)
            val instances = CalendarContract.Instances.query(context.contentResolver, projection, dtStart, dtEnd, titleText)
            // use closes the cursor even when count throws.
            return instances.use { it.count > 0 }
        }
    }
}
