/*
 * Holds one app version record, built only by fromJson from a JSON object string, since the
 * constructor is private.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathAppVersion {
    public int id;
    public int latestBuild;
    public String latestVersion;

    public int deprecatedBuild;
    public String deprecatedVersion;

    public String os;

    public boolean isUpdateRequired;

    private OpenpathAppVersion(int id, int latestBuild, String latestVersion,
            int deprecatedBuild, String deprecatedVersion,
            String os, boolean isUpdateRequired) {
        this.id = id;
        this.latestBuild = latestBuild;
        this.latestVersion = latestVersion;
        this.deprecatedBuild = deprecatedBuild;
        this.deprecatedVersion = deprecatedVersion;
        this.os = os;
        this.isUpdateRequired = isUpdateRequired;
    }

    /**
     * Every key is required: a missing key or a value of an unconvertible type makes the getter
     * throw JSONException, and text that is not a JSON object fails in the JSONObject constructor.
     * The exception propagates to the caller.
     */
    static OpenpathAppVersion fromJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        return new OpenpathAppVersion(
                jsonObject.getInt("id"), jsonObject.getInt("latestBuild"), jsonObject.getString("latestVersion"),
                jsonObject.getInt("deprecatedBuild"), jsonObject.getString("deprecatedVersion"),
                jsonObject.getString("os"), jsonObject.getBoolean("isUpdateRequired"));
    }
}
