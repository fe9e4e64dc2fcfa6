/*
 * Carries a numeric error code and its message for a failed token request; the message also goes
 * to Exception, so getMessage and getErrorMessage return the same text.
 */
package co.rallaro.sdk.api.http;

/**
 * Failure of a token request. Codes: 3 generic error, 8 invalid refresh token, 9 authentication
 * failed.
 */
public class OAuthException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public OAuthException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
