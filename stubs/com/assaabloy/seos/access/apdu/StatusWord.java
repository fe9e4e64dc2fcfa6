// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.apdu;

import com.assaabloy.seos.access.internal.util.HexUtils;

/** The two-byte ISO 7816-4 status word (SW1 SW2) that ends every response APDU. */
public final class StatusWord {
    public static final StatusWord NO_ERROR = new StatusWord(0x9000);
    public static final StatusWord WRONG_LENGTH = new StatusWord(0x6700);
    public static final StatusWord FILE_NOT_FOUND = new StatusWord(0x6A82);
    public static final StatusWord UNKNOWN = new StatusWord(0x6F00);

    private final int value;

    public StatusWord(int value) {
        this.value = value & 0xFFFF;
    }

    /** The status word in the last two bytes of data. */
    public static StatusWord parse(byte[] data) {
        if (data == null || data.length < 2) {
            throw new IllegalArgumentException("A status word takes two bytes");
        }
        return new StatusWord(((data[data.length - 2] & 0xFF) << 8) | (data[data.length - 1] & 0xFF));
    }

    public int value() {
        return value;
    }

    public byte sw1() {
        return (byte) (value >> 8);
    }

    public byte sw2() {
        return (byte) value;
    }

    public byte[] toBytes() {
        return new byte[]{sw1(), sw2()};
    }

    public String toHexString() {
        return HexUtils.toHex(toBytes());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StatusWord && ((StatusWord) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return HexUtils.toHex(toBytes());
    }
}
