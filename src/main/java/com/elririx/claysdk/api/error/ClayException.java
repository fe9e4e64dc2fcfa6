/*
 * Carries one int error code from either of two sources. A ClayErrorCode supplies its name as the
 * message and its value as the code. A wrapped JustinException keeps its own message, code and
 * cause. One code field therefore serves both sources.
 */
package com.elririx.claysdk.api.error;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

/**
 * A Clay SDK failure. Its error code is a ClayErrorCode value, or the code of the BLE failure
 * (JustinException) it wraps; ErrorCodes names the BLE codes callers act on.
 */
public class ClayException extends Exception {

    public static final class ErrorCodes {
        public static final int TIMEOUT_REACHED_ERROR = JustinException.TIMEOUT_REACHED_ERROR;
        public static final int INCORRECT_MOBILE_KEY_DATA_ERROR = JustinException.INCORRECT_MOBILE_KEY_DATA_ERROR;
        public static final int PROCESS_ALREADY_RUNNING_ERROR = JustinException.PROCESS_ALREADY_RUNNING_ERROR;

        /**
         * Private constructor keeps this holder of copied constants from being instantiated.
         */
        private ErrorCodes() {
        }
    }

    private final int errorCode;

    public ClayException(ClayErrorCode code) {
        super(code.name());
        this.errorCode = code.getValue();
    }

    public ClayException(JustinException cause) {
        super(cause.getMessage(), cause);
        this.errorCode = cause.getErrorCode();
    }

    public int getErrorCode() {
        return errorCode;
    }
}
