/*
 * Holds the decoded contents of a reader's radar frame: which signalling flags are set, plus hex
 * prefixes of the reader's device id and of a roaming id. The constructor turns the flag bits into
 * an EnumSet once. matchRoamingId then tests whether the frame is meant for this phone by
 * comparing the phone's full roaming id with the prefix.
 */
package co.rallaro.radar.data;

import java.util.EnumSet;
import java.util.Locale;

/**
 * What a reader signals in its radar advertisement: flags, and the first bytes (hex) of its
 * device id and of the roaming id of the phone it wants to hear from.
 */
public class RadarResult {

    /** Bit n of the flags byte is the flag with ordinal n. */
    public enum RadarSignallingFlag {
        NO_TOKEN,
        RECEIPT_AVAILABLE,
        RECEIPT_EXHAUSTED,
        LAST_HEALTH_READ_OVER_30MIN;

        /**
         * Each flag tests the bit at its ordinal. For example, bits 0b0101 give NO_TOKEN and
         * RECEIPT_EXHAUSTED, and bits above the fourth are ignored. Reordering the constants
         * changes which bit means which flag.
         */
        static EnumSet<RadarSignallingFlag> fromBits(int bits) {
            EnumSet<RadarSignallingFlag> set = EnumSet.noneOf(RadarSignallingFlag.class);
            for (RadarSignallingFlag flag : values()) {
                if ((bits & (1 << flag.ordinal())) != 0) {
                    set.add(flag);
                }
            }
            return set;
        }
    }

    private final EnumSet<RadarSignallingFlag> flags;
    private final String partialDeviceId;
    private final String partialRoamingId;

    public RadarResult(int flagBits, String partialDeviceId, String partialRoamingId) {
        this.flags = RadarSignallingFlag.fromBits(flagBits);
        this.partialDeviceId = partialDeviceId;
        this.partialRoamingId = partialRoamingId;
    }

    public EnumSet<RadarSignallingFlag> getFlags() {
        return flags;
    }

    public String getPartialDeviceId() {
        return partialDeviceId;
    }

    public String getPartialRoamingId() {
        return partialRoamingId;
    }

    /** True when the roaming id begins with the partial one the reader sent (hex, any case). */
    public boolean matchRoamingId(String roamingId) {
        // A missing or empty prefix never matches, because startsWith with an empty string would
        // accept every roaming id.
        if (roamingId == null || partialRoamingId == null || partialRoamingId.isEmpty()) {
            return false;
        }
        // Locale.US keeps lowercasing independent of the device language, so "0A1B" and "0a1b"
        // compare equal.
        return roamingId.toLowerCase(Locale.US).startsWith(partialRoamingId.toLowerCase(Locale.US));
    }

    @Override
    public String toString() {
        return "RadarResult{flags=" + flags + ", partialDeviceId=" + partialDeviceId
                + ", partialRoamingId=" + partialRoamingId + "}";
    }
}
