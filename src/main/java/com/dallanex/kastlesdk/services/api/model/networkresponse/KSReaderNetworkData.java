/*
 * One door reader as sent by the server, plus mutable state set through setters: counters,
 * timestamps, notify flags and calibrated thresholds. After its valid keys are in place, process()
 * runs KSBLEServiceHelper calls that sort the keys, pick the BLE key and recompute the derived
 * reader-kind flags from this object. equals and hashCode use readerId alone, so lists and hash
 * sets treat two entries with the same id as one reader.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;

import java.util.List;

public class KSReaderNetworkData {
    /**
     * Raw action, fast-scan and presence RSSI values have getters only. Their calibrated
     * counterparts below can also be overwritten through setters, and the two sets are kept apart.
     */
    private int actionRssi;
    /**
     * automaticReader, lEQReader, vKKReader, elevatorReader and turnsTileReader are written only
     * by process() within this class, and each call overwrites the value they held.
     */
    private boolean automaticReader;
    private int buildingId;
    private int calibratedActionRSSI;
    private int calibratedFastScanRSSI;
    private int calibratedPresenceRSSI;
    private String companyID;
    private boolean credentialsWritten;
    private String description;
    /**
     * Time values are longs and read 0 until set; this class does not fix their unit.
     */
    private long doorOpenTime;
    private boolean doorOpenedStatusNotified;
    /**
     * Failure and elevator counters are stored as given; this class never increments or resets
     * them, so callers own the counting.
     */
    private int ePAckFailedCounter;
    private int elevatorCounter;
    /**
     * elevatorReader is derived in process(), while elevatorReaderFlag changes only through its
     * setter; neither updates the other.
     */
    private boolean elevatorReader;
    private boolean elevatorReaderFlag;
    private int entryLockoutCode;
    private int fastScanRssi;
    private int gattFailedCounter;
    private boolean intentGiven;
    private boolean isAssigned;
    private boolean lEQReader;
    private long lastActionRSSITime;
    private int modeOfOperation;
    private String modeOfOperationString;
    private boolean nCBLEIntentRequired;
    private boolean nonBLEReader;
    private int notifyDoorOpen;
    private int presenceRssi;
    private boolean presenceStatus;
    private long presenceWriteTime;
    private String readerDesignator;
    /**
     * Boxed, so it may be null, and equals and hashCode treat null as an id of its own. Passing it
     * to an int setter such as KSRemoteUnlock.setReaderId unboxes it and throws on null.
     */
    private Integer readerId;
    private String readerLocation;
    private String readerLocationString;
    private int readerModeOfOperation;
    private String readerNumber;
    private int readerType;
    /**
     * Written only by process(): the helper's chosen key, or null when validKeys is null.
     */
    private String readerValidBLEKey;
    /**
     * readerValidKey and readerValidKeyDate are set from outside and are separate from the BLE key
     * that process() picks.
     */
    private String readerValidKey;
    private String readerValidKeyDate;
    private int readerZone;
    private boolean remoteUnlock;
    private int remoteUnlockMode;
    private int remoteUnlockSupport;
    private int sequenceNumber;
    private String serialNumber;
    private boolean skipVKKProcessing;
    private boolean tappedToOpen;
    private boolean turnsTileReader;
    private boolean vKKGiven;
    private boolean vKKReader;
    private String vObjectID;
    /**
     * Held by the reference passed to setValidKeys; process() hands this same list to the sort and
     * then to the key choice.
     */
    private List<KSValidKeyNetworkData> validKeys;

    public int getActionRssi() {
        return actionRssi;
    }
    public int getBuildingId() {
        return buildingId;
    }
    public int getCalibratedActionRSSI() {
        return calibratedActionRSSI;
    }
    public int getCalibratedFastScanRSSI() {
        return calibratedFastScanRSSI;
    }
    public int getCalibratedPresenceRSSI() {
        return calibratedPresenceRSSI;
    }
    public String getCompanyID() {
        return companyID;
    }
    public String getDescription() {
        return description;
    }
    public long getDoorOpenTime() {
        return doorOpenTime;
    }
    public int getEPAckFailedCounter() {
        return ePAckFailedCounter;
    }
    public int getElevatorCounter() {
        return elevatorCounter;
    }
    public int getFastScanRssi() {
        return fastScanRssi;
    }
    public int getGattFailedCounter() {
        return gattFailedCounter;
    }
    public boolean getIsAssigned() {
        return isAssigned;
    }
    public long getLastActionRSSITime() {
        return lastActionRSSITime;
    }
    public int getModeOfOperation() {
        return modeOfOperation;
    }
    public String getModeOfOperationString() {
        return modeOfOperationString;
    }
    public boolean getNCBLEIntentRequired() {
        return nCBLEIntentRequired;
    }
    public int getNotifyDoorOpen() {
        return notifyDoorOpen;
    }
    public int getPresenceRssi() {
        return presenceRssi;
    }
    public long getPresenceWriteTime() {
        return presenceWriteTime;
    }
    public String getReaderDesignator() {
        return readerDesignator;
    }
    public Integer getReaderId() {
        return readerId;
    }
    public String getReaderLocation() {
        return readerLocation;
    }
    public String getReaderLocationString() {
        return readerLocationString;
    }
    public int getReaderModeOfOperation() {
        return readerModeOfOperation;
    }
    public String getReaderNumber() {
        return readerNumber;
    }
    public int getReaderType() {
        return readerType;
    }
    public String getReaderValidBLEKey() {
        return readerValidBLEKey;
    }
    public String getReaderValidKey() {
        return readerValidKey;
    }
    public String getReaderValidKeyDate() {
        return readerValidKeyDate;
    }
    public int getReaderZone() {
        return readerZone;
    }
    public boolean getRemoteUnlock() {
        return remoteUnlock;
    }
    public int getRemoteUnlockMode() {
        return remoteUnlockMode;
    }
    public int getRemoteUnlockSupport() {
        return remoteUnlockSupport;
    }
    public String getSerialNumber() {
        return serialNumber;
    }
    public String getVObjectID() {
        return vObjectID;
    }
    public List<KSValidKeyNetworkData> getValidKeys() {
        return validKeys;
    }
    public boolean isAutomaticReader() {
        return automaticReader;
    }
    public boolean isCredentialsWritten() {
        return credentialsWritten;
    }
    public boolean isDoorOpenedStatusNotified() {
        return doorOpenedStatusNotified;
    }
    public boolean isElevatorReader() {
        return elevatorReader;
    }
    public boolean isElevatorReaderFlag() {
        return elevatorReaderFlag;
    }
    public boolean isIntentGiven() {
        return intentGiven;
    }
    public boolean isLEQReader() {
        return lEQReader;
    }
    public boolean isNonBLEReader() {
        return nonBLEReader;
    }
    public boolean isSkipVKKProcessing() {
        return skipVKKProcessing;
    }
    public boolean isTappedToOpen() {
        return tappedToOpen;
    }
    public boolean isTurnsTileReader() {
        return turnsTileReader;
    }
    public boolean isVKKGiven() {
        return vKKGiven;
    }
    public boolean isVKKReader() {
        return vKKReader;
    }
    /**
     * Prepares a BLE reader after its keys are loaded: keys in date order, today's BLE key, and
     * the reader kind from the type bits.
     */
    public void process() {
        // Sorting runs first so that the key choice below sees the list in date order; this call
        // runs even when validKeys is null.
        KSBLEServiceHelper.sortValidKeysByDate(validKeys);
        // With no key list, the stored BLE key is cleared rather than kept from an earlier call;
        // for example, process() after setValidKeys(null) leaves getReaderValidBLEKey() null.
        readerValidBLEKey = validKeys != null ? KSBLEServiceHelper.getValidBleKey(this) : null;
        // Each flag is recomputed from the whole object on every call, and the result replaces the
        // previous value, so process() must run after the fields the helper reads are in place,
        // and again after they change.
        lEQReader = KSBLEServiceHelper.isReaderFlag26(this);
        vKKReader = KSBLEServiceHelper.isReaderFlag18(this);
        elevatorReader = KSBLEServiceHelper.isReaderType96(this);
        turnsTileReader = KSBLEServiceHelper.isReaderType64(this);
        automaticReader = KSBLEServiceHelper.isReaderFlagCombo(this);
    }

    /**
     * These setters only store values; none of them calls process(), so the derived flags keep
     * their old values until process() runs again.
     */
    public void setCredentialsWritten(boolean credentialsWritten) {
        this.credentialsWritten = credentialsWritten;
    }
    public void setDoorOpenTime(long doorOpenTime) {
        this.doorOpenTime = doorOpenTime;
    }
    public void setDoorOpenedStatusNotified(boolean doorOpenedStatusNotified) {
        this.doorOpenedStatusNotified = doorOpenedStatusNotified;
    }
    public void setEPAckFailedCounter(int ePAckFailedCounter) {
        this.ePAckFailedCounter = ePAckFailedCounter;
    }
    public void setElevatorCounter(int elevatorCounter) {
        this.elevatorCounter = elevatorCounter;
    }
    public void setElevatorReaderFlag(boolean elevatorReaderFlag) {
        this.elevatorReaderFlag = elevatorReaderFlag;
    }
    public void setEntryLockoutCode(int entryLockoutCode) {
        this.entryLockoutCode = entryLockoutCode;
    }
    public void setGattFailedCounter(int gattFailedCounter) {
        this.gattFailedCounter = gattFailedCounter;
    }
    public void setIntentGiven(boolean intentGiven) {
        this.intentGiven = intentGiven;
    }
    public void setLastActionRSSITime(long lastActionRSSITime) {
        this.lastActionRSSITime = lastActionRSSITime;
    }
    public void setNotifyDoorOpen(int notifyDoorOpen) {
        this.notifyDoorOpen = notifyDoorOpen;
    }
    public void setPresenceStatus(boolean presenceStatus) {
        this.presenceStatus = presenceStatus;
    }
    public void setPresenceWriteTime(long presenceWriteTime) {
        this.presenceWriteTime = presenceWriteTime;
    }
    public void setReaderValidKeyDate(String readerValidKeyDate) {
        this.readerValidKeyDate = readerValidKeyDate;
    }
    public void setReaderZone(int readerZone) {
        this.readerZone = readerZone;
    }
    public void setRemoteUnlock(boolean remoteUnlock) {
        this.remoteUnlock = remoteUnlock;
    }
    public void setRemoteUnlockSupport(int remoteUnlockSupport) {
        this.remoteUnlockSupport = remoteUnlockSupport;
    }
    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
    public void setSkipVKKProcessing(boolean skipVKKProcessing) {
        this.skipVKKProcessing = skipVKKProcessing;
    }
    public void setTappedToOpen(boolean tappedToOpen) {
        this.tappedToOpen = tappedToOpen;
    }
    public void setVKKGiven(boolean vKKGiven) {
        this.vKKGiven = vKKGiven;
    }
    public void setValidKeys(List<KSValidKeyNetworkData> validKeys) {
        this.validKeys = validKeys;
    }

    /**
     * Calibrated thresholds replace the stored ones directly, and the raw RSSI values stay
     * untouched.
     */
    public void setCalibratedActionRSSI(int calibratedActionRSSI) {
        this.calibratedActionRSSI = calibratedActionRSSI;
    }
    public void setCalibratedFastScanRSSI(int calibratedFastScanRSSI) {
        this.calibratedFastScanRSSI = calibratedFastScanRSSI;
    }
    public void setCalibratedPresenceRSSI(int calibratedPresenceRSSI) {
        this.calibratedPresenceRSSI = calibratedPresenceRSSI;
    }
    /**
     * Changing the id changes both equality and hash; see hashCode.
     */
    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }
    public void setReaderValidKey(String readerValidKey) {
        this.readerValidKey = readerValidKey;
    }
    /**
     * Declared late in the class; it is set through its setter like the other fields and has no
     * getter here.
     */
    private String readerMacAddress;

    public void setReaderMacAddress(String readerMacAddress) {
        this.readerMacAddress = readerMacAddress;
    }

    /**
     * Readers are the same reader when their ids are equal (scanned devices are looked up in the
     * reader list by id).
     */
    @Override
    public boolean equals(Object other) {
        // The same instance is equal without looking at ids.
        if (this == other) return true;
        // instanceof also admits subclasses and rejects null, for which the method returns false.
        if (!(other instanceof KSReaderNetworkData)) return false;
        Integer otherId = ((KSReaderNetworkData) other).readerId;
        // Compares only readerId: two readers with id 7 and different descriptions are equal, a
        // null id equals only another null id, and 7 never equals null.
        return readerId != null ? readerId.equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        // Uses the id's own value as the hash and 0 for null, which matches equals; reader 7
        // hashes to 7. Changing readerId while the object is in a HashSet or is a HashMap key
        // leaves it filed under the old hash.
        return readerId != null ? readerId : 0;
    }
}
