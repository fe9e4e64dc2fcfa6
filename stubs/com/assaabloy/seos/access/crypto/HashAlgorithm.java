// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.crypto;

/** Hash of the session key derivation; the ids are this build's own. */
public enum HashAlgorithm {
    SHA_1((byte) 1),
    SHA_256((byte) 2);

    private final byte algorithmId;

    HashAlgorithm(byte algorithmId) {
        this.algorithmId = algorithmId;
    }

    public byte algorithmId() {
        return algorithmId;
    }
}
