/*
 * Abstract base for string decode steps that take a single char key; CharDecoder extends it.
 */
package gallera;

/** One step of the hidden-string decoder tables, keyed by one character (declared shape only). */
public abstract class DecodeStep {
    public abstract String decode(String input, char key);
}
