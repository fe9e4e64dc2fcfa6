package com.dallanex.kastlesdk.alarm;

import android.content.Intent;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Calendar;

/**
 * Presenter for {@link KSMorningAlarmReceiver}
 */

class KSMorningAlarmPresenter {

    private static final String TAG = KSMorningAlarmPresenter.class.getName();

    KSMorningAlarmPresenter() {
    }

    /**
     * Method to check if alarm will active based on user working days setting
     * @return {@code true} if it's working day
     */
    boolean isAlarmFeatureEnabled() {
        return KSUserPreferenceUtil.isTodayWorkingDay();
    }

    /**
     * Force update reader data if data stale (older than 7 days). Making sure we have up to date data for BLE/RFID door
     */
    void refreshReadersDataIfStale() {
        long lastRefreshTime = KSAppPreference.getReadersRefreshTime();
        // 604800000 ms is 7 days.
        if (KSBLEUtil.hasDurationElapsed(lastRefreshTime, 604800000L)) {
            KSLogger.i(null, TAG, "Morning alarm: Readers data refresh");
            Intent intent = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.start(DallanexManager.getInstance().getAppContext(), intent);
        }
    }

    /**
     * Method used to check if reader is  scanned in last / recently
     *
     * @return {@code true} if user is inside office premises
     */
    boolean isReaderScannedRecently() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long lastFetchedReaderScanTime = KSBLEServiceDataModel.getInstance().getLastReaderScanTime();
        /*
         * A reader scan within the last hour means the user is still
         * considered inside the office premises.
         */
        return (lastFetchedReaderScanTime + 3600000L) >= currentTime;
    }

    /**
     * Method used to get next hour time
     */
    long getNextHourTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // At 23:xx this sets hour 24. Lenient Calendar rolls it to 00 the next day. Minutes are
        // kept, so 17:45 gives 18:45:00.
        calendar.set(Calendar.HOUR_OF_DAY, currentHour + 1);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }
}
