// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.crypto;

public enum EncryptionAlgorithm {
    AES_128(16, 16, (byte) 1);

    private final int blockSize;
    private final int keySize;
    // the SDK's own identifiers are not known here: the ids of this build
    private final byte algorithmId;

    EncryptionAlgorithm(int blockSize, int keySize, byte algorithmId) {
        this.blockSize = blockSize;
        this.keySize = keySize;
        this.algorithmId = algorithmId;
    }

    /** The byte that names the algorithm in key derivation input and endpoint properties. */
    public byte algorithmId() {
        return algorithmId;
    }

    public int blockSize() {
        return blockSize;
    }

    public int keySize() {
        return keySize;
    }
}
