/*
 * Gson maps the JSON keys id_token, access_token, guid and expiry_time onto the four private
 * fields, and the getters and setters read and write them with no checks or conversion. Every
 * field may be null. expiryTime is a boxed Long, so a response without expiry_time leaves it null
 * rather than 0, and callers must check for null before comparing it with a clock value.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Lock-cloud credentials of the user (tokens, user GUID and when they expire). */
public class CredentialsData {

    @SerializedName("id_token")
    @Expose
    private String idToken;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("guid")
    @Expose
    private String guid;

    @SerializedName("expiry_time")
    @Expose
    private Long expiryTime;

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Long expiryTime) {
        this.expiryTime = expiryTime;
    }
}
