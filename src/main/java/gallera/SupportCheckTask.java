/*
 * Performs one attempt for a retry loop. When the gate refuses, it asks the RequestFactory for a
 * new Request and returns it in an AttemptResult flagged true. When the gate allows, it returns
 * the shared RetryTask.EMPTY_RESULT.
 */
package gallera;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates a request when the gate is not allowed and returns a {@link RetryTask.AttemptResult}.
 */
public class SupportCheckTask implements Callable<RetryTask.AttemptResult> {

    private static final Logger logger = LoggerFactory.getLogger(SupportCheckTask.class);

    private final Gate gate;

    private final RequestFactory provider;

    public SupportCheckTask(Gate gate, RequestFactory provider) {
        this.gate = gate;
        this.provider = provider;
    }

    @Override
    public RetryTask.AttemptResult call() throws Exception {
        if (!gate.isAllowed()) {
            provider.getClass().getSimpleName();
            Request aNewReporter = provider.createRequest();

                return new RetryTask.AttemptResult(true, aNewReporter);

        }

        // On this path no request is created and the factory is not called.
        return RetryTask.EMPTY_RESULT;
    }
}
