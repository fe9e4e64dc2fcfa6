// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.secureelement;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

/** The secure element could not do what was asked of it. */
public class SecureElementException extends ApiException {
    public SecureElementException(String message) {
        super(InternalErrorCode.SECURE_ELEMENT_ERROR, message);
    }

    public SecureElementException(String message, Throwable cause) {
        super(InternalErrorCode.SECURE_ELEMENT_ERROR, cause, message);
    }
}
