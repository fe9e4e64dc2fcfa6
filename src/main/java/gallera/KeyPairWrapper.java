/*
 * Delegates every call to one KeyPairBuilder made by the matching constructor. The type constants
 * 1 to 5 are the family codes that KeyPairBuilder.initKeys accepts, so they are the valid keyType
 * values.
 */
package gallera;

public final class KeyPairWrapper {
    public static final byte TYPE_RSA_PUBLIC = 1;
    public static final byte TYPE_RSA_PRIVATE = 2;
    public static final byte TYPE_DSA = 3;
    public static final byte TYPE_EC_FP = 4;
    public static final byte TYPE_EC_F2M = 5;
    private KeyPairBuilder pairBuilder;

    public KeyPairWrapper(byte keyType, short keySize) throws CipherException {
        this.pairBuilder = new KeyPairBuilder(keyType, keySize);
    }

    public KeyPairWrapper(ChunkSource publicKey, ApduHandler privateKey) throws CipherException {
        this.pairBuilder = new KeyPairBuilder(publicKey, privateKey);
    }

    public ApduHandler getPrivateKey() {
        return this.pairBuilder.getPrivateKey();
    }

    public final void generateKeyPair() throws CipherException {
        this.pairBuilder.generateKeys();
    }

    public ChunkSource getPublicKey() {
        return this.pairBuilder.getPublicKey();
    }
}
