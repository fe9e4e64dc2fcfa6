/*
 * Extends ChunkSource with short-returning reads and ranged writes, each in a signed and an
 * unsigned variant.
 */
package gallera;

public interface EncryptionPrimitive
extends ChunkSource {
    public short readShort(byte[] buffer, short offset) throws CipherException;

    public void writeShort(byte[] data, short offset, short length) throws CipherException;

    public short readUnsignedShort(byte[] buffer, short offset) throws CipherException;

    public void writeUnsignedShort(byte[] data, short offset, short length) throws CipherException;
}
