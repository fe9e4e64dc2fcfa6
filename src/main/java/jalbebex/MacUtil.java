/*
 * Holds the two MAC helpers for secure messaging: cutting a CMAC down to HALF_BLOCK bytes and
 * comparing two MACs.
 */
package jalbebex;

import com.assaabloy.seos.access.util.SeosException;

import java.security.MessageDigest;
import java.util.Arrays;

/** Secure-messaging MACs are the first 8 bytes of the CMAC. */
public final class MacUtil {
    private MacUtil() {
    }

    public static byte[] shortenMac(byte[] mac) {
        // Arrays.copyOf keeps the leading bytes and pads with zeros when the input is shorter.
        // MessageDigest.isEqual below also fails on a length mismatch.
        return Arrays.copyOf(mac, SecureMessaging.HALF_BLOCK);
    }

    /** @throws SeosException if the MACs differ (compared in constant time) */
    public static void checkMac(byte[] expected, byte[] actual) {
        if (!MessageDigest.isEqual(expected, actual)) {
            throw new SeosException("MAC verification failed");
        }
    }
}
