package com.oblevex.justinmobile.obscured;

import android.util.Log;

/** SDK logger writing to the platform log under the class name. */
public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void d(String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
