/*
 * Runs a bounded chain of key read-backs on a scheduled executor. schedule queues one
 * ScheduledReadbackTask carrying a count. runReadback performs one sync and then calls schedule
 * again with the count it is given, so the chain ends once a zero count arrives.
 */
package gallera;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Sends the keys' read-backs a given number of times, {@code intervalMillis} apart (a read-back the
 * servers did not take is sent again on the next run).
 */
public class ReadbackScheduler {

    private final ReadbackSync readbackSync;
    private final ScheduledExecutorService scheduler;
    private final long intervalMillis;

    public ReadbackScheduler(ReadbackSync readbackSync, ScheduledExecutorService scheduler, long intervalMillis) {
        this.readbackSync = readbackSync;
        this.scheduler = scheduler;
        this.intervalMillis = intervalMillis;
    }

    /** Schedules {@code runs} read-backs, the first after one interval. */
    public void schedule(int runs) {
        // A zero or negative count schedules nothing, and that is what stops the chain.
        if (runs > 0) {
            scheduler.schedule(new ScheduledReadbackTask(this, runs), intervalMillis, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs one read-back and schedules the {@code runsLeft} that follow. */
    public static void runReadback(ReadbackScheduler target, int runsLeft) {
        target.readbackSync.syncKeys();
        // Rescheduling waits until the sync returns, so runs never overlap and each gap starts
        // when the previous sync ends; if syncKeys throws, nothing further is scheduled.
        target.schedule(runsLeft);
    }
}
