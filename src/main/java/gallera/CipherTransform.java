/*
 * Decodes a string one code at a time. Each code is stepped back by one through the CryptoCipher
 * that forMode picks for it, shifted by the two key characters and its position, and wrapped into
 * that cipher's range. The collected codes form the new string. The guards rewrite the static
 * counter, state and divisor fields, but those fields never enter the result.
 */
package gallera;

public class CipherTransform extends CharTransform
{
    public static int counter = 84;
    public static int state = 1;
    public static int divisor = 2;
    public static int getZero()
    {
        return 0;
    }

    public static int getOne()
    {
        return 1;
    }

    public static int getBaseValue()
    {
        return 78;
    }

    @Override
    public String transform(final String s, final char c, final char c2)
    {
        final int[] array = new int[s.length()];
        final CharStream charStream = new CharStream(s);
        int n2 = 0;
        while (charStream.hasNext())
        {
            final int next = charStream.next();
            final CryptoCipher forMode = CryptoCipher.forMode(next);
            // Example: if forMode gives an AsciiCodec, code 65 becomes 64 here. With c = 1 and c2
            // = 2 at position 0, the next step maps 64 + 1 + 0 + 2 = 67 to 68.
            final int n3 = forMode.predecessor(next);
            if ((CipherTransform.state + CipherTransform.counter) * CipherTransform.counter % CipherTransform.divisor != getZero()) {
                CipherTransform.counter = getBaseValue();
                CipherTransform.state = getBaseValue();
            }
            // Shift by the key character and the position, then wrap back into the codec's range
            array[n2] = forMode.mapToRange(n3 + (c + n2) + c2);
            ++n2;
        }
        // Only the first n2 filled entries become the result, and they are read as code points.
        final String result = new String(array, 0, n2);
        if (CipherTransform.counter * (getOne() + CipherTransform.counter) % CipherTransform.divisor != 0) {
            CipherTransform.counter = 69;
            CipherTransform.state = 19;
        }
        return result;
    }
}
