/*
 * Undoes a per-position shift on each character value, moving it backward within its range.
 */
package gallera;

public class OffsetStringDecoder2 extends StringDecoder1 {
    @Override
    public String transform(String input, char firstDigit, char lastDigit) {
        int[] rev = new int[input.length()];
        int idx = 0;
        CharReader reader = new CharReader(input);
        while (reader.hasNext()) {
            int seq = reader.nextChar();
            CodePointRange range = CodePointRange.forCodePoint(seq);
            // The backward shift is firstDigit plus the index plus lastDigit; with firstDigit 1
            // and lastDigit 2, position 0 moves down 3 and position 1 moves down 4.
            rev[idx] = range.fromRelative(range.toRelative(seq) - (firstDigit + idx) - lastDigit);
            idx++;
        }

        return new String(rev, 0, idx);
    }
}
