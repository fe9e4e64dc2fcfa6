/*
 * A null message is logged as the text null, and the exception is passed along for its stack
 * trace.
 */
package com.elririx.claysdk.internal;

import android.util.Log;

public final class ClaySDKLog {
    private ClaySDKLog() {
    }

    public static void logError(String tag, Exception ex) {
        Log.e(tag, String.valueOf(ex.getMessage()), ex);
    }
}
