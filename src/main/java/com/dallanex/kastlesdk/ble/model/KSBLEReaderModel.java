/*
 * Mutable value holder that describes one reader for the app. It covers door state and open time,
 * tapping, mode of operation as a number and as text, signal, type, zone and identifiers. It only
 * stores what its setters receive. No setter validates or derives another field, so the numeric
 * mode and its string, or the type and its string, agree only if callers set both.
 */
package com.dallanex.kastlesdk.ble.model;

public class KSBLEReaderModel {
    private boolean isDoorOpened;
    private boolean isReaderTappingEnabled;
    private int readerId;
    /**
     * Plain number. KSBLEUtil.getModeOfOperationString maps 1, 2, 3 and every other value to text.
     */
    private int readerModeOfOperation;

    public int getReaderId() {
        return readerId;
    }
    public boolean isDoorOpened() {
        return isDoorOpened;
    }
    /**
     * Each setter only assigns its own field, so a getter always returns the last value passed in.
     */
    public void setIsDoorOpened(boolean isDoorOpened) {
        this.isDoorOpened = isDoorOpened;
    }
    public void setIsReaderTappingEnabled(boolean isReaderTappingEnabled) {
        this.isReaderTappingEnabled = isReaderTappingEnabled;
    }
    public void setReaderModeOfOperation(int readerModeOfOperation) {
        this.readerModeOfOperation = readerModeOfOperation;
    }
    /**
     * Every field is optional. Unset strings read as null, numbers as 0 and flags as false.
     */
    private String description;
    private String deviceType;
    private long doorOpenTime;
    private String identifier;
    private boolean nCBLEIntentRequired;
    private String readerModeOfOperationString;
    private int readerRSSI;
    private String readerType;
    private String readerTypeString;
    private int readerZone;

    public void setDescription(String description) {
        this.description = description;
    }
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    public void setDoorOpenTime(long doorOpenTime) {
        this.doorOpenTime = doorOpenTime;
    }
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
    public void setNCBLEIntentRequired(boolean nCBLEIntentRequired) {
        this.nCBLEIntentRequired = nCBLEIntentRequired;
    }
    /**
     * Setting the reader id changes nothing else, including deviceType and identifier.
     */
    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }
    public void setReaderModeOfOperationString(String readerModeOfOperationString) {
        this.readerModeOfOperationString = readerModeOfOperationString;
    }
    public void setReaderRSSI(int readerRSSI) {
        this.readerRSSI = readerRSSI;
    }
    public void setReaderType(String readerType) {
        this.readerType = readerType;
    }
    public void setReaderTypeString(String readerTypeString) {
        this.readerTypeString = readerTypeString;
    }
    public void setReaderZone(int readerZone) {
        this.readerZone = readerZone;
    }
    public boolean isReaderTappingEnabled() {
        return isReaderTappingEnabled;
    }
    public int getReaderModeOfOperation() {
        return readerModeOfOperation;
    }
    public String getDescription() {
        return description;
    }
    public String getDeviceType() {
        return deviceType;
    }
    public long getDoorOpenTime() {
        return doorOpenTime;
    }
    public String getIdentifier() {
        return identifier;
    }
    public boolean isNCBLEIntentRequired() {
        return nCBLEIntentRequired;
    }
    public String getReaderModeOfOperationString() {
        return readerModeOfOperationString;
    }
    public int getReaderRSSI() {
        return readerRSSI;
    }
    public String getReaderType() {
        return readerType;
    }
    public String getReaderTypeString() {
        return readerTypeString;
    }
    public int getReaderZone() {
        return readerZone;
    }
}
