/*
 * Gson fills the five private fields from the JSON keys _id, mac_addr, name, device_id and
 * is_lock, and the accessors pass the values through unchanged. id and deviceId come from two
 * different keys and are kept apart. Every field may be null. isLock is a boxed Boolean, so a
 * missing is_lock reads back as null, not false, and a test for a lock should compare getIsLock()
 * with true.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A lock (or other device) of the property as the device list request returns it. */
public class DeviceResult {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("mac_addr")
    @Expose
    private String macAddr;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("is_lock")
    @Expose
    private Boolean isLock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Boolean getIsLock() {
        return isLock;
    }

    public void setIsLock(Boolean lock) {
        isLock = lock;
    }
}
