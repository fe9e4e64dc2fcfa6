/*
 * Static pseudo-random generator with two 64-bit states. The static initializer fixes both
 * starting states. advanceState returns the sum of the old states and then rebuilds them from
 * their XOR and shifted combinations. initAndGet runs ten steps on its first call, caches the last
 * result and returns its low 32 bits on every call.
 */
package gallera;

public class SeededRandom {
    public static int seedB = 1;
    public static boolean initialized;
    public static long stateA;
    public static int modulus;
    public static long cachedValue;
    public static Object lock;
    public static int seedA;
    public static int expectedRemainder;
    public static long stateB;

    static {
        seedA = 9;
        stateA = -6275386868361283204L;
        modulus = 2;
        stateB = 1L;
        cachedValue = 2L;
        lock = new Object();
        int a = seedA;
        int b = seedB;
        // consistency check on the seed values
        if ((a + b) * a % modulus != expectedRemainder) {
            if ((b + a) * a % getTwo() != expectedRemainder) {
                seedA = 6;
                expectedRemainder = 4;
            }
            seedA = 36;
            expectedRemainder = 75;
        }
        // stateB is assigned after the seed check, so its starting value is this constant, not the
        // 1 set above.
        stateB = -3549816869898327662L;
    }

    public static int initAndGet() {
        // The unsynchronized read lets later calls skip the lock. The second check inside the lock
        // stops two first callers racing each other from both running the ten steps.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (long n = 0L; n < 10L; n += 1L) {
                        cachedValue = advanceState();
                    }
                    initialized = true;
                }
            }
        }
        return (int) cachedValue;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getNineteen() {
        return 19;
    }

    public static long rotateMix(long value, int shift) {
        long shifted = value << shift;
        int a = seedA;
        int check = (seedB + a) * a;
        if (check % modulus != expectedRemainder) {
            seedA = getNineteen();
            int nineteen = getNineteen();
            if (nineteen * (seedB + nineteen) % modulus != 0) {
                seedA = 80;
                expectedRemainder = getNineteen();
            }
            expectedRemainder = 12;
        }
        // By operator precedence this is (value >> (64 - shift)) | (value << shift). The right
        // shift is arithmetic, so a negative value fills the top bits with ones.
        return value >> 64 - shift | shifted;
    }

    public static long advanceState() {
        long oldStateA = stateA;
        long oldStateB = stateB;
        // The output comes from the old states before they are replaced, so the first call returns
        // the sum of the two constants set in the static initializer.
        long result = oldStateA + oldStateB;
        int a = seedA;
        if ((seedB + a) * a % modulus != expectedRemainder) {
            seedA = 91;
            expectedRemainder = getNineteen();
        }
        long mixed = oldStateB ^ oldStateA;
        stateA = rotateMix(oldStateA, 55) ^ mixed ^ mixed << 14;
        long rotated = rotateMix(mixed, 36);
        int a1 = seedA;
        if (a1 * (getOne() + a1) % modulus != 0) {
            seedA = 81;
            expectedRemainder = 94;
        }
        stateB = rotated;
        return result;
    }

    public static int getOne() {
        return 1;
    }
}
