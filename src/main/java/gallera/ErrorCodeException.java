/*
 * Keeps its error code as two bytes in a private array. The constructor writes them, setCode
 * rewrites them, and getCode reads them back through ByteArrayUtil.
 */
package gallera;

/**
 * 错误代码异常类。
 */
public class ErrorCodeException extends Exception {
    /**
     * 错误代码。
     */
    private byte[] data = RuntimeSupport.generateBytes((short) 2, (byte) 1);

    public ErrorCodeException(short errCode) {
        ByteArrayUtil.writeShort(data, (short) 0x0, errCode);
    }

    public static void throwWithCode(final short errCode) throws ErrorCodeException {
        throw new ErrorCodeException(errCode);
    }

    public void setCode(final short errCode) {
        // Writes the high byte at index 0 and the low byte at index 1, so 0x1234 is stored as 0x12
        // followed by 0x34.
        ByteArrayUtil.fillBytes(data, (short) 0x0, (short) 0x1, (byte) (errCode >>> 8));
        ByteArrayUtil.fillBytes(data, (short) 0x1, (short) 0x1, (byte) (errCode));
    }

    public short getCode() {
        return ByteArrayUtil.readShort(data, (short) 0x0);
    }
}
