/*
 * Turns a one-byte key type code into a new key object of the matching class and passes the
 * requested key length on to it.
 */
package gallera;

/**
 * Builds an empty key of a type code: 1 to 3 DES and 13 to 15 AES (BlockCipherAdapter), 4 RSA
 * public, 5 RSA private, 6 RSA CRT private, 7 DSA public, 9 and 11 EC public (binary and prime
 * field). Other codes have no key class here and fail with reason 3.
 */
public final class CipherFactory {

    private CipherFactory() {
    }

    public static CipherParams create(byte type, short keyLength, boolean keyEncryption) throws CipherException {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 13:
            case 14:
            case 15:
                // One adapter class serves both DES (codes 1 to 3) and AES (codes 13 to 15), so it
                // receives the type code to tell them apart.
                return new BlockCipherAdapter(type, keyLength);
            case 4:
                return new RsaKeyAdapter(false, keyLength);
            case 5:
                return new RsaKeyAdapter(true, keyLength);
            case 6:
                return new RsaCrtCipher(keyLength);
            case 7:
                return new DsaPublicSigner(keyLength);
            case 9:
            case 11:
                // Codes 9 and 11 share MacSpec, which receives the code to tell the binary field
                // from the prime field.
                return new MacSpec(type, keyLength);
            default:
                // An unknown code, for example 8 or 10, goes to throwError with reason 3. The
                // return that follows gives this path a value for the compiler.
                CipherException.throwError((short) 3);
                return null;
        }
    }
}
