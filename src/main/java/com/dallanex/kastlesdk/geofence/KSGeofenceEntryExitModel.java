/*
 * Serializable record of one geofence transition: building, coordinates, distance, beacon major
 * and minor, signal, device time, time offset and transition type. Some fields have only a setter
 * and others only a getter. Distance and transition type can be set but not read here. Entry
 * lockout code and rssi can be read but are never set by this class, so they stay null unless set
 * another way, such as deserialization.
 */
package com.dallanex.kastlesdk.geofence;

import java.io.Serializable;

public class KSGeofenceEntryExitModel implements Serializable {
    private String buildingNumber;
    private String deviceTime;
    private int distance;
    private String entryLockoutCode;
    private double latitude;
    private double longitude;
    private int major;
    /**
     * minor is a signed 16-bit short, so beacon values above 32767 are stored as negative numbers.
     */
    private short minor;
    /**
     * rssi is a String here, unlike the int signal values elsewhere.
     */
    private String rssi;
    private long timeOffset;
    private int transitionType;

    public String getBuildingNumber() {
        return buildingNumber;
    }
    public String getDeviceTime() {
        return deviceTime;
    }
    public String getEntryLockoutCode() {
        return entryLockoutCode;
    }
    public double getLatitude() {
        return latitude;
    }
    public double getLongitude() {
        return longitude;
    }
    public int getMajor() {
        return major;
    }
    public short getMinor() {
        return minor;
    }
    public String getRssi() {
        return rssi;
    }
    public long getTimeOffset() {
        return timeOffset;
    }
    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }
    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }
    public void setDistance(int distance) {
        this.distance = distance;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public void setMajor(int major) {
        this.major = major;
    }
    public void setMinor(short minor) {
        this.minor = minor;
    }
    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }
    public void setTransitionType(int transitionType) {
        this.transitionType = transitionType;
    }
}
