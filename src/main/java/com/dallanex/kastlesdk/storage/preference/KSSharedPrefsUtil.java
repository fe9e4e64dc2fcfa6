/*
 * Thin typed wrapper over one private SharedPreferences file that looks up the app context on
 * every call, so it works as soon as the SDK manager holds a context and needs no setup of its
 * own. Every getter falls back to the caller's default and every setter does nothing while that
 * context is null, so writes made before init are dropped without error. Writes use apply, which
 * updates the in-memory copy at once and persists in the background.
 */
package com.dallanex.kastlesdk.storage.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlesdk.DallanexManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The SDK's private preference file. Values are read with the caller's default, and nothing is
 * read or written while the SDK has no context (before {@link DallanexManager#init}).
 */
public class KSSharedPrefsUtil {

    /**
     * Renaming this strands every value already saved under the old file name.
     */
    static final String PREFERENCE_FILE = "dallanex_sdk_preferences";

    private static SharedPreferences prefs() {
        Context context = DallanexManager.getInstance().getAppContext();
        return context != null ? context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE) : null;
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(key, defaultValue) : defaultValue;
    }

    public static void putInt(String key, int value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    public static void putLong(String key, long value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getLong(key, defaultValue) : defaultValue;
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    public static void putStringSet(String key, Set<String> value) {
        SharedPreferences prefs = prefs();
        // The set is copied before storing, so later changes to the caller's set do not reach the
        // stored value.
        if (prefs != null) prefs.edit().putStringSet(key, value != null ? new HashSet<>(value) : null).apply();
    }

    public static Set<String> getStringSet(String key) {
        SharedPreferences prefs = prefs();
        Set<String> value = prefs != null ? prefs.getStringSet(key, null) : null;
        // Never returns null: a missing key or missing context yields a new empty set, and a found
        // set is copied so callers may change it freely.
        return value != null ? new HashSet<>(value) : new HashSet<>();
    }

    public static void remove(String key) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().remove(key).apply();
    }

    /**
     * Removes every key in this file, not just the keys of one feature.
     */
    public static void clear() {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().clear().apply();
    }
}
