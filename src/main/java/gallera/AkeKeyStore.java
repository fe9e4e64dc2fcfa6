/*
 * Keeps one process-wide key behind synchronized static accessors. Both set and get clone the
 * array, so neither the caller's array nor a returned one can alter the stored key. Passing null
 * clears it.
 */
package gallera;

/**
 * Holds the AKE key given in the endpoint setup configuration for the setup that follows.
 */
public final class AkeKeyStore {

    private static byte[] setupAkeKey;

    private AkeKeyStore() {
    }

    public static synchronized void setSetupAkeKey(byte[] key) {
        setupAkeKey = key == null ? null : key.clone();
    }

    public static synchronized byte[] getSetupAkeKey() {
        return setupAkeKey == null ? null : setupAkeKey.clone();
    }
}
