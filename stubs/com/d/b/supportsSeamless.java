// Stand-in for the string decoder the obfuscated Origo code imports as com.d.b.supportsSeamless:
// declared shape only, it decodes nothing (the data is left as it is).
package com.d.b;

public final class supportsSeamless {
    private supportsSeamless() {
    }

    public static void verifiedBleOpeningTypes(char[] data, char a, char b, char c, char d) {
    }
}
