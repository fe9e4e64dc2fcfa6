package gallera;

/**
 * Encrypts and decrypts whole messages.
 */
public interface DataCipher {

    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);
}
