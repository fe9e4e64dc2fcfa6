/*
 * Declares slot, buffer, TLV, key, hashing and signing operations on top of KeyHandle, almost all
 * taking and returning short offsets, lengths and indexes. It holds no state or logic of its own,
 * so the meaning of each short argument and any needed call order are fixed by the implementing
 * class.
 */
package gallera;

public interface CardAppletApi extends KeyHandle {

    void configureSlot(short first, short second, short third);

    byte compareRange(short first, short second, short third, short fourth, short fifth);

    short getSlotCount();

    void selectSlot(short slot);

    /**
     * Offsets, lengths and the returned value are shorts, so any position or size passed through
     * this interface stays within 32767.
     */
    short writeBuffer(byte[] data, short offset, short length, short slot, short flags);

    short readBlockLength(short first, short second, short third);

    short getOffset(short first, short second);

    short getFlags();

    short copyInBuffer(short first, short second, short third, short fourth);

    void resetCounter(short first, short second);

    void initializeSession(short first, short second, short third, short fourth, short fifth, short sixth);

    short readTagAt(short first, short second);

    short readTlvValue(short first, short second, short third, short fourth);

    short getSize();

    short readShortAt(short first, short second);

    short signData(short first, short second, byte[] data, short third, short fourth);

    void storeData(short index, short offset, short length, byte[] data, short flags);

    byte readFlag(short first, short second, short third, short fourth);

    short getMaxLength(short first, short second);

    short moveToArray(short first, short second, byte[] data, short third, short fourth);

    short hashBuffer(byte[] data, short offset, short length, short flags);

    byte readByteAt(short first, short second);

    short getBufferCount();

    /**
     * This is the only operation that takes a key array together with a key identifier rather than
     * offsets into a buffer.
     */
    void loadKey(byte[] key, short keyID);

    short readTlvSizeAt(short first, short second);

    /**
     * This is the only method here that declares checked reflection exceptions, so every caller
     * must catch or rethrow them.
     */
    byte invokeMethod(byte[] data, short length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    short moveBetween(short first, short second, short third, short fourth, short fifth);

    short writeByteAt(short first, short second, byte value);

    void flushPending();

    byte compareWith(byte[] data, short offset, short length, short type, short flag);

}
