/*
 * Unchecked exception raised when the lock reports a protocol version the stack cannot handle.
 */
package com.oblevex.justinmobile.obscured;

/** The lock speaks a protocol version the stack does not know. */
public class UnknownStackVersionException extends RuntimeException {
    public UnknownStackVersionException(String message) {
        super(message);
    }
}
