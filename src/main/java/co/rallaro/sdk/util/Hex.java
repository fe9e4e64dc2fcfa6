/*
 * Converts bytes to lower-case hex text, two characters per byte, and back again. Decoding accepts
 * both upper- and lower-case digits, and the output array is sized from the input length before
 * any digit is read.
 */
package co.rallaro.sdk.util;

/**
 * Hex text for byte arrays (lower case). decodeHex throws IllegalArgumentException on an odd
 * length or a non-hex character.
 */
public class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static char[] encodeHex(byte[] data) {
        return encodeHex(data, 0, data.length);
    }

    public static char[] encodeHex(byte[] data, int offset, int length) {
        char[] out = new char[length * 2];
        for (int i = 0; i < length; i++) {
            // Masking with 0xFF turns a negative byte into 0 to 255, so (byte) -1 becomes 255 and
            // then "ff". The unsigned shift takes the high nibble and the mask takes the low one.
            int v = data[offset + i] & 0xFF;
            out[i * 2] = DIGITS[v >>> 4];
            out[i * 2 + 1] = DIGITS[v & 0x0F];
        }
        return out;
    }

    public static byte[] decodeHex(char[] data) {
        if ((data.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of hex characters: " + data.length);
        }
        byte[] out = new byte[data.length / 2];
        for (int i = 0; i < out.length; i++) {
            // The even index gives the high nibble and the odd index the low one, so "1a" gives
            // 0x1A = 26. Character indexes are passed on so the error names the bad position.
            out[i] = (byte) ((digit(data[i * 2], i * 2) << 4) | digit(data[i * 2 + 1], i * 2 + 1));
        }
        return out;
    }

    private static int digit(char c, int index) {
        // Character.digit returns -1 for a character that is not a digit in radix 16, and both A-F
        // and a-f are accepted.
        int d = Character.digit(c, 16);
        if (d < 0) {
            throw new IllegalArgumentException("Illegal hex character " + c + " at index " + index);
        }
        return d;
    }
}
