// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.secureelement;

/** The connection to the secure element failed. */
public class SecureElementConnectionException extends SecureElementException {
    public SecureElementConnectionException(String message) {
        super(message);
    }

    public SecureElementConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
