/*
 * Static helpers for MACs and scalars: truncating a MAC to 8 bytes, encoding a BigInteger as 32
 * unsigned bytes, and comparing a calculated MAC with a received one.
 */
package gallera;

import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.SeosException;

import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.util.BigIntegers;

public final class CryptoUtils {

    public static final int MAC_LENGTH = 8;
    private static final int SCALAR_LENGTH = 32;

    private CryptoUtils() {
        // Utility class
    }

    /**
     * Arrays.copyOf zero-pads a shorter MAC up to 8 bytes; a null MAC returns null.
     */
    public static byte[] truncateMac(byte[] mac) {
        return mac != null ? Arrays.copyOf(mac, MAC_LENGTH) : null;
    }

    /**
     * Bouncy Castle left-pads with zeros and throws if the value needs more than 32 bytes.
     */
    public static byte[] toFixedBytes(BigInteger bi) {
        return BigIntegers.asUnsignedByteArray(SCALAR_LENGTH, bi);
    }

    /**
     * Arrays.equals treats two nulls as equal; a mismatch throws SeosException with both values in
     * hex.
     */
    public static void verifyMac(byte[] calculated, byte[] received) {
        if (!Arrays.equals(calculated, received)) {
            throw new SeosException("Invalid MAC" +
                    ", expected: " + HexUtils.toHex(received) +
                    ", calculated: " + HexUtils.toHex(calculated)
            );
        }
    }
}
