/*
 * Turns a request source into one callable attempt for a retry loop, and reports whether it
 * succeeded together with the request it made.
 */
package gallera;

import java.util.concurrent.Callable;

/**
 * One attempt of a retried request: not made while the handler is busy with another request,
 * done when the request succeeded.
 */
public class AttemptCall implements Callable<RetryTask.AttemptResult> {
    private final CommandHandler handler;
    private final RequestSource source;

    public AttemptCall(CommandHandler handler, RequestSource source) {
        this.handler = handler;
        this.source = source;
    }

    @Override
    public RetryTask.AttemptResult call() {
        // A busy handler gets the shared empty result, and the source is not asked for a request.
        if (handler.isBusy()) {
            return RetryTask.EMPTY_RESULT;
        }
        Request request = source.createRequest();
        // A null request counts as a failed attempt.
        return new RetryTask.AttemptResult(request != null && request.isSuccess(), request);
    }
}
