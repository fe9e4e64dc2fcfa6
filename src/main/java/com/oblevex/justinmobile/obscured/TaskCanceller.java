package com.oblevex.justinmobile.obscured;

import java.util.concurrent.atomic.AtomicBoolean;

/** Flag a running task polls to stop early. */
public class TaskCanceller {
    private final AtomicBoolean cancelled = new AtomicBoolean();

    public void cancel() {
        cancelled.set(true);
    }

    public boolean isCancelled() {
        return cancelled.get();
    }
}
