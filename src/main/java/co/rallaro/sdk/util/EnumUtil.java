/*
 * Packs an EnumSet into an int with one bit per constant's ordinal and unpacks it again, so
 * fromBitSet(toBitSet(s), type) gives back s.
 */
package co.rallaro.sdk.util;

import java.util.EnumSet;

/**
 * EnumSet to int bit set (bit n = ordinal n) and back.
 */
public class EnumUtil {

    public static <E extends Enum<E>> int toBitSet(EnumSet<E> set) {
        int bits = 0;
        for (E e : set) {
            // Example: constants with ordinals 0 and 3 give 0b1001 = 9.
            bits |= 1 << e.ordinal();
        }
        return bits;
    }

    public static <E extends Enum<E>> EnumSet<E> fromBitSet(int bits, Class<E> type) {
        EnumSet<E> set = EnumSet.noneOf(type);
        for (E e : type.getEnumConstants()) {
            if ((bits & (1 << e.ordinal())) != 0) {
                set.add(e);
            }
        }
        return set;
    }
}
