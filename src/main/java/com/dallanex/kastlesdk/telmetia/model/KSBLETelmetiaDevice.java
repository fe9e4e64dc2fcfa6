/*
 * BLE device record for one lock reader. The constructor passes a fixed type tag to the base
 * device, setters fill in reader identity and signal strength, and the lock SDK's device object is
 * attached afterwards. hardwareAddress, rssi and readerId live in the base class and are written
 * directly by the setters here.
 */
package com.dallanex.kastlesdk.telmetia.model;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

public class KSBLETelmetiaDevice extends KSBLEDevice {

    public KSBLETelmetiaDevice() {
        super("TELMETIA");
    }
    private String readerNumber;
    private String serialNumber;
    /**
     * Null until attached; getTelmetiaDevice returns null before then.
     */
    private AlPlatinumDevice telmetiaDevice;

    /**
     * Attaches the lock device the lock SDK found for this reader.
     */
    public void a(AlPlatinumDevice platinumDevice) {
        this.telmetiaDevice = platinumDevice;
    }

    public String getReaderNumber() {
        return readerNumber;
    }
    public String getSerialNumber() {
        return serialNumber;
    }
    public AlPlatinumDevice getTelmetiaDevice() {
        return telmetiaDevice;
    }
    public void setHardwareAddress(String hardwareAddress) {
        this.hardwareAddress = hardwareAddress;
    }
    public void setRssi(int rssi) {
        this.rssi = rssi;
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
