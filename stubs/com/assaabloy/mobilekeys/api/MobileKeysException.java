// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.seos.access.apdu.StatusWord;

/** A mobile-keys call failed; getErrorCode says why. */
public class MobileKeysException extends Exception {
    private final MobileKeysApiErrorCode errorCode;
    private final Integer errorStatus;

    public MobileKeysException(MobileKeysApiErrorCode errorCode) {
        this(errorCode, null, null);
    }

    public MobileKeysException(MobileKeysApiErrorCode errorCode, Throwable cause) {
        this(errorCode, cause, null);
    }

    public MobileKeysException(MobileKeysApiErrorCode errorCode, Throwable cause, Integer errorStatus) {
        super(errorCode.name(), cause);
        this.errorCode = errorCode;
        this.errorStatus = errorStatus;
    }

    /** A failure of a card command: the message names it, statusWord is the card's answer. */
    public MobileKeysException(String message, MobileKeysApiErrorCode errorCode, Throwable cause, StatusWord statusWord) {
        super(message, cause);
        this.errorCode = errorCode;
        this.errorStatus = null;
    }

    public MobileKeysApiErrorCode getErrorCode() {
        return errorCode;
    }

    /** The server's HTTP status, when the failure came from it. */
    public Integer getErrorStatus() {
        return errorStatus;
    }
}
