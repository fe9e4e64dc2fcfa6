/*
 * Holds a one-byte status and an optional data payload. A value can be built from a status and
 * data directly, from a raw byte array whose first byte is the status and whose remaining bytes
 * are the data, or from a card status word. Statuses 4 through 6 count as pending. Equality and
 * hash compare both the status and the contents of the data.
 */
package gallera;

import java.util.Arrays;

public class EndOfTransmission {
    public static final byte STATE_5 = 5;
    public static final byte STATE_1 = 1;
    public static final byte STATE_3 = 3;
    public static final byte STATE_7 = 7;
    public static final byte STATE_4 = 4;
    private final byte status;
    public static final byte STATE_NONE = -1;
    private byte[] data;
    public static final byte STATE_2 = 2;
    public static final byte STATE_6 = 6;

    public EndOfTransmission(byte status) {
        this.status = status;
        this.data = null;
    }

    public EndOfTransmission(byte status, byte[] data) {
        this.status = status;
        this.data = data;
    }

    /**
     * A null or empty array gives status -1 (STATE_NONE) and empty data, never null data, because
     * of the two helpers below.
     */
    public EndOfTransmission(byte[] bytes) {
        this.status = firstByte(bytes);
        this.data = bytesAfterFirst(bytes);
    }

    private byte firstByte(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return -1;
        }
        return bytes[0];
    }

    // 36864 is the 0x9000 success status word
    public static EndOfTransmission fromStatusWord(int statusWord) {
        if (statusWord == 36864) {
            return new EndOfTransmission((byte) 1);
        }
        // Every status word other than 36864 maps to status 2.
        return new EndOfTransmission((byte) 2);
    }

    /**
     * Copies the bytes from index 1 onward, so {3, 9, 8} gives {9, 8}. Null, empty or one-byte
     * input gives an empty array.
     */
    private byte[] bytesAfterFirst(byte[] bytes) {
        byte[] rest = new byte[0];
        if (bytes != null && bytes.length > 1) {
            rest = new byte[(bytes.length - 1)];
            int i = 0;
            for (int j = 1; j < bytes.length; j++) {
                rest[i] = bytes[j];
                i++;
            }
        }
        return rest;
    }

    public boolean isPending() {
        byte b = this.status;
        // True only for 4, 5 and 6. STATE_NONE (-1) and statuses 1, 2, 3 and 7 are not pending.
        return b <= 6 && b >= 4;
    }

    public byte[] getData() {
        return this.data;
    }

    public byte getStatus() {
        return this.status;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EndOfTransmission.class != obj.getClass()) {
            return false;
        }
        EndOfTransmission endOfTransmission = (EndOfTransmission) obj;
        if (this.status != endOfTransmission.status) {
            return false;
        }
        return Arrays.equals(this.data, endOfTransmission.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data) + (this.status * 31);
    }
}
