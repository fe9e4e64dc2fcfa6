/*
 * Holds the SDK's shared constants: the preference names, the marker ClaySDK splits mobile keys
 * on, and the keystore settings. It also has charset getters that use StandardCharsets on KitKat
 * and newer and look charsets up by name on older releases.
 */
package com.elririx.claysdk.internal;

import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Config extends ConstantsHolderClass {

    public static final String      KEY_PK                      = "private_key";
    public static final String      SHARED_PREFERENCES_LOCATION = "com.elririx.sdk.encrypted_data";
    /**
     * The marker is encoded as UTF-8 but decoded by ClaySDK as ISO-8859-1; both give the same
     * characters because the text is plain ASCII.
     */
    static byte[]                   CUSTOM_PARAM_KEY_SIGNATURE = "VIRGIL-DATA-SIGNATURE".getBytes(getStandardCharsetUTF8());


    private static Charset getStandardCharsetUTF8() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                ? StandardCharsets.UTF_8
                : Charset.forName("UTF-8");
    }

    static Charset getStandardCharsetISO() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                ? StandardCharsets.ISO_8859_1
                : Charset.forName("iso8859-1");
    }

    public static String getKeyAlgorithmRSA() {
        int sdkInt = Build.VERSION.SDK_INT;
        return "RSA";
    }

    public static final class Keystore extends ConstantsHolderClass {

        public static final String ALIAS = "com.elririx.sdk.privatekey";
        public static final String X500_PRINCIPAL_NAME = "CN=Example Vendor, O=Android Authority, C=NL";
        public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
        public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

        public static final int KEY_LIFETIME = 50;
        static final int KEYSTORE_MIN_REQUIRED_SDK = Build.VERSION_CODES.KITKAT;



        /**
         * True on KitKat or newer, the floor set by KEYSTORE_MIN_REQUIRED_SDK.
         */
        public static boolean isSupported() {
            return Build.VERSION.SDK_INT >= Keystore.KEYSTORE_MIN_REQUIRED_SDK;
        }
    }
}
