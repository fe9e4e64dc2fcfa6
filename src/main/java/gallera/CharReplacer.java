package gallera;

public abstract class CharReplacer {
    public abstract String replaceChar(final String s, final char oldChar, final char newChar);
}
