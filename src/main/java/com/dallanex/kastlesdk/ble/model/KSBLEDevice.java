package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSBLEDevice {
    private KSReaderNetworkData authorizeReader;
    private String deviceType;
    private String hardwareAddress;
    private int readerId;
    private int rssi;
    private int scanCounter;
    private long scanTime;

    public KSReaderNetworkData getAuthorizeReader() {
        return authorizeReader;
    }
    public String getDeviceType() {
        return deviceType;
    }
    public String getHardwareAddress() {
        return hardwareAddress;
    }
    public int getReaderId() {
        return readerId;
    }
    public int getRssi() {
        return rssi;
    }
    public int getScanCounter() {
        return scanCounter;
    }
    public long getScanTime() {
        return scanTime;
    }
    public void setAuthorizeReader(KSReaderNetworkData authorizeReader) {
        this.authorizeReader = authorizeReader;
    }
    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }

    public void setScanCounter(int scanCounter) {
        this.scanCounter = scanCounter;
    }
}
