/*
 * Static date helpers built on Calendar and SimpleDateFormat: they shift a Date by a unit, find
 * the bounds of the current month, quarter, half-year and year, read week and weekday numbers, and
 * convert between Dates and strings. Every Calendar comes from Calendar.getInstance(), so results
 * follow the device's default time zone. Helpers seeded with the current moment keep its time of
 * day rather than midnight. Formatting and parsing use LocaleHelper's app locale.
 */
package com.garlero.riseliving.utils;

import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nullable;

import timber.log.Timber;

public class DateUtils {

    /**
     * Ordinal suffix for each day of month, indexed by the day itself, with an unused "th" at
     * index 0; for example 1, 21 and 31 give "st", 22 gives "nd", 12 gives "th".
     */
    public static String[] suffixes = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
            "th", "th", "th", "th", "th", "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th", "st"};

    public static Date addMinutes(Date time, int minutes) {
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(time);
        timeCalendar.add(Calendar.MINUTE, minutes);
        return timeCalendar.getTime();
    }

    public static Date addHours(Date time, int hours) {
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(time);
        timeCalendar.add(Calendar.HOUR, hours);
        return timeCalendar.getTime();
    }

    public static Date addDays(Date time, int days) {
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(time);
        timeCalendar.add(Calendar.DAY_OF_MONTH, days);
        return timeCalendar.getTime();
    }

    /**
     * Calendar.add keeps the day of month when it can and otherwise clamps it to the last day, so
     * day 31 plus one month lands on day 30 of a 30-day month.
     */
    public static Date addMonth(Date time, int months) {
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(time);
        timeCalendar.add(Calendar.MONTH, months);
        return timeCalendar.getTime();
    }

    public static Date addYear(Date time, int years) {
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(time);
        timeCalendar.add(Calendar.YEAR, years);
        return timeCalendar.getTime();
    }

    public static Date getFirstDateInCurentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Only the day changes; hour, minute, second and millisecond stay those of now.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));

        return calendar.getTime();
    }

    public static Date getLastDateInCurentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        return calendar.getTime();

    }

    public static Date getFirstDayOfQuarter() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Integer division snaps the 0-based month to the start of its quarter, e.g. August (7) /
        // 3 * 3 = 6, July.
        calendar.set(Calendar.MONTH, ((calendar.get(Calendar.MONTH) / 3) * 3));
        calendar.set(Calendar.DATE, 1);
        return calendar.getTime();
    }

    public static Date getLastDayOfQuarter() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Move to the first day so the month change cannot roll over into the next month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Example: May is month 4, and 4 / 3 * 3 + 2 = 5, June, after which the next line sets the
        // day to 30.
        calendar.set(Calendar.MONTH, (((calendar.get(Calendar.MONTH) / 3) * 3)+2));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static int getNumberDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Returns a Calendar weekday constant from 1 (SUNDAY) to 7 (SATURDAY).
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getWeekNumberOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The week number follows the default locale's first day of week and minimal days in the
        // first week, so it can differ between devices.
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static Date getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    public static String getDateToFormat(String dateByFormat, Date date) {
        return new SimpleDateFormat(dateByFormat, LocaleHelper.INSTANCE.getAppLocale()).format(date);
    }

    /**
     * Returns null when data is null or cannot be parsed with dateFormat; a parse failure is
     * printed, not thrown.
     */
    public static Date getDateByFormat(String dateFormat, @Nullable String data) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, LocaleHelper.INSTANCE.getAppLocale());
        Date date = null;
        try {
            if (data != null) {
                date = simpleDateFormat.parse(data);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return date;
    }

    public static Date getDataByNumberWeekAndNumberDay(int numberWeek, int numberDay) {

        Timber.d("numberWeek %s", numberWeek);
        Timber.d("numberDay %s", numberDay);

        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.WEEK_OF_YEAR, numberWeek);
        // The calendar starts from now, so the result lies in the current year at the current time
        // of day. numberDay is shifted by one onto Calendar's constants: 1 becomes MONDAY and 6
        // becomes SATURDAY. 0 becomes SUNDAY, which falls at the end of the week because Monday is
        // set as the first day.
        calendar.set(Calendar.DAY_OF_WEEK, numberDay + 1);

        Timber.d("date %s", calendar.getTime().toString());

        return calendar.getTime();
    }

    public static Pair<Date, Date> getDatesForHalfYearFilter() {

        Calendar calendarStartDate = Calendar.getInstance();
        calendarStartDate.setTime(new Date());
        // The start is January 1 of the current year at the current time of day; adding 5 months
        // gives June 1, and the end is then moved to June 30.
        calendarStartDate.set(Calendar.MONTH, calendarStartDate.getActualMinimum(Calendar.MONTH));
        calendarStartDate.set(Calendar.DAY_OF_MONTH, calendarStartDate.getActualMinimum(Calendar.DAY_OF_MONTH));

        Date endSData = DateUtils.addMonth(calendarStartDate.getTime(), 5);

        Calendar calendarEndDate = Calendar.getInstance();
        calendarEndDate.setTime(endSData);
        calendarEndDate.set(Calendar.DAY_OF_MONTH, calendarEndDate.getActualMaximum(Calendar.DAY_OF_MONTH));

        return new Pair<>(calendarStartDate.getTime(), calendarEndDate.getTime());
    }

    public static Pair<Date, Date> getDatesForYearFilter() {
        Calendar calendarStartDate = Calendar.getInstance();
        calendarStartDate.setTime(new Date());
        calendarStartDate.set(Calendar.MONTH, calendarStartDate.getActualMinimum(Calendar.MONTH));
        calendarStartDate.set(Calendar.DAY_OF_MONTH, calendarStartDate.getActualMinimum(Calendar.DAY_OF_MONTH));

        // Eleven months after January 1 is December 1, so the end below becomes December 31.
        Date endSData = DateUtils.addMonth(calendarStartDate.getTime(), 11);

        Calendar calendarEndDate = Calendar.getInstance();
        calendarEndDate.setTime(endSData);
        calendarEndDate.set(Calendar.DAY_OF_MONTH, calendarEndDate.getActualMaximum(Calendar.DAY_OF_MONTH));

        return new Pair<>(calendarStartDate.getTime(), calendarEndDate.getTime());
    }

    /**
     * Both bounds are exclusive, so a testDate equal to the start or end returns false. Each
     * argument is dereferenced for logging, so a null one throws.
     */
    public static boolean checkDateInRange(Date testDate, Date startDateString, Date endDateString) {

        Timber.d("testDate %s", testDate.toString());
        Timber.d("startDateString %s", startDateString.toString());
        Timber.d("endDateString %s", endDateString.toString());

        Timber.d("(testDate.after(startDateString) && testDate.before(endDateString) %s", (testDate.after(startDateString) && testDate.before(endDateString)));

        return (testDate.after(startDateString) && testDate.before(endDateString));
   }

    public static Date setTimeToTodayDate(Date time) {
        Calendar todayCalendar = Calendar.getInstance();
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(time);
        // Hour and minute come from time; the date, seconds and milliseconds stay those of now.
        todayCalendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY)); //hour
        todayCalendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE)); //minute
        return todayCalendar.getTime();
    }

    /**
     * Compares only the calendar day, formatted as yyyyMMdd in the default time zone; any
     * exception yields false.
     */
    public static boolean isEqualsTwoDatesWithoutTimes(Date date, Date nextDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", LocaleHelper.INSTANCE.getAppLocale());
        try {
            return simpleDateFormat.format(date).equals(simpleDateFormat.format(nextDate));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only when endDate equals TimeUtil's current date as yyyy-MM-dd; a null endDate throws
     * inside the try and returns false.
     */
    public static boolean isCurrentDate(String endDate) {
        try {
            return endDate.equals(TimeUtil.Companion.getCurrentDateWithFormat("yyyy-MM-dd", ""));
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isEqualsTwoDatesWithoutTimes(String date, String nextDate) {
        // The quoted 'Z' is literal text, not a zone, so both strings are read in the default time
        // zone. They are then compared by day as yyyyMMdd, and an unparsable string yields false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.INSTANCE.getAppLocale());
        try {
            Date date1 = simpleDateFormat.parse(date);
            Date date2 = simpleDateFormat.parse(nextDate);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd", LocaleHelper.INSTANCE.getAppLocale());
            return date1 != null && date2 != null && simpleDateFormat1.format(date1).equals(simpleDateFormat1.format(date2));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String addYearToPropertyDate(int years) {
        // Returns an empty string when TimeUtil has no current property date; otherwise it returns
        // that date shifted by the given years, with a literal trailing Z.
        SimpleDateFormat propertyDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.INSTANCE.getAppLocale());

        if (TimeUtil.Companion.getCurrentDateInPropertyTimeZone() != null)
            return propertyDateFormat.format(addYear(TimeUtil.Companion.getCurrentDateInPropertyTimeZone(), years));
        else
            return "";
    }

    public static String getDateToPropertyTimeFormat(Date date) {
        SimpleDateFormat propertyDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.INSTANCE.getAppLocale());

        return propertyDateFormat.format(date);
    }
}
