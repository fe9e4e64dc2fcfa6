package com.elririx.claysdk.api;

import android.content.Context;

import com.elririx.claysdk.internal.ClaySDKLog;
import com.elririx.claysdk.internal.keystore.ClayKeystoreWrapper;
import com.elririx.claysdk.internal.shared_preferences.SDKSharedPreferences;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.virgilsecurity.sdk.crypto.KeysType;
import com.virgilsecurity.sdk.crypto.VirgilCrypto;

/**
 * <h1>Main class for access to Clay SDK.</h1>
 */

public final class ClaySDK {
    private static final String TAG = "ClaySDK";

    /**
     * This method creates an instance of ClaySDK.
     *
     * @param context          Application context.
     * @param apiKey           The API public key (base64) mobile keys are signed with.
     * @param installationUUID Installation (user) UUID the device key is kept under.
     * @return IClaySDK interface, or null if creation failed.
     */
    public static IClaySDK init(
            final Context context,
            final String apiKey,
            final String installationUUID) {
        // Any failure while building the dependencies is logged and turned into a null return
        // instead of an exception.
        try {
            final JustinBle justinBLE = JustinBle.getInstance(context);
            final ClayKeystoreWrapper keystoreWrapper = new ClayKeystoreWrapper(context);
            // Keys are EC on secp256r1. Preferences are backed by the keystore wrapper built from
            // the same context.
            return new com.elririx.claysdk.internal.ClaySDK(new VirgilCrypto(KeysType.EC_SECP256R1), justinBLE,
                    new SDKSharedPreferences(context, keystoreWrapper), apiKey, installationUUID);
        } catch (Exception ex) {
            ClaySDKLog.logError(TAG, ex);
        } catch (LinkageError ex) { // the native crypto library can't be loaded on this device
            ClaySDKLog.logError(TAG, new Exception(ex));
        }


        return null;
    }

    /**
     * trying to create an instance of this class will throw an ISE.
     */
    private ClaySDK() {
        throw new IllegalStateException("Call ClaySDK init to instantiate");
    }
}
