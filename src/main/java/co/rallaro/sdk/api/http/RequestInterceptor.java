/*
 * OkHttp interceptor that times each request through the rest of the chain and logs the method,
 * encoded path, status and elapsed milliseconds through Timber. On an IOException it logs the
 * failure and rethrows it. The Level value only labels the log line, so the same class can be
 * registered as an application interceptor or as a network interceptor.
 */
package co.rallaro.sdk.api.http;

import android.content.Context;
import android.os.SystemClock;

import co.rallaro.sdk.util.AnalyticsUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Logs each HTTP exchange (method, path, status, duration) at the given level of the chain.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level { Application, Network }

    private final Level level;
    private final Context context;
    private final AnalyticsUtil analyticsUtil;

    public RequestInterceptor(Level level, Context context, AnalyticsUtil analyticsUtil) {
        this.level = level;
        this.context = context;
        this.analyticsUtil = analyticsUtil;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // elapsedRealtime is monotonic, so a wall-clock change during the call cannot skew the
        // measured duration.
        long start = SystemClock.elapsedRealtime();
        try {
            Response response = chain.proceed(request);
            Timber.d("[%s] %s %s -> %d in %d ms", level, request.method(), request.url().encodedPath(),
                    response.code(), SystemClock.elapsedRealtime() - start);
            return response;
        } catch (IOException e) {
            Timber.w("[%s] %s %s failed: %s", level, request.method(), request.url().encodedPath(), e.toString());
            // Rethrown unchanged so the caller still sees the failure; only IOException is logged
            // here.
            throw e;
        }
    }
}
