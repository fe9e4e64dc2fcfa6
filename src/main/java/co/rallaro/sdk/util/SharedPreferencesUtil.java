/*
 * Every method opens the same private file through prefs, which always uses the application
 * context, so callers may pass any Context. Keys are namespaced with the SDK package. The
 * user-info keys are public because OAuthTokenStore writes them, while the keypair and roaming-id
 * keys are reached only through the methods here. Getters return null when a value was never
 * saved.
 */
package co.rallaro.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The SDK's own preference file: device keypair (hex), local roaming id and the signed-in user's
 * info (written by OAuthTokenStore).
 */
public class SharedPreferencesUtil {
    public static final String APP_PREFERENCES = "co.rallaro.sdk.PREFERENCES";
    public static final String PREFERENCE_USER_INFO_ID = "co.rallaro.sdk.PREFERENCE_USER_INFO_ID";
    public static final String PREFERENCE_USER_INFO_EMAIL = "co.rallaro.sdk.PREFERENCE_USER_INFO_EMAIL";
    public static final String PREFERENCE_USER_EMAIL_DOMAIN = "co.rallaro.sdk.PREFERENCE_USER_EMAIL_DOMAIN";
    private static final String PREFERENCE_PUBLIC_KEY = "co.rallaro.sdk.PREFERENCE_PUBLIC_KEY";
    private static final String PREFERENCE_PRIVATE_KEY = "co.rallaro.sdk.PREFERENCE_PRIVATE_KEY";
    private static final String PREFERENCE_LOCAL_ROAMING_ID = "co.rallaro.sdk.PREFERENCE_LOCAL_ROAMING_ID";

    /**
     * Package-private so OAuthTokenStore, in the same package, can edit the same file.
     */
    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Returns every entry as given by getAll; callers must not modify the returned map, per the
     * SharedPreferences contract.
     */
    public static Map<String, ?> getAppSharedPreferences(Context context) {
        return prefs(context).getAll();
    }

    public static void saveKeypair(Context context, String publicKey, String privateKey) {
        // Both keys go through one editor, so a single apply stores them together and a reader
        // never sees a new public key beside an old private one.
        prefs(context).edit()
                .putString(PREFERENCE_PUBLIC_KEY, publicKey)
                .putString(PREFERENCE_PRIVATE_KEY, privateKey)
                .apply();
    }

    public static String getPublicKey(Context context) {
        return prefs(context).getString(PREFERENCE_PUBLIC_KEY, null);
    }

    public static String getPrivateKey(Context context) {
        return prefs(context).getString(PREFERENCE_PRIVATE_KEY, null);
    }

    /**
     * Passing null makes putString remove the key, so getLocalRoamingId then returns null.
     */
    public static void saveLocalRoamingId(Context context, String roamingId) {
        prefs(context).edit().putString(PREFERENCE_LOCAL_ROAMING_ID, roamingId).apply();
    }

    public static String getLocalRoamingId(Context context) {
        return prefs(context).getString(PREFERENCE_LOCAL_ROAMING_ID, null);
    }
}
