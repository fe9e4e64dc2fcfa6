/*
 * Encrypts byte data under a named key alias and returns it as one array or as chunks. It also
 * offers alias lookup, an availability test and clearing.
 */
package gallera;

/**
 * Encrypted storage of the SDK's secrets. The raw cipher has two sets of names: SecureDataStorage implements
 * encrypt/decrypt/selectKeyAlias/isCryptoAvailable/clearAll, SessionCrypto the same as createSession/unwrapKey/
 * describe/isRevoked/close; each name reaches the other. Callers use a few more names for the same members.
 */
public interface CryptoStorage {
    /**
     * The chunked encrypt and both decrypt methods have no default, so every implementation must
     * provide them.
     */
    EncryptedData encrypt(byte[][] data, String alias);

    byte[][] decryptData(EncryptedData data);

    byte[] decryptBytes(EncryptedData data);

    /**
     * Each pair of defaults calls the other. An implementation must override at least one member
     * of each pair, or a call recurses until StackOverflowError.
     */
    default EncryptedData encrypt(byte[] data, String alias) { return createSession(data, alias); }
    default EncryptedData createSession(byte[] data, String alias) { return encrypt(data, alias); }
    default byte[] decrypt(EncryptedData data) { return unwrapKey(data); }
    default byte[] unwrapKey(EncryptedData data) { return decrypt(data); }
    default String selectKeyAlias(String alias) { return describe(alias); }
    default String describe(String alias) { return selectKeyAlias(alias); }
    default boolean isCryptoAvailable() { return isRevoked(); }
    default boolean isRevoked() { return isCryptoAvailable(); }
    default void clearAll() { close(); }
    default void close() { clearAll(); }

    /**
     * These extra names all forward to the members above, so they behave however those are
     * implemented.
     */
    default EncryptedData encryptChunks(byte[][] data, String alias) { return encrypt(data, alias); }
    default EncryptedData encryptBytes(byte[] data, String alias) { return encrypt(data, alias); }
    default EncryptedData parseEncryptedData(byte[] data, String alias) { return encrypt(data, alias); }
    default byte[] decryptKeyBlob(EncryptedData data) { return decryptBytes(data); }
    default String buildAlias(String alias) { return selectKeyAlias(alias); }
    default void cleanUp() { clearAll(); }
    default void clearStorage() { clearAll(); }
}
