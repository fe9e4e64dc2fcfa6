package com.dallanex.kastlesdk.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Set;

/**
 * Receiver to receive Morning alarm events to update readers data and scan readers
 * based on app config like office hours and working days
 * <p>
 */

public class KSMorningAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = KSMorningAlarmReceiver.class.getCanonicalName();

    private KSMorningAlarmPresenter presenter;
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {

        KSLogger.d(null, TAG, "onReceive alarm event");

        // Removal happens before the mode and registration checks, so a fired alarm is always
        // dropped from the stored ids.
        int action_id = intent.getIntExtra("alarm_pending_intent_id", 0);
        if(action_id != 0){
            KSAppPreference.removeMorningAlarmId(action_id + "");
        }

        this.context = context;
        if (KSUserPreferenceUtil.isModeFour()) return;

        boolean userRegistered = KSAppPreference.isRegisterUser();
        boolean pinSet = KSAppPreference.isPinSet();

        // A forced stop blocks both start and stop handling until the flag is cleared elsewhere.
        if (!userRegistered || !pinSet || KSAppPreference.isBLEServiceForceStoped()) {
            return;
        }

        presenter = new KSMorningAlarmPresenter();
        presenter.refreshReadersDataIfStale();


        String intentAction = intent.getAction();
        // A switch on a null action would throw NullPointerException. Alarms from
        // KSMorningAlarmManager always set an action.
        switch (intentAction) {
            case "start_alarm":
                onOfficeStartAlarm();
                break;
            case "stop_alarm":
                onOfficeEndAlarm();
                break;
            default:
                break;
        }

    }

    /**
     * Invoked on office start time should start the BLE Service
     */
    private void onOfficeStartAlarm() {
        if (presenter.isAlarmFeatureEnabled()) {
            KSLogger.i(null, TAG, "Office Start Alarm: Starting BLE Service");
            // The arguments 2 and true are passed through to KSBLEManager unchanged.
            KSBLEManager.getInstance().startBLEService(2, true);
        }
    }

    /**
     * Invoked at office end time. If a reader was scanned within the last hour the user is
     * likely still in the office, so the stop alarm is moved to the next hour; otherwise
     * the BLE Service is stopped.
     */
    private void onOfficeEndAlarm() {
        if (presenter.isAlarmFeatureEnabled()) {
            if (presenter.isReaderScannedRecently()) {
                KSLogger.i(null, TAG, "Office End Alarm : Rescheduling Alarm for next hour to stop BLE Service");
                Intent alarmActionIntent = new Intent(context, KSMorningAlarmReceiver.class);
                alarmActionIntent.setAction("stop_alarm");
                long nextHourTimeMillis = presenter.getNextHourTimeMillis();
                KSMorningAlarmManager alarmManager = new KSMorningAlarmManager();
                // The stop alarm keeps moving forward one hour at a time for as long as readers
                // keep being seen.
                int actualAlarmId = alarmManager.scheduleAlarmAt(nextHourTimeMillis, 200000000, "stop_alarm");

                Set<String> alarmRequestCodeSet = KSAppPreference.getMorningAlarmIds();
                alarmRequestCodeSet.add(actualAlarmId+"");
                KSAppPreference.saveOrUpdateMorningAlarmIds(alarmRequestCodeSet);

            } else {
                KSLogger.i(null, TAG, "Office End Alarm : Stopping BLE Service as user is not in office premises");
                KSBLEManager.getInstance().stopBLEService();
            }
        }
    }

}
