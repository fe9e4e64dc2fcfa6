package com.oblevex.justinmobile.obscured;

/** Byte helpers of the key-tag code: big-endian numbers, hex text. */
public final class StringCodec {
    private StringCodec() {
    }

    /** The 8 big-endian bytes of value. */
    public static byte[] toBytes(long value) {
        byte[] out = new byte[8];
        for (int i = 7; i >= 0; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }

    /** Big-endian unsigned value of up to 8 bytes. */
    public static long toLong(byte[] data) {
        long value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static long bytesToLong(byte[] data) {
        return toLong(data);
    }

    public static String bytesToString(byte[] data) {
        return toHex(data);
    }

    public static String toHex(byte[] data) {
        return HexUtils.toHex(data);
    }

    public static String fromBytes(byte[] data) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static byte[] prepend(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }
}
