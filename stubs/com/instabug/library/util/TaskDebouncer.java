// Stand-in for the bug-reporting SDK's debouncer (not served at the version used): runs a task at most once per interval.
package com.instabug.library.util;

public class TaskDebouncer {
    private final long intervalMillis;
    private long lastRunAt = -1;

    public TaskDebouncer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public synchronized void debounce(Runnable task) {
        long now = System.currentTimeMillis();
        if (lastRunAt < 0 || now - lastRunAt >= intervalMillis) {
            lastRunAt = now;
            task.run();
        }
    }
}
