/*
 * Returns an Executor that posts each Runnable to the main looper's queue, so that each Runnable
 * runs on the main thread.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Makes the executor on which Retrofit delivers its callbacks: the main thread.
 */
public class ExecutorFactory {
    public Executor callbackExecutor() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
