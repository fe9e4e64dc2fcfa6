// Stand-in for the bug-reporting SDK's network job base (not served at the version used): jobs run one at a time on a background thread.
package com.instabug.library;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class InstabugNetworkJob {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "network-job");
        t.setDaemon(true);
        return t;
    });

    public abstract void start();

    protected void enqueueJob(String jobName, Runnable job) {
        EXECUTOR.execute(job);
    }
}
