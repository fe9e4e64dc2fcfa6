/*
 * A DecodeStep subclass whose decode throws UnsupportedOperationException for every input and key.
 */
package gallera;

/** A hidden-string decode step (declared shape only: it decodes nothing). */
public class CharDecoder extends DecodeStep {
    @Override
    public String decode(String input, char key) {
        throw new UnsupportedOperationException("hidden string decoder");
    }
}
