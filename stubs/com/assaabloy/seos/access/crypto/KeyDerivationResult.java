// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.crypto;

/** The session keys derived at mutual authentication, with the optional key-encryption pair. */
public class KeyDerivationResult {
    private final SymmetricKey encryptionKey;
    private final SymmetricKey macKey;
    private final SymmetricKey kekEncryptionKey;
    private final SymmetricKey kekMacKey;

    public KeyDerivationResult(SymmetricKey encryptionKey, SymmetricKey macKey) {
        this(encryptionKey, macKey, null, null);
    }

    public KeyDerivationResult(SymmetricKey encryptionKey, SymmetricKey macKey, SymmetricKey kekEncryptionKey,
                               SymmetricKey kekMacKey) {
        this.encryptionKey = encryptionKey;
        this.macKey = macKey;
        this.kekEncryptionKey = kekEncryptionKey;
        this.kekMacKey = kekMacKey;
    }

    public SymmetricKey encryptionKey() {
        return encryptionKey;
    }

    public SymmetricKey macKey() {
        return macKey;
    }

    public SymmetricKey kekEncryptionKey() {
        return kekEncryptionKey;
    }

    public SymmetricKey kekMacKey() {
        return kekMacKey;
    }
}
