package gallera;

/**
 * Symmetric key that also serves as an AES key.
 */
public interface BlockCipher2 extends SymmetricKey2 {
}
