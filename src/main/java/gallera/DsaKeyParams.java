package gallera;

/**
 * DSA key parameters P, Q and G, each set from and copied into a caller buffer.
 */
public interface DsaKeyParams {
    void update(byte[] buffer, short offset, short length) throws CipherException;

    void encryptBlock(byte[] inBytes, short inOff, short inLen) throws CipherException;

    void writeBlock(byte[] buffer, short offset, short length) throws CipherException;

    short readShort(byte[] outBytes, short outOff);

    short readStatus(byte[] outBytes, short outOff);

    short readBlockShort(byte[] inBytes, short inOff);
}
