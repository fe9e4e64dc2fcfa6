/*
 * Runs a Callable on a scheduler and retries it with growing delays until it reports done or the
 * attempts run out. It then completes this future with the last result and passes any non-null
 * payload to a ReportTask.
 */
package gallera;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetryTask extends FutureTask<RetryTask.AttemptResult> {
    public static class AttemptResult {
        public final boolean done;
        public final Request payload;

        public AttemptResult(boolean done, Request payload) {
            this.done = done;
            this.payload = payload;
        }
    }

    public static final AttemptResult EMPTY_RESULT = new AttemptResult(false, null);
    private final Callable<AttemptResult> work;
    private int attempts = 0;
    private final RetryPolicy policy;
    private final ScheduledExecutorService scheduler;
    private int currentDelay;
    private static final Logger log = LoggerFactory.getLogger(RetryTask.class);

    public RetryTask(ScheduledExecutorService scheduler, Callable<AttemptResult> work, RetryPolicy policy) {
        super(work);
        this.work = work;
        this.scheduler = scheduler;
        this.policy = policy;
        this.currentDelay = policy.initialDelay();
    }

    /**
     * Waits grow geometrically: an initialDelay of 100 with multiplier 2 gives waits of 100, 200
     * and 400. This same instance can be rescheduled because run is overridden and the future
     * stays open until set is called.
     */
    private void scheduleNext() {
        this.scheduler.schedule(this, this.currentDelay, this.policy.timeUnit());
        this.currentDelay *= this.policy.backoffMultiplier();
    }

    private void dispatchResult(Request payload) {
        if (payload != null) {
            this.scheduler.execute(new ReportTask(payload));
        }
    }

    @Override
    public void run() {
        AttemptResult result = EMPTY_RESULT;
        // A thrown exception counts as a failed attempt with no payload.
        try {
            result = work.call();
        } catch (Exception ignored) {
        }
        if (result.done) {
            dispatchResult(result.payload);
            set(result);
        } else if (++attempts > policy.maxAttempts()) {
            policy.maxAttempts();
            dispatchResult(result.payload);
            set(result);
        } else {
            scheduleNext();
        }
    }
}
