// Stand-in for the class R8 synthesizes for outlined string concatenation (not a library):
// outline0 concatenates its two parts, as the outlined code did.
package com.android.tools.r8;

public final class GeneratedOutlineSupport {
    private GeneratedOutlineSupport() {
    }

    public static String outline0(String prefix, String value) {
        return prefix + value;
    }
}
