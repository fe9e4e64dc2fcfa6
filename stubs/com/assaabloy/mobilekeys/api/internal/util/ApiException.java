// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.internal.util;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;

/** An SDK failure with its internal reason; getErrorCode gives the public code it maps to. */
public class ApiException extends RuntimeException {
    private final InternalErrorCode internalErrorCode;
    private final Integer errorStatus;

    public ApiException(InternalErrorCode code) {
        this(code, null, code.name(), null);
    }

    public ApiException(InternalErrorCode code, Throwable cause) {
        this(code, cause, code.name(), null);
    }

    public ApiException(InternalErrorCode code, String message) {
        this(code, null, message, null);
    }

    public ApiException(InternalErrorCode code, Throwable cause, String message) {
        this(code, cause, message, null);
    }

    /** @param errorStatus the server's HTTP status, when the failure came from it */
    public ApiException(InternalErrorCode code, Throwable cause, String message, Integer errorStatus) {
        super(message, cause);
        this.internalErrorCode = code;
        this.errorStatus = errorStatus;
    }

    public InternalErrorCode getInternalErrorCode() {
        return internalErrorCode;
    }

    public MobileKeysApiErrorCode getErrorCode() {
        return internalErrorCode.apiErrorCode();
    }

    public Integer getErrorStatus() {
        return errorStatus;
    }
}
