/*
 * Holds the four byte arrays of one key agreement, set in the constructor and never changed, since
 * there are no setters. The constructor stores what ArrayUtils.copy gives for each argument, and
 * each getter returns what ArrayUtils.copy gives for its stored field.
 */
package gallera;

import com.assaabloy.seos.access.internal.util.ArrayUtils;

/**
 * What both sides of a mutual authentication contribute to the session keys: each side's random
 * challenge and identifier (A the initiator, B the responder).
 */
public class KeyMaterial {
    private final byte[] randomA;
    private final byte[] randomB;
    private final byte[] idA;
    private final byte[] idB;

    public KeyMaterial(byte[] randomA, byte[] randomB, byte[] idA, byte[] idB) {
        this.randomA = ArrayUtils.copy(randomA);
        this.randomB = ArrayUtils.copy(randomB);
        this.idA = ArrayUtils.copy(idA);
        this.idB = ArrayUtils.copy(idB);
    }

    public byte[] getRandomA() {
        return ArrayUtils.copy(randomA);
    }

    public byte[] getRandomB() {
        return ArrayUtils.copy(randomB);
    }

    public byte[] getIdA() {
        return ArrayUtils.copy(idA);
    }

    public byte[] getIdB() {
        return ArrayUtils.copy(idB);
    }
}
