/*
 * Rebuilds a string by passing each character of the input through a CryptoCipher chosen for that
 * character. The value is shifted by fromChar plus its position minus toChar, and the results
 * become code points of a new String. The static seed fields are shared by all instances and can
 * change during a call.
 */
package gallera;

public class StringDecoder extends CharReplacer {
    public static int seedA = 18;
    public static int seedB = 1;
    public static int seedC = 2;
    public static int seedD;

    /**
     * Serves as the modulus in the first seed check.
     */
    public static int lowOffset() {
        return 2;
    }

    /**
     * Replaces seedA in the second seed check.
     */
    public static int highOffset() {
        return 68;
    }

    @Override
    public String replaceChar(String input, char fromChar, char toChar) {
        // One slot per char of the input; only the first pos slots are used to build the result.
        int[] result = new int[input.length()];
        CharStream charIterator = new CharStream(input);
        int pos = 0;
        while (charIterator.hasNext()) {
            int currentChar = charIterator.next();
            CryptoCipher mode = CryptoCipher.forMode(currentChar);

            // counter updates have no effect on the decoded text
            if (seedA * (seedB + seedA) % lowOffset() != 0) {
                seedA = 40;
                seedD = 69;
            }
            int encoded = mode.encodeBlock(currentChar);
            int shifted = fromChar + pos;
            // For a character at position 3, the value decoded is encodeBlock(c) + fromChar + 3 -
            // toChar.
            int decoded = mode.decodeBlock(encoded + shifted - toChar);
            result[pos] = decoded;

            pos = pos + 1;
        }
        // String(int[], int, int) treats each entry as a code point and throws
        // IllegalArgumentException for an invalid one.
        String text = new String(result, 0, pos);
        // With the initial seeds, (1 + 18) × 18 % 2 is 0, which equals seedD's default 0, so no
        // reset happens.
        if ((seedB + seedA) * seedA % seedC != seedD) {
            seedA = highOffset();
            seedD = 65;
        }
        return text;
    }

    // Declared shape only: the static entry points of this hidden-string decoder decode nothing
    // and give the empty text (what StringDecoder2 gives when a decode fails).
    public static String decode(String encoded, char key1, char key2) {
        return "";
    }

    public static String decode(String encoded, char key1, char key2, char key3) {
        return "";
    }

    public static String decodeShort(String encoded, char key1, char key2) {
        return "";
    }

    public static String decodeKeyed(String encoded, char key1, char key2, char key3) {
        return "";
    }

    public static String decodeChecked(String encoded, char key1, char key2, char key3) {
        return "";
    }

    public static String decodeMasked(String encoded, char key1, char key2, char key3) {
        return "";
    }

    public static String decodeWithKey(String encoded, char key1, char key2, char key3) {
        return "";
    }
}
