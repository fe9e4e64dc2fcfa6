// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access;

/** A session could not be established or re-selected. */
public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }

    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
