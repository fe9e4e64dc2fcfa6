package gallera;

/**
 * Decodes a string value by value like its sibling decoders, adding twice the key plus the index
 * between encodeBlock and decodeBlock of a CryptoCipher picked from each value. Every step sits in
 * a try whose catch rethrows the same exception, so failures from CharStream or CryptoCipher reach
 * the caller unchanged.
 */
public class StringDecoderD extends StringDecoderBase {
    public static int stateFour;
    public static int stateTwo;
    public static int stateOne;
    public static int stateThree;

    @Override
    public String decode(String input, char key) {
        // One slot per char of input; only the filled prefix, up to index, goes into the result.
        int[] codePoints;
        try {
            codePoints = new int[input.length()];
        } catch (Exception e) {
            throw e;
        }
        CharStream stream;
        try {
            stream = new CharStream(input);
        } catch (Exception e) {
            throw e;
        }
        int index = 0;
        // Leaves through the break once hasNext returns false, or by an exception.
        while (true) {
            try {
                if (!stream.hasNext()) {
                    break;
                }
            } catch (Exception e) {
                throw e;
            }
            int value;
            try {
                value = stream.next();
            } catch (Exception e) {
                throw e;
            }
            CryptoCipher cipher;
            try {
                cipher = CryptoCipher.forMode(value);
            } catch (Exception e) {
                throw e;
            }
            try {
                value = cipher.encodeBlock(value);
            } catch (Exception e) {
                throw e;
            }
            // For example, key 5 adds 10 at index 0 and 14 at index 4.
            value += key + key + index;
            // With stateOne 1 and stateTwo 58, 58 * 59 = 3422 is even, so the remainder is 0 and
            // these reassignments are skipped.
            if (stateTwo * (stateOne + stateTwo) % stateFour != 0) {
                try {
                    stateTwo = stateValueE();
                } catch (Exception e) {
                    throw e;
                }
                try {
                    stateThree = stateValueE();
                } catch (Exception e) {
                    throw e;
                }
            }
            try {
                codePoints[index] = cipher.decodeBlock(value);
            } catch (Exception e) {
                throw e;
            }
            // Same product as above; since stateThree starts at 0, this check also passes unless
            // the public fields were changed.
            if ((stateOne + stateTwo) * stateTwo % stateFour != stateThree) {
                try {
                    stateTwo = 43;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    stateThree = stateValueE();
                } catch (Exception e) {
                    throw e;
                }
            }
            ++index;
        }
        try {
            // If the stream yielded nothing, index is 0 and an empty String is returned.
            return new String(codePoints, 0, index);
        } catch (Exception e) {
            throw e;
        }
    }

    public static int stateValueE() {
        return 86;
    }

    static {
        stateFour = 2;
        stateOne = 1;
        stateThree = 0;
        stateTwo = 58;
    }
}
