package com.oblevex.justinmobile.obscured;

/** The BLE stack could not go on with the exchange. */
public class StackException extends Exception {
    public StackException(String message) {
        super(message);
    }
}
