/*
 * Decodes text one char at a time, using the range each char falls in to map it to a
 * position-dependent shifted value.
 */
package gallera;

/**
 * String decoder which decodes offset encoded text.
 */
public class OffsetStringDecoder extends TwoKeyTransform {

    @Override
    public String transform(final String text, final char key1, final char key2) {
        int[] buffer = new int[text.length()];
        int position = 0;
        CharReader reader = new CharReader(text);
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodePointRange range = CodePointRange.forCodePoint(codePoint);
            // Subtracts key1 plus the position, then adds key2, before wrapping. For example,
            // relative 10 with key1 3, position 2 and key2 1 gives 6.
            codePoint = range.fromRelative(range.toRelative(codePoint) - (key1 + position) + key2);
            buffer[position++] = codePoint;
        }

        return new String(buffer, 0, position);
    }

}
