/*
 * Body for the test-push endpoint; the no-argument form sends a null title and message.
 */
package co.rallaro.sdk.api;

/** Test push sent to the user's own devices. */
public class AlertRequest {
    public final String title;
    public final String message;

    /** The server's default test alert. */
    public AlertRequest() {
        this(null, null);
    }

    public AlertRequest(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
