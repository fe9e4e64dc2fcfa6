/*
 * A CharTransform whose transform throws UnsupportedOperationException on every call, whatever
 * text and keys it gets.
 */
package gallera;

/** A hidden-string transform (declared shape only: it decodes nothing). */
public class InvertStep extends CharTransform {
    @Override
    public String transform(String text, char key1, char key2) {
        throw new UnsupportedOperationException("hidden string decoder");
    }
}
