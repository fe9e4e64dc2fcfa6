/*
 * Records a failed personalization with three properties: the user id passed through
 * PropertyValues.fromString, the exception's error code name, and its stack trace rendered by
 * Arrays.toString. Property keys and the metric name come from decodeString, which turns each pair
 * of ints into four chars, runs them through BlockCipher with a copy of keySchedule, and trims the
 * result. getNumbers reports a count of 1 under that metric.
 */
package com.selbevia.origo.statistics.personalization;

import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.support.PropertyValues;
import com.strings.cipher.BlockCipher;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Personalization failed with a Mobile Keys API error.
 */
public final class PersonalizationFailedEvent extends BaseStatisticsEvent {

    /**
     * exception and its error code must be non-null, since both are dereferenced while building
     * the properties.
     */
    public PersonalizationFailedEvent(final String userId, final MobileKeysException exception) {
        super(EventType.PERSONALIZATION_FAILED,
                new AbstractMap.SimpleEntry(decodeString(new int[]{-1753114679, -37286751, 404525997, -1793042505, -845528291, 1822257728, -1309025354, 1353363894, -1386744517, -104015277}, 18).intern(), PropertyValues.fromString(userId)),
                new AbstractMap.SimpleEntry(decodeString(new int[]{793188342, 1809191441, -212688451, -1560611139}, 6).intern(), exception.getErrorCode().name()),
                new AbstractMap.SimpleEntry(decodeString(new int[]{-142053186, -618793949, -2001645223, 2142657786}, 7).intern(), Arrays.toString(exception.getStackTrace())));
    }

    @Override
    public final Map<String, Number> getNumbers() {
        // The name is rebuilt on every call, so each call runs the cipher again and returns a new
        // one-entry map.
        return Collections.singletonMap(decodeString(new int[]{-1753940222, -1972575592, -664388720, -720790881, -1681721660, -2058090945, -313421118, 1402456297, 940077184, 925533381, -1173257152, 175905532, -9530595, -2082633115}, 28).intern(), 1);
    }

    private static int[] keySchedule = new int[]{-94921587, -785574267, -1691650962, -375076345, -1753958388, -182681692, -2138368861, 1751666462, 986608731, 861572932, 1232383289, -1754348025, 1375576643, 580028020, -1007606699, 1491993849, 74093328, 1374559632};

    // Decodes an obfuscated string: each pair of ints holds four chars that are deciphered as one block.
    private static String decodeString(int[] array, int length) {
        // Each int splits into its high and low 16 bits, so two ints fill one four-char block.
        char[] block = new char[4];
        // array must have an even length, otherwise array[index + 1] throws on the last pass.
        char[] chars = new char[(array.length << 1)];
        // Each call works on its own copy of keySchedule, so anything process does to the array
        // leaves the shared table unchanged.
        int[] schedule = keySchedule.clone();
        int index = 0;
        while (index < array.length) {
            block[0] = (char) (array[index] >> 16);
            block[1] = (char) array[index];
            block[2] = (char) (array[index + 1] >> 16);
            block[3] = (char) array[index + 1];
            BlockCipher.process(block, schedule, false);
            int target = index << 1;
            chars[target] = block[0];
            chars[target + 1] = block[1];
            chars[target + 2] = block[2];
            chars[target + 3] = block[3];
            index += 2;
        }
        // Only the first length chars are kept, for example 18 of the 20 produced from ten ints; a
        // length above twice array.length throws.
        return new String(chars, 0, length);
    }
}
