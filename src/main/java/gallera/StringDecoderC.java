package gallera;

/**
 * Follows the same per-value loop as StringDecoderA but shifts each value up, not down, by three
 * times the key plus its index before decodeBlock produces the output code point.
 */
public class StringDecoderC extends StringDecoderBase {
    public static int stateDivisor;
    public static int stateTarget;
    public static int stateOffset;
    public static int stateBase;

    @Override
    public String decode(String input, char key) {
        int[] codePoints = new int[input.length()];
        CharStream stream = new CharStream(input);
        int index = 0;
        while (stream.hasNext()) {
            int value = stream.next();
            CryptoCipher cipher = CryptoCipher.forMode(value);
            value = cipher.encodeBlock(value);
            // For example, key 2 at index 3 raises the value by 2+2+2+3 = 9.
            value += key + key + key + index;
            // With the initial fields, (1 + 27) * 27 = 756 is even, so this branch is skipped.
            if ((stateBase + stateOffset) * stateOffset % stateDivisor != stateTarget) {
                stateOffset = 78;
                stateTarget = stateValueD();
            }
            codePoints[index] = cipher.decodeBlock(value);
            ++index;
        }
        return new String(codePoints, 0, index);
    }

    public static int stateValueD() {
        return 57;
    }

    static {
        stateOffset = 27;
        stateDivisor = 2;
        stateBase = 1;
        stateTarget = 0;
    }

    public static int stateValueC() {
        return 0;
    }
}
