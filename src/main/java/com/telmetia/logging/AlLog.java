/*
 * Static, uninstantiable logging helper.
 */
package com.telmetia.logging;

import android.util.Log;

/** SDK log: errors go to the platform log under one tag. */
public final class AlLog {
  private static final String TAG = "AccessSdk";

  private AlLog() {
  }

  public static void e(Throwable t) {
    // String.valueOf keeps a null message from reaching Log.e, which then logs the text null
    // together with the stack trace.
    Log.e(TAG, String.valueOf(t.getMessage()), t);
  }
}
