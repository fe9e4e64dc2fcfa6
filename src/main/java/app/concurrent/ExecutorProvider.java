package app.concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Hands out separate executors for network, disk and main-thread work, plus a Handler on the main
 * thread.
 */
public interface ExecutorProvider {
    Executor getNetworkIOExecutor();

    Executor getDiskIOExecutor();

    Executor getMainThreadExecutor();

    Handler getMainHandler();
}
