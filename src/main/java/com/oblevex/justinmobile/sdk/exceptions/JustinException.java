/*
 * Checked exception carrying an SDK error code, with a fixed human-readable message derived from
 * that code at construction. Codes 412 to 414 have no constants here and are matched by number in
 * describe, and any code without a case gets a generic message.
 */
package com.oblevex.justinmobile.sdk.exceptions;

/**
 * An SDK failure with its numeric code: 400 generic, 401 no lock answered in time, 402 invalid key,
 * 403 Bluetooth unavailable, 404 Bluetooth off, 405 operation already running, 407 session ended,
 * 412 unknown stack version, 413 stack error, 414 rejected by the lock.
 */
public class JustinException extends Exception {
    public static final int GENERIC_ERROR = 400;
    public static final int TIMEOUT_REACHED_ERROR = 401;
    public static final int INCORRECT_MOBILE_KEY_DATA_ERROR = 402;
    public static final int BLUETOOTH_NOT_SUPPORTED_ERROR = 403;
    public static final int BLUETOOTH_DISABLED_ERROR = 404;
    public static final int PROCESS_ALREADY_RUNNING_ERROR = 405;
    public static final int SESSION_ENDED_ERROR = 407;

    /**
     * The numeric code callers switch on; the message is only for display.
     */
    private final int errorCode;

    /**
     * The message is fixed here from the code and does not change afterwards.
     */
    public JustinException(int errorCode) {
        super(describe(errorCode));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Codes without a case fall to the default, so 400 (GENERIC_ERROR) yields "Error 400" and an
     * unlisted 999 yields "Error 999".
     */
    static String describe(int code) {
        switch (code) {
            case TIMEOUT_REACHED_ERROR:
                return "No lock answered in time";
            case INCORRECT_MOBILE_KEY_DATA_ERROR:
                return "Invalid mobile key";
            case BLUETOOTH_NOT_SUPPORTED_ERROR:
                return "Bluetooth LE is not available";
            case BLUETOOTH_DISABLED_ERROR:
                return "Bluetooth is off";
            case PROCESS_ALREADY_RUNNING_ERROR:
                return "An opening is already running";
            case SESSION_ENDED_ERROR:
                return "The lock session has ended";
            case 412:
                return "Unknown stack version";
            case 413:
                return "Lock communication error";
            case 414:
                return "Rejected by the lock";
            default:
                return "Error " + code;
        }
    }
}
