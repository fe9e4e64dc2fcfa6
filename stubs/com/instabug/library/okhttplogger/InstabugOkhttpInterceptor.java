// Stand-in for the bug-reporting SDK's OkHttp network logger (not served at the version used): logs each exchange.
package com.instabug.library.okhttplogger;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class InstabugOkhttpInterceptor implements Interceptor {
    private static final String TAG = "NetworkLog";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Only Logcat here; the SDK's interceptor keeps each exchange in its own network log.
        Log.v(TAG, request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.nanoTime() - start) / 1_000_000 + " ms)");
        return response;
    }
}
