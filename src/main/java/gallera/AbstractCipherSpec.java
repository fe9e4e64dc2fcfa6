/*
 * Holds an algorithm code and a key length in public fields, and returns them through getAlgorithm
 * and getKeyLength.
 */
package gallera;

/**
 * 封装算法和密钥长度。
 */
public abstract class AbstractCipherSpec implements CipherParams, CipherKeys {
    /**
     * 算法。
     */
    public byte algorithm;

    /**
     * 密钥长度。
     */
    public short keyLength;

    @Override
    public byte getAlgorithm() {
        return algorithm;
    }

    @Override
    public short getKeyLength() {
        return keyLength;
    }
}
