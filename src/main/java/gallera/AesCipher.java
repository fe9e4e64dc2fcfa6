/*
 * Meets the CryptoCipher contract with four methods that all throw UnsupportedOperationException,
 * so any call to this class fails at run time.
 */
package gallera;

/** A code-point codec of the hidden-string decoders (declared shape only: it maps nothing). */
public final class AesCipher extends CryptoCipher {
    @Override
    public boolean isInRange(int val) {
        throw new UnsupportedOperationException("hidden string codec");
    }

    @Override
    public int mapToRange(int val) {
        throw new UnsupportedOperationException("hidden string codec");
    }

    @Override
    public int predecessor(int val) {
        throw new UnsupportedOperationException("hidden string codec");
    }

    @Override
    public int maxCode() {
        throw new UnsupportedOperationException("hidden string codec");
    }
}
