/*
 * Uploads pending analytics API records in the background: start queues a named job that fetches
 * the application context and calls upload, which reads pending records from AnalyticsStore and
 * hands them to AnalyticsSender. The upload time is recorded and the store cleared only in the
 * send's success callback, so after a failure the same records stay pending for the next run.
 */
package com.instabug.library.analytics.upload;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.analytics.AnalyticsWrapper;
import com.instabug.library.analytics.model.Api;
import com.instabug.library.analytics.util.AnalyticsStore;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;

import org.json.JSONException;

public class AnalyticsUploaderJob extends InstabugNetworkJob {
    private AnalyticsUploaderJob() {
    }

    private static void upload(final Context context) throws JSONException {
        ArrayList<Api> apis = AnalyticsStore.getPendingApis();

        // An empty pending list sends nothing and leaves the last-upload time unchanged.
        if (apis.size() > 0) {
            AnalyticsSender.getInstance().send(apis, new Request.Callbacks<Boolean, Throwable>() {
                @Override
                public void onSucceeded(Boolean status) {
                    // The timestamp is written before the store is cleared; the failure callback
                    // touches neither.
                    AnalyticsWrapper.setLastUploadedAt(System.currentTimeMillis(), context);
                    AnalyticsStore.clearUploaded();
                    AnalyticsStore.clearCache();
                }

                @Override
                public void onFailed(Throwable error) {
                    InstabugSDKLogger.e("InstabugAnalyticsUploaderJob", "Error occurred during uploading Analytics: " + error);
                }
            });
        }
    }

    @Override
    public void start() {
        enqueueJob("InstabugAnalyticsUploaderJob", new Runnable() {
            @Override
            public void run() {
                if (Instabug.getApplicationContext() != null) {
                    try {
                        upload(Instabug.getApplicationContext());
                    } catch (Exception e) {
                        InstabugSDKLogger.e("InstabugAnalyticsUploaderJob", "Error " + e.getMessage() + " occurred while uploading analytics", e);
                    }
                } else {
                    InstabugSDKLogger.d("InstabugAnalyticsUploaderJob", "Context was null while uploading analytics");
                }
            }
        });
    }

    private static AnalyticsUploaderJob instance;

    /**
     * Synchronized lazy creation, so concurrent first callers share one instance.
     */
    public static synchronized AnalyticsUploaderJob getInstance() {
        if (instance == null) {
           instance = new AnalyticsUploaderJob();
        }
        return instance;
    }
}
