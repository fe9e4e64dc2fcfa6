// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.crypto;

public enum EncryptionAlgorithm {
    AES_128(16, 16);

    private final int blockSize;
    private final int keySize;

    EncryptionAlgorithm(int blockSize, int keySize) {
        this.blockSize = blockSize;
        this.keySize = keySize;
    }

    public int blockSize() {
        return blockSize;
    }

    public int keySize() {
        return keySize;
    }
}
