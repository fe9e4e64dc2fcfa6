/*
 * Reports through a three-valued enum whether a key is held in secure hardware. From API 23 it
 * loads the AndroidKeyStore entry for the alias and asks KeyInfo whether the key is inside secure
 * hardware. On older versions it only asks KeyChain whether RSA keys are bound to the device, and
 * it does not look at the alias. Any exception gives UNKNOWN.
 */
package com.oblevex.justinmobile.obscured;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyChain;
import android.security.keystore.KeyInfo;

import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;

public class KeyStoreChecker {

    public static KeyAvailability checkKeyPresence(final String alias) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return isKeyInSecureHardware(alias) ?  KeyAvailability.FOUND : KeyAvailability.MISSING;
            } else {
                return KeyChain.isBoundKeyAlgorithm("RSA") ? KeyAvailability.FOUND : KeyAvailability.MISSING;
            }
        } catch (Exception e) {
            return KeyAvailability.UNKNOWN;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean isKeyInSecureHardware(final String alias) throws Exception{
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        // If the alias is missing, getEntry returns null and this line throws. A non-private-key
        // entry also throws. checkKeyPresence then reports UNKNOWN rather than MISSING.
        PrivateKey key = ((KeyStore.PrivateKeyEntry)keyStore.getEntry(alias, null)).getPrivateKey();

        KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
        KeyInfo info = factory.getKeySpec(key, KeyInfo.class);
        return info.isInsideSecureHardware();
    }


    public enum KeyAvailability {
        UNKNOWN(0),
        FOUND(1),
        MISSING(2);

        private final int value;

        KeyAvailability(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any integer without a matching constant, such as 3, returns null.
         */
        public static KeyAvailability fromValue(final int value) {
            for (KeyAvailability e : values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }
            return null;
        }
    }
}
