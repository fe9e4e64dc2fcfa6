package com.oblevex.justinmobile.obscured;

import android.text.format.Time;

import java.util.Locale;
import java.util.regex.Pattern;

public final class StringUtils {
    private static final Pattern INVALID_CHARS = Pattern.compile("[^a-z0-9-_]");
    private static final Time TIME_PARSER = new Time();

    public static String sanitize(String value) {
        if (value == null) return null;
        // "+" becomes "plus" before lowercasing, then every character outside the pattern is
        // removed. Example: "A+B c" becomes "aplusbc".
        return INVALID_CHARS.matcher(value.replace("+", "plus").toLowerCase(Locale.getDefault())).replaceAll("");
    }

    /**
     * Parses into the single shared Time. toMillis(false) takes the daylight-saving flag into
     * account.
     */
    public static long parseRfc3339Millis(String value) {
        TIME_PARSER.parse3339(value);
        return TIME_PARSER.toMillis(false);
    }

    private StringUtils() {
    }

    public static String join(String[] parts, String separator) {
        return String.join(separator, parts);
    }
}
