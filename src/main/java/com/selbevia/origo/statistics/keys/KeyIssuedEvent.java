/*
 * Models a key-issued statistics event whose one numeric value, 1 under a metric name, is built
 * once in the constructor. The name comes from decodeString, which reads chars from byteTable, or
 * from shortTable when byteTable is null, steered by the static key fields. Class initialisation
 * sets those static fields before any constructor runs.
 */
package com.selbevia.origo.statistics.keys;

import com.selbevia.origo.statistics.BaseStatisticsEvent;

import java.util.Collections;
import java.util.Map;

public final class KeyIssuedEvent extends BaseStatisticsEvent {

    /**
     * Immutable one-entry map, returned unchanged by every getNumbers call.
     */
    private final Map<String, Number> numbers;

    public KeyIssuedEvent() {
        super(EventType.KEY_ISSUED);
        String metricName = decodeString((byte) -124, 0xd85e7d01, (short) -25, -208012730, -54).intern();
        numbers = Collections.singletonMap(metricName, 1);
    }

    @Override
    public final Map<String, Number> getNumbers() {
        return numbers;
    }

    // Decodes an obfuscated string: each further char is the previous one plus a table entry mixed with the mask.
    private static String decodeString(byte mask, int firstChar, short delta, int offset, int lengthSeed) {
        StringBuilder sb = new StringBuilder();
        // Adding keyShift to lengthSeed gives the char count, and a sum of exactly -1 means the
        // count is read from the table entry at baseIndex + offset instead.
        int length = lengthSeed + keyShift;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[baseIndex + offset] + keyShift);
            } else {
                length = (short) (shortTable[baseIndex + offset] + keyShift);
            }
        }
        // A zero or negative length yields an empty string; otherwise index starts at the string's
        // last table entry and walks backwards one step per char.
        if (length > 0) {
            int index = offset + length - 2 + baseIndex;
            if (lengthFromTable) {
                index++;
            }
            char current = (char) (firstChar + keyOffset);
            sb.append(current);
            for (int position = 1; position < length; position++) {
                byte[] bytes = byteTable;
                short step;
                if (bytes != null) {
                    step = (byte) (bytes[index] + delta);
                } else {
                    step = (short) (shortTable[index] + delta);
                }
                index--;
                // Each char after the first is the previous char plus the table step XOR mask, and
                // the compound assignment wraps the sum to 16 bits.
                current += step ^ mask;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    private static short[] shortTable;
    private static byte[] byteTable = new byte[]{(byte) -101, (byte) -106, (byte) -101, (byte) -95, (byte) -32, (byte) 60, (byte) -87, (byte) -73, (byte) 0};

    private static int keyOffset = 664896330;
    private static int keyShift = 63;
    private static int baseIndex = 208012730;

}
