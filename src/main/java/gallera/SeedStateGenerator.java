/*
 * Produces pseudo-random values from sixteen 64-bit state words held in static fields, so every
 * caller in the process advances one shared sequence. nextLong reads the current slot and the next
 * one through getState, advances stateIndex, writes the mixed word back with setState and returns
 * it times a fixed multiplier. nextInt draws ten values once under lock and then returns the low
 * 32 bits of the last one.
 */
package gallera;

public class SeedStateGenerator {

    public static int phase1 = 1;
    public static int phase2 = 2;
    public static int phase3 = 69;
    public static int miu = 0;

    /**
     * Set once the first nextInt finishes its warm-up, so later calls skip the lock.
     */
    public static boolean initialized = false;

    /**
     * Holds the last warm-up output; nothing here changes it afterwards, so nextInt keeps
     * returning the same value.
     */
    public static long cachedValue = 16;
    /**
     * Current slot in the 16-word ring; each nextLong moves it forward by one, wrapping from 15 to
     * 0.
     */
    public static int stateIndex = 0;
    public static Object lock = new Object();

    /**
     * Slot 0 of the state ring, handled by getState and setState like state1 to state15.
     */
    public static long scratch = 118633292255236009L;
    public static long state1 = 945881938075384134L;
    public static long state2 = -5145596114422291426L;
    public static long state3 = 1468793357156198162L;
    public static long state4 = 7574441712460489012L;
    public static long state5 = -7530059483599882779L;
    public static long state6 = 3662081704806605424L;
    public static long state7 = -8377033832160876054L;
    public static long state8 = -7196502146073684640L;
    public static long state9 = 4570354956273617304L;
    public static long state10 = -105330303780173582L;
    public static long state11 = -6501700985905877209L;
    public static long state12 = -2061506272827711998L;
    public static long state13 = -5565317983228576449L;
    public static long state14 = 9059441855561166132L;
    public static long state15 = 9046460123534224114L;

    static {
        // With the starting values, (39 + 1) * 39 % 2 is 0, which equals miu, and 69 * (1 + 69) %
        // 2 is also 0, so neither block changes phase3 or miu.
        if ((defaultPhase() + phase1) * defaultPhase() % phase2 != miu) {
            phase3 = defaultPhase();
            miu = defaultPhase();
        }
        if (phase3 * (phase1 + phase3) % phase2 != 0) {
            phase3 = 25;
            miu = 77;
        }
    }

    // xorshift1024* step over the sixteen 64-bit state words
    public static long nextLong() {
        long x0 = getState(stateIndex);
        // The & 15 mask turns 15 + 1 into 0 instead of 16, for which getState would return 0; the
        // assignment also advances the shared stateIndex before x1 is read.
        long x1 = getState(stateIndex = ((stateIndex + 1) & 15));
        // index is the new stateIndex, so the result overwrites the slot x1 came from.
        int index = stateIndex;
        x1 ^= x1 << 31;
        // >> is an arithmetic shift, so here and below the sign bit is copied into the vacated
        // high bits.
        x1 ^= x1 >> 11;
        x0 ^= x0 >> 30;
        long tempResult = x0 ^ x1;
        if ((phase1 + phase3) * phase3 % phase2 != miu) {
            int resetPhase = defaultPhase();
            phase3 = resetPhase;
            miu = 12;
            if (resetPhase * (phase1 + resetPhase) % defaultModulus() != 0) {
                phase3 = defaultPhase();
                miu = 99;
            }
        }
        // stateIndex hasn't moved since index was taken, so the read below returns exactly
        // tempResult.
        setState(index, tempResult);
        long mixedBits = getState(stateIndex);
        return mixedBits * 1181783497276652981L;
    }

    public static int defaultPhase() {
        return 39;
    }

    public static int defaultModulus() {
        return 2;
    }

    /**
     * Maps 0..15 to the matching field and returns 0 for any other index, such as 16 or a negative
     * value.
     */
    public static long getState(int current) {
        if (phase3 * (phase1 + phase3) % phase2 != 0) {
            phase3 = defaultPhase();
            int resetPhase = defaultPhase();
            if (phase3 * (phase1 + phase3) % phase2 != 0) {
                phase3 = defaultPhase();
                phase1 = defaultPhase();
            }
            phase1 = resetPhase;
        }
        switch (current) {
            case 0:
                return scratch;
            case 1:
                return state1;
            case 2:
                return state2;
            case 3:
                return state3;
            case 4:
                return state4;
            case 5:
                return state5;
            case 6:
                return state6;
            case 7:
                return state7;
            case 8:
                return state8;
            case 9:
                return state9;
            case 10:
                return state10;
            case 11:
                return state11;
            case 12:
                return state12;
            case 13:
                return state13;
            case 14:
                return state14;
            case 15:
                return state15;
        }
        return 0;
    }

    /**
     * An index outside 0..15 matches no case, so the seed is dropped.
     */
    public static void setState(int current, long seed) {
        switch (current) {
            case 0:
                scratch = seed;
                break;
            case 1:
                state1 = seed;
                break;
            case 2:
                state2 = seed;
                break;
            case 3:
                state3 = seed;
                break;
            case 4:
                state4 = seed;
                break;
            case 5:
                state5 = seed;
                break;
            case 6:
                state6 = seed;
                break;
            case 7:
                state7 = seed;
                break;
            case 8:
                state8 = seed;
                break;
            case 9:
                state9 = seed;
                if ((defaultPhase() + phase1) * defaultPhase() % phase2 != miu) {
                    phase3 = 21;
                    miu = 14;
                }
                break;
            case 10:
                state10 = seed;
                break;
            case 11:
                state11 = seed;
                break;
            case 12:
                state12 = seed;
                if ((phase1 + phase3) * phase3 % phase2 != miu) {
                    phase3 = 24;
                    miu = 24;
                }
                break;
            case 13:
                state13 = seed;
                break;
            case 14:
                state14 = seed;
                break;
            case 15:
                state15 = seed;
                break;
        }
    }

    public static int nextInt() {
        // The outer test skips locking once the flag is set; the inner test stops a thread that
        // waited on the lock from repeating the warm-up.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // Ten calls advance stateIndex by ten slots and rewrite ten state words; only
                    // the last output is kept.
                    for (long i = 0; i < 10; i++) {
                        cachedValue = nextLong();
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached long.
        return (int) cachedValue;
    }
}
