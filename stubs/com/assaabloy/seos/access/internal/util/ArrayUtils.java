// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.internal.util;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
