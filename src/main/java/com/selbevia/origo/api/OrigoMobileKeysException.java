/*
 * Checked exception wrapping a mobile-keys SDK failure, keeping its message, cause and error code.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysException;

/** An Origo transaction failed; wraps the mobile-keys failure behind it. */
public class OrigoMobileKeysException extends Exception {
    private final MobileKeysApiErrorCode errorCode;

    /**
     * Message and error code are copied from the cause at construction.
     */
    public OrigoMobileKeysException(MobileKeysException cause) {
        super(cause.getMessage(), cause);
        this.errorCode = cause.getErrorCode();
    }

    public MobileKeysApiErrorCode getErrorCode() {
        return errorCode;
    }
}
