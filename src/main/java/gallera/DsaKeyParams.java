/*
 * Lets a caller set the DSA parameters P, Q and G from a byte array, or copy them into one, at an
 * offset; DsaKeyHolder implements it.
 */
package gallera;

/**
 * DSA key parameters P, Q and G, each set from and copied into a caller buffer.
 */
public interface DsaKeyParams {
    void setP(byte[] buffer, short offset, short length) throws CipherException;

    void setQ(byte[] inBytes, short inOff, short inLen) throws CipherException;

    void setG(byte[] buffer, short offset, short length) throws CipherException;

    short getP(byte[] outBytes, short outOff);

    short getQ(byte[] outBytes, short outOff);

    short getG(byte[] inBytes, short inOff);
}
