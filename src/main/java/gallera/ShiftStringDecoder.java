/*
 * Shifts each character value backward within its range by an amount that grows with its position.
 */
package gallera;

public class ShiftStringDecoder extends StringDecoder3 {
    @Override
    public String decode(String input, char firstDigit) {
        int[] codePoints = new int[input.length()];
        int index = 0;
        CharReader reader = new CharReader(input);
        while (reader.hasNext()) {
            int value = reader.nextChar();
            CodePointRange range = CodePointRange.forCodePoint(value);
            // The backward shift is firstDigit plus the index; with firstDigit 2, position 0 moves
            // down 2 and position 3 moves down 5.
            codePoints[index] = range.fromRelative(range.toRelative(value) - (firstDigit + index));
            index++;
        }

        // Only the first index entries are used, so any unused array slots are left out of the
        // result.
        return new String(codePoints, 0, index);
    }
}
