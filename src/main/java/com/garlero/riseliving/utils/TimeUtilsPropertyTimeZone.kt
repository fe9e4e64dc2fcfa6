/*
 * Turns calendar dates and clock times meant in a property's local zone into UTC instant strings
 * of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. Each public method builds a LocalDateTime (now, start
 * or end of a day, a given hour and minute, or a month boundary), attaches a zone from
 * getTimeZone, shifts the offset to UTC keeping the same instant, and formats it. The zone id
 * comes from a string argument, from App.dataManager, or from a passed DataManager. A null or
 * unknown id falls back to the device's default zone.
 */
package com.garlero.riseliving.utils

import com.garlero.riseliving.App
import com.garlero.riseliving.ui.util.data.DataManager
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

object TimeUtilsPropertyTimeZone {
    fun getCurrentTimeWithDate(propertyTimezone: String?): String {
        // The quoted 'Z' is literal text rather than an offset field, so the output is only a true
        // UTC stamp because every method converts to ZoneOffset.UTC before formatting.
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // The current time in the property zone, so the instant is the true current time.
        return ZonedDateTime.now(getTimeZone(propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

    fun getEndTimeOfDate(inputDate: String?, propertyTimezone: String?): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // LocalDate.parse accepts only ISO yyyy-MM-dd and throws on null or other layouts.
        // LocalTime.MAX is 23:59:59.999999999, which the SSS field cuts to .999. In a UTC+05:30
        // zone, local 23:59:59.999 becomes 18:29:59.999Z on the same day.
        return LocalDateTime.of(LocalDate.parse(inputDate), LocalTime.MAX)
            .atZone(getTimeZone(propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

    fun getStartTimeOfDate(inputDate: String?): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // atStartOfDay(zone) picks the first valid local time if midnight falls in a DST gap. In a
        // UTC-03:00 zone, local 00:00 is written as 03:00:00.000Z.
        return LocalDate.parse(inputDate).atStartOfDay(getTimeZone(App.dataManager.propertyTimezone)).toOffsetDateTime()
            .withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

    fun getEndTimeOfDate(inputDate: String?): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return LocalDateTime.of(LocalDate.parse(inputDate), LocalTime.MAX)
            .atZone(getTimeZone(App.dataManager.propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

    fun getStartTimeOfDate(day: Int,month: Int,year: Int, dataManager: DataManager): String {
        // The numbers are joined without zero padding, so the text is passed through DateUtils
        // with the yyyy-MM-dd pattern before LocalDate.parse, which needs the padded ISO form.
        val inputDate = DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.getDateByFormat("yyyy-MM-dd", "$year-$month-$day"))

        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return LocalDate.parse(inputDate).atStartOfDay(getTimeZone(dataManager.propertyTimezone)).toOffsetDateTime()
            .withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

    fun getEndTimeOfDate(day: Int,month: Int,year: Int, dataManager: DataManager): String {
        val inputDate = DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.getDateByFormat("yyyy-MM-dd", "$year-$month-$day"))
        // Only the month and year of the input matter here, because the range always ends on that
        // month's last day at 23:59:59.999 local.
        val endDate = getEndDateOfMonth(inputDate)

        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return LocalDateTime.of(LocalDate.parse(endDate), LocalTime.MAX)
            .atZone(getTimeZone(dataManager.propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

    fun getTimeWithDate(inputDate: String?, hours: Int, minutes: Int, dataManager: DataManager): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // LocalTime.of throws unless hours is 0..23 and minutes is 0..59.
        return LocalDateTime.of(LocalDate.parse(inputDate), LocalTime.of(hours,minutes,0))
            .atZone(getTimeZone(dataManager.propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

    fun getTimeWithDate(date: String?, totalTimeInMinutes: Int, dataManager: DataManager): String {
        var inputDate = date
        var totalTimeInMinutes = totalTimeInMinutes
        // A single day is carried. For example, 1530 minutes becomes 90 minutes on the next date,
        // so the local time is 01:30. Values of 2880 or more would still give hours of 24 or more,
        // which LocalTime.of rejects.
        if (totalTimeInMinutes >= NEXT_DAY_TIME_IN_MINUTES) {
            totalTimeInMinutes -= NEXT_DAY_TIME_IN_MINUTES
            inputDate = TimeUtil.addDaysToDate(inputDate, 1)
        }
        val hours = totalTimeInMinutes / 60
        val minutes = totalTimeInMinutes % 60
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return LocalDateTime.of(LocalDate.parse(inputDate), LocalTime.of(hours, minutes, 0))
            .atZone(getTimeZone(dataManager.propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

    fun getEndDateOfMonth(inputDate: String?): String {
        val date = LocalDate.parse(inputDate)
        // lengthOfMonth accounts for leap years, so February resolves to day 28 or 29.
        val lastDayOfMonth = date.withDayOfMonth(date.lengthOfMonth())
        return lastDayOfMonth.toString()
    }

    /**
     * Every conversion depends on this zone. Failures are printed and replaced by
     * ZoneId.systemDefault(), so callers never see an exception from a bad id.
     */
    private fun getTimeZone(propertyTimezone: String?): ZoneId {
        return try {
            val resultTimeZone = ZoneId.of(propertyTimezone)
            resultTimeZone
        } catch (e: Exception) {
            e.printStackTrace()
            ZoneId.systemDefault()
        }
    }

    fun getFirstDateOfTheMonth(propertyTimezone: String?): String {
        // The month is chosen from the device clock in its default zone, not from the property
        // zone. The property zone is applied only when the local midnight of day 1 is attached.
        val firstDateOfMonth = LocalDateTime.now().with(TemporalAdjusters.firstDayOfMonth()).with(LocalTime.MIN)
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return firstDateOfMonth.atZone(getTimeZone(propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

    fun getLastDateOfTheMonth(propertyTimezone: String?): String {
        // The last day at LocalTime.MAX formats as 23:59:59.999 local before the shift to UTC.
        val lastDateOfTheMonth = LocalDateTime.now().with(TemporalAdjusters.lastDayOfMonth()).with(LocalTime.MAX)
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return lastDateOfTheMonth.atZone(getTimeZone(propertyTimezone))
            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC)
            .format(dateTimeFormatter)
    }

}
