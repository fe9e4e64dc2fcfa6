// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.crypto;

/** The session keys of a secure channel: one to encrypt, one to MAC. */
public class SymmetricKeyPair {
    private final SymmetricKey encryptionKey;
    private final SymmetricKey macKey;

    public SymmetricKeyPair(SymmetricKey encryptionKey, SymmetricKey macKey) {
        this.encryptionKey = encryptionKey;
        this.macKey = macKey;
    }

    public SymmetricKey encryptionKey() {
        return encryptionKey;
    }

    public SymmetricKey macKey() {
        return macKey;
    }

    public EncryptionAlgorithm encryptionAlgorithm() {
        return encryptionKey.algorithm();
    }
}
