/*
 * Wraps an ordered list of request sources as one RequestFactory whose createRequest calls each
 * source in list order.
 */
package gallera;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the requests of one transaction in order on the command thread. The first one that fails
 * ends the chain and its result is reported; otherwise the result of the last one is.
 */
public class ChainedTask implements RequestFactory {

    private final List<RequestSource> tasks;

    public ChainedTask(List<RequestSource> tasks) {
        // The list is copied, so later changes to the caller's list do not change the chain.
        this.tasks = new ArrayList<>(tasks);
    }

    @Override
    public Request createRequest() {
        Request result = new SuccessRequest(true);
        for (RequestSource task : tasks) {
            result = task.createRequest();
            // A null result does not stop the chain, and a null from the last source is returned
            // as null. An empty list returns the SuccessRequest(true) above.
            if (result != null && !result.isSuccess()) {
                return result;
            }
        }
        return result;
    }
}
