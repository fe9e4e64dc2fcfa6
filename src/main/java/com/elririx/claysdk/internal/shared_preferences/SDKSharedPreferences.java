/*
 * Stores one encrypted string per installation UID in the SDK's private preferences file, using
 * the keystore wrapper in both directions. A read turns any decrypt failure into null, while a
 * save turns an encryption failure into an IllegalStateException. Callers therefore only need to
 * handle a throw on the write side.
 */
package com.elririx.claysdk.internal.shared_preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.elririx.claysdk.internal.Config;
import com.elririx.claysdk.internal.keystore.ClayKeystoreWrapper;

/**
 * Keeps the private key in the SDK's preferences, encrypted by the keystore wrapper; a value that
 * no longer decrypts counts as absent.
 */
public class SDKSharedPreferences implements ISharedPreferences {
    private final SharedPreferences preferences;
    private final ClayKeystoreWrapper keystore;

    public SDKSharedPreferences(Context context, ClayKeystoreWrapper keystore) {
        this.preferences = context.getSharedPreferences(Config.SHARED_PREFERENCES_LOCATION, Context.MODE_PRIVATE);
        this.keystore = keystore;
    }

    private static String key(String installationUID) {
        // Example: UID abc gives KEY_PK followed by _abc, and a null UID becomes the text null.
        return Config.KEY_PK + "_" + installationUID;
    }

    @Override
    public String getPrivateKey(String installationUID) {
        String stored = preferences.getString(key(installationUID), null);
        if (stored == null) {
            return null;
        }
        try {
            return keystore.decrypt(stored);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void savePrivateKey(String privateKey, String installationUID) {
        try {
            // apply writes asynchronously, so getPrivateKey sees the value at once even though it
            // may not be on disk yet.
            preferences.edit().putString(key(installationUID), keystore.encrypt(privateKey)).apply();
        } catch (Exception e) {
            throw new IllegalStateException("Private key could not be encrypted", e);
        }
    }
}
