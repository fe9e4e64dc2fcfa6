/*
 * Parses a JSON object string into a config holding the developer-tools flag and a log level
 * string; both keys are required, and a missing or mistyped value makes fromJson throw
 * JSONException instead of returning a partial object.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PoJo class for the configuration values returned by Helium
 */
public class CredentialConfig {

    public boolean isDeveloperToolsEnabled;
    public String logLevel;

    private CredentialConfig(final boolean isDeveloperToolsEnabled, final String logLevel) {

        this.isDeveloperToolsEnabled = isDeveloperToolsEnabled;
        this.logLevel = logLevel;
    }

    public static CredentialConfig fromJson(final String json) throws JSONException {

        JSONObject obj = new JSONObject(json);
        boolean isDeveloperToolsEnabled = obj.getBoolean("isDeveloperToolsEnabled");
        String logLevel = obj.getString("logLevel");
        return new CredentialConfig(isDeveloperToolsEnabled, logLevel);
    }
}
