// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.common.tools;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A copy, or null for null. */
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
