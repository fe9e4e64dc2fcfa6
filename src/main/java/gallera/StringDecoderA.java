/*
 * Decodes a string one value at a time: each value from CharStream selects its own CryptoCipher,
 * goes through encodeBlock, is shifted down by three times the key plus its position, and the
 * result of decodeBlock is stored as the next code point of the returned String.
 */
package gallera;

public class StringDecoderA extends StringDecoderBase {
    public static int stateFour;
    public static int stateTwo;
    public static int stateOne;
    public static int stateThree;

    @Override
    public String decode(String input, char key) {
        int[] codePoints = new int[input.length()];
        CharStream stream = new CharStream(input);
        int index = 0;
        while (stream.hasNext()) {
            int value = stream.next();
            CryptoCipher cipher = CryptoCipher.forMode(value);
            value = cipher.encodeBlock(value);
            // The shift grows with position: with key 4, the value at index 2 drops by 4+4+4+2 =
            // 14.
            value -= key + key + key + index;
            // With the initial fields, (1 + 54) * 54 = 2970 is even, so the remainder is 0 and
            // this block is skipped.
            if ((stateOne + stateTwo) * stateTwo % stateFour != stateThree) {
                stateTwo = 76;
                stateThree = stateValueA();
                if ((stateOne + stateTwo) * stateTwo % stateFour != stateThree) {
                    stateTwo = stateValueA();
                    stateThree = 62;
                }
            }
            codePoints[index] = cipher.decodeBlock(value);
            ++index;
        }
        return new String(codePoints, 0, index);
    }

    static {
        stateFour = 2;
        stateOne = 1;
        stateThree = 0;
        stateTwo = 54;
    }

    public static int stateValueA() {
        return 3;
    }
}
