package gallera;

/**
 * Helper class to read the characters of a String one at a time.
 * <p>
 * Every call to {@link CharReader#nextChar()} returns the character at the current index
 * and moves the index forward by 1.
 */
public final class CharReader {

    private final String text;
    private final int length;
    private int index;

    /**
     * High surrogate minimum.
     */
    public static final int HIGH_SURROGATE_MIN = 0xD800;

    /**
     * Low surrogate minimum.
     */
    public static final int LOW_SURROGATE_MIN = 0xDC00;

    /**
     * Low surrogate base value.
     */
    public static final int LOW_SURROGATE_BASE = 0xDC00;

    /**
     * Low surrogate ceiling value (end of range).
     */
    public static final int LOW_SURROGATE_END = 0xE000;

    /**
     * @param text Text to be read.
     */
    public CharReader(final String text) {
        this.text = text;
        this.length = text.length();
    }

    public boolean hasNext() {
        return index < length;
    }

    /**
     * Calling past the end throws StringIndexOutOfBoundsException; check hasNext first.
     */
    public int nextChar() {
        final char ch = text.charAt(index);
        index++;
        // The mask keeps the value in 0 to 0xFFFF.
        return ch & 0xFFFF;
    }
}
