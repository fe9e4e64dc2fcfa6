/*
 * Thin wrapper over a private preference file. Writes use apply, so they show up in reads in this
 * process at once and reach disk later; a missing key gives the caller's default.
 */
package co.rallaro.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the SDK's saved configuration.
 */
public class ProxySDKPreferences {
    static final String FILE_NAME = "co.rallaro.sdk.tray";

    private final SharedPreferences prefs;

    public ProxySDKPreferences(Context context) {
        // Keeping the application context means the wrapper never holds on to an Activity.
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
