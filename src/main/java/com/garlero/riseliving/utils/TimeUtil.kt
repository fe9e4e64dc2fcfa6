/*
 * Parses, reformats and does arithmetic on dates and times, mostly around the server timestamp
 * shape yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. Its Z is a quoted literal, so methods that treat that text
 * as UTC set the UTC zone on their parser themselves. A typical path parses a string in one zone
 * into a Date, then formats it with a second SimpleDateFormat in another zone. That second zone is
 * the "property_timezone" entry of the "loginData" shared preferences, a DataManager's property
 * zone, or the device default. Formatters are built inside each call, mostly with
 * LocaleHelper.appLocale, so none are shared between calls or threads. Other helpers turn
 * durations into plural resource strings, build relative labels by age, and step dates by days or
 * minutes with Calendar.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.text.format.DateFormat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * The class has no instance members; callers use the companion's functions directly, and each call
 * reads the property zone afresh.
 */
class TimeUtil {

    companion object {
        /**
         * MMM and YYYY are private and used only by getDateFromTaskDetails to format the month and
         * year pieces separately.
         */
        private const val MMM = "MMM"
        private const val YYYY = "yyyy"
        const val DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm:ss"
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val DATE_MONTH_YEAR_TIME_FORMAT = "dd/MM/yyyy hh:mm a"
        /**
         * The quoted 'Z' is matched as plain text, so parsing it carries no zone; the formatter's
         * own time zone decides which instant the clock fields mean.
         */
        const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * The unquoted Z reads and writes a numeric offset such as +0530, unlike the literal in
         * SERVER_DATE_TIME_FORMAT.
         */
        private const val SERVER_DATE_TIME_FORMAT_Z = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val YEAR_MONTH_DATE = "yyyyMMdd"
        const val TIME_IN_HOUR_MINUTE = "HH:mm"
        const val TIME_IN_HOUR_MINUTE_IN_12_FORMAT = "hh:mm a"
        const val DATE_TIME_IN_24_FORMAT = "yyyy-MM-dd HH:mm"
        const val DATE_TIME_IN_12_FORMAT = "yyyy-MM-dd hh:mm a"
        const val HOUR_MINUTE_IN_24_FORMAT = "HH:mm:ss"

        const val MONTH_DATE_YEAR_FORMAT = "MMM d, yyyy"
        const val DAY_MONTH_YEAR_FORMAT = "EEEE, MMM d, yyyy"
        const val DAY_MONTH_DATE_FORMAT = "EEEE, MMM d"
        const val MONTH_FULL_NAME_DATE_FORMAT = "MMMM d"
        const val MONTH_WITH_2_DIGIT_DAY_YEAR_FORMAT = "MMM dd, yyyy"
        const val MONTH_TWO_DIGIT_DATE_YEAR_FORMAT = "MMM dd,yyyy"
        const val MONTH_DATE_FORMAT = "MMM d"
        const val MONTH_YEAR_FORMAT = "MMM yyyy"
        const val MONTH_DAY_YEAR_FORMAT = "MMM d,yyyy"
        const val MONTH_DAY_YEAR_DATE_FORMAT = "EEE MMM d, yyyy"
        const val MONTH_DAY_YEAR_DATE_TIME_FORMAT = "EEE MMM d, yyyy HH:mm"
        const val DAY_DATE_FORMAT = "EEEE, MMMM d"
        const val DAY_MONTH_YEAR_TIME_IN_12_FORMAT = "EEE, MMM d, yyyy hh:mm a"
        const val DAY_DATE_YEAR_FORMAT = "EEE, MMM d"
        const val DATE_FORMAT_WITH_DAY_MONTH_DATE = "EEEE MMMM d"
        const val MONTH_DAY_YEAR_DATE_SLASH_FORMAT = "MM/dd/yyyy"
        const val DAY_DATE_MONTH_AT_FORMAT = "EEE, MMM d 'at'"
        const val LOG_TAG = "TimeUtilLog"
        const val DAY_MONTH_YEAR_DATE_SLASH_FORMAT = "dd/MM/yyyy"

        const val MONTH_DAY_YEAR_DATE_TIME_FORMAT_WITH_AM_PM = "EEE MMM d, yyyy hh:mm a"
        /**
         * Same fields as SERVER_DATE_TIME_FORMAT but without the trailing Z literal.
         */
        const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        /**
         * Holds only the part of SERVER_DATE_TIME_FORMAT that follows the date.
         */
        const val TIME_FORMAT = "'T'HH:mm:ss.SSS'Z'"

        /**
         * Zone id handed to TimeZone.getTimeZone; several methods pass the same literal "UTC"
         * directly instead.
         */
        const val UTC_TIME_ZONE = "UTC"

        /*Formats a server date for lists; is24HourFormat picks the time part, null leaves the time out*/
        fun getDateFromLists(readDate: String?, is24HourFormat: Boolean? = null): String {
            // The server string's literal Z carries no zone, so the parser is set to UTC to read
            // the clock as UTC, while the output formatter keeps the device zone. A null readDate
            // returns "", but a string that doesn't match makes parse throw ParseException to the
            // caller.
            val sqlDateFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val toDate = readDate?.let { sqlDateFormat.parse(it) }

            // The ',' is quoted so the comma prints as text. true puts a 24-hour time first, such
            // as "14:05 Tue …", false a 12-hour one such as "02:05 PM Tue …", and null leaves only
            // weekday, month, day and year.
            val finalFormat = when (is24HourFormat) {
                true -> "HH:mm EEE MMM d',' yyyy"
                false -> "hh:mm a EEE MMM d',' yyyy"
                else -> "EEE MMM d',' yyyy"
            }
            return toDate?.let {
                SimpleDateFormat(finalFormat, LocaleHelper.appLocale)
            }?.format(toDate) ?: ""
        }

        /**
         * Same UTC parse as getDateFromLists, but the output pattern is whatever convertedFormat
         * holds, rendered in the device zone.
         */
        fun getDateFromListsWithoutYear(readDate: String?, convertedFormat: String): String {
            val sqlDateFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val toDate = readDate?.let { sqlDateFormat.parse(it) }
            val finalFormat = convertedFormat
            return toDate?.let {
                SimpleDateFormat(finalFormat, LocaleHelper.appLocale)
            }?.format(toDate) ?: ""
        }

        /**
         * Parses the timestamp as UTC and measures how long ago it was from now, then picks the
         * largest unit whose count is still under its limit.
         */
        fun getSleekDateFromLists(context: Context, readDate: String): String {
            val dateFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val tempDate = dateFormat.parse(readDate)
            val currentDate = Date()
            if (tempDate != null) {
                // A future date gives a negative difference; any negative count is under 60, so it
                // lands in the seconds branch.
                val difference1 = currentDate.time - tempDate.time
                val secondCount = TimeUnit.MILLISECONDS.toSeconds(difference1)
                val minuteCount = TimeUnit.MILLISECONDS.toMinutes(difference1)
                val hoursCount = TimeUnit.MILLISECONDS.toHours(difference1)
                val dayCount = TimeUnit.MILLISECONDS.toDays(difference1)
                val weekCount = dayCount / 7
                val monthCount = weekCount / 4
                val yearCount = monthCount / 12

                // Weeks divide days by 7, months divide weeks by 4, and years divide months by 12.
                // So 400 days gives 57 weeks, 14 months and 1 year.
                return if (secondCount < 60) {
                    "$secondCount ${context.resources.getString(R.string.common_second_ago)}"
                } else if (minuteCount < 60) {
                    // Minutes go through a plural resource, so the count chooses the word form;
                    // the other units append a fixed suffix string after the number.
                    context.resources.getString(R.string.common_minute_ago, context.resources.getQuantityString(R.plurals.common_minutes_count, minuteCount.toInt(), minuteCount))
                } else if (hoursCount < 24) {
                    "$hoursCount ${context.resources.getString(R.string.common_hours_ago)}"
                } else if (dayCount < 7) {
                    "$dayCount ${context.resources.getString(R.string.common_days_ago)}"
                } else if (weekCount < 4) {
                    "$weekCount ${context.resources.getString(R.string.common_weeks_ago)}"
                } else if (monthCount < 12) {
                    "$monthCount ${context.resources.getString(R.string.common_month_ago)}"
                } else {
                    "$yearCount ${context.resources.getString(R.string.common_years_ago)}"
                }
            } else return ""
        }

        fun getTimeFromServerTime(date: String, context: Context): String {
            // The output zone is the "property_timezone" value stored under "loginData"; an id
            // TimeZone.getTimeZone cannot resolve makes it use GMT.
            val sharedPrefs = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            val sqlDateFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val toDate = sqlDateFormat.parse(date)
            // Follows the device's 24-hour setting: "HH:mm" or "hh:mm a". For example, 14:30Z with
            // a UTC-5 property zone gives "09:30" or "09:30 AM".
            val formatter: SimpleDateFormat =
                    if (DateFormat.is24HourFormat(context)) {
                        SimpleDateFormat(TIME_IN_HOUR_MINUTE, LocaleHelper.appLocale)
                    } else {
                        SimpleDateFormat(TIME_IN_HOUR_MINUTE_IN_12_FORMAT, LocaleHelper.appLocale)
                    }
            formatter.timeZone = TimeZone.getTimeZone(sharedPrefs.getString("property_timezone", ""))
            return toDate?.let {
                formatter.format(toDate)
            } ?: ""
        }

        /**
         * Same UTC-to-property conversion as the Context overload, but the zone comes from
         * dataManager.propertyTimezone and the caller picks the output pattern.
         */
        fun getTimeFromServerTime(date: String, timeFormat: String, dataManager: DataManager): String {
            val sqlDateFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
            val toDate = sqlDateFormat.parse(date)
            val formatter = SimpleDateFormat(timeFormat, LocaleHelper.appLocale).apply {
                timeZone = TimeZone.getTimeZone(dataManager.propertyTimezone)
            }
            return toDate?.let {
                formatter.format(toDate)
            } ?: ""
        }

        /**
         * Parses a bare yyyy-MM-dd as UTC midnight and re-renders it in the property zone, so
         * zones west of UTC show the previous day. Midnight UTC in a UTC-5 zone is 19:00 the day
         * before.
         */
        fun getDateFromServerDate(date: String, dataManager: DataManager): String {
            val sqlDateFormat = SimpleDateFormat(DATE_FORMAT, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
            val toDate = sqlDateFormat.parse(date)
            val formatter = SimpleDateFormat(DATE_FORMAT, LocaleHelper.appLocale).apply {
                timeZone = TimeZone.getTimeZone(dataManager.propertyTimezone)
            }
            return toDate?.let {
                formatter.format(toDate)
            } ?: ""
        }

        /**
         * Same UTC-to-property-zone path as getTimeFromServerTime(date, context), with the output
         * pattern supplied by format instead of the device's 24-hour setting.
         */
        fun getTime(date: String, context: Context, format: String): String {
            val sharedPrefs = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            val sqlDateFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val toDate = sqlDateFormat.parse(date)
            val formatter: SimpleDateFormat = SimpleDateFormat(format, LocaleHelper.appLocale)
            formatter.timeZone = TimeZone.getTimeZone(sharedPrefs.getString("property_timezone", ""))
            return toDate?.let {
                formatter.format(toDate)
            } ?: ""
        }

        /**
         * Epoch milliseconds of a server timestamp read as UTC; a malformed string throws
         * ParseException rather than returning 0.
         */
        fun getTimeMsFromServerTime(date: String): Long {
            val sqlDateFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val toDate = sqlDateFormat.parse(date)
            return toDate?.let {
                toDate.time
            } ?: 0

        }

        /**
         * Parses with any pattern. An empty timeZone leaves the device default, so the same string
         * yields different millis on devices in different zones.
         */
        fun getMsByFormat(
            format: String,
            date: String,
            timeZone: String = UTC_TIME_ZONE
        ): Long {
            val sqlDateFormat = SimpleDateFormat(format, LocaleHelper.appLocale)
            if (timeZone.isNotEmpty())
                sqlDateFormat.timeZone = TimeZone.getTimeZone(timeZone)

            val toDate = sqlDateFormat.parse(date)
            return toDate?.let {
                toDate.time
            } ?: 0

        }

        fun getTimeMsFromDate(date: Date): Long {
            return date.time
        }

        /**
         * Like getMsByFormat but always UTC, with the server pattern as the default format.
         */
        fun getMilliSecondFromDate(date: String, format: String = SERVER_DATE_TIME_FORMAT): Long {
            val sqlDateFormat = SimpleDateFormat(format, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val toDate = sqlDateFormat.parse(date)
            return toDate?.let {
                toDate.time
            } ?: 0

        }

        /**
         * Reads the server timestamp as UTC and renders it with formatOut in the property zone
         * from shared preferences. Any exception in parsing or formatting becomes "", including a
         * null date, which is parsed as "" and throws.
         */
        fun getDateByFormat(formatOut: String, date: String?, context: Context?): String {
            val sharedPrefs = context?.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            return try {
                val inputFormat =
                    SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                        timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                    }
                val toDate = inputFormat.parse(date ?: "")

                val outputFormat: SimpleDateFormat =
                    SimpleDateFormat(formatOut, LocaleHelper.appLocale).apply {
                        timeZone =
                            TimeZone.getTimeZone(sharedPrefs?.getString("property_timezone", ""))
                    }
                if (toDate != null)
                    outputFormat.format(toDate) ?: ""
                else
                    ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Reads the server timestamp as UTC but formats it in the device zone, since outputFormat
         * gets no zone.
         */
        fun getDateByFormatWithoutTimezone(formatOut: String, date: String): String {
            return try {
                val inputFormat =
                    SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                        timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                    }
                val toDate = inputFormat.parse(date)

                val outputFormat = SimpleDateFormat(formatOut, LocaleHelper.appLocale)
                if (toDate != null)
                    outputFormat?.format(toDate) ?: ""
                else
                    ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * True only when date is strictly earlier than the current instant; the same millisecond
         * counts as not passed.
         */
        fun isDatePassed(date: Date): Boolean {
            val inputFormat = Date(System.currentTimeMillis())
            return date.before(inputFormat)
        }


        /**
         * Formats the current moment in the device zone. An invalid pattern makes the
         * SimpleDateFormat constructor throw IllegalArgumentException, which is caught and
         * returned as "".
         */
        fun getTodayByFormat(format: String): String {
            return try {
                val inputFormat =
                    SimpleDateFormat(format, LocaleHelper.appLocale)
                var currentDate = Date(System.currentTimeMillis())
                inputFormat.format(currentDate)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * One formatter parses and formats in the device zone, so the result keeps the server
         * shape with only the clock moved. Calendar.add carries overflow into the date: 23:50 plus
         * 20 minutes gives 00:10 of the next day, and a negative value moves back.
         */
        fun addMinutesToTime12h(minutes: Int, time: String): String {
            val format = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            val dateTime = format.parse(time)
            val cal = Calendar.getInstance()
            if (dateTime != null) {
                cal.time = dateTime
            } else return ""
            cal.add(Calendar.MINUTE, minutes)
            return format.format(cal.time)
        }

        /**
         * No zone is set, so the server clock is taken as device-local time rather than UTC; a
         * null or unparseable string returns null.
         */
        fun getDateFromServerType(date: String?): Date? {
            return try {
                val serverSimpleDateFormat =
                    SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
                if (date != null) {
                    serverSimpleDateFormat.parse(date)
                } else null

            } catch (e: java.lang.Exception) {
                null
            }
        }

        /**
         * Returns a Date whose device-local fields show the property's wall clock. The UTC instant
         * is formatted in the property zone, and that text is parsed again by
         * getDateFromServerType in the device zone. For example, 14:00Z with a UTC-5 property
         * gives a Date that reads 09:00 on the device.
         */
        fun getDateFromServerTypeWithTimezone(date: String?, context: Context): Date? {
            val sharedPrefs = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            return try {
                val inputFormat =
                    SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                        timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                    }
                val toDate = inputFormat.parse(date ?: "")

                toDate?.let {
                    val outputFormat: SimpleDateFormat =
                        SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                            timeZone =
                                TimeZone.getTimeZone(sharedPrefs.getString("property_timezone", ""))
                        }
                    getDateFromServerType(outputFormat.format(toDate))
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * With isTimeZoneRequire false, the string is read in the device zone instead of UTC. The
         * pieces are formatted in the device zone as "<MMM> <d>, <yyyy> at <time>", with a 24- or
         * 12-hour time per the device setting. A null date returns "".
         */
        fun getDateFromTaskDetails(
            date: String?,
            context: Context,
            isTimeZoneRequire: Boolean = true
        ): String {
            val sqlDateFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            if (isTimeZoneRequire) {
                sqlDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            }
            val toDate = date?.let { sqlDateFormat.parse(it) } ?: return ""

            val sdfY = SimpleDateFormat(YYYY, LocaleHelper.appLocale).format(toDate)
            val sdfM = SimpleDateFormat(MMM, LocaleHelper.appLocale).format(toDate)
            val sdfD = SimpleDateFormat("d", LocaleHelper.appLocale).format(toDate)
            val timeformat = SimpleDateFormat("hh:mm a", LocaleHelper.appLocale)
            return "$sdfM $sdfD, $sdfY at " + if (DateFormat.is24HourFormat(context)) {
                SimpleDateFormat(TIME_IN_HOUR_MINUTE, LocaleHelper.appLocale)
            } else {
                timeformat
            }.format(toDate)
        }

        /**
         * Splits a minute total into hours and the remainder, so 135 gives 2 and 15. The two
         * plural strings are joined with a comma and two spaces, and a zero part is left out.
         */
        fun getHoursAndMinutesFromMinutes(context: Context, minute: Int): String {
            val hrs = minute / 60
            val min = minute % 60
            return if (hrs == 0) {
                context.resources.getQuantityString(R.plurals.common_minutes_count_capitalized, min, min)
            } else if (min == 0) {
                context.resources.getQuantityString(R.plurals.common_hours_count_capitalized, hrs, hrs)
            } else {
                "${context.resources.getQuantityString(R.plurals.common_hours_count_capitalized, hrs, hrs)}" +
                        ",  ${context.resources.getQuantityString(R.plurals.common_minutes_count_capitalized, min, min)}"
            }
        }

        /**
         * Returns one Date per 24-hour step from startDate up to and including endDate, keeping
         * startDate's time of day. A start of 00:00 on day 1 and an end of 12:00 on day 3 gives
         * three entries. A start after the end gives an empty list, and a null for either gives
         * null. Steps are fixed milliseconds, so across a daylight-saving change the local clock
         * of later entries shifts by the offset change.
         */
        fun getDaysBetweenDates(startDate: Date?, endDate: Date?): ArrayList<Date>? {
            val dates: ArrayList<Date> = ArrayList()
            if (startDate == null || endDate == null) return null
            val millisecondsInDay: Long = 24 * 60 * 60 * 1000

            val startTime = startDate.time
            val endTime = endDate.time
            var curTime = startTime
            while (curTime <= endTime) {
                dates.add(Date(curTime))
                curTime += millisecondsInDay
            }
            return dates
        }

        /**
         * Formats epoch ms as a server timestamp in UTC, the reverse of getTimeMsFromServerTime.
         */
        fun msToServerFormat(ms: Long): String {
            val date = Date(ms)
            val sqlDateFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return sqlDateFormat.format(date)
        }

        /**
         * Any pattern, always rendered in UTC rather than the device or property zone.
         */
        fun msToFormat(ms: Long, format: String): String {
            val date = Date(ms)
            val sqlDateFormat = SimpleDateFormat(format, LocaleHelper.appLocale)
            sqlDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return sqlDateFormat.format(date)
        }

        /**
         * No zone is set, so the offset written for Z is the device default's, such as +0000 or
         * -0500.
         */
        fun msToServerFormatCompleteTask(ms: Long): String {
            val date = Date(ms)
            val sqlDateFormat =
                SimpleDateFormat(SERVER_DATE_TIME_FORMAT_Z, LocaleHelper.appLocale)
            return sqlDateFormat.format(date)
        }

        /**
         * Converts yyyy-MM-dd to MM/dd/yyyy, and convertToServerFormat does the reverse; input
         * that doesn't parse gives "".
         */
        fun convertToDisplayFormat(date: String?): String {
            return convertFormatToFormat("yyyy-MM-dd", "MM/dd/yyyy", date)
        }

        fun convertToServerFormat(date: String?): String {
            return convertFormatToFormat("MM/dd/yyyy", "yyyy-MM-dd", date)
        }

        /**
         * Appends a midnight time with no zone suffix; both sides use the device zone, so the date
         * itself is unchanged.
         */
        fun convertToRequestFormat(date: String?): String {
            return convertFormatToFormat(
                "yyyy-MM-dd",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                date
            )
        }

        /**
         * Delegates unchanged. Both formatters keep the device zone, so the wall clock is copied
         * as written.
         */
        fun convertFormatToFormat(formatIn: String, formatOut: String, date: String?): String {
            return convertFormatToFormatWithoutAnyTimezones(formatIn, formatOut, date)
        }

        fun convertFormatToFormatWithoutAnyTimezones(
            formatIn: String,
            formatOut: String,
            date: String?
        ): String {
            // A null date becomes "" for the parser, which then throws, and every exception maps
            // to "".
            return try {
                val inputFormat = SimpleDateFormat(formatIn, LocaleHelper.appLocale)
                val toDate = inputFormat.parse(date ?: "")
                val outputFormat: SimpleDateFormat = SimpleDateFormat(formatOut, LocaleHelper.appLocale)
                outputFormat.format(toDate) ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Reads the input as UTC and writes it in the device zone.
         */
        fun convertFormatToFormatWithUTC(formatIn: String, formatOut: String, date: String?): String {
            return try {
                val inputFormat = SimpleDateFormat(formatIn, LocaleHelper.appLocale).apply {
                    timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                }
                val toDate = inputFormat.parse(date ?: "")
                val outputFormat: SimpleDateFormat = SimpleDateFormat(formatOut, LocaleHelper.appLocale)
                outputFormat.format(toDate) ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Reads the input as UTC and writes it in the property zone from App.dataManager; any
         * failure gives "".
         */
        fun convertFormatToFormatWithTimezone(formatIn: String = SERVER_DATE_TIME_FORMAT, formatOut: String, date: String?): String {
            return try {
                val inputFormat = SimpleDateFormat(formatIn, LocaleHelper.appLocale).apply {
                    timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                }
                val toDate = inputFormat.parse(date ?: "")
                val outputFormat: SimpleDateFormat = SimpleDateFormat(formatOut, LocaleHelper.appLocale).apply {
                    timeZone = TimeZone.getTimeZone(App.dataManager?.getPropertyTimezone())
                }
                outputFormat.format(toDate) ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * A null zone leaves that side in the device default. Zones are set before parsing because
         * the parser's zone decides which instant the clock text means.
         */
        fun convertFormatToFormatWithTimezone(
            formatIn: String,
            formatOut: String,
            date: String?,
            timezoneIn: TimeZone?,
            timezoneOut: TimeZone?
        ): String {
            return try {
                val inputFormat = SimpleDateFormat(formatIn, LocaleHelper.appLocale)
                if (timezoneIn != null) {
                    inputFormat.timeZone = timezoneIn
                }
                val outputFormat = SimpleDateFormat(formatOut, LocaleHelper.appLocale)
                if (timezoneOut != null) {
                    outputFormat.timeZone = timezoneOut
                }
                val toDate = inputFormat.parse(date ?: "")
                if (toDate != null) {
                    outputFormat.format(toDate)
                } else
                    ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Runs the opposite way from the UTC-to-property methods: the input is read in the
         * property zone and written in UTC, so "09:00" in a UTC-5 zone becomes "14:00". With a
         * time-only pattern, the date defaults to the epoch day, so the offset used is the zone's
         * offset on that day. A malformed date throws ParseException.
         */
        fun convertTimeForGuestSchedule(
            formatIn: String,
            formatOut: String,
            date: String,
            context: Context
        ): String {
            val sharedPrefs = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            val inputFormat =
                SimpleDateFormat(formatIn, LocaleHelper.appLocale).apply {
                    timeZone = TimeZone.getTimeZone(
                        sharedPrefs.getString(
                            "property_timezone",
                            ""
                        ))
                }
            val toDate = inputFormat.parse(date)
            val outputFormat: SimpleDateFormat = SimpleDateFormat(formatOut, LocaleHelper.appLocale)
                .apply { timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE) }
            return toDate?.let {
                outputFormat.format(toDate)
            } ?: ""
        }

        /**
         * Counts whole days from the UTC-read date to now, truncated, so 36 hours gives 1 and a
         * future date gives a negative count. A null date returns 0.
         */
        fun getDaysAfterDate(date: String?): Int {
            val currentData = Date(System.currentTimeMillis())
            val inputFormat =
                SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                    timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                }
            if (date != null) {
                val toDate = inputFormat.parse(date)
                if (toDate != null) {
                    return TimeUnit.DAYS.convert(
                        currentData.time - toDate.time,
                        TimeUnit.MILLISECONDS
                    ).toInt()
                }
            }
            return 0
        }


        /**
         * No zone is set, so the server clock is read as device-local time; a malformed string
         * throws ParseException.
         */
        fun getDateFromString(date: String): Date {
            val format = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)

            return format.parse(date)
        }

        /**
         * Formats the date as yyyy-MM-dd in the device zone.
         */
        fun getStringDateFromDate(date: Date): String {
            val format = SimpleDateFormat(DATE_FORMAT, LocaleHelper.appLocale)

            return format.format(date)
        }

        /**
         * Returns date1 minus date2 in ms, positive when date1 is later; the Calendar round trip
         * gives the same value as subtracting the two Date times.
         */
        fun getDifferenceMsBetweenToDate(date1: Date, date2: Date): Long {
            val calendar1 = Calendar.getInstance().also {
                it.time = date1
            }
            val calendar2 = Calendar.getInstance().also {
                it.time = date2
            }
            return calendar1.timeInMillis - calendar2.timeInMillis
        }

        /**
         * Parser and formatter both keep the device zone, so the clock is shown as written, in 24-
         * or 12-hour form per the device setting. A ParseException is printed and "" is returned.
         */
        fun getTimeWithoutServerTimezone(
            context: Context,
            dateTime: String,
            serverDateTimeFormat: String
        ): String {
            var time = ""
            try {
                val date =
                    SimpleDateFormat(serverDateTimeFormat, LocaleHelper.appLocale).parse(dateTime)
                var format = SimpleDateFormat(TIME_IN_HOUR_MINUTE, LocaleHelper.appLocale)
                if (!DateFormat.is24HourFormat(context)) {
                    format = SimpleDateFormat(TIME_IN_HOUR_MINUTE_IN_12_FORMAT, LocaleHelper.appLocale)
                }

                if (date != null) {
                    val formattedDate = format.format(date)
                    time = formattedDate
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return time
        }

        /**
         * Returns the pattern itself, not formatted text, for the caller to pass to a formatter.
         */
        fun getTimePostfix(context: Context?): String {
            return if (DateFormat.is24HourFormat(context)) TIME_IN_HOUR_MINUTE
            else TIME_IN_HOUR_MINUTE_IN_12_FORMAT
        }

        /**
         * SimpleDateFormat.format accepts the Long millis as a Number; the device zone is used.
         */
        fun getTimeFromMs(ms: Long, format: String): String {
            val date = Date(ms)
            return SimpleDateFormat(format, LocaleHelper.appLocale).format(date.time)
        }

        /**
         * Numbering matches Calendar.DAY_OF_WEEK, where 1 is Sunday; values outside 1..7 give "".
         */
        fun getCurrentDayOfWeek(context: Context, value: Int): String {
            return when (value) {
                1 -> context.resources.getString(R.string.common_sunday)
                2 -> context.resources.getString(R.string.common_monday)
                3 -> context.resources.getString(R.string.common_tuesday)
                4 -> context.resources.getString(R.string.common_wednesday)
                5 -> context.resources.getString(R.string.common_thursday)
                6 -> context.resources.getString(R.string.common_friday)
                7 -> context.resources.getString(R.string.common_saturday)
                else -> ""
            }
        }

         /**
          * Numbering runs from Monday as 1 to Sunday as 7, unlike getCurrentDayOfWeek(context,
          * value).
          */
         fun getDayOfWeek(context: Context, value: Int): String {
            return when (value) {
                1 -> context.resources.getString(R.string.common_monday)
                2 -> context.resources.getString(R.string.common_tuesday)
                3 -> context.resources.getString(R.string.common_wednesday)
                4 -> context.resources.getString(R.string.common_thursday)
                5 -> context.resources.getString(R.string.common_friday)
                6 -> context.resources.getString(R.string.common_saturday)
                7 -> context.resources.getString(R.string.common_sunday)
                else -> ""
            }
        }

        /**
         * Full weekday name of the current moment in the device zone and app locale.
         */
        fun getCurrentDayOfWeek(): String {
            return SimpleDateFormat("EEEE", LocaleHelper.appLocale).format(Date())
        }

        fun getCurrentYear(): Int {
            val c = Calendar.getInstance()
            return c.get(Calendar.YEAR)
        }

        /**
         * Year of the date in the device zone, found by formatting "yyyy" and converting the
         * digits to Int.
         */
        fun getYearFromDate(date: Date): Int {
            return SimpleDateFormat("yyyy", LocaleHelper.appLocale).format(date).toInt()
        }

        /**
         * An empty timezone keeps the device default; otherwise the id is passed to
         * TimeZone.getTimeZone.
         */
        fun getCurrentDateWithFormat(format: String, timezone: String = ""): String {
            val sdf = SimpleDateFormat(format, LocaleHelper.appLocale)
            if (timezone.isNotEmpty()) {
                sdf.timeZone = TimeZone.getTimeZone(timezone)
            }
            return sdf.format(Date())
        }

        /**
         * Same hour and minute split as getHoursAndMinutesFromTotalMinutes, with the plural
         * strings joined by one space and a nullable context.
         */
        fun getHoursMinutesFromMinutes(context: Context?, mins: Int): String {
            val hrs = mins / 60
            val min = mins % 60
            return if (hrs == 0) {
                context?.resources?.getQuantityString(R.plurals.common_minutes_count, min, min).toString()
            } else if (min == 0) {
                context?.resources?.getQuantityString(R.plurals.common_hours_count, hrs, hrs).toString()
            } else {
                "${context?.resources?.getQuantityString(R.plurals.common_hours_count, hrs, hrs)}" + " " +
                        "${context?.resources?.getQuantityString(R.plurals.common_minutes_count, min, min)}"
            }
        }

        /**
         * Today's yyyy-MM-dd in the property zone; it is private and called only by the two
         * property-midnight methods below.
         */
        private fun getCurrentDateWithFormat(): String {
            val sdf = SimpleDateFormat(DATE_FORMAT, LocaleHelper.appLocale).apply {
                timeZone = TimeZone.getTimeZone(App.dataManager.propertyTimezone)
            }
            return sdf.format(Date())
        }

        /**
         *  reset current date to 00:00:00.000Z with property time zone
         *  this date is used to send server
         */
        fun getCurrentDateStringInPropertyTimeZone(): String {
            // Finds midnight of today's property-zone date as a UTC server string. The parser
            // ignores the literal Z, so "<date>T00:00:00.000Z" is read as midnight in the property
            // zone. Formatting in UTC then gives "<date>T05:00:00.000Z" for a UTC-5 zone.
            val sdf = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                timeZone = TimeZone.getTimeZone(App.dataManager.propertyTimezone)
            }
            val sdf1 = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
            }
            return sdf.parse("${getCurrentDateWithFormat()}T00:00:00.000Z")?.let {
                sdf1.format(it)
            } ?: ""
        }

        fun getCurrentDateInPropertyTimeZone(): Date? {
            // Parses the same property-zone midnight as getCurrentDateStringInPropertyTimeZone and
            // returns it as a Date instead of text.
            val sdf = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                timeZone = TimeZone.getTimeZone(App.dataManager.propertyTimezone)
            }
            val sdf1 = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
            }
            return sdf.parse("${getCurrentDateWithFormat()}T00:00:00.000Z")
        }

        /**
         * Zone precedence is the timeZone argument, then the property zone, then the device zone;
         * format defaults to the server pattern.
         */
        fun getCurrentTimeStringInPropertyTimeZone(timeZone: String? = null, format: String? = null): String {
            val date = Date()
            var timeZone: String? = timeZone ?: App.dataManager.propertyTimezone
            val sdf1 = SimpleDateFormat(format ?: SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            // Falls back to the device time zone when none is known
            if (timeZone == null || timeZone.trim { it <= ' ' }.isEmpty()) {
                timeZone = Calendar.getInstance().timeZone.id
            }
            sdf1.timeZone = TimeZone.getTimeZone(timeZone)
            return sdf1.format(date)
        }

        fun  getDayFromDate( dateString: String? = null): String {
            // Parses in the device zone, then formats the weekday with
            // android.text.format.DateFormat rather than a SimpleDateFormat built with the app
            // locale. A null string returns "".
            val sdf = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            if (dateString == null) return ""
            val date: Date? = sdf.parse(dateString)
            return DateFormat.format("EEEE", date).toString()
        }

        fun getDayOfMonthFromDate( dateString: String? = null, dataManager: DataManager): String {
            // Two-digit day of month of the UTC instant in the property zone, so 03:00Z in a UTC-5
            // zone gives the previous day's number; any failure gives "".
            return try {
                val sdf = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                    timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                }
                val date: Date? = sdf.parse(dateString ?: "")
                date?.let {
                    val outputFormat: SimpleDateFormat = SimpleDateFormat("dd", LocaleHelper.appLocale)
                        .apply {
                            timeZone =
                                dataManager.getPropertyTimezone().let { TimeZone.getTimeZone(it) }
                        }

                    outputFormat.format(it) ?: ""
                } ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        fun getHourFromDate( dateString: String? = null, dataManager: DataManager): Int {
            // Reads the hour as the property clock shows it. It parses as UTC, formats in the
            // property zone, then re-parses that text in the device zone so the Calendar, also in
            // the device zone, reports those clock fields. 14:30Z with a UTC-5 property gives 9. A
            // null string gives 0, the same value as a real midnight.
            val calendar = Calendar.getInstance()
            dateString?.let {
                val sdf = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
                sdf.timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                val date: Date? = sdf.parse(it)
                // The zone is switched after parsing, so the same formatter reads UTC and then
                // writes property-zone text.
                sdf.timeZone = TimeZone.getTimeZone(dataManager.getPropertyTimezone())
                date?.let { parsedDate ->
                    val date1 =
                        SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).parse(
                            sdf.format(parsedDate)
                        )
                    date1?.let {
                        calendar.time = date1
                        return calendar[Calendar.HOUR_OF_DAY]
                    }
                }
            }
            return 0
        }

        /**
         * @param dataManager supplies the property time zone
         * @return minute
         */
        fun getMinuteFromDate( dateString: String? = null, dataManager: DataManager): Int {
            // Same round trip as getHourFromDate. Minutes change only with offsets that aren't
            // whole hours: 14:10Z in a UTC+5:30 zone gives 40.
            val calendar = Calendar.getInstance()
            dateString?.let {
                val sdf = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
                sdf.timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                val date: Date? = sdf.parse(it)
                sdf.timeZone = TimeZone.getTimeZone(dataManager.getPropertyTimezone())
                date?.let { parsedDate ->
                    val date1 =
                        SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).parse(
                            sdf.format(parsedDate)
                        )
                    date1?.let { localDate ->
                        calendar.time = localDate
                        return calendar[Calendar.MINUTE]
                    }
                }
            }
            return 0
        }

        fun getSecondsFromDate(dateString: String? = null, dataManager: DataManager): Int {
            // Same round trip as getHourFromDate, reading seconds; a null string gives 0.
            val calendar = Calendar.getInstance()
            dateString?.let {
                val sdf = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
                sdf.timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                val date: Date? = sdf.parse(it)
                sdf.timeZone = TimeZone.getTimeZone(dataManager.getPropertyTimezone())
                date?.let { parsedDate ->
                    val date1 = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).parse(sdf.format(parsedDate))
                    date1?.let { localDate ->
                        calendar.time = localDate
                        return calendar[Calendar.SECOND]
                    }
                }
            }
            return 0
        }

        fun getFormattedTime(createdDate: String?): String {
            // Picks a label by age. Today's messages show a clock time, those under 604800000 ms
            // (7 × 24 × 60 × 60 × 1000, one week) an abbreviated weekday, and those under four
            // weeks a week count. Older ones get a relative span. isToday is checked first, so the
            // weekday branch only sees earlier days.
            val dateFormat =
                SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale).apply {
                    timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
                }
            val newDate: Date? = createdDate?.let { dateFormat.parse(it) }
            return newDate?.time?.let { messageTime ->
                val currentTime: Long = Date().time
                val differenceInMs: Long = currentTime - messageTime
                if (android.text.format.DateUtils.isToday(messageTime)) {
                    getTimestamp(messageTime)
                } else if (differenceInMs < 604800000L) {
                    SimpleDateFormat("EE", LocaleHelper.appLocale).format(messageTime)
                } else if (differenceInMs < 604800000L * 4) {
                    // Integer division truncates the count, so 20 days gives 2 weeks.
                    val weekCount = (differenceInMs / 1000 / 60 / 60 / 24 / 7).toDouble().roundToInt()
                    App.context.resources.getQuantityString(R.plurals.common_week_count, weekCount, weekCount)
                } else {
                    getRelativeTimeString(messageTime)
                }

            } ?: ""
        }

        /**
         * Clock time of the millis in the device zone, 24- or 12-hour per App.context's setting.
         */
        private fun getTimestamp(timestamp: Long): String {
            val outputFormat: SimpleDateFormat =
                if (DateFormat.is24HourFormat(App.context)) {
                    SimpleDateFormat(TIME_IN_HOUR_MINUTE, LocaleHelper.appLocale)
                } else {
                    SimpleDateFormat(TIME_IN_HOUR_MINUTE_IN_12_FORMAT, LocaleHelper.appLocale)
                }

            return outputFormat.format(timestamp)
        }

        private fun getRelativeTimeString(timestamp: Long): String? {
            // The format-then-parse round trip in the device zone drops the milliseconds before
            // DateUtils.getRelativeTimeSpanString measures the span against now. An exception is
            // printed and gives null, which getFormattedTime's final elvis turns into "".
            return try {
                val apiDateTimeFormatter =
                    SimpleDateFormat("yyyy/MM/dd/HH/mm/ss", LocaleHelper.appLocale)
                val tempDate: Date? = apiDateTimeFormatter.parse(
                        apiDateTimeFormatter.format(timestamp)
                )
                tempDate?.let {
                    android.text.format.DateUtils.getRelativeTimeSpanString(
                            it.time
                    )
                }?.toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        }

        fun getDateInMills(format: String): Long {
            // Truncates now to the fields in format: the current time is formatted and parsed back
            // in the device zone, so "yyyy-MM-dd" gives today's local midnight in ms. On a
            // ParseException the Calendar keeps the current time.
            val c = Calendar.getInstance()
            try {
                val dateFormat = SimpleDateFormat(format, LocaleHelper.appLocale)
                val date = dateFormat.parse(getCurrentDateWithFormat(format))
                if (date != null) {
                    c.time = date
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return c.timeInMillis
        }

        /**
         * @param context
         * @param minute to be converted
         * @return hours and minutes in from minute
         */
        fun getHoursAndMinutesFromTotalMinutes(context: Context, minute: Int): String {
            // 75 gives the hour plural for 1 and the minute plural for 15, joined by a space; 60
            // gives only the hour part, and 0 gives the zero-minute plural.
            val hrs = minute / 60
            val min = minute % 60
            return if (hrs == 0) {
                context.resources.getQuantityString(R.plurals.common_minutes_count, min, min)
            } else if (min == 0) {
                context.resources.getQuantityString(R.plurals.common_hours_count, hrs, hrs)
            } else {
                "${context.resources.getQuantityString(R.plurals.common_hours_count, hrs, hrs)}" + " " +
                        context.resources.getQuantityString(R.plurals.common_minutes_count, min, min)
            }
        }

        /**
         * @param time to be check format
         * @return boolean
         */
        fun isTimeIn24HourFormat(time: String?): Boolean {
            // Accepts one or two hour digits up to 23 and exactly two minute digits. matches()
            // needs the whole string, so "7:05" and "23:59" pass while "24:00", "7:5" and
            // "07:05:00" fail.
            val pattern: Pattern =
                Pattern.compile("([01]?[0-9]|2[0-3]):[0-5][0-9]")
            if (time == null)
                return false
            val matcher = pattern.matcher(time)
            return matcher.matches()
        }

        /**
         * @param timeStamp to convert in date format
         * @return date format of time stamp
         */
        fun getDateWithServerTimeStamp(timeStamp: String): Date? {
            // Parses in the device zone, not UTC; a non-matching string gives null.
            val sdf = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, LocaleHelper.appLocale)
            try {
                return sdf.parse(timeStamp)
            } catch (e: ParseException) {
                return null
            }
        }

        /**
         * @param datePattern
         * @param date to pass
         * @return string of date when you pass date pattern and date
         */
        fun getStringTimeStampWithDate(datePattern:String, date: Date): String {
            // Renders in "GMT" regardless of the device or property zone.
            val sdf = SimpleDateFormat(datePattern, LocaleHelper.appLocale)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            return sdf.format(date)
        }

        fun addDaysToDate(date: String?, daysToAdd: Int): String {
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, LocaleHelper.appLocale)
            // A null date starts from now. If parsing fails, the exception is printed and the
            // Calendar keeps the current time, so the result counts from today. Calendar.add rolls
            // months and years, so the 31st of a 31-day month plus 1 gives the 1st of the next.
            val calendar = Calendar.getInstance()
            if (date != null) {
                try {
                    val dateValue = simpleDateFormat.parse(date)
                    calendar.time = dateValue
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
            calendar.add(Calendar.DAY_OF_MONTH, daysToAdd)
            val convertedDate = calendar.time
            val strDate = simpleDateFormat.format(convertedDate)

            return strDate
        }

        fun addDaysToDate(date: String?, format : String, daysToAdd: Int): String {
            val simpleDateFormat = SimpleDateFormat(format, LocaleHelper.appLocale)
            // Works like the yyyy-MM-dd overload with the caller's pattern; fields the pattern
            // lacks take SimpleDateFormat's parse defaults.
            val calendar = Calendar.getInstance()
            if (date != null) {
                try {
                    val dateValue = simpleDateFormat.parse(date)
                    calendar.time = dateValue
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
            calendar.add(Calendar.DAY_OF_MONTH, daysToAdd)
            val convertedDate = calendar.time
            val strDate = simpleDateFormat.format(convertedDate)
            return strDate
        }

        /**
         * @param context
         * @param startDate
         * @param endDate
         * @return true if dates are same
         */
        fun isSameDate(context: Context?, startDate: String?, endDate: String?): Boolean {
            // Compares calendar days as seen in the property zone. If both strings fail to parse,
            // they fall back to the same empty result and compare equal, so the method returns
            // true.
            val start = getDateByFormat("yyyyMMdd", startDate, context)
            val end = getDateByFormat("yyyyMMdd", endDate, context)
            return start == end
        }

        /**
         * @param start
         * @param end to compare
         * @return true if start date is equal or lesser from end date
         */
        fun isStartDateBeforeEndDate(start: String?, end: String?): Boolean {
            // A null from either side makes the check pass, so only two valid dates with start
            // after end return false.
            val startDate = DateUtils.getDateByFormat(DATE_FORMAT, start)
            val endDate = DateUtils.getDateByFormat(DATE_FORMAT, end)
            return (startDate == null || endDate == null || startDate.before(endDate) || startDate == endDate)
        }

        fun getDayOfMonthSuffix(n: Int): String{
            // 11 to 13 take "th" despite ending in 1, 2 or 3. Otherwise the last digit picks the
            // suffix: 21 gives "21st", 22 "22nd", 23 "23rd". Values outside 1..31 give "Invalid
            // Day".
            if (n in 1..31) return try {
                if (n in 11..13) {
                    "${n}th of the Month"
                }else {
                    when (n % 10) {
                        1 -> "${n}st of the Month"
                        2 -> "${n}nd of the Month"
                        3 -> "${n}rd of the Month"
                        else -> "${n}th of the Month"
                    }
                }
            }catch (e:Exception){
                "Invalid Day"
            }
            else return "Invalid Day"
        }

        /**
         * This getTimeIn12HourFormat method is used to convert the 24 time format to 12 hour format
         */
        fun getTimeIn12HourFormat(time: String): String {
            try {
                // These two formatters use the device's default locale, not
                // LocaleHelper.appLocale. "14:05" becomes "02:05 PM", upper-cased in the app
                // locale, and input that doesn't parse is returned unchanged.
                val dateFormat = SimpleDateFormat("HH:mm")
                val outputFormat = SimpleDateFormat("hh:mm a")

                var changeDateFormat: String

                val inputText = dateFormat.parse(time)

                if (inputText != null) {
                    changeDateFormat = outputFormat.format(inputText)

                    changeDateFormat = changeDateFormat.uppercase(LocaleHelper.appLocale)
                } else {
                    changeDateFormat = time
                }
                return changeDateFormat
            }

            catch (e:Exception){
                return time
            }
        }
    }
}
