// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.internal.util;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** Big-endian: 0x1234 gives {0x12, 0x34}. */
    public static byte[] shortToByteArray(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }
}
