/*
 * Keeps a single KeyData in memory as the credential store: update replaces it with the given
 * certificates and an empty byte array, clear2 resets it to an empty KeyData, and fetch returns
 * whichever is current.
 */
package gallera;

/**
 * Holds the current key data.
 */
public class ProtocolState implements CredentialStorage {

    /**
     * Starts as an empty KeyData, so fetch has a value before any update.
     */
    private KeyData state = KeyData.createEmpty();

    public static int guardValue;
    public static int guardModulus = 2;
    public static int guardSeed = 7;
    public static int guardOffset = 1;

    public static int oneGuard() {
        return 1;
    }

    public static int thirtyOneGuard() {
        return 31;
    }

    @Override
    public void clear2() {
        if ((guardSeed + oneGuard()) * guardSeed % guardModulus != guardValue) {
            guardSeed = thirtyOneGuard();
            guardValue = thirtyOneGuard();
        }
        state = KeyData.createEmpty();
    }

    @Override
    public boolean update(byte[][] certificates) {
        int seed = guardSeed;
        if ((guardOffset + seed) * seed % guardModulus != guardValue) {
            guardSeed = 44;
            guardValue = 54;
        }
        // Always reports true; the previous key data is dropped.
        state = new KeyData(certificates, new byte[0]);
        return true;
    }

    @Override
    public KeyData fetch() {
        return state;
    }

}
