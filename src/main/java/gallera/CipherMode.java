/*
 * Abstract mode object: create builds a CipherModeImpl for the mode code and ignores the boolean.
 * The key comes from setKey, and transform maps an input range into an output buffer, returning a
 * short.
 */
package gallera;

public abstract class CipherMode {
    public static final byte MODE_ECB = 1;
    public static final byte MODE_CBC = 2;
    public static final byte MODE_CTR = 3;

    public static final CipherMode create(byte modeType, boolean flag) throws CipherException {
        return new CipherModeImpl(modeType);
    }

    public abstract void setKey(ApduHandler cipherKey) throws CipherException;

    public abstract short transform(byte[] inputBuffer, short inOffset, short inLen, byte[] outputBuffer, short outOffset) throws CipherException;

    public abstract byte getType();
}
