package com.oblevex.justinmobile.obscured;

/** The key cannot serve the exchange. */
public class InvalidKeyException2 extends RuntimeException {
    public InvalidKeyException2(String message) {
        super(message);
    }
}
