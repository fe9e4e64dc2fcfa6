/*
 * Runs the reader fetch off the main thread and hands its result back on the main thread, so the
 * callback can touch UI.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;

/**
 * Fetches the reader data ({@link KSFetchReadersDataAPI}) on a worker thread and delivers the
 * {@link KSFetchReaderDataResponse} on the main thread.
 */
public class KSFetchReadersAPI {
    private final KSServiceCallback callback;

    public KSFetchReadersAPI(KSServiceCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        // Every call starts a new thread. Concurrent calls are not merged, and each one delivers
        // its own response.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final KSFetchReaderDataResponse response;
                if (Utils.isNetworkConnected()) {
                    response = new KSFetchReadersDataAPI().fetchReadersData(DallanexManager.getInstance().getAppContext());
                } else {
                    // With no network, no request is made and the response carries only error
                    // 9000.
                    response = new KSFetchReaderDataResponse();
                    response.setError(Utils.errorForCode(9000));
                }
                // Posting to the main looper makes the callback run on the UI thread even though
                // the work ran on the worker thread. A null callback just drops the result.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onResponse(response);
                    }
                });
            }
        }).start();
    }

    public void fetchReaders() {
        execute();
    }
}
