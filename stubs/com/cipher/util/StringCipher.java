// Stand-in for the string decoder OrigoClient imports as com.cipher.util.StringCipher:
// declared shape only, it decodes nothing (the characters are returned as given).
package com.cipher.util;

public final class StringCipher {
    private StringCipher() {
    }

    public static char[] decode(long key, char[] chars) {
        return chars;
    }
}
