// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.secureelement;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.seos.access.apdu.StatusWord;

/** The secure element could not do what was asked of it. */
public class SecureElementException extends ApiException {
    public SecureElementException(String message) {
        super(InternalErrorCode.SECURE_ELEMENT_ERROR, message);
    }

    public SecureElementException(String message, Throwable cause) {
        super(InternalErrorCode.SECURE_ELEMENT_ERROR, cause, message);
    }

    /** A card command answered statusWord; the message names the command and the status word. */
    public SecureElementException(String message, StatusWord statusWord) {
        super(InternalErrorCode.SECURE_ELEMENT_ERROR, message);
    }
}
