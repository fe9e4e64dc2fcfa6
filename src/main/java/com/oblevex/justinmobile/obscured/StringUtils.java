package com.oblevex.justinmobile.obscured;

public final class StringUtils {
    private StringUtils() {
    }

    public static String join(String[] parts, String separator) {
        return String.join(separator, parts);
    }
}
