/*
 * Maps an HTTP status, or -1 for no answer, to an Origo outcome.
 */
package com.selbevia.origo.api;

/** Outcome of an Origo call, from its HTTP status (-1 = no answer). */
public enum OrigoMobileKeysApiErrorCode {
    SUCCESS,
    INVALID_REQUEST,
    UNAUTHORIZED,
    NOT_FOUND,
    SERVER_ERROR,
    SERVER_UNREACHABLE,
    UNKNOWN_ERROR;

    /**
     * Order matters: 401, 403 and 404 are tested before the 4xx range. So 409 gives
     * INVALID_REQUEST, 503 SERVER_ERROR, 302 UNKNOWN_ERROR and -1 SERVER_UNREACHABLE.
     */
    public static OrigoMobileKeysApiErrorCode origoApiErrorCode(int code) {
        if (code >= 200 && code < 300) {
            return SUCCESS;
        }
        if (code == 401 || code == 403) {
            return UNAUTHORIZED;
        }
        if (code == 404) {
            return NOT_FOUND;
        }
        if (code >= 400 && code < 500) {
            return INVALID_REQUEST;
        }
        if (code >= 500 && code < 600) {
            return SERVER_ERROR;
        }
        if (code == -1) {
            return SERVER_UNREACHABLE;
        }
        return UNKNOWN_ERROR;
    }
}
