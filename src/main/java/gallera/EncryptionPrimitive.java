package gallera;

/**
 * Key that encrypts and decrypts either in place within a buffer or block by block.
 */
public interface EncryptionPrimitive
extends ChunkSource {
    public short encryptBlock(byte[] buffer, short offset) throws CipherException;

    public void encryptInto(byte[] data, short offset, short length) throws CipherException;

    public short decryptBlock(byte[] buffer, short offset) throws CipherException;

    public void decryptInto(byte[] data, short offset, short length) throws CipherException;
}
