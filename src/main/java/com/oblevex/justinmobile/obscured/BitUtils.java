package com.oblevex.justinmobile.obscured;

public final class BitUtils {
    private BitUtils() {
    }

    /** Whether bit n (0 = least significant) of value is 1. */
    public static boolean isSet(byte value, int n) {
        return ((value >> n) & 1) == 1;
    }
}
