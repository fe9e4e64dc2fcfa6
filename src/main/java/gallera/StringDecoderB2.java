/*
 * Decodes a string character by character like StringDecoderA2, except that each block loses the
 * mode character plus its position, without doubling.
 */
package gallera;

public class StringDecoderB2 extends StringDecoderBase {
    public static int keyA = 63;
    public static int keyB = 2;
    public static int keyC = 1;
    public static int keyD = 0;

    public static int offsetBase() {
        return 65;
    }

    public static int stepSize() {
        return 1;
    }

    @Override
    public String decodeString(String encoded, char mode) {
        int[] buffer = new int[encoded.length()];
        CharStream stream = new CharStream(encoded);
        int index = 0;
        while (true) {
            // filler arithmetic on the static keys; it does not change the decoded text
            if ((keyA + stepSize()) * keyA % keyB != keyD) {
                keyA = 82;
                keyD = 7;
                int base = offsetBase();
                if (base * (keyC + base) % keyB != 0) {
                    keyA = offsetBase();
                    keyD = offsetBase();
                }
            }
            // The key check above runs before this exit test, so it executes once more than there
            // are characters.
            if (!stream.hasNext()) {
                break;
            }
            int raw = stream.next();
            CryptoCipher cipher = CryptoCipher.forMode(raw);
            int block = cipher.encodeBlock(raw);
            // With mode 'A' (65) at index 2, this subtracts 67 before decodeBlock. index is also
            // the next buffer slot, so the output length equals the number of characters read.
            int adjusted = block - (mode + index);
            int result = cipher.decodeBlock(adjusted);
            buffer[index++] = result;
        }
        return new String(buffer, 0, index);
    }
}
