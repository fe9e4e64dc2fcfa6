/*
 * Keeps one Volley request queue for the whole process, built lazily from the application context
 * on the first getInstance call, and submits requests to it with fixed timeout, retry and cache
 * settings. Later getInstance calls return the same wrapper and ignore the context they pass.
 */
package com.dallanex.kastlesdk.services.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.concurrent.TimeUnit;

/**
 * This is a network service implementation of {@link com.android.volley.toolbox.Volley}
 */
public class KSVolleyWrapper {
    private static KSVolleyWrapper instance;
    private RequestQueue requestQueue;
    private static Context appContext;
    private KSVolleyWrapper(Context context) {
        appContext = context;
        requestQueue = getRequestQueue();
    }

    public static synchronized KSVolleyWrapper getInstance(Context context) {
        if  (instance == null){
            synchronized (KSVolleyWrapper.class){
                if (instance == null){
                    instance = new KSVolleyWrapper(context);
                }
            }
        }
        return instance;
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;

    }

    public <T> void addToRequestQueue(Request<T> req) {
        // 60,000 ms timeout, zero retries and a backoff multiplier of 0, so a request that times
        // out fails at once instead of being sent again.
        req.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, 0f));
        // Responses are not kept in Volley's cache, so each request goes to the network.
        req.setShouldCache(false);
        requestQueue.add(req);
    }
}
