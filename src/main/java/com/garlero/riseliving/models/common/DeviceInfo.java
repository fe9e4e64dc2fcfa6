/*
 * Describes the sending device for requests that embed it. Four string fields start with defaults,
 * so a fresh object already reads as an Android device with empty id, model and token. Gson builds
 * it through its no-argument constructor, so a key missing from incoming JSON leaves the default
 * in place.
 */
package com.garlero.riseliving.models.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device a request comes from (login, home check): install id, push token, model, platform.
 */
public class DeviceInfo {

    @SerializedName("uuid")
    @Expose
    private String uuid = "";

    @SerializedName("model")
    @Expose
    private String model = "";

    @SerializedName("platform")
    @Expose
    private String platform = "Android";

    @SerializedName("device_token")
    @Expose
    private String deviceToken = "";

    /**
     * A boxed Boolean with no default. It stays null until set, and unboxing it into a boolean
     * before then throws NullPointerException.
     */
    @SerializedName("location_sharing_enabled")
    @Expose
    private Boolean locationSharingEnabled;

    @SerializedName("endpoint_id")
    @Expose
    private String endPointId;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Passing null here replaces the "Android" default.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Boolean getLocationSharingEnabled() {
        return locationSharingEnabled;
    }

    public void setLocationSharingEnabled(Boolean locationSharingEnabled) {
        this.locationSharingEnabled = locationSharingEnabled;
    }

    public String getEndPointId() {
        return endPointId;
    }

    public void setEndPointId(String endPointId) {
        this.endPointId = endPointId;
    }
}
