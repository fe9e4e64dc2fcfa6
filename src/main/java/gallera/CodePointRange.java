/*
 * Base for a code point range that converts its members to relative numbers and back and reports
 * its size. The static forCodePoint throws UnsupportedOperationException for every argument.
 */
package gallera;

/**
 * A range of code points with a relative numbering inside it (declared shape only: which range
 * serves a code point is not written here).
 */
public abstract class CodePointRange {
    public abstract boolean isInRange(int codePoint);

    public abstract int toRelative(int codePoint);

    public abstract int fromRelative(int relative);

    public abstract int rangeSize();

    public static CodePointRange forCodePoint(int codePoint) {
        throw new UnsupportedOperationException("No code point range");
    }
}
