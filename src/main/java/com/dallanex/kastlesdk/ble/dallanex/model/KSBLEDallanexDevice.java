/*
 * Holds one reader advertisement as plain mutable state, which the scan helper fills in through
 * the setters. The constructor passes a fixed type tag to KSBLEDevice. The getters return exactly
 * what the last setter stored, with no checks or conversions, except isEPAckFlag, which derives a
 * boolean from ePackFlag.
 */
package com.dallanex.kastlesdk.ble.dallanex.model;

import android.bluetooth.BluetoothDevice;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

import java.util.UUID;

/**
 * A reader advertisement: the raw scan record and what
 * {@link com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper} read from it (reader id,
 * state flags, transmit power, advertised service UUID).
 */
public class KSBLEDallanexDevice extends KSBLEDevice {

    public KSBLEDallanexDevice() {
        super("DALLANEX");
    }

    /**
     * Until set, references are null and numbers are 0 or false, so an unparsed record has a null
     * serviceUuid and every flag at 0.
     */
    private BluetoothDevice bluetoothDevice;
    /**
     * The setter keeps the caller's array itself and the getter returns that same array, so later
     * changes to it by either side show through here.
     */
    private byte[] scanRecord;
    private UUID serviceUuid;
    /**
     * The four flags are ints; only ePackFlag has a boolean reader, isEPAckFlag.
     */
    private int dallanexFlag;
    private int rexFlag;
    private int dpsFlag;
    private int ePackFlag;
    private boolean hardwareProcessing;
    private boolean connectionEnabled;
    private boolean allRadarSupported;
    private int txPower;
    /**
     * Stored as given; no clock is read here, so the caller chooses the time base.
     */
    private long startProcessingTime;
    private boolean credentialWriteSuccess;

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public int getDallanexFlag() {
        return dallanexFlag;
    }

    public void setDallanexFlag(int dallanexFlag) {
        this.dallanexFlag = dallanexFlag;
    }

    public int getRexFlag() {
        return rexFlag;
    }

    public void setRexFlag(int rexFlag) {
        this.rexFlag = rexFlag;
    }

    public int getDpsFlag() {
        return dpsFlag;
    }

    public void setDpsFlag(int dpsFlag) {
        this.dpsFlag = dpsFlag;
    }

    public int getEPackFlag() {
        return ePackFlag;
    }

    public void setEPackFlag(int ePackFlag) {
        this.ePackFlag = ePackFlag;
    }

    /**
     * The reader acknowledged the last credential (door-open acknowledgement).
     */
    public boolean isEPAckFlag() {
        // Only the exact value 1 counts: a flag of 0, 2 or -1 reads as false.
        return ePackFlag == 1;
    }

    public boolean isHardwareProcessing() {
        return hardwareProcessing;
    }

    public void setHardwareProcessing(boolean hardwareProcessing) {
        this.hardwareProcessing = hardwareProcessing;
    }

    public boolean isConnectionEnabled() {
        return connectionEnabled;
    }

    public void setConnectionEnabled(boolean connectionEnabled) {
        this.connectionEnabled = connectionEnabled;
    }

    public boolean isAllRadarSupported() {
        return allRadarSupported;
    }

    public void setAllRadarSupported(boolean allRadarSupported) {
        this.allRadarSupported = allRadarSupported;
    }

    public int getTxPower() {
        return txPower;
    }

    public void setTxPower(int txPower) {
        this.txPower = txPower;
    }

    public long getStartProcessingTime() {
        return startProcessingTime;
    }

    public void setStartProcessingTime(long startProcessingTime) {
        this.startProcessingTime = startProcessingTime;
    }

    public boolean isCredentialWriteSuccess() {
        return credentialWriteSuccess;
    }

    public void setCredentialWriteSuccess(boolean credentialWriteSuccess) {
        this.credentialWriteSuccess = credentialWriteSuccess;
    }

    public void setHardwareAddress(String hardwareAddress) {
        // These three setters write fields inherited from KSBLEDevice, not fields declared in this
        // class.
        this.hardwareAddress = hardwareAddress;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }
}
