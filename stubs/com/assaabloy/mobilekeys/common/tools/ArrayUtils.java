// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.common.tools;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A copy, or null for null. */
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** A copy of each inner array, or null for null. */
    public static byte[][] copy(byte[][] data) {
        if (data == null) {
            return null;
        }
        byte[][] copy = new byte[data.length][];
        for (int i = 0; i < data.length; i++) {
            copy[i] = copy(data[i]);
        }
        return copy;
    }
}
