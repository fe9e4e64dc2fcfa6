/*
 * Base type for string transforms that take two char keys; subclasses supply the mapping.
 */
package gallera;

/** A text transform keyed by two characters (declared shape only). */
public abstract class CharTransform {
    public abstract String transform(String text, char key1, char key2);
}
