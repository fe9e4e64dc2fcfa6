/*
 * Runs geofence work queued through enqueueGeofenceWork, dispatching on the intent action.
 * "create_geofence" picks building locations from the cached reader and building data and hands
 * them to KSGeofenceEngine. "remove_geofence" stops monitoring only when the caller says geofences
 * exist. Building IDs are chosen from readers sorted by ascending door open time: at most nine
 * distinct IDs, plus the default building. Registration is skipped when preferences show geofences
 * are created and every chosen ID is already stored; otherwise the old set is removed and the new
 * one started.
 */
package com.dallanex.kastlesdk.geofence;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class KSGeofenceService extends JobIntentService {

    private static final String logTag = KSGeofenceService.class.getName();
    private KSGeofenceEngine geofenceEngine;

    public static void enqueueGeofenceWork(Context ctx, Intent intent) {
        // Every request uses this one job ID, so JobIntentService queues the work and runs it in
        // order on its worker thread.
        enqueueWork(ctx, KSGeofenceService.class, 1002, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each service instance gets its own engine, so the engine's busy flag is not shared
        // across instances.
        geofenceEngine = new KSGeofenceEngine();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case "create_geofence":
                    createGeofences();
                    break;
                case "remove_geofence":
                    // The extra defaults to false, so a remove intent without it only logs.
                    boolean isGeofenceCreated = intent.getBooleanExtra("is_geofence_created", false);
                    removeGeofences(isGeofenceCreated);
                    break;
                default:
                    break;
            }
        }
    }

    private void createGeofences() {
        KSLogger.i(null, logTag, "Create geofence service started");

        if (!KSPermissionUtil.hasLocationPermission(DallanexManager.getInstance().getAppContext())) {
            KSLogger.i(null, logTag, "Location permissions not provided");
            return;
        }

        List<KSBuildingLocationNetworkData> buildings = KSBLEServiceDataModel.getInstance().getBuildingLocationList();
        if (buildings == null) {
            KSLogger.i(null, logTag, "Building location data is not available");
            return;
        }

        List<KSReaderNetworkData> readers =  KSBLEServiceDataModel.getInstance().getBLEReaderList();
        if (readers == null || readers.size() == 0) {
            KSLogger.i(null, logTag, "Readers data is not available");
            return;
        }

        KSLogger.i(null, logTag, "Start create geofence processing");

        // Stored IDs from the last successful add, compared below to decide whether registration
        // can be skipped.
        Set<String> geofenceIdSet = KSAppPreference.getGeofenceId();
        List<Integer> readersBuildingIdList = getUniqueBuildingIds(readers);
        List<KSBuildingLocationNetworkData> buildingLocations = new ArrayList<>();
        boolean isAllGeofenceCreated = KSAppPreference.isGeofenceCreated();
        KSLogger.d(null, logTag, "create building locations list");
        List<Integer> buildingIds = new ArrayList<>();
        // For each chosen ID, in priority order, only the first building location with that ID is
        // taken; IDs with no location are skipped. The all-created flag stays true only if it was
        // stored true and every matched ID is in the stored set. Stored {"5","7"} with matches 5
        // and 7 skips registration; matches 5 and 9 re-register. Extra stored IDs do not force a
        // re-register.
        if (readersBuildingIdList.size() > 0) {
            for (int readerBuildingId : readersBuildingIdList) {
                for (KSBuildingLocationNetworkData buildingLocation : buildings) {
                    if (buildingLocation.getBuildingId().equals(readerBuildingId)) {
                        buildingLocations.add(buildingLocation);
                        buildingIds.add(readerBuildingId);
                        if (isAllGeofenceCreated) {
                            String id = readerBuildingId + "";
                            if (!geofenceIdSet.contains(id)) {
                                isAllGeofenceCreated = false;
                            }
                        }
                        break;
                    }
                }
            }
        }

        // When no building matched, existing geofences are left in place.
        if (isAllGeofenceCreated || buildingLocations.size() <= 0) {
            KSLogger.d(null, logTag, "geofence already created for all building ids");
        } else {
            // A set already registered is removed and its created flag cleared before the new set
            // is started.
            if (KSAppPreference.isGeofenceCreated()) {
                geofenceEngine.stopMonitoring();
                KSAppPreference.setGeofenceCreated(false);
            }
            geofenceEngine.startMonitoring(buildingLocations, buildingIds);
        }
    }

    /**
     * Example: readers with door open times 30, 10 and 20 in buildings 4, 2 and 4 sort to 10, 20,
     * 30, giving [2, 4]. A default building 6 then makes [2, 4, 6]. The result holds at most ten
     * IDs.
     */
    private List<Integer> getUniqueBuildingIds(List<KSReaderNetworkData> readers) {
        List<KSReaderNetworkData> sortedReaders = sortReadersByDoorOpenTime(readers);
        List<Integer> buildingIds = new ArrayList<>();
        KSLogger.i(null, logTag, "get unique building ids");
        for (KSReaderNetworkData reader : sortedReaders) {
            if (!buildingIds.contains(reader.getBuildingId())) {
                buildingIds.add(reader.getBuildingId());
            }
            // At most nine reader buildings; the default building may be added after
            if (buildingIds.size() == 9) {
                break;
            }
        }

        KSLogger.d(null, logTag, "adding default building id");
        int defaultBuildingId = KSAppPreference.getDefaultBuildingID();
        // A default building ID of 0 means there is none to add.
        if (defaultBuildingId != 0 && !buildingIds.contains(defaultBuildingId)){
            buildingIds.add(defaultBuildingId);
        }

        return buildingIds;
    }

    private List<KSReaderNetworkData> sortReadersByDoorOpenTime(List<KSReaderNetworkData> readers) {
        KSLogger.d(null, logTag, "Sort readers data");
        // Sorts a copy, so the caller's list keeps its order.
        List<KSReaderNetworkData> listReaders = new ArrayList<>(readers);
        Collections.sort(listReaders, new Comparator<KSReaderNetworkData>() {
            @Override
            public int compare(KSReaderNetworkData readerNetworkData, KSReaderNetworkData t1) {
                return compareDoorOpenTime(readerNetworkData, t1);
            }

            public int compareDoorOpenTime(KSReaderNetworkData obj1,
                                           KSReaderNetworkData obj2) {
                if (obj1.getDoorOpenTime() > obj2.getDoorOpenTime()) {
                    return 1;
                } else if (obj1.getDoorOpenTime() < obj2.getDoorOpenTime()) {
                    return -1;
                }
                return 0;
            }
        });

        return listReaders;
    }

    private void removeGeofences(boolean isGeofenceCreated) {
        KSLogger.i(null, logTag, "Remove Geofence");
        if (isGeofenceCreated)
            geofenceEngine.stopMonitoring();
        else
            KSLogger.i(null, logTag, "Geofence not created");
    }
}
