package co.rallaro.sdk.util;

import java.nio.charset.StandardCharsets;

/**
 * Readers of the little-endian fields the readers send.
 */
public class ByteUtil {

    /** Little-endian unsigned value of up to 4 bytes. */
    public static int getIntFromBytes(byte[] bytes) {
        int value = 0;
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** ASCII text up to the first NUL byte. */
    public static String getStringFromBytes(byte[] bytes) {
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, StandardCharsets.US_ASCII).trim();
    }

    /** "major.minor.patch" from three little-endian 16-bit fields (extra bytes ignored). */
    public static String parseVersion(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i + 1 < bytes.length && i < 6; i += 2) {
            if (s.length() > 0) s.append('.');
            s.append((bytes[i] & 0xFF) | ((bytes[i + 1] & 0xFF) << 8));
        }
        return s.toString();
    }
}
