package com.oblevex.justinmobile.obscured;

/** A command broke the JustIN Mobile Protocol. */
public class MobileProtocolException extends RuntimeException {
    public MobileProtocolException(String message) {
        super(message);
    }
}
