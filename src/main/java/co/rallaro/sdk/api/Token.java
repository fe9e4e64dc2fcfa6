/*
 * Moshi maps the snake_case OAuth keys onto these fields. expiresIn is a boxed Long, so a missing
 * key leaves it null.
 */
package co.rallaro.sdk.api;

import com.squareup.moshi.Json;

/**
 * OAuth token of the signed-in user, with the user it was issued to.
 */
public class Token {
    @Json(name = "access_token") public String accessToken;
    @Json(name = "refresh_token") public String refreshToken;
    @Json(name = "token_type") public String tokenType;
    @Json(name = "expires_in") public Long expiresIn;
    public User user;
}
