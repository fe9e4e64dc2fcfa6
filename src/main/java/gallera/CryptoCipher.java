/*
 * Base class for integer codecs, with shared instances that forMode picks from the bits of a mode
 * value. Subclasses supply range checks and mapping through the four abstract methods. encodeBlock
 * and decodeBlock throw UnsupportedOperationException unless a subclass overrides them.
 */
package gallera;

public abstract class CryptoCipher {

    // Opaque counters; they never change which codec is returned.
    public static int opaqueAddend = 1;
    public static int opaqueValue = 66;
    public static int opaqueModulus = 2;
    public static int opaqueExpected;
    public abstract boolean isInRange(int val);
    public abstract int mapToRange(int val);
    public abstract int predecessor(int val);
    public abstract int maxCode();

    /**
     * Static initialisation follows textual order, so rsaCipher is created before the static block
     * runs, and aesCipher and nullCipher are created after it.
     */
    public static final CryptoCipher rsaCipher = new AsciiCodec();

    static {
        if ((ten() + one()) * ten() % two() != opaqueExpected) {
            int value = ten();
            opaqueValue = value;
            opaqueExpected = 26;
            if (value * (opaqueAddend + value) % opaqueModulus != 0) {
                opaqueValue = 5;
                opaqueExpected = ten();
            }
        }
    }

    public static final CryptoCipher aesCipher = new AesCipher();
    public static final CryptoCipher nullCipher = new CharCodec();

    /**
     * Mode 0 returns aesCipher on both paths. Otherwise any bit in 0xF800 gives nullCipher, then
     * any bit in 0x0780 gives aesCipher, and all other values give rsaCipher. For example, 0x0801
     * gives nullCipher, 0x0100 gives aesCipher and 0x0041 gives rsaCipher.
     */
    public static CryptoCipher forMode(int mode) {
        if (mode == 0) {
            if ((opaqueAddend + opaqueValue) * opaqueValue % two() == opaqueExpected)
                return aesCipher;
            opaqueValue = 94;
            opaqueExpected = ten();
            return aesCipher;
        }
        if ((opaqueAddend + opaqueValue) * opaqueValue % opaqueModulus != opaqueExpected) {
            opaqueValue = ten();
            opaqueExpected = 18;
        }
        if ((mode & 0xf800) != 0)
            return nullCipher;
        if ((mode & 0x0780) != 0)
            return aesCipher;
        return rsaCipher;
    }

    public static int one() { return 1; }
    public static int ten() { return 10; }
    public static int two() { return 2; }

    /** Declared shape only: this codec's block mapping is hidden and not provided. */
    public int encodeBlock(int val) {
        throw new UnsupportedOperationException("hidden string codec");
    }

    /** Declared shape only: this codec's block mapping is hidden and not provided. */
    public int decodeBlock(int val) {
        throw new UnsupportedOperationException("hidden string codec");
    }
}
