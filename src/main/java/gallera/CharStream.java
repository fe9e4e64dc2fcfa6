/*
 * Walks a string one Unicode code point at a time rather than one char at a time.
 */
package gallera;

/** The code points of a text, one after the other. */
public class CharStream {
    private final String text;
    private int index;

    public CharStream(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(index);
        // A surrogate pair moves index forward by two chars, so next never splits one.
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
