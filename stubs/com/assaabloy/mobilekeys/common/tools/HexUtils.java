// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.common.tools;

/** Hex text and bytes (same rules as the SEOS HexUtils: whitespace ignored, upper-case output). */
public final class HexUtils {
    private HexUtils() {
    }

    public static byte[] toBytes(String hex) {
        return com.assaabloy.seos.access.internal.util.HexUtils.toBytes(hex);
    }

    public static String toHex(byte[] data) {
        return com.assaabloy.seos.access.internal.util.HexUtils.toHex(data);
    }
}
