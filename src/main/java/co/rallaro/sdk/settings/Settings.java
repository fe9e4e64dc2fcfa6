/*
 * Thin wrapper over one private SharedPreferences file, opened through the application context,
 * giving the Setting subclasses boolean and string access. Writes use apply(), which updates the
 * in-memory values at once and saves to disk in the background, so a read right after a write sees
 * the new value.
 */
package co.rallaro.sdk.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persistent store behind the SDK's settings (one preference file).
 */
public class Settings {
    static final String FILE_NAME = "co.rallaro.sdk.settings";

    private final SharedPreferences prefs;

    public Settings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Under SharedPreferences rules a null value removes the key, so later reads return the
     * caller's default.
     */
    void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
