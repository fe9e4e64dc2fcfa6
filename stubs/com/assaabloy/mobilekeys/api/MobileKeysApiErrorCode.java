// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.mobilekeys.api;

/** Why a mobile-keys call failed. */
public enum MobileKeysApiErrorCode {
    INTERNAL_ERROR,
    SDK_BUSY,
    SDK_INCOMPATIBLE,
    DEVICE_NOT_ELIGIBLE,
    ENDPOINT_NOT_SETUP,
    INVALID_INVITATION_CODE,
    SERVER_UNREACHABLE,
    VAULT_CORRUPT
}
