// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.crypto;

/** A symmetric key derived in software (the SDK's Bouncy Castle backed key). */
public class SymmetricKeyBc extends SymmetricKey {
    public SymmetricKeyBc(EncryptionAlgorithm algorithm, byte[] key) {
        super(algorithm, key);
    }
}
