package com.oblevex.justinmobile.obscured;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static String toHexString(byte[] data) {
        return HexUtils.toHex(data);
    }

    public static byte[] concat(Byte first, byte[] rest) {
        return StringCodec.prepend(first, rest);
    }
}
