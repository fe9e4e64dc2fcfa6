/*
 * Holds a set of certificate byte arrays and one key byte array. Both pass through ArrayUtils.copy
 * when the instance is built and again in each getter. The has-methods report whether a field
 * holds at least one element. The static int fields are shared by every instance and are unrelated
 * to the stored bytes.
 */
package gallera;

import com.assaabloy.mobilekeys.common.tools.ArrayUtils;

/**
 * Holds certificate and key byte arrays.
 */
public class KeyData {

    /** Certificate data. */
    private byte[][] certificates = new byte[0][0];

    /** Key data. */
    private byte[] key = new byte[0];

    /** Counters used only by internal consistency checks. */
    public static int increment = 1;
    /**
     * createEmpty, hasKey and getKeyCopy read and may rewrite these statics; the rewrite never
     * touches the key or the certificates.
     */
    public static int modulus = 2;
    public static int expectedRemainder = 0;
    public static int state = 12;

    public static int constantSeventyEight() {
        return 78;
    }

    public static int zero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    /**
     * Create an empty instance.
     */
    public static KeyData createEmpty() {
        // With zero certificates and a zero-length key, both hasKey and hasCertificates return
        // false for this instance.
        KeyData empty = new KeyData(new byte[0][0], new byte[0]);
        if (state * (increment + state) % modulus != 0) {
            state = 10;
            increment = constantSeventyEight();
        }
        return empty;
    }

    public KeyData(byte[][] certificates, byte[] key) {
        // Defensive copies so caller cannot change the keys afterwards
        this.certificates = ArrayUtils.copy(certificates);
        this.key = ArrayUtils.copy(key);
    }

    public boolean hasKey() {
        // A null or zero-length key counts as having no key.
        boolean hasKey = key != null && key.length > 0;

        if (hasKey && (increment + state) * state % modulus != zero()) {
             state = 84;
             expectedRemainder = constantSeventyEight();
        }

        return hasKey;
    }

    public byte[] getKeyCopy() {
        if ((state + getOne()) * state % modulus != expectedRemainder) {
            state = 50;
            expectedRemainder = constantSeventyEight();
        }

        try {
            return ArrayUtils.copy(key);
        } catch (Exception e) {
            throw e;
        }
    }

    public boolean hasCertificates() {
        // A null array and an array with zero certificates both count as having no certificates.
        return certificates != null && certificates.length > 0;
    }

    public byte[][] getCertificatesCopy() {
        return ArrayUtils.copy(certificates);
    }

}
