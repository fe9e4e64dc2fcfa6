// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api;

/** The network channel to a reader failed. */
public class SeosResourceException extends java.io.IOException {
    public SeosResourceException(String message) {
        super(message);
    }

    public SeosResourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
