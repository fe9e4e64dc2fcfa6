package com.dallanex.kastlesdk.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Schedules the daily in/out alarms that start and stop the BLE service. Each alarm's request code
 * is stored in preferences so it can be cancelled later.
 */
public class KSMorningAlarmManager {

    public static final String TAG = KSMorningAlarmManager.class.getCanonicalName();

    /**
     * Runs the user registration and PIN checks on a new thread before scheduling.
     */
    public static void scheduleMorningAlarmJob() {
        //Skip Alarm Scheduling for Residential Enterprise.
        if (KSAppPreference.isEnterpriseTypeResidential()) {
            // For residential enterprises, any alarms left from an earlier non-residential setup
            // are cleared instead of scheduled.
            new KSMorningAlarmManager().cancelMorningAlarms();
            KSLogger.i(null, TAG, "ScheduleMorningAlarmJob - Enterprise Mode Residential, Skipping Scheduling Alarm");
            return;
        }

        // The preference reads and scheduling run off the caller's thread. No handle is kept, so
        // callers cannot wait for scheduling to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean userRegistered = KSAppPreference.isRegisterUser();
                boolean pinSet = KSAppPreference.isPinSet();

                if (userRegistered && pinSet) {
                    int inTime = KSUserPreferenceUtil.getInTimeValue();
                    int outTime = KSUserPreferenceUtil.getOutTimeValue();

                    KSMorningAlarmManager alarmManager = new KSMorningAlarmManager();
                    KSLogger.d(null, TAG, "scheduleMorningAlarmJob");
                    alarmManager.scheduleOfficeAlarms(inTime, outTime);
                }
            }
        }).start();
    }

    /**
     * Method to reschedule in-out timer alarm. Important for operation mode event like working days, in-out time
     * settings updates
     *
     * @param settingModel Model representing user edit selection
     */
    public void rescheduleTimer(KSAdvanceSettingModel settingModel) {
        //Skip Alarm Scheduling for Residential Enterprise.
        if (KSAppPreference.isEnterpriseTypeResidential()) {
            cancelMorningAlarms();
            KSLogger.i(null, TAG, "RescheduleTimer - Enterprise Mode Residential, Skipping Scheduling Alarm");
            return;
        }

        KSLogger.d(null, TAG, "rescheduleTimer");

        //For Mode 4, cancel alarm.
        if (settingModel.getModeOfOperation() == 4) cancelMorningAlarms();
        else {
            int workingDays = KSUserPreferenceUtil.getWorkingDays();
            int inTimeValue = KSUserPreferenceUtil.getInTimeValue();
            int outTimeValue = KSUserPreferenceUtil.getOutTimeValue();

            int updatedWorkingDays = settingModel.getWorkingDays();
            int updatedInTime = settingModel.getOfficeStartTime();
            int updatedOutTime = settingModel.getOfficeEndTime();

            // A change in working days or either time, or no stored alarms, triggers rescheduling.
            // Otherwise the alarms already set are left as they are.
            Set<String> existingAlarmIds = KSAppPreference.getMorningAlarmIds();
            boolean isFromAlarmNeedsToBeUpdated = (workingDays != updatedWorkingDays) || (inTimeValue != updatedInTime) || (outTimeValue != updatedOutTime)
                    || existingAlarmIds == null || existingAlarmIds.isEmpty();

            if (isFromAlarmNeedsToBeUpdated) {
                scheduleOfficeAlarms(updatedInTime, updatedOutTime);
            }

        }
    }

    /**
     * Method used to cancel alarms
     */
    public void cancelMorningAlarms() {
        KSLogger.i(null, TAG, "Cancelling Schedule Morning Alarm.");
        Set<String> alarmIds = KSAppPreference.getMorningAlarmIds();
        Context context = DallanexManager.getInstance().getAppContext();
        if (null != context) {
            if (alarmIds != null && alarmIds.size() > 0) {
                for (String alarmId : alarmIds) {
                    try {
                        // Cancelling relies on matching the original PendingIntent, so the lookup
                        // uses getBroadcast with the same action that the id prefix stands for.
                        int requestCode = Integer.parseInt(alarmId);
                        Intent cancelIntent = new Intent(context, KSMorningAlarmReceiver.class);
                        cancelIntent.setAction(requestCode >= 200000000 ? "stop_alarm" : "start_alarm");
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager alarmManager = getAlarmManager();
                        if (null != alarmManager) {
                            alarmManager.cancel(pendingIntent);
                        }
                        pendingIntent.cancel();
                    } catch (NumberFormatException ex) {
                        KSLogger.exception(null, TAG, ex);
                    }
                }
            }
        }
        // The stored ids are cleared even when there is no context and nothing was cancelled.
        KSAppPreference.saveOrUpdateMorningAlarmIds(null);
    }

    /**
     * Method to schedule alarms with in and out time
     * <p>
     * Schedule in-time and out-time alarms for next 3 days.
     * In-time alarms fire 30 minutes before in time, out-time alarms one hour after out time.
     *
     * @param inTime  in minutes of the day, ie 9:30 am is 9 * 60 + 30
     * @param outTime in minutes of the day, ie 6:30 pm is 18 * 60 + 30
     */
    private void scheduleOfficeAlarms(int inTime, int outTime) {
        //Cancel existing alarms.
        cancelMorningAlarms();

        //Schedule alarms
        int inAlarmTime = inTime - 30;
        int outAlarmTime = outTime + 60;

        int inTimeHour = inAlarmTime / 60;
        int inTimeMinute = inAlarmTime % 60;
        int outTimeHour = outAlarmTime / 60;
        int outTimeMinute = outAlarmTime % 60;

        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();

        KSLogger.d(null, TAG, "InTime: " + inTime + " , OutTime: " + outTime + " , currentTime: " + currentTime);
        // Seconds and milliseconds are left as they are now. These two values only decide whether
        // today's alarm time has already passed.
        calendar.set(Calendar.HOUR_OF_DAY, inTimeHour);
        calendar.set(Calendar.MINUTE, inTimeMinute);
        long inTimeAlarmScheduledTimeMillis = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, outTimeHour);
        calendar.set(Calendar.MINUTE, outTimeMinute);
        long outTimeAlarmScheduledTimeMillis = calendar.getTimeInMillis();

        Set<String> alarmRequestCodeSet = new HashSet<>();

        // This covers three days. If today's time has passed, every day shifts by one, covering
        // days 1 to 3 instead of 0 to 2.
        for (int i = 0; i < 3; i++) {
            int currentInTimeAlarmDay = i;
            int currentOutTimeAlarmDay = i;


            //Current time is > current day's in time. Add + 1 day so that next day alarm can be set
            if (currentTime > inTimeAlarmScheduledTimeMillis) {
                currentInTimeAlarmDay = i + 1;
            }

            //Current time is > out time. Add + 1 day so that next day alarm can be set
            if (currentTime > outTimeAlarmScheduledTimeMillis) {
                // This runs only on the first pass, after today's out time has passed. The extra
                // stop alarm lands at the next hour so scanning does not continue until tomorrow.
                if (i == 0) {//At this point, if current time > current day's out time. Schedule a alarm to stop scan in 1 hr
                    KSLogger.d(null, TAG, "scheduleOfficeAlarms schedule for 1 hr after current time");
                    rescheduleAlarmForStoppingBLE(alarmRequestCodeSet);
                }
                currentOutTimeAlarmDay = i + 1;
            }

            //Schedule alarm on that day along
            int alarmActualId = scheduleAlarmOnDay(currentInTimeAlarmDay, inTimeHour, inTimeMinute, 100000000, "start_alarm");
            // Ids come from the date, so alarms for the same prefix and day replace each other.
            // The ad hoc next-hour stop alarm shares the 200000000 prefix and may collide with the
            // regular stop id for today.
            alarmRequestCodeSet.add(alarmActualId + "");

            int outTimeAlarmActualId = scheduleAlarmOnDay(currentOutTimeAlarmDay, outTimeHour, outTimeMinute, 200000000, "stop_alarm");
            alarmRequestCodeSet.add(outTimeAlarmActualId + "");

        }
        // The set is saved whole, replacing the list that cancelMorningAlarms emptied at the
        // start.
        if (alarmRequestCodeSet.size() > 0)
            KSAppPreference.saveOrUpdateMorningAlarmIds(alarmRequestCodeSet);
    }

    private void rescheduleAlarmForStoppingBLE(Set<String> alarmRequestCodeSet) {
        long nextHourTimeMillis = new KSMorningAlarmPresenter().getNextHourTimeMillis();
        int actualAlarmId = scheduleAlarmAt(nextHourTimeMillis, 200000000, "stop_alarm");
        alarmRequestCodeSet.add(actualAlarmId + "");
    }

    /**
     * Method used to schedule alarm on day at given hour and minute
     *
     * @param alarmDayNumber alarmDayNumber. Ex 0 for today, 1 for tomorrow etc..
     * @param alarmHour      alarmHour
     * @param alarmMinute    alarmMin
     * @param preFixAlarmId  Ex: 100000000 for in time or 200000000 for out time
     * @param alarmAction    "start_alarm" or "stop_alarm"
     */
    private int scheduleAlarmOnDay(int alarmDayNumber, int alarmHour, int alarmMinute, int preFixAlarmId, String alarmAction) {
        KSLogger.d(null, TAG, "scheduleAlarm: prefixActionType: " + preFixAlarmId + " , day: " + alarmDayNumber + " , scheduled time: " + alarmHour + ":" + alarmMinute);
        Calendar calendar = Calendar.getInstance();
        // The day is added before the hour and minute are set, so "today plus n" keeps the local
        // wall-clock time across DST changes.
        calendar.add(Calendar.DATE, alarmDayNumber);
        calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, alarmMinute);
        long alarmScheduleTime = calendar.getTimeInMillis();

        int pendingIntentId = generatePendingIntentId(preFixAlarmId, alarmScheduleTime);
        // Send current alarm time in mills and request code.
        setAlarm(createAlarmIntent(alarmAction), pendingIntentId, alarmScheduleTime);

        return pendingIntentId;
    }

    /**
     *Method used to schedule alarm at exact time
     * @param alarmScheduleTime alarmScheduleTime
     * @param alarmId alarmId
     * @param alarmAction alarmAction
     */
    int scheduleAlarmAt(long alarmScheduleTime, int alarmId, String alarmAction) {
        KSLogger.d(null, TAG, "scheduleAlarm: prefixActionType: " + alarmId + " , timeInMills: " + alarmScheduleTime + " , currentTime: " + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + Calendar.getInstance().get(Calendar.MINUTE));
        int pendingIntentId = generatePendingIntentId(alarmId, alarmScheduleTime);
        // Send current alarm time in mills and request code.
        setAlarm(createAlarmIntent(alarmAction), pendingIntentId, alarmScheduleTime);
        return pendingIntentId;
    }

    /**
     * Method used for real schedule of alarm
     *
     * @param alarmIntent       Schedule alarm intent
     * @param pendingIntentId   Pending intent Id
     * @param alarmScheduleTime Alarm schedule time
     */
    private void setAlarm(Intent alarmIntent, int pendingIntentId, long alarmScheduleTime) {
        KSLogger.d(null, TAG, "scheduleAlarm: requestCode: " + pendingIntentId + " , alarmTime: " + alarmScheduleTime);
        Context context = DallanexManager.getInstance().getAppContext();
        if (null != context && null != alarmIntent) {
            // The id goes in as an extra so the receiver can drop it from the stored set when the
            // alarm fires.
            alarmIntent.putExtra("alarm_pending_intent_id", pendingIntentId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pendingIntentId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = getAlarmManager();
            if (null != alarmManager) {
                // Type 0 is AlarmManager.RTC_WAKEUP. From M on, setExactAndAllowWhileIdle is used
                // so the alarm still fires in Doze.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmScheduleTime, pendingIntent);
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmScheduleTime, pendingIntent);
                }
            }
        }
    }

    /**
     * Method used to generate pending intent id based on alarm date
     *
     * @param preFixJobId       preFixJobId
     * @param alarmScheduleTime alarmScheduleTime
     * @return pending intent id
     */
    private int generatePendingIntentId(int preFixJobId, long alarmScheduleTime) {
        // Example: prefix 200000000 plus 20121108 gives 220121108, which still fits in an int. The
        // date comes from the default-locale SimpleDateFormat, so it assumes a locale with ASCII
        // digits, or parseInt fails.
        KSLogger.d(null, TAG, "generatePendingIntentId: preFixJobId: " + preFixJobId + " , alarmScheduleTime: " + alarmScheduleTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String calendarDate = simpleDateFormat.format(alarmScheduleTime);
        // preJobId is either 100000000 (in time) or 200000000 (out time) and date will be 8 digit. So requestCode will be 9 digit
        // Generated id sample 220121108:
        // 200000000: Prefix id for out time Alarm
        // 20121108: date
        // Eg: Thu Nov 08 2012
        return preFixJobId + Integer.parseInt(calendarDate);
    }

    private Intent createAlarmIntent(String action) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (null != context) {
            Intent alarmIntent = new Intent(context, KSMorningAlarmReceiver.class);
            alarmIntent.setAction(action);
            return alarmIntent;
        }
        // With no context, null is returned. setAlarm then skips scheduling, yet the id is still
        // returned and stored.
        return null;
    }

    private AlarmManager getAlarmManager() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }
        return null;
    }


}
