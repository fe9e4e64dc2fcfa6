/*
 * Combines ApduHandler and ByteChannel and adds a block write and a block read.
 */
package gallera;

public interface SecureChannel extends ApduHandler, ByteChannel {

    void writeBlock(byte[] data, short offset, short length) throws CipherException;

    short readBlock(byte[] dst, short offset) throws CipherException;
}
