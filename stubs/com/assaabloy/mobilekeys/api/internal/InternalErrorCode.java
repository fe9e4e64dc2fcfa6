// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.internal;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;

/** Internal failure reasons and the public error code each is reported as. */
public enum InternalErrorCode {
    API_SESSION_CLOSED(MobileKeysApiErrorCode.INTERNAL_ERROR),
    DATA_STORAGE_DECRYPTION_FAILED(MobileKeysApiErrorCode.VAULT_CORRUPT),
    DATA_STORAGE_ENCRYPTION_FAILED(MobileKeysApiErrorCode.INTERNAL_ERROR),
    ENDPOINT_ERROR(MobileKeysApiErrorCode.INTERNAL_ERROR),
    ENDPOINT_NOT_SETUP(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP),
    INTERNAL_ERROR(MobileKeysApiErrorCode.INTERNAL_ERROR),
    SDK_BUSY(MobileKeysApiErrorCode.SDK_BUSY),
    SECURE_ELEMENT_ERROR(MobileKeysApiErrorCode.INTERNAL_ERROR),
    SERVER_COMMUNICATION_FAILED(MobileKeysApiErrorCode.SERVER_UNREACHABLE),
    UNKNOWN_ERROR(MobileKeysApiErrorCode.INTERNAL_ERROR),
    UNKNOWN_INVITATION_CODE(MobileKeysApiErrorCode.INVALID_INVITATION_CODE);

    private final MobileKeysApiErrorCode apiErrorCode;

    InternalErrorCode(MobileKeysApiErrorCode apiErrorCode) {
        this.apiErrorCode = apiErrorCode;
    }

    /** The failure an endpoint server's HTTP status stands for: a server error is SERVER_COMMUNICATION_FAILED, any other INTERNAL_ERROR. */
    public static InternalErrorCode fromStatusCode(int statusCode) {
        return statusCode >= 500 ? SERVER_COMMUNICATION_FAILED : INTERNAL_ERROR;
    }

    public MobileKeysApiErrorCode apiErrorCode() {
        return apiErrorCode;
    }
}
