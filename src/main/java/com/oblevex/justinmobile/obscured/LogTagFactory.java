package com.oblevex.justinmobile.obscured;

public final class LogTagFactory {
    private LogTagFactory() {
    }

    /** The class simple name, cut to the 23 characters a log tag may have. */
    public static String makeTag(Class<?> type) {
        String name = type.getSimpleName();
        return name.length() > 23 ? name.substring(0, 23) : name;
    }
}
