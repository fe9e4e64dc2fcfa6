// Stand-in for play-services-analytics(-impl) GoogleAnalytics (the impl is not served): one instance per process, reports nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
  private static volatile GoogleAnalytics instance;

  private final Context context;
  private volatile boolean appOptOut;
  private volatile boolean dryRun;

  private GoogleAnalytics(Context context) {
    this.context = context;
  }

  public static GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      synchronized (GoogleAnalytics.class) {
        if (instance == null) {
          instance = new GoogleAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
      }
    }
    return instance;
  }

  public boolean getAppOptOut() {
    return appOptOut;
  }

  /**
   * The flags are only stored: the library sends hits unless opted out or in dry run, while this
   * sends none.
   */
  public void setAppOptOut(boolean optOut) {
    appOptOut = optOut;
  }

  public boolean isDryRunEnabled() {
    return dryRun;
  }

  public void setDryRun(boolean dryRun) {
    this.dryRun = dryRun;
  }
}
