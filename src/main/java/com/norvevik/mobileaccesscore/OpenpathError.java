/*
 * Plain value object for client-facing errors. The package-private constructor means only the core
 * creates them, and exception may be null.
 */
package com.norvevik.mobileaccesscore;

/**
 * An error reported to the client: a code such as "1-105" (call-step), a user-facing message
 * and the exception that caused it, if any.
 */
public class OpenpathError {
    public String code;
    public String message;
    public Exception exception;

    OpenpathError(String code, String message, Exception exception) {
        this.code = code;
        this.message = message;
        this.exception = exception;
    }
}
