// Stand-in for the bug-reporting SDK's logger (not served at the version used): writes to Android's log.
package com.instabug.library.util;

import android.util.Log;

public class InstabugSDKLogger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void addVerboseLog(String tag, String message) {
        Log.v(tag, message);
    }
}
