/*
 * Implementations report their own outcome; the interface fixes no order between its two calls.
 */
package gallera;

/**
 * The outcome of a request run by the command runner: whether it succeeded, and how it is
 * reported back to whoever asked for it.
 */
public interface Request {

    boolean isSuccess();

    void reportResult();
}
