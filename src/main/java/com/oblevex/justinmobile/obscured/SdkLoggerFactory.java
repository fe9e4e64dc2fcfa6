package com.oblevex.justinmobile.obscured;

public final class SdkLoggerFactory {
    private SdkLoggerFactory() {
    }

    public static SdkLogger getLogger(Class<?> type) {
        return new SdkLogger(type.getSimpleName());
    }
}
