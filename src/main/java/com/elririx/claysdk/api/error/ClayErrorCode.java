package com.elririx.claysdk.api.error;

/**
 * Each constant carries a fixed numeric code, read back through getValue. The codes skip 505, so
 * they are not a contiguous range.
 */
public enum ClayErrorCode {
    /**
     * Something is wrong or something has gone wrong in the Clay SDK or BLE communication.
     */
    GENERIC_ERROR(400),

    /**
     * There was a problem decrypting the Clay key.
     */
    DECRYPT_FAILED_ERROR(500),

    /**
     * The stored private key could not be imported.
     */
    INVALID_PRIVATE_KEY_ERROR(501),

    /**
     * The private key is null.
     */
    PRIVATE_KEY_IS_NULL_ERROR(502),

    /**
     * The private key exists locally but it's empty.
     */
    PRIVATE_KEY_IS_EMPTY_ERROR(503),

    /**
     * The MobileKey is invalid.
     */
    INVALID_MKEY_ERROR(504),

    /**
     * The base64 encoded data is invalid.
     */
    INVALID_BASE64_MKEY(506),

    /**
     * The provided API public key is invalid.
     */
    INVALID_API_PUBLIC_KEY(507),

    /**
     * The api public key provided is empty.
     */
    EMPTY_API_PUBLIC_KEY(508);

    private int mValue;

    /**
     * The code is assigned once here and never changed afterwards.
     */
    ClayErrorCode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
