/*
 * Computes a 16-bit CRC with polynomial 0x1021, feeding each byte in most significant bit first.
 * The running value lives in a two-byte array, so it carries across update calls. doFinal adds the
 * last data, complements the value, copies the two result bytes out and then zeroes the state, so
 * the next message starts from zero. write loads two caller bytes into the state.
 */
package gallera;

public class Crc16Digest extends HashBase {
    private byte[] crcBytes;  // 2-byte buffer holding the current CRC state

    public static final byte CRC_SIZE = 2;

    public Crc16Digest() {
        crcBytes = RuntimeSupport.generateBytes((short) 2, (byte) 2);
    }

    @Override
    public void update(byte[] data, short offset, short length) {
        updateCrc(data, offset, length);
    }

    public void updateCrc(byte[] data, short offset, short length) {
        short crc = ByteArrayUtil.readShort(this.crcBytes, (short) 0);
        for (int i = offset; i < (short) (offset + length); i++) {
            // Shifting the byte into the high half lines it up with the CRC's top bit; the sign
            // bits a negative byte gains fall off in the short cast.
            short b = (short) (data[i] << 8);
            for (int j = 0; j < 8; j++) {
                // The polynomial is applied only when the data bit and the CRC's top bit (32768)
                // differ.
                short xorBit = (short) ((crc ^ b) & 32768);
                crc = (short) (crc << 1);
                if (xorBit != 0) {
                    // CCITT polynomial 0x1021
                    crc = (short) (crc ^ 4129);
                }
                b = (short) (b << 1);
            }
        }
        ByteArrayUtil.writeShort(this.crcBytes, (short) 0, (short) crc);
    }

    @Override
    public byte getAlgorithm() {
        return 1;
    }

    @Override
    public void write(byte[] out, short offset, short length) throws CipherException {
        // Only the exact two-byte state size is accepted.
        if (length != 2) {
            CipherException.throwError((short) 1);
        }
        ByteArrayUtil.moveBytes(out, offset, this.crcBytes, (short) 0, length);
    }

    @Override
    public short doFinal(byte[] data, short offset, short length, byte[] out, short outOffset) {
        update(data, offset, length);
        short result = (short) (~ByteArrayUtil.readShort(this.crcBytes, (short) 0));
        ByteArrayUtil.writeShort(this.crcBytes, (short) 0, (short) result);
        ByteArrayUtil.copyBytes(this.crcBytes, (short) 0, out, outOffset, (short) 2);
        ByteArrayUtil.fillBytes(this.crcBytes, (short) 0, (short) 2, (byte) 0);
        return (short) 2;
    }
}
