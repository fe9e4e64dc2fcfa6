/*
 * Background job that refreshes reader data and the work that depends on it. `start()` enqueues an
 * intent with job id 1000. `onHandleWork` acts only on the action `FETCH_READERS_DATA`. With
 * network, it fetches reader data and, if the fetch succeeds with data, rebuilds geofences and,
 * when Telmetia 2 locks are supported, schedules Telmetia initialization. Without network it only
 * logs, and any other action is ignored.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSUpdateReadersDataService extends JobIntentService {
    private static final String logTag = KSUpdateReadersDataService.class.getName();

    /**
     * `JobIntentService` needs the same job id for every enqueue of a given service class, so all
     * callers share 1000.
     */
    public static void start(Context context, Intent intent) {
        enqueueWork(context, KSUpdateReadersDataService.class, 1000, intent);
    }

    /**
     * `JobIntentService` calls this off the main thread, which is why the fetch below can return
     * its response directly.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        // Intents without an action, or with any action other than the one below, finish without
        // doing anything.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "FETCH_READERS_DATA":
                    if (Utils.isNetworkConnected()) {
                        KSFetchReaderDataResponse fetchReaderDataResponse = new KSFetchReadersDataAPI().fetchReadersData(this);
                        // Geofences and Telmetia setup run only after a successful fetch that
                        // returned data, so a failed fetch leaves the existing geofences in place.
                        if (fetchReaderDataResponse.isSuccess() && fetchReaderDataResponse.getData() != null) {
                            // Updating geofence for the new data or readers
                            KSGeofenceUtil.createGeofence(this);

                            // Initializing Telmetia readers
                            initTelmetia();
                        }
                    } else {
                        // The work is not rescheduled; a later `start()` call is needed to try
                        // again.
                        KSLogger.info(null, logTag, "No Network....Please try later.");
                    }
                    break;
            }
        }
    }

    private void initTelmetia() {
        // Telmetia initialization is only scheduled here when Telmetia 2 locks are supported.
        if (KSAppPreference.isTelmetia2LocksSupported()) {
            KSTelmetiaInitService.scheduleJob();
        }
    }
}
