/*
 * A Runnable that builds a request from its source and hands a ReportTask for it to the executor.
 * A null request is not reported.
 */
package gallera;

import java.util.concurrent.Executor;

/**
 * One run of a request on the command thread: the request is made, its result is reported on the
 * given executor, and the session is finished.
 */
public class CommandSession implements Runnable {
    private final RequestSource source;
    private final Executor executor;
    /**
     * volatile, so a thread that polls isFinished sees the value that run wrote.
     */
    private volatile boolean finished;

    public CommandSession(RequestSource source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            Request request = source.createRequest();
            if (request != null) {
                executor.execute(new ReportTask(request));
            }
        } finally {
            // Set in finally, so the session counts as finished even when createRequest throws;
            // the exception still leaves run.
            finished = true;
        }
    }

    public boolean isFinished() {
        return finished;
    }
}
