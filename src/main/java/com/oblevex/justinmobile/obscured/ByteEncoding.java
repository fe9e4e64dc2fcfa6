package com.oblevex.justinmobile.obscured;

/** Text form of key ids. */
public final class ByteEncoding {
    private ByteEncoding() {
    }

    public static String encode(byte[] data) {
        return HexUtils.toHex(data);
    }
}
