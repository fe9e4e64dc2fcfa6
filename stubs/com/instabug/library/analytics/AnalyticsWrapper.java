// Stand-in for the bug-reporting SDK's analytics settings (not served at the version used): last upload time in preferences.
package com.instabug.library.analytics;

import android.content.Context;

public class AnalyticsWrapper {
    static final String PREFS = "analytics_wrapper";
    static final String KEY_LAST_UPLOADED_AT = "last_uploaded_at";

    public static void setLastUploadedAt(long time, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_UPLOADED_AT, time).apply();
    }
}
