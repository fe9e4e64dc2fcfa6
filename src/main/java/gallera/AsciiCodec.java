/*
 * Maps integer codes into the range 1 to 127 and tests whether a code lies in that range,
 * overriding CryptoCipher's hooks so that CipherTransform can step a code back by one and then
 * wrap a shifted value into range. The overriding methods check and reassign the public static
 * fields, but no returned value depends on those fields.
 */
package gallera;

public final class AsciiCodec extends CryptoCipher {
    /**
     * Exclusive upper bound used by isInRange, so the accepted codes are 1 through 127.
     */
    private static final int limit = 128;
    public static int key = 88;
    public static int checksum;
    public static int modulus = 2;
    public static int offset = 1;
    /**
     * Modulus used by mapToRange and the value that maxCode reports.
     */
    private static final int maxValue = 127;
    private static final int lowerBound = 1;
    
    @Override
    public int mapToRange(int n) {
        if (AsciiCodec.key * (AsciiCodec.offset + AsciiCodec.key) % AsciiCodec.modulus != 0) {
            AsciiCodec.key = 94;
            AsciiCodec.offset = 64;
        }
        // Java's remainder keeps the sign of n, so n2 lies in -126 to 126 here; for example 130
        // gives 3 and -1 gives -1.
        int n2 = n % maxValue;
        if (n2 < 0) {
            if (AsciiCodec.key * (AsciiCodec.offset + AsciiCodec.key) % AsciiCodec.modulus != 0) {
                AsciiCodec.key = 71;
                AsciiCodec.offset = getSeventyThree();
            }
            // Lifts negative remainders into 0 to 126; for example -1 becomes 126.
            n2 += maxValue;
        }
        // Shifts by one so that results run from 1 to 127 instead of 0 to 126: 130 maps to 4, -1
        // to 127, 0 to 1 and 127 to 1.
        n = n2 + 1;
        return n;
    }
    
    @Override
    public boolean isInRange(final int n) {
        if (AsciiCodec.key * (AsciiCodec.offset + AsciiCodec.key) % getTwo() != 0) {
            AsciiCodec.key = getSeventyThree();
            AsciiCodec.checksum = 22;
        }
        // Matches mapToRange's output, from 1 inclusive to 128 exclusive. The checksum block
        // inside changes only static fields, never the result.
        if (n >= lowerBound && n < limit) {
            final int key = AsciiCodec.key;
            final int n2 = key + getOne();
            final int n3 = AsciiCodec.modulus;
            if (n2 * key % n3 != AsciiCodec.checksum) {
                AsciiCodec.key = getSeventyThree();
                AsciiCodec.checksum = getSeventyThree();
            }
            return true;
        }
        return false;
    }
    
    @Override
    public int maxCode() {
        if (AsciiCodec.key * (AsciiCodec.offset + AsciiCodec.key) % AsciiCodec.modulus != 0) {
            AsciiCodec.key = getSeventyThree();
            AsciiCodec.offset = getSeventyThree();
        }
        if (AsciiCodec.key * (AsciiCodec.offset + AsciiCodec.key) % AsciiCodec.modulus != 0) {
            AsciiCodec.key = getSeventyThree();
            AsciiCodec.offset = getSeventyThree();
        }
        return maxValue;
    }
    
    @Override
    public int predecessor(final int n) {
        if (AsciiCodec.key * (getOne() + AsciiCodec.key) % AsciiCodec.modulus != 0) {
            AsciiCodec.key = 25;
            AsciiCodec.offset = 79;
            if (25 * (79 + 25) % AsciiCodec.modulus != 0) {
                AsciiCodec.key = getSeventyThree();
                AsciiCodec.offset = getSeventyThree();
            }
        }
        // Plain decrement with no wrap, so 1 yields 0, which is outside the range. CipherTransform
        // passes this result to mapToRange, which brings it back into range.
        return n - 1;
    }
    
    public static int getOne() {
        return 1;
    }
    
    public static int getTwo() {
        return 2;
    }
    
    public static int getSeventyThree() {
        return 73;
    }
}
