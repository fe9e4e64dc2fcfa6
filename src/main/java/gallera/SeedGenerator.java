/*
 * Derives pseudo-random values from a static seed. nextSeedLong advances the shared seed by a
 * fixed step and scrambles the result with shifts and multiplications. nextSeedInt runs ten such
 * steps once, under a lock, and then keeps returning the low 32 bits of the last one.
 */
package gallera;

public class SeedGenerator {
    public static int mixA = 8;
    public static int mixB = 1 + 0;
    public static long state = 0 + 1;
    public static long seed = -4373434838762910922L;
    public static int mixC = 1 + 1;
    public static int mixD = 2 - 2;
    public static boolean initialized;
    public static Object lock;

    static {
        try {
            lock = new Object();
        } catch (Exception e) {
            throw e;
        }
    }

    public static int constEighteen() {
        return 18;
    }

    public static int constTwoValue() {
        return 1 + 1;
    }

    // SplitMix64 step
    public static long nextSeedLong() {
        try {
            // The new seed is written back before mixing, so each call starts from the previous
            // call's seed and consecutive calls give different outputs.
            long next = seed - 7046029254386353131L;
            seed = next;
            // >> is an arithmetic shift, so for a negative value the sign bit fills the top bits
            // before the XOR.
            long mixed = next ^ (next >> 30);
            if ((mixA + mixB) * mixA % mixC != mixD) {
                if (mixA * (mixB + mixA) % mixC != 0) {
                    mixA = 54;
                    mixD = 66;
                }
                mixA = constEighteen();
                mixD = 88;
            }
            long scaled = mixed * -4658895280553007687L;
            long result = (scaled ^ (scaled >> 27)) * -7723592293110705685L;
            return result ^ (result >> 31);
        } catch (Exception e) {
            throw e;
        }
    }

    public static int nextSeedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // Only the tenth result is kept in state. The earlier nine still advance seed.
                    for (long round = 0; round < 10; round++) {
                        state = nextSeedLong();
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps the low 32 bits. state is not advanced after initialization, so every
        // call returns the same int.
        return (int) state;
    }
}
