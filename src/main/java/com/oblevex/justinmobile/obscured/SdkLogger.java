package com.oblevex.justinmobile.obscured;

import android.util.Log;

/** Logger of the protocol layer. */
public class SdkLogger {
    private final String tag;

    SdkLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
