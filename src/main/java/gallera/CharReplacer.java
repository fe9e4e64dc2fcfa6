/*
 * Routes transform to replaceChar, treating key1 as the character replaced and key2 as its
 * replacement.
 */
package gallera;

public abstract class CharReplacer extends CharTransform {
    @Override
    public String transform(String text, char key1, char key2) {
        return replaceChar(text, key1, key2);
    }

    public abstract String replaceChar(final String s, final char oldChar, final char newChar);
}
