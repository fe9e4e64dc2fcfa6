package gallera;

/**
 * Card applet operations addressed by short arguments; the interface itself fixes no meaning
 * beyond these signatures.
 */
public interface CardAppletApi extends KeyHandle {

    void configureSlot(short first, short second, short third);

    byte checkSlotState(short first, short second, short third, short fourth, short fifth);

    short getSlotCount();

    void selectSlot(short slot);

    short writeBuffer(byte[] data, short offset, short length, short slot, short flags);

    short readBlockLength(short first, short second, short third);

    short getOffset(short first, short second);

    short getFlags();

    short readRecordLength(short first, short second, short third, short fourth);

    void resetCounter(short first, short second);

    void initializeSession(short first, short second, short third, short fourth, short fifth, short sixth);

    short verifyPin(short first, short second);

    short encryptRecord(short first, short second, short third, short fourth);

    short getStatusWord();

    short readCounter(short first, short second);

    short signData(short first, short second, byte[] data, short third, short fourth);

    void storeData(short index, short offset, short length, byte[] data, short flags);

    byte readFlag(short first, short second, short third, short fourth);

    short getMaxLength(short first, short second);

    short transferData(short first, short second, byte[] data, short third, short fourth);

    short hashBuffer(byte[] data, short offset, short length, short flags);

    byte getKeyType(short first, short second);

    short getAppletVersion();

    void loadKey(byte[] key, short keyID);

    short getRemaining(short first, short second);

    /**
     * Declares reflection exceptions, so implementations may resolve classes and methods from the
     * supplied data.
     */
    byte invokeMethod(byte[] data, short length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    short selectApplet(short first, short second, short third, short fourth, short fifth);

    short processRecord(short first, short second, byte value);

    void resetState();

    byte verifyBlock(byte[] data, short offset, short length, short type, short flag);

}
