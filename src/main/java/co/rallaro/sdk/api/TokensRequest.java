/*
 * Request body carrying a single cursor string.
 */
package co.rallaro.sdk.api;

public class TokensRequest {
    public final String cursor;

    public TokensRequest(String cursor) {
        this.cursor = cursor;
    }
}
