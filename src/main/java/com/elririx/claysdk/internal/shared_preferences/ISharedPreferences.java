package com.elririx.claysdk.internal.shared_preferences;

/** Where the device private key (base64) is kept, one per installation UID. */
public interface ISharedPreferences {
    /** The stored key, or null if none was saved (or it can no longer be read). */
    String getPrivateKey(String installationUID);

    void savePrivateKey(String privateKey, String installationUID);
}
