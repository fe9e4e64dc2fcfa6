/*
 * Checked exception that always carries the fixed message "Not found".
 */
package co.rallaro.sdk.api;

/**
 * The server does not know the requested presence or reader (HTTP 404).
 */
public class NotFound extends Exception {
    public NotFound() {
        super("Not found");
    }
}
