package com.oblevex.justinmobile.obscured;

/** The key cannot serve the exchange. */
public class InvalidKeyException extends RuntimeException {
    public InvalidKeyException(String message) {
        super(message);
    }
}
