/*
 * Maps index 0 and indexes 128 to 2047 onto 1921 relative positions: 0 stays 0, and 128 upward
 * shift down by 127, so 128 becomes 1 and 2047 becomes 1920.
 */
package gallera;

public final class ModularIndexMapper extends CodePointRange {
    private static final int MODULUS = 1921;
    private static final int LIMIT = 2048;
    private static final int OFFSET = 127;

    @Override
    public boolean isInRange(final int index) {
        return index >= 0 && indexBelowLimit(index) && isPositiveOrLarge(index);
    }

    private static boolean indexBelowLimit(final int index) {
        return index < LIMIT;
    }

    private static boolean isPositiveOrLarge(final int index) {
        return index <= 0 || index >= 128;
    }

    @Override
    public int rangeSize() {
        return MODULUS;
    }

    @Override
    public int toRelative(final int index) {
        return index == 0 ? 0 : index - OFFSET;
    }

    @Override
    public int fromRelative(final int offset) {
        // Any offset is first reduced modulo 1921, with negatives wrapped up: -1 gives 1920 and
        // then index 2047, while 1921 gives 0 and so index 0.
        final int result = offset % MODULUS;

        if (result == 0)
            return 0;
        return (result < 0 ? result + MODULUS : result) + OFFSET;
    }
}
