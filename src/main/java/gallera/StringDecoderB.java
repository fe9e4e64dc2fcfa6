package gallera;

/**
 * Decodes a string value by value using two chars: each value is shifted down by key, shift and
 * its index between encodeBlock and decodeBlock of a CryptoCipher chosen from that same value, and
 * the results form the returned String.
 */
public class StringDecoderB extends CharReplacer {
    public static int stateDivisor;
    public static int stateTarget;
    public static int stateOffset;
    public static int stateBase;

    @Override
    public String replaceChar(String input, char key, char shift) {
        int[] codePoints = new int[input.length()];
        CharStream stream = new CharStream(input);
        int index = 0;
        while (stream.hasNext()) {
            int value = stream.next();

            CryptoCipher cipher = CryptoCipher.forMode(value);
            value = cipher.encodeBlock(value);
            // For example, key 10 and shift 3 at index 1 lower the value by 14.
            value = value - key - shift - index;

            // With stateBase 1 and stateOffset 5, (1 + 5) * 5 = 30 leaves remainder 0, equal to
            // stateTarget, so nothing is reassigned.
            if (((stateBase + stateOffset) * stateOffset) % stateDivisor != stateTarget) {
                stateOffset = 92;
                stateTarget = stateValueB();
            }

            codePoints[index] = cipher.decodeBlock(value);
            ++index;

            // (1 + 37) * 37 = 1406 is also even, so stateTarget keeps its value 0.
            if (((stateBase + stateValueB()) * stateValueB() % stateDivisor) != stateTarget) {
                stateTarget = stateValueB();
            }
        }
        return new String(codePoints, 0, index);
    }

    static {
        stateOffset = 5;
        stateDivisor = 2;
        stateBase = 1;
        stateTarget = 0;
    }

    public static int stateValueB() {
        return 37;
    }
}
