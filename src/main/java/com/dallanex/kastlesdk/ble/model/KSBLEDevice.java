/*
 * Base model of a scanned reader. Its identity is the pair of device type and reader id, which
 * equals and hashCode use, so lists and sets treat repeated sightings of one reader as one device.
 * The natural order sorts by descending RSSI, and the nested comparator sorts by descending scan
 * count. Type, address, reader id and RSSI have no public setters here and are protected fields.
 */
package com.dallanex.kastlesdk.ble.model;

import java.util.Comparator;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

/**
 * A reader found by a scan: its type ("DALLANEX" or "TELMETIA"), address, signal strength, how
 * often it was seen and the authorized reader record it matched. Devices order by signal
 * strength, strongest first.
 */
public class KSBLEDevice implements Comparable<KSBLEDevice> {
    protected KSReaderNetworkData authorizeReader;
    protected String deviceType;
    protected String hardwareAddress;
    protected int readerId;
    protected int rssi;
    protected int scanCounter;
    protected long scanTime;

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

    public KSBLEDevice() {
    }

    protected KSBLEDevice(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The same reader: same device type and reader id (scan lists are searched this way).
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KSBLEDevice)) return false;
        KSBLEDevice device = (KSBLEDevice) other;
        // Hardware address, RSSI and counters are ignored, so sightings with different addresses
        // but the same type and id are equal.
        return readerId == device.readerId && (deviceType == null ? device.deviceType == null : deviceType.equals(device.deviceType));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal devices always hash alike.
        return 31 * readerId + (deviceType != null ? deviceType.hashCode() : 0);
    }

    @Override
    public int compareTo(KSBLEDevice other) {
        // The arguments are reversed so a higher (less negative) RSSI sorts first; for example,
        // -50 sorts before -70. Integer.compare avoids the overflow that subtraction could cause.
        return Integer.compare(other.getRssi(), getRssi());
    }

    /**
     * Orders devices by how often they were seen, most often first.
     */
    public static class KSScannedReaderCounterComparator implements Comparator<KSBLEDevice> {
        @Override
        public int compare(KSBLEDevice first, KSBLEDevice second) {
            // The arguments are reversed, so a count of 5 sorts before a count of 2.
            return Integer.compare(second.getScanCounter(), first.getScanCounter());
        }
    }
}
