/*
 * Decodes text one char at a time by subtracting a shift built from the key and the char's
 * position, wrapped within that char's range.
 */
package gallera;

public class ShiftingStringDecoder extends StringDecoder3 {

    @Override
    public String decode(final String text, final char key) {
        int[] buffer = new int[text.length()];
        int position = 0;
        CharReader reader = new CharReader(text);
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodePointRange range = CodePointRange.forCodePoint(codePoint);
            // Subtracts three times the key plus the position. For example, key 2 at position 1
            // removes 7 before fromRelative wraps the result.
            codePoint = range.fromRelative(range.toRelative(codePoint) - (key + key + key + position));
            buffer[position++] = codePoint;
        }

        return new String(buffer, 0, position);
    }

}
