package com.dallanex.kastlesdk.telmetia.model;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

public class KSBLETelmetiaDevice extends KSBLEDevice {
    private KSReaderNetworkData authorizeReader;
    private String hardwareAddress;
    private int readerId;
    private String readerNumber;
    private int rssi;
    private int scanCounter;
    private String serialNumber;
    private AlPlatinumDevice telmetiaDevice;

    // TODO public a(AlPlatinumDevice)  <- telmetiaDevice.a(mPlatinumDevice);
    public KSReaderNetworkData getAuthorizeReader() {
        return authorizeReader;
    }
    public int getReaderId() {
        return readerId;
    }
    public String getReaderNumber() {
        return readerNumber;
    }
    public int getRssi() {
        return rssi;
    }
    public String getSerialNumber() {
        return serialNumber;
    }
    public AlPlatinumDevice getTelmetiaDevice() {
        return telmetiaDevice;
    }
    public void setAuthorizeReader(KSReaderNetworkData authorizeReader) {
        this.authorizeReader = authorizeReader;
    }
    public void setHardwareAddress(String hardwareAddress) {
        this.hardwareAddress = hardwareAddress;
    }
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
    public void setScanCounter(int scanCounter) {
        this.scanCounter = scanCounter;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }
    public void setReaderNumber(String readerNumber) {
        this.readerNumber = readerNumber;
    }
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
