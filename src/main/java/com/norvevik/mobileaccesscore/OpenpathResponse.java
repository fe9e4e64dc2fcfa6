/*
 * Result base type: the no-argument constructor marks success, and hasError tests whether an error
 * was set.
 */
package com.norvevik.mobileaccesscore;

/**
 * Base result for the asynchronous calls: error is null on success.
 */
public class OpenpathResponse {
    public OpenpathError error;

    OpenpathResponse() {
        this.error = null;
    }

    OpenpathResponse(OpenpathError error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}
