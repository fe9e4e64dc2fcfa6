/*
 * Carries an error reply decoded by Moshi. The snake_case JSON keys error_description, error_uri
 * and error_code map to the camelCase fields through @Json, and toString prints all four values.
 */
package co.rallaro.sdk.api;

import com.squareup.moshi.Json;

public class Error {
    public final String error;
    @Json(name = "error_description")
    final String errorDescription;
    @Json(name = "error_uri")
    final String errorUri;
    @Json(name = "error_code")
    final public String errorCode;

    public final static String INVALID_REFRESH_TOKEN = "invalid_grant/invalid_refresh_token";

    public Error(String e, String ed, String eu, String ec) {
        this.error = e;
        this.errorDescription = ed;
        this.errorUri = eu;
        this.errorCode = ec;
    }

    @Override
    public String toString() {
        return String.format("error: %s, description: %s, uri: %s, code: %s",
                error, errorDescription, errorUri, errorCode);
    }
}
