/*
 * Background job that moves reader, key and building-location data between the
 * KSBLEServiceDataModel singleton and the Room database, chosen by the intent action. Work enters
 * through startWork under job id 1001, and each onHandleWork opens a new database, runs one action
 * and closes it. INSERT_DATABASE writes the in-memory lists to the tables, while the two setup
 * actions read them back, reattach keys and remote-unlock flags, and fill the singleton. The
 * remote-unlock boolean goes through the database as the integer remoteUnlockSupport, 1 or 0.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.receiver.KSBLESetupCompletedReceiver;
import com.dallanex.kastlesdk.geofence.KSGeofenceEntryExitModel;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Service class that saves data to an local database
 */

public class KSReadersDatabaseService extends JobIntentService {

    private static final String TAG = KSReadersDatabaseService.class.getName();

    /**
     * Replaced on each onHandleWork call; the private helpers use it, so they must run only while
     * that call's database is open.
     */
    private KSAppDatabase database;

    public static void startWork(Context context, Intent intent) {
        // Every intent uses job id 1001, and JobIntentService hands queued work to onHandleWork
        // one item at a time on a background thread.
        enqueueWork(context, KSReadersDatabaseService.class, 1001, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // An intent without an action is dropped without opening the database; an unknown action
        // opens and closes it and does nothing else.
        if (intent.getAction() != null) {
            database = KSDatabaseUtil.createDatabase(getApplicationContext());

            String action = intent.getAction();
            switch (action) {
                case "INSERT_DATABASE":
                    KSLogger.i(null, TAG, "Insert Readers Data.");
                    // Tables are wiped before the null check, so if either in-memory list is null
                    // the database ends up empty.
                    database.clearAllTables();
                    KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
                    List<KSReaderNetworkData> availableReaders = serviceDataModel.getBLEReaderList();
                    List<KSBuildingLocationNetworkData> buildingLocations = serviceDataModel.getBuildingLocationList();
                    if (availableReaders != null && buildingLocations != null) {

                        // Runs before insertAll so the stored rows carry the 0/1 value that
                        // restoreRemoteUnlock later reads back.
                        applyRemoteUnlockSupport(availableReaders);
                        database.readersDao().insertAll(availableReaders);
                        database.readersDao().insertBuildingsData(buildingLocations);

                        insertReaderKeys(availableReaders);
                        // Runs after the insert, so unassigned and non-BLE readers stay in the
                        // database and are removed only from the list the singleton returned.
                        removeUnassignedReaders(availableReaders);
                    }
                    break;
                case "SETUP_BLE_MODEL":
                    KSLogger.i(null, TAG, "BLE Data Setup In Progress.");
                    // KSBLESetupCompletedReceiver is notified only when setupBleModel filled the
                    // singleton; a failed setup only writes a log line.
                    boolean isSetupCompleted = setupBleModel();
                    if (isSetupCompleted) {
                        Intent directIntent = new Intent("SETUP_BLE_MODEL");
                        directIntent.setClass(getApplicationContext(), KSBLESetupCompletedReceiver.class);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(directIntent);
                    } else
                        KSLogger.i(null, TAG, "BLE Setup Data Model Failed.");
                    break;
                case "CLEAR_USER_DATA":
                    database.clearAllTables();
                    KSLogger.i(null, TAG, "Cleared Readers Tables Data Successfully");

                    break;
                case "INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE":
                    KSLogger.i(null, TAG, "BLE Data Setup Initialized from Entry-Exit.");
                    boolean isSetupCompletedForExitEntry = setupBleModel();
                    if (isSetupCompletedForExitEntry) {
                        // The entry-exit payload is applied only when setup succeeded and the
                        // extra is a KSGeofenceEntryExitModel. A missing BUILDING_ID extra reads
                        // as 0.
                        Serializable serializableExtra = intent.getSerializableExtra("EXIT_ENTRY_API_DATA");
                        if (serializableExtra instanceof KSGeofenceEntryExitModel) {
                            KSGeofenceEntryExitModel kseEntryExitApiModel = ((KSGeofenceEntryExitModel) serializableExtra);
                            int buildingId = intent.getIntExtra("BUILDING_ID", 0);
                            KSGeofenceUtil.fillBuildingDetails(buildingId, kseEntryExitApiModel);
                        }
                    }
                    break;
            }
            KSDatabaseUtil.closeDatabase(database);
        }
    }

    /**
     * Returns true and fills the singleton only when a service UUID string, a non-null reader list
     * and a virtual card are all present. An empty reader list still counts.
     */
    private boolean setupBleModel() {
        List<KSReaderNetworkData> readerList = database.readersDao().getReadersData();
        if (readerList != null && readerList.size() > 0) {

            restoreRemoteUnlock(readerList);
            loadReaderKeys(readerList);

            //Clean-up Readers
            removeUnassignedReaders(readerList);
        }
        List<KSBuildingLocationNetworkData> buildingLocations = database.readersDao().getGeoFenceData();
        KSCardDetailsNetworkData cardDetails = new KSCardDetailsNetworkData();
        String virtualCard = KSAppPreference.getVirtualCard();
        String externalNumber = KSAppPreference.getExternalNumber();
        cardDetails.setCardID(KSAppPreference.getCardId());
        cardDetails.setVirtualCard(virtualCard);
        cardDetails.setExternalNumber(externalNumber);
        String serviceUUIDString = KSAppPreference.getServiceUUID();
        String[] serviceUUID = null;
        if (!TextUtils.isEmpty(serviceUUIDString))
            serviceUUID = serviceUUIDString.split(",");
        boolean isSetupCompleted = false;
        // Stays 0 when the calibration preference is empty or not a whole number; the parse error
        // is logged and setup goes on.
        int deviceCal = 0;
        try {
            String devCal = KSAppPreference.getDeviceCallibration();
            if (!TextUtils.isEmpty(devCal))
                deviceCal = Integer.parseInt(devCal);
        } catch (NumberFormatException ex) {
            KSLogger.exception(null, TAG, ex);
        }
        if (serviceUUID != null && readerList != null && cardDetails.getVirtualCard() != null) {
            KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
            serviceDataModel.setBLEReaderList(readerList);
            serviceDataModel.setServiceUUID(serviceUUID);
            serviceDataModel.setCardDetails(cardDetails);
            serviceDataModel.setBuildingLocationList(buildingLocations);
            serviceDataModel.setDeviceCalibration(deviceCal);
            serviceDataModel.setHandsFreeEnableInstIdList(KSUserPreferenceUtil.getHandsFreeInstIds());
            isSetupCompleted = true;
            // Set only inside this branch, so a failed run leaves the singleton's earlier values
            // and flag untouched.
            serviceDataModel.setSetupCompleted(isSetupCompleted);
        }
        return isSetupCompleted;
    }

    /**
     * Each reader with an id gets its stored keys, and process() is called after they are attached
     * unless isNonBLEReader is true.
     */
    private void loadReaderKeys(List<KSReaderNetworkData> readerList) {
        for (KSReaderNetworkData reader : readerList) {
            if (reader != null && reader.getReaderId() != null) {
                List<KSValidKeyNetworkData> keys = database.readersDao().getKeysByReaderId(reader.getReaderId());
                reader.setValidKeys(keys);
                if (!reader.isNonBLEReader())
                    reader.process();
            }
        }
    }

    private void insertReaderKeys(List<KSReaderNetworkData> availableReaders) {
        for (KSReaderNetworkData reader : availableReaders) {
            List<KSValidKeyNetworkData> keys = reader.getValidKeys();
            if (keys != null) {
                int readerId = reader.getReaderId();
                for (KSValidKeyNetworkData key : keys) {
                    key.setReaderId(readerId);
                }
                database.readersDao().insertKeysData(keys);
            }
        }
    }

    private void applyRemoteUnlockSupport(List<KSReaderNetworkData> availableReaders) {
        for (KSReaderNetworkData reader : availableReaders) {
            // Maps the boolean to 1 or 0, e.g. true becomes 1; restoreRemoteUnlock reverses this.
            if (reader.getRemoteUnlock())
                reader.setRemoteUnlockSupport(1);
            else
                reader.setRemoteUnlockSupport(0);
        }
    }

    private void restoreRemoteUnlock(List<KSReaderNetworkData> availableReaders) {
        for (KSReaderNetworkData reader : availableReaders) {
            // Any value other than 1 reads back as false.
            if (reader.getRemoteUnlockSupport() == 1)
                reader.setRemoteUnlock(true);
            else
                reader.setRemoteUnlock(false);
        }
    }

    //Clean-up Readers
    private void removeUnassignedReaders(List<KSReaderNetworkData> readerList) {
        KSLogger.i(null, TAG, "Total Readers Count : " + readerList.size());
        // Walks from the end so that removing index i does not shift indexes still to be visited;
        // e.g. with three readers where index 1 is unassigned, it checks 2, removes 1, then checks
        // 0.
        for (int i = readerList.size() - 1; i >= 0; i--) {
            KSReaderNetworkData readerModel = readerList.get(i);
            // A reader is kept only if it is a BLE reader and assigned.
            if (readerModel.isNonBLEReader() || !readerModel.getIsAssigned()) {
                readerList.remove(i);
            }
        }
        KSLogger.i(null, TAG, "After Removing Non BLE & IsAssigned Readers, Total Readers Count : " + readerList.size());
    }
}
