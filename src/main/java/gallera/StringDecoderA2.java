/*
 * Decodes a string one character at a time. It picks a CryptoCipher for each raw value and removes
 * a shift based on the mode character and the position.
 */
package gallera;

public class StringDecoderA2 extends StringDecoderBase {
    public static int keyA = 1;
    public static int keyB = 77;
    public static int keyC = 0;
    public static int keyD = 2;

    @Override
    public String decodeString(String encoded, char mode) {
        int[] buffer = new int[encoded.length()];
        CharStream stream = new CharStream(encoded);
        int pos = 0;
        while (stream.hasNext()) {
            int raw = stream.next();
            CryptoCipher cipher = CryptoCipher.forMode(raw);
            int block = cipher.encodeBlock(raw);
            // The shift is twice the mode plus the zero-based position, so mode 'A' (65) at
            // position 3 subtracts 133.
            int adjusted = block - (mode + mode) - pos;
            int result = cipher.decodeBlock(adjusted);
            buffer[pos++] = result;
        }
        return new String(buffer, 0, pos);
    }

    public static int moduloBase() {
        return 2;
    }
}
