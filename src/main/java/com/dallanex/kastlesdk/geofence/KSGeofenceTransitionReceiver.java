/*
 * Receives the geofence transition broadcasts requested by KSGeofenceEngine's PendingIntent. For
 * an enter or exit event it uses only the first triggering geofence's request ID, which is the
 * building ID, and the triggering location. An enter may refresh readers data and start the BLE
 * service. Whether it reports an entry depends on the stored in-geofence flag and elapsed time. An
 * exit clears that flag, stores a time, and reports the exit.
 */
package com.dallanex.kastlesdk.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Calendar;
import java.util.List;

public class KSGeofenceTransitionReceiver extends BroadcastReceiver {

    private static final String logTag = KSGeofenceTransitionReceiver.class.getName();
    /**
     * Saved so handleGeofenceEnter can start the readers refresh; it belongs to the current
     * onReceive call only.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        KSLogger.i(null, logTag, "Geofence event trigger");
        this.context = context;
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent != null && !geofencingEvent.hasError()) {
            int transition = geofencingEvent.getGeofenceTransition();
            List<Geofence> geofencingList = geofencingEvent.getTriggeringGeofences();
            if (geofencingList != null && geofencingList.size() > 0) {
                KSLogger.i(null, logTag, "TRANSITION =" + transition + " ids = " + geofencingList.toString());
                if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                    KSLogger.i(null, logTag, "Geofence enter event");
                    // When several geofences trigger together, only the first is handled; the
                    // others get no report.
                    handleGeofenceEnter(geofencingList.get(0).getRequestId(), geofencingEvent.getTriggeringLocation());
                } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    KSLogger.i(null, logTag, "Geofence exit event");
                    handleGeofenceExit(geofencingList.get(0).getRequestId(), geofencingEvent.getTriggeringLocation());
                } else {
                    // Registrations only ask for enter and exit, so any other transition is just
                    // logged.
                    KSLogger.e(null, logTag, "Transition:" + transition);
                }
            }
        } else {
            KSLogger.e(null, logTag, GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode()));
        }
    }

    public void handleGeofenceEnter(String buildingId, Location location) {
        // Refresh readers data when it is older than seven days
        if (KSBLEUtil.isTimeExceeded(KSAppPreference.getReadersRefreshTime(), 604800000L)) {
            KSLogger.i(null, logTag, "Geofence: Readers data refresh");
            Intent readerRefreshIntent = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.start(context, readerRefreshIntent);
        }

        boolean isResidential = KSAppPreference.isEnterpriseTypeResidential();
        // Starts the BLE service for non-residential enterprises, and for residential ones only
        // when hands-free is supported.
        if (!isResidential || (isResidential && KSAppPreference.isHandfreeSupportedForResidential())) {
            KSBLEManager.getInstance().startBLEService(2, true);
        }
        boolean isUserAlreadyInsideSpace = KSAppPreference.isAleradyInGeofence();
        long currentTime = Calendar.getInstance().getTimeInMillis();
        boolean exceedForgroundTime = false;
        // If already inside, entry is reported only once the stored time is at least 600000 ms
        // old. A stored 1,000,000 with now at 1,300,000 gives 300,000 and no report; at 1,600,000
        // it reports. This handler never sets the flag or the stored time itself.
        if (isUserAlreadyInsideSpace) {
            long lastExitTime = KSAppPreference.getGeofenceEntryTime();
            long diff = currentTime - lastExitTime;
            // Report again only after ten minutes inside the geofence
            if (diff >= 600000L) {
                exceedForgroundTime = true;
            }
            if (exceedForgroundTime) {
                if (!TextUtils.isEmpty(buildingId))
                    KSGeofenceUtil.reportEntryExit(buildingId, location, 52);
            }
        } else {
            if (!TextUtils.isEmpty(buildingId))
                KSGeofenceUtil.reportEntryExit(buildingId, location, 52);
        }
    }


    public void handleGeofenceExit(String buildingId, Location location) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        KSAppPreference.setAlreadyInGeoFence(false);
        // The stored exit time is now plus 300000 ms, five minutes ahead, rather than the moment
        // of exit.
        KSAppPreference.setGeofenceExitTime(currentTime + 300000L);
        if (!TextUtils.isEmpty(buildingId))
            KSGeofenceUtil.reportEntryExit(buildingId, location, 44);
    }
}
