package gallera;

/**
 * 字节流处理器。
 */
public interface ByteStreamProcessor extends ApduHandler {
    /**
     * 从数组读取 16 位有符号整型数值。
     *
     * @param data   数组。
     * @param offset 偏移位置。
     * @return 有符号的 16 位整型值。
     */
    public short readShort(final byte[] data, final short offset) throws CipherException;

    /**
     * 往数组的指定偏移位置上写入 short 类型有符号值。
     *
     * @param data   数组。
     * @param offset 偏移位置。
     * @param value  16 位有符号整型值。
     */
    public void writeShort(final byte[] data, final short offset, final short value) throws CipherException;

    /**
     * 读取 16 位的无符号整型值。
     *
     * @param data   数组。
     * @param offset 偏移位置。
     * @return 无符号的 16 位整型值。
     */
    public short readUnsignedShort(final byte[] data, final short offset) throws CipherException;

    /**
     * 往数组的指定偏移位置上写入无符号数值。
     *
     * @param data   数组。
     * @param offset 偏移位置。
     * @param value  无符号数值数据。
     */
    public void writeUnsignedShort(final byte[] data, final short offset, final short value) throws CipherException;
}
