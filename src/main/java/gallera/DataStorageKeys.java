/*
 * Holds the StorageKey enum of the two alias names, which alternate with each other and can be
 * read back from a stored name.
 */
package gallera;

/** Names of the stored data's keys in the Android key store. */
public final class DataStorageKeys {
    private DataStorageKeys() {
    }

    /** The two key aliases the stored data is encrypted under; a new encryption takes the other one of the two. */
    public enum StorageKey {
        ALIAS, ALTERNATE_ALIAS;

        /** The alias that follows this one. */
        public StorageKey getAlgorithm() {
            // With two values this toggles, so calling it twice returns the starting key.
            return this == ALIAS ? ALTERNATE_ALIAS : ALIAS;
        }

        /** The key of that name, or fallback when the name is null or no key's. */
        public static StorageKey parse(String name, StorageKey fallback) {
            for (StorageKey key : values()) {
                // Comparing against name() means that null, unknown text or a different case such
                // as "alias" gives the fallback instead of throwing as valueOf would.
                if (key.name().equals(name)) {
                    return key;
                }
            }
            return fallback;
        }
    }
}
