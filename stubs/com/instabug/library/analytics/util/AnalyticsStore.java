// Stand-in for the bug-reporting SDK's analytics store (not served at the version used): in-memory pending records.
package com.instabug.library.analytics.util;

import com.instabug.library.analytics.model.Api;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsStore {
    private static final List<Api> pending = new ArrayList<>();
    private static final List<Api> uploading = new ArrayList<>();

    public static synchronized void add(Api api) {
        pending.add(api);
    }

    /** Moves the pending records to "being uploaded" and returns them. */
    public static synchronized ArrayList<Api> getPendingApis() {
        uploading.addAll(pending);
        pending.clear();
        return new ArrayList<>(uploading);
    }

    public static synchronized void clearUploaded() {
        uploading.clear();
    }

    public static synchronized void clearCache() {
        pending.clear();
    }
}
