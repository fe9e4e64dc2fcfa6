/*
 * Holds a fixed success flag; reportResult does nothing, so such a request reports nothing beyond
 * what isSuccess returns.
 */
package gallera;

/**
 * A finished request that has no callback to report to.
 */
public class SuccessRequest implements Request {

    private final boolean success;

    public SuccessRequest(boolean success) {
        this.success = success;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void reportResult() {
    }
}
