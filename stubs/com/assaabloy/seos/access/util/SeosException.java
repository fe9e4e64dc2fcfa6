// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.util;

/** A SEOS exchange failed (bad data, MAC or cryptogram). */
public class SeosException extends RuntimeException {
    public SeosException(String message) {
        super(message);
    }

    public SeosException(String message, Throwable cause) {
        super(message, cause);
    }
}
