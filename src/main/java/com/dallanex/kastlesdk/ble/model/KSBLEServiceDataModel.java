/*
 * Holds the process-wide BLE scanning state in one lazily created instance. This state covers
 * service, screen and setup flags, timestamps of scan, connect and credential-write events, the
 * last reader's id, major, minor and RSSI, counters, and lists received from the network. The scan
 * and process timer tasks read and write it through plain accessors. Scanned devices enter through
 * addScannedReaderInfoItem and addBLEDeviceMapping, and getScannedReaderInfoList(true) prunes
 * stale ones. setIsInitializationDone resets session state and recreates the scanned list, so
 * items are dropped until it or initialize has run. setupBLEServiceData only forwards an intent to
 * the readers database service.
 */
package com.dallanex.kastlesdk.ble.model;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;

import java.util.ArrayList;
import java.util.List;

public class KSBLEServiceDataModel {
    /**
     * Constants
     */
    private static final String logTag = KSBLEServiceDataModel.class.getName();
    /**
     * Shared instance, created on the first getInstance call and never replaced afterwards.
     */
    private static KSBLEServiceDataModel instance;
    /**
     * Variables
     */
    private boolean bleServiceRunning = false;
    private boolean appScreenOn = false;
    private boolean setupCompleted = false;
    private boolean initializationDone = false;

    //Screen on Time for last device action
    private long deviceScreenActionOnTime;
    //Low Power special scanning start time
    private long lowPowerModeScanningTime;
    // Device Calibration profile for smartphone
    private int deviceCalibration;
    // Whether phone hook off;
    private boolean phoneHookOff;
    // is phone in pocket
    private boolean phoneInPocket;
    // is last scan reader vkk
    private boolean vkkReader;
    // is vkk given
    private boolean vkkGiven;
    // Begin searching mode for VKK
    private boolean startLookingForVKK;
    // Last Reader scanning time
    private long lastReaderScanTime = 0;
    // Last Reader connect time
    private long lastReaderConnectTime;
    // Last Reader scanning start time
    private long lastReaderScanStartTime;
    // Last dallanex reader credential write time
    private long lastDallanexReaderCredentialsWriteTime;
    // Last scanned reader id
    private int lastScanReaderId;
    // Last BLE reader Major value
    private int major;
    // Last BLE reader Minor value
    private int minor;
    //Last BLE reader rssi value
    private int rssiValue;
    // Last step detected time
    private long lastStepDetectedTime;
    // Default scan time
    private int defaultScanTime;
    private int scanFailedCounter = 0;
    /**
     * Counts consecutive process-timer runs that found no usable reader; the process task resets
     * it to 0 when it finds one and reports a missing reader once the count exceeds 20.
     */
    private int scanRecordUnavailableCounter = 0;
    private boolean scanningInProgress;
    /**
     * Scanned devices in arrival order; stays null until initialize runs, and
     * addScannedReaderInfoItem ignores items while it is null.
     */
    private ArrayList<KSBLEDevice> scannedReaderInfoList;
    /**
     * Latest device per reader id; created lazily by addBLEDeviceMapping, so every read and clear
     * checks it for null first.
     */
    private ArrayMap<Integer, KSBLEDevice> scanningDeviceMapping;

    private List<KSReaderNetworkData> bleReaderList;
    private List<KSBuildingLocationNetworkData> buildingLocationList;
    private KSCardDetailsNetworkData cardDetails;
    private List<Integer> handsFreeEnableInstIdList;
    private String[] serviceUUID;

    /**
     * Hides constructor.
     */
    private KSBLEServiceDataModel() {

    }

    /**
     * Will return the instance of KSBLEServiceDataModel class.
     *
     * @return KSBLEServiceDataModel - instance
     */
    public static KSBLEServiceDataModel getInstance() {
        // The first check runs without the lock, so calls after creation skip synchronization.
        if (instance == null) {
            synchronized (KSBLEServiceDataModel.class) {
                // Repeated under the class lock so a thread that waited for the lock does not
                // build a second instance.
                if (instance == null) {
                    KSLogger.i(null, logTag, "BLE Model Instance created");
                    instance = new KSBLEServiceDataModel();
                }
            }
        }
        return instance;
    }

    /**
     * Assigns a new empty list rather than clearing the old one, so a reference obtained earlier
     * through getScannedReaderInfoList keeps its old contents.
     */
    public synchronized void initialize() {
        scannedReaderInfoList = new ArrayList<>();
    }

    /**
     * Resets only the scan-session fields. Service, screen and setup flags, network lists, card
     * details, lastReaderScanTime, the last reader id, major, minor and RSSI, and the step,
     * low-power and screen-action times all keep their values.
     */
    public synchronized void clearBLEServiceProperties() {
        KSLogger.i(null, logTag, "reset called");
        if (scannedReaderInfoList != null) {
            scannedReaderInfoList.clear();
        }
        clearScanningDeviceMapping();
        // setIsInitializationDone calls this method and then writes its own value, so the false
        // set here is only temporary there.
        initializationDone = false;
        scanningInProgress = false;
        scanFailedCounter = 0;
        scanRecordUnavailableCounter = 0;
        defaultScanTime = 0;
        phoneHookOff = false;
        phoneInPocket = false;
        startLookingForVKK = false;
        deviceCalibration = 0;
        vkkGiven = false;
        vkkReader = false;
        lastReaderConnectTime = 0;
        lastReaderScanStartTime = 0;
        lastDallanexReaderCredentialsWriteTime = 0;
    }

    /**
     * Returns the live list, not a copy; changes made by a caller change the model's state.
     */
    public ArrayList<KSBLEDevice> getScannedReaderInfoList() {
        return scannedReaderInfoList;
    }

    public void setScannedReaderInfoList(ArrayList<KSBLEDevice> scannedReaderInfoList) {
        this.scannedReaderInfoList = scannedReaderInfoList;
    }

    public int getScanFailedCounter() {
        return scanFailedCounter;
    }

    public void setScanFailedCounter(int scanFailedCounter) {
        this.scanFailedCounter = scanFailedCounter;
    }

    public String[] getServiceUUID() {
        return serviceUUID;
    }

    public void setServiceUUID(String[] serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public List<KSReaderNetworkData> getBLEReaderList() {
        return bleReaderList;
    }

    public void setBLEReaderList(List<KSReaderNetworkData> bleReaderList) {
        this.bleReaderList = bleReaderList;
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return cardDetails;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        this.cardDetails = cardDetails;
    }

    public boolean isScanningInProgress() {
        return scanningInProgress;
    }

    public void setScanningInProgress(boolean scanningInProgress) {
        this.scanningInProgress = scanningInProgress;
    }

    public boolean isBLEServiceRunning() {
        return bleServiceRunning;
    }

    public void setBLEServiceRunning(boolean val) {
        bleServiceRunning = val;
    }

    public synchronized boolean isIsAppScreenOn() {
        return appScreenOn;
    }

    public synchronized void setIsAppScreenOn(boolean val) {
        appScreenOn = val;
    }

    public boolean isSetupCompleted() {
        return setupCompleted;
    }

    public void setSetupCompleted(boolean val) {
        setupCompleted = val;
    }

    public boolean isIsInitializationDone() {
        return initializationDone;
    }

    /**
     * Whatever the argument, this clears session state and rebuilds the scanned list first, so
     * passing false also resets everything. The flag is written last, so it ends up holding the
     * value passed in.
     */
    public synchronized void setIsInitializationDone(boolean val) {
        KSLogger.i(null, logTag, "initialization done");
        clearBLEServiceProperties();
        initialize();
        this.initializationDone = val;
    }

    /**
     * To setup BLE related initial data
     *
     * @param context - Context
     */
    public synchronized void setupBLEServiceData(Context context) {
        // No field is written here; the only effect is handing this intent to the readers database
        // service.
        Intent intent = new Intent("SETUP_BLE_MODEL");
        KSReadersDatabaseService.startWork(context, intent);
    }

    public int getScanRecordUnavailableCounter() {
        return scanRecordUnavailableCounter;
    }

    public void setScanRecordUnavailableCounter(int scanRecordUnavailableCounter) {
        this.scanRecordUnavailableCounter = scanRecordUnavailableCounter;
    }

    /**
     * Adds one on each call; the process timer task calls it once for each run that yields no
     * usable reader.
     */
    public void increaseScanRecordUnavailableCounter() {
        this.scanRecordUnavailableCounter++;
    }

    public List<KSBuildingLocationNetworkData> getBuildingLocationList() {
        return buildingLocationList;
    }

    public void setBuildingLocationList(List<KSBuildingLocationNetworkData> buildingLocationList) {
        this.buildingLocationList = buildingLocationList;
    }

    public boolean isIsDeviceScreenActionOn() {
        return deviceScreenActionOn;
    }

    public void setIsDeviceScreenActionOn(boolean val) {
        deviceScreenActionOn = val;
    }

    /**
     * Declared apart from the other fields; it defaults to false and clearBLEServiceProperties
     * does not reset it.
     */
    private boolean deviceScreenActionOn;

    public long getDeviceScreenActionOnTime() {
        return deviceScreenActionOnTime;
    }

    public void setDeviceScreenActionOnTime(long val) {
        deviceScreenActionOnTime = val;
    }

    public long getLowPowerModeScanningTime() {
        return lowPowerModeScanningTime;
    }

    public void setLowPowerModeScanningTime(long val) {
        lowPowerModeScanningTime = val;
    }

    public int getDeviceCalibration() {
        return deviceCalibration;
    }

    public void setDeviceCalibration(int val) {
        deviceCalibration = val;
    }

    public boolean isPhoneHookOff() {
        return phoneHookOff;
    }

    public void setIsPhoneHookOff(boolean val) {
        phoneHookOff = val;
    }

    public boolean isIsPhoneInPocket() {
        return phoneInPocket;
    }

    public void setIsPhoneInPocket(boolean val) {
        phoneInPocket = val;
    }

    public boolean isVKKReader() {
        return vkkReader;
    }

    public void setIsVKKReader(boolean val) {
        vkkReader = val;
    }

    public boolean isIsVKKGiven() {
        return vkkGiven;
    }

    public void setIsVKKGiven(boolean val) {
        vkkGiven = val;
    }

    public boolean isStartLookingForVKK() {
        return startLookingForVKK;
    }

    public void setStartLookingForVKK(boolean val) {
        startLookingForVKK = val;
    }

    public long getLastReaderScanTime() {
        return lastReaderScanTime;
    }

    public void setLastReaderScanTime(long val) {
        lastReaderScanTime = val;
    }

    public int getLastScanReaderId() {
        return lastScanReaderId;
    }

    public void setLastScanReaderId(int val) {
        lastScanReaderId = val;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int val) {
        major = val;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int val) {
        minor = val;
    }

    public int getRSSIValue() {
        return rssiValue;
    }

    public void setRSSIValue(int val) {
        rssiValue = val;
    }

    public long getLastStepDetectedTime() {
        return lastStepDetectedTime;
    }

    public void setLastStepDetectedTime(long val) {
        lastStepDetectedTime = val;
    }

    public int getDefaultScanTime() {
        return defaultScanTime;
    }

    public void setDefaultScanTime(int val) {
        defaultScanTime = val;
    }

    public long getLastReaderScanStartTime() {
        return lastReaderScanStartTime;
    }

    public void setLastReaderScanStartTime(long val) {
        lastReaderScanStartTime = val;
    }

    public long getLastReaderConnectTime() {
        return lastReaderConnectTime;
    }

    public void setLastReaderConnectTime(long val) {
        lastReaderConnectTime = val;
    }

    public List<Integer> getHandsFreeEnableInstIdList() {
        return handsFreeEnableInstIdList;
    }

    public void setHandsFreeEnableInstIdList(List<Integer> handsFreeEnableInstIdList) {
        this.handsFreeEnableInstIdList = handsFreeEnableInstIdList;
    }

    public long getLastKaslteReaderCredentialsWriteTime() {
        return lastDallanexReaderCredentialsWriteTime;
    }

    public void setLastKaslteReaderCredentialsWriteTime(long val) {
        lastDallanexReaderCredentialsWriteTime = val;
    }

    /**
     * Keyed by reader id, so a later device with the same id replaces the earlier entry; bleDevice
     * must be non-null because its id is read.
     */
    public synchronized void addBLEDeviceMapping(KSBLEDevice bleDevice) {
        if (scanningDeviceMapping == null) {
            scanningDeviceMapping = new ArrayMap<>();
        }
        scanningDeviceMapping.put(bleDevice.getReaderId(), bleDevice);
    }

    public synchronized void clearScanningDeviceMapping() {
        if (scanningDeviceMapping != null) {
            scanningDeviceMapping.clear();
        }
    }

    /**
     * Returns null both before any mapping exists and when the id has no entry.
     */
    public synchronized KSBLEDevice getScanningDeviceFromMapping(int readerId) {
        if (scanningDeviceMapping != null) {
            return scanningDeviceMapping.get(readerId);
        }
        return null;
    }

    /**
     * Remove reader which not active anymore from scanned reader list
     */
    public synchronized ArrayList<KSBLEDevice> getScannedReaderInfoList(boolean flag) {
        // Collects only fresh TELMETIA entries; this list becomes the stored one below.
        ArrayList<KSBLEDevice> readerList = new ArrayList<>();
        ArrayList<KSBLEDevice> discoveryList = getScannedReaderInfoList();
        // With flag false, or with a null or empty list, nothing is pruned and the stored list
        // itself, possibly null, is returned.
        if (discoveryList != null && discoveryList.size() > 0 && flag) {
            KSLogger.d(null, logTag, "clear scan reader list");
            KSLogger.d(null, logTag, "Scan Device List Size : " + discoveryList.size());
            // Walks backwards so that removing index i does not shift entries that have not been
            // visited yet.
            for (int index = discoveryList.size() - 1; index >= 0; index--) {
                KSBLEDevice bleDevice = discoveryList.get(index);
                final long DURATION_TO_DISPLAY_READER = 1000; // 1 second
                Long bleTimestamp = bleDevice.getScanTime();
                // getScanTime is unboxed here and must not be null. Example: a device scanned at
                // 10000 ms and checked at 11200 ms gives 1200, which is over 1000, so it is
                // removed; if checked at 10500 ms it gives 500 and is kept.
                long timeDiff = System.currentTimeMillis() - bleTimestamp;
                if (timeDiff > DURATION_TO_DISPLAY_READER) {
                    discoveryList.remove(index);
                    KSLogger.i(null, logTag, "Removed Item : " + bleDevice.getDeviceType() + " Reader ID : " + bleDevice.getReaderId());
                } else {
                    // getDeviceType must be non-null for this equals call.
                    if (bleDevice.getDeviceType().equals("TELMETIA")) {
                        readerList.add(bleDevice);
                    }
                }
            }
            // The stored list is replaced by the fresh entries of type TELMETIA only, while the
            // returned pruned list still holds fresh entries of every type; the Telmetia list is
            // built back to front, so its order is reversed.
            setScannedReaderInfoList(readerList);
            KSLogger.d(null, logTag, "Scan Device List Size After Removed: " + readerList.size());
        }
        // The returned object is the pruned original list, which is no longer the stored one once
        // flag was true and the list was non-empty.
        return discoveryList;
    }

    /**
     * Save details of last scanned reader
     */
    public synchronized void addScannedReaderInfoItem(KSBLEDevice item) {
        // Does nothing before initialize has created the list.
        if (getScannedReaderInfoList() != null) {
            // The log line reads getAuthorizeReader, so an item without an authorize reader fails
            // here.
            KSLogger.i(null, logTag, "add scanned reader to reader list - Reader Id: " + item.getReaderId() + ", Reader RSSI : " + item.getRssi() + ", Reader Type : " + item.getDeviceType() + ", Reader Description : " + item.getAuthorizeReader().getDescription() + ", Reader Number : " + item.getAuthorizeReader().getReaderNumber());
            // Remove followed by add moves an equal entry (by KSBLEDevice.equals) to the end, so
            // it appears once, in its newest position.
            getScannedReaderInfoList().remove(item);
            getScannedReaderInfoList().add(item);
        }
    }
}
