package gallera;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates a request when the gate is not allowed and returns a {@link TaskResults.RunResult}.
 */
public class SupportCheckTask implements Callable<TaskResults.RunResult> {

    private static final Logger logger = LoggerFactory.getLogger(SupportCheckTask.class);

    private final Gate gate;

    private final RequestFactory provider;

    public SupportCheckTask(Gate gate, RequestFactory provider) {
        this.gate = gate;
        this.provider = provider;
    }

    @Override
    public TaskResults.RunResult call() throws Exception {
        if (!gate.isAllowed()) {
            provider.getClass().getSimpleName();
            Reporter aNewReporter = provider.createRequest();

                return new TaskResults.RunResult(true, aNewReporter);

        }

        return TaskResults.EMPTY_RESULT;
    }
}
