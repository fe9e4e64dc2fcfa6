/*
 * Unchecked exception that stores its reason as two bytes in an array from
 * RuntimeSupport.generateBytes. getReason reads the bytes back with readShort. setReason writes
 * the high byte at index 0 and the low byte at index 1, so 0x0102 becomes 0x01, 0x02.
 */
package gallera;

public class ReasonException
extends RuntimeException {
    private byte[] reasonBytes = RuntimeSupport.generateBytes((short)2, (byte)1);

    public ReasonException(short reason) {
        ByteArrayUtil.writeShort(this.reasonBytes, (short)0, reason);
    }

    public static void throwError(short reason) throws ReasonException {
        throw new ReasonException(reason);
    }

    public short getReason() {
        return ByteArrayUtil.readShort(this.reasonBytes, (short)0);
    }

    public void setReason(short reason) {
        ByteArrayUtil.fillBytes(this.reasonBytes, (short)0, (short)1, (byte)(reason >>> 8));
        ByteArrayUtil.fillBytes(this.reasonBytes, (short)1, (short)1, (byte)reason);
    }
}
