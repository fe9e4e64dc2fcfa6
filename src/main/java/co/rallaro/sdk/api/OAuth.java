/*
 * Retrofit declarations for email, password and refresh sign-in. Each token call returns a Token
 * body, while verify and revoke discard the body. The grant type rides in the query string of one
 * shared token path, so the same path serves the code, password and refresh grants.
 */
package co.rallaro.sdk.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * OAuth endpoints (relative to "{apiBaseUrl}v1/"), form encoded; null fields are left out.
 * Sign-in by email: requestVerification mails a code, requestTokenForCode trades email + code for
 * a token.
 */
public interface OAuth {
    @FormUrlEncoded
    @POST("oauth/verify")
    Call<Void> requestVerification(@Field("email") String email, @Field("type") String type,
                                   @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("oauth/token?grant_type=code")
    Call<Token> requestTokenForCode(@Field("username") String username, @Field("code") String code,
                                    @Field("device_id") String deviceId, @Field("client_id") String clientId,
                                    @Field("fcm_token") String fcmToken, @Field("ttl") String ttl);

    /**
     * Password grant: the password is sent with the device, client, fcm and ttl fields, and no
     * username field is declared.
     */
    @FormUrlEncoded
    @POST("oauth/token?grant_type=password")
    Call<Token> requestToken(@Field("password") String password, @Field("device_id") String deviceId,
                             @Field("client_id") String clientId, @Field("fcm_token") String fcmToken,
                             @Field("ttl") String ttl);

    /**
     * Trades a refresh token for a new Token; the device, client, fcm and ttl fields go along as
     * they do with the other grants.
     */
    @FormUrlEncoded
    @POST("oauth/token?grant_type=refresh_token")
    Call<Token> refreshToken(@Field("refresh_token") String refreshToken, @Field("device_id") String deviceId,
                             @Field("client_id") String clientId, @Field("fcm_token") String fcmToken,
                             @Field("ttl") String ttl);

    /**
     * The refresh token is sent in the form field named token.
     */
    @FormUrlEncoded
    @POST("oauth/revoke")
    Call<Void> revokeToken(@Field("token") String refreshToken);
}
