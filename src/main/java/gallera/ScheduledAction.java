/*
 * A self-rescheduling runnable. schedule arms it on the queue, and each run re-arms itself before
 * executing the task, so the period continues even if the task is slow or throws.
 */
package gallera;

/**
 * Runs a {@link Task} on a {@link TaskQueue} every {@code intervalMs} from {@link #schedule()} until {@link #cancel()}.
 */
public final class ScheduledAction implements Runnable {
    private final TaskQueue queue;
    private final Task<Object> task;
    private final long intervalMs;
    /**
     * volatile so that a cancel made on another thread is seen by the next run, which then returns
     * without rescheduling.
     */
    private volatile boolean scheduled;

    public ScheduledAction(TaskQueue queue, Task<Object> task, long intervalMs) {
        this.queue = queue;
        this.task = task;
        this.intervalMs = intervalMs;
    }

    /** (Re)starts the period: the first run is one interval from now. */
    public void schedule() {
        // Dropping any pending run first keeps repeated schedule calls from leaving two runs
        // queued.
        queue.cancel(this);
        scheduled = true;
        queue.schedule(this, intervalMs);
    }

    public void cancel() {
        scheduled = false;
        queue.cancel(this);
    }

    @Override
    public void run() {
        if (!scheduled) {
            return;
        }
        // Re-arming before execute keeps the chain going when the task throws; a cancel made from
        // inside the task still stops it, because cancel removes the run just queued.
        queue.schedule(this, intervalMs);
        task.execute(null);
    }
}
