/*
 * Models a key-revoked statistics event with one numeric value, -1, the opposite sign to the
 * issued event's 1, under a metric name that decodeString builds from decodeTable and decodeKey.
 */
package com.selbevia.origo.statistics.keys;

import com.selbevia.origo.statistics.BaseStatisticsEvent;

import java.util.Collections;
import java.util.Map;

public final class KeyRevokedEvent extends BaseStatisticsEvent {

    private final Map<String, Number> numbers;

    public KeyRevokedEvent() {
        super(EventType.KEY_REVOKED);
        String metricName = decodeString(9, 0, (char) 0).intern();
        numbers = Collections.singletonMap(metricName, -1);
    }

    @Override
    public final Map<String, Number> getNumbers() {
        return numbers;
    }

    // Decodes an obfuscated string from the char table using the long key and the given mask.
    private static String decodeString(int length, int offset, char mask) {
        int index = 0;
        char[] chars = new char[length];
        while (index < length) {
            // The long product is XORed with the table char and mask, then the cast keeps only its
            // low 16 bits; at index 0 the key term is zero, so the first char depends only on the
            // table and mask.
            chars[index] = (char) (decodeTable[offset + index] ^ index * decodeKey ^ mask);
            index++;
        }
        return new String(chars);
    }

    private static char[] decodeTable = {'K', '\ud025', '\ua0f9', '\u70e0', '\u4163', '\u112f', '\ue1f5',
            '\ub1ae', '\u8274'};
    private static long decodeKey = 6152538635185934400L;
}
