package gallera;

/**
 * Symmetric key that also serves as an AES key.
 */
public interface AesKey extends SecretKey {
}
