// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.crypto;

/** What a secure-messaging session is rebuilt from: algorithm, derived keys and the chain value. */
public class SessionEstablishmentResult {
    private final EncryptionAlgorithm encryptionAlgorithm;
    private final KeyDerivationResult derivationResult;
    private final byte[] sendSequenceCounter;

    public SessionEstablishmentResult(EncryptionAlgorithm encryptionAlgorithm, KeyDerivationResult derivationResult,
                                      byte[] sendSequenceCounter) {
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.derivationResult = derivationResult;
        this.sendSequenceCounter = sendSequenceCounter.clone();
    }

    public EncryptionAlgorithm encryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public KeyDerivationResult derivationResult() {
        return derivationResult;
    }

    public byte[] sendSequenceCounter() {
        return sendSequenceCounter.clone();
    }
}
