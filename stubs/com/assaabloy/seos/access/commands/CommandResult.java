// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.commands;

import com.assaabloy.seos.access.apdu.StatusWord;

/** Outcome of one command: its status word and, on success, the parsed response data. */
public class CommandResult<T> {
    public enum Status {
        SUCCESS,
        FAILED
    }

    private final StatusWord statusWord;
    private final T responseData;

    public CommandResult(StatusWord statusWord, T responseData) {
        this.statusWord = statusWord;
        this.responseData = responseData;
    }

    public Status status() {
        return StatusWord.NO_ERROR.equals(statusWord) ? Status.SUCCESS : Status.FAILED;
    }

    public StatusWord statusWord() {
        return statusWord;
    }

    public boolean hasResponseData() {
        return responseData != null;
    }

    public T responseData() {
        return responseData;
    }
}
