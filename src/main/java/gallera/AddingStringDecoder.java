/*
 * Maps each character value of the input to another value in its own range, shifting it forward by
 * an amount that depends on its position.
 */
package gallera;

public class AddingStringDecoder extends StringDecoder3 {
    @Override
    public String decode(String input, char firstDigit) {
        int[] decoded = new int[input.length()];
        int outPos = 0;
        CharReader reader = new CharReader(input);
        while (reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange range = CodePointRange.forCodePoint(cp);
            // The forward shift is twice firstDigit plus the output index; with a firstDigit of
            // value 1, the first value moves up 2 and the second moves up 3.
            decoded[outPos] = range.fromRelative(range.toRelative(cp) + (firstDigit + firstDigit + outPos));
            outPos++;
        }

        return new String(decoded, 0, outPos);
    }
}
