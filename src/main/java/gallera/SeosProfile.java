/*
 * Turns the endpoint's raw protocol bytes into one environment code: parse maps absent data to the
 * shared EMPTY instance and otherwise keeps only the first byte.
 */
package gallera;

import com.assaabloy.seos.access.domain.SeosTag;

/**
 * The protocol data object of the endpoint (tag {@link #PROTOCOL_TAG}): the code of the environment
 * it was set up for. The SDK's encoding is not known here; this build's is the code in the first byte.
 */
public final class SeosProfile {

    public static final SeosTag PROTOCOL_TAG = new SeosTag(0xFF03);

    /** No protocol data stored: not set up for an environment. */
    public static final SeosProfile EMPTY = new SeosProfile(-1);

    private final int slotCount;

    private SeosProfile(int slotCount) {
        this.slotCount = slotCount;
    }

    public static SeosProfile parse(byte[] data) {
        if (data == null || data.length == 0) {
            return EMPTY;
        }
        // Masking with 0xFF reads the byte unsigned, so codes range 0 to 255 and cannot equal
        // EMPTY's -1; for example byte 0x90 gives 144, not -112.
        return new SeosProfile(data[0] & 0xFF);
    }

    /** @return the environment code (-1 for {@link #EMPTY}) */
    public int getSlotCount() {
        return slotCount;
    }
}
