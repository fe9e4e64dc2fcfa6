package com.dallanex.kastlesdk.ble.dallanex.model;

import android.bluetooth.BluetoothDevice;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

public class KSBLEDallanexDevice extends KSBLEDevice {

    public KSBLEDallanexDevice() {
        super("DALLANEX");
    }
    private boolean allRadarSupported;
    private BluetoothDevice bluetoothDevice;
    private boolean connectionEnabled;
    private boolean credentialWriteSuccess;
    private int dallanexFlag;
    private int dpsFlag;
    private boolean ePAckFlag;
    private String ePackFlag;
    private boolean hardwareProcessing;
    private int rexFlag;
    private byte[] scanRecord;
    private String serviceUuid;
    private long startProcessingTime;
    private int txPower;

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }
    public int getDallanexFlag() {
        return dallanexFlag;
    }
    public int getDpsFlag() {
        return dpsFlag;
    }
    public String getEPackFlag() {
        return ePackFlag;
    }
    public int getRexFlag() {
        return rexFlag;
    }
    public byte[] getScanRecord() {
        return scanRecord;
    }
    public String getServiceUuid() {
        return serviceUuid;
    }
    public long getStartProcessingTime() {
        return startProcessingTime;
    }
    public int getTxPower() {
        return txPower;
    }
    public boolean isAllRadarSupported() {
        return allRadarSupported;
    }
    public boolean isConnectionEnabled() {
        return connectionEnabled;
    }
    public boolean isEPAckFlag() {
        return ePAckFlag;
    }
    public boolean isHardwareProcessing() {
        return hardwareProcessing;
    }
    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }
    public void setCredentialWriteSuccess(boolean credentialWriteSuccess) {
        this.credentialWriteSuccess = credentialWriteSuccess;
    }
    public void setHardwareAddress(String hardwareAddress) {
        this.hardwareAddress = hardwareAddress;
    }
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }
    public void setStartProcessingTime(long startProcessingTime) {
        this.startProcessingTime = startProcessingTime;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }
}
