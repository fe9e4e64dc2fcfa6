package gallera;

/**
 * Shift decoder which decodes text data which is shifted.
 */
public abstract class StringDecoder3 {

    /**
     * Pass in shifted text and shift it back using key1.
     * @param text The text which will be decoded.
     * @param key1 The key i.e. shift value which was used to encode the string to be decoded.
     * <p>
     * @return clear text.
     */
    public abstract String decode(final String text, final char key1);

}
