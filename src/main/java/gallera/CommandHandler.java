package gallera;

/**
 * Runs the requests of the SDK one after the other on its own thread (CommandRunner).
 */
public interface CommandHandler {

    /** Runs the request once the handler is free, retrying by the default retry policy until it succeeds. */
    void submitWithRetry(RequestSource source);

    /** Queues the request. */
    void submit(RequestSource source);

    /** Whether a request started with {@link #start} is still running. */
    boolean isBusy();

    /** Starts the request now; refused with SDK_BUSY while another started one runs. */
    void start(RequestSource source);
}
