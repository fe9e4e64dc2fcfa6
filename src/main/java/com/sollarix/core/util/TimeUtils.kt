/*
 * Converts between Date and three server text formats: "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss" and
 * "HH:mm:ss". Each call builds a fresh SimpleDateFormat, so no formatter instance is shared
 * between threads.
 */
package com.sollarix.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object TimeUtils {
    private const val FORMAT_START_END_SERVER_TIME = "HH:mm:ss"
    private const val FORMAT_SERVER_DATE = "yyyy-MM-dd"
    private const val FORMAT_SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"

    fun formatDateToServerDateString(date: Date): String =
        SimpleDateFormat(FORMAT_SERVER_DATE, Locale.getDefault()).format(date)

    fun formatDateToServerDateTimeString(date: Date): String =
        SimpleDateFormat(FORMAT_SERVER_DATE_TIME, Locale.getDefault()).format(date)

    /**
     * parse throws ParseException when the text does not start with a match; any trailing text is
     * ignored.
     */
    fun formatServerDateStringToDate(serverDate: String): Date? =
        SimpleDateFormat(FORMAT_SERVER_DATE, Locale.getDefault()).parse(serverDate)

    /**
     * Only this parser reads in UTC; the other parsers and both formatters use the device's
     * default time zone.
     */
    fun formatServerDateTimeStringToDate(serverDateTime: String): Date? =
        SimpleDateFormat(FORMAT_SERVER_DATE_TIME, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(serverDateTime)

    fun formatServerTimeStringToDate(serverTime: String): Date? =
        SimpleDateFormat(FORMAT_START_END_SERVER_TIME, Locale.getDefault()).parse(serverTime)

    /**
     * Pads each part in 0..9 with a leading zero, so (7, 5) gives "07:05:00" and (13, 45, 9) gives
     * "13:45:09". Negative or larger values print as they are.
     */
    fun formatTimeToServerString(hourOfDay: Int, minute: Int, second: Int? = 0): String =
        "${if (hourOfDay in 0..9) "0$hourOfDay" else hourOfDay}:" +
                "${if (minute in 0..9) "0$minute" else minute}:" +
                "${if (second != null && second in 0..9) "0$second" else second}"
}
