package com.oblevex.justinmobile.obscured;

/** An event was triggered in a state that has no transition for it. */
public class LogicViolationException extends RuntimeException {
    public LogicViolationException(String message) {
        super(message);
    }
}
