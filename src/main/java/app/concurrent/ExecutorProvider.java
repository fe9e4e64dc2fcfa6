/*
 * Supplies the app's shared threading: one thread for disk work, a pool of three for network work,
 * an unbounded cached pool for background work, a main-thread executor, and a timer Handler on its
 * own looper thread made on first request. Several accessors are aliases, so diskIO, ioExecutor
 * and getDiskIOExecutor return the same executor.
 */
package app.concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorProvider {
    /**
     * With a single thread, disk tasks run one at a time in the order they were submitted.
     */
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor background = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThread = mainHandler::post;
    private Handler timerHandler;

    public Executor getNetworkIOExecutor() { return networkIO; }

    public Executor getDiskIOExecutor() { return diskIO; }

    public Executor getMainThreadExecutor() { return mainThread; }

    public Handler getMainHandler() { return mainHandler; }

    public Executor diskIO() { return getDiskIOExecutor(); }

    public Executor networkIO() { return getNetworkIOExecutor(); }

    public Executor ioExecutor() { return getDiskIOExecutor(); }

    public Executor mainThread() { return getMainThreadExecutor(); }

    public Executor backgroundExecutor() { return background; }

    /** A handler on its own thread for delayed checks, so they never wait on the main thread. */
    public synchronized Handler timerHandler() {
        // The method is synchronized, so concurrent first callers start only one thread, and every
        // later call gets the same Handler.
        if (timerHandler == null) {
            HandlerThread thread = new HandlerThread("sollarix-timer");
            thread.start();
            timerHandler = new Handler(thread.getLooper());
        }
        return timerHandler;
    }
}
