/*
 * Declares two Retrofit POSTs to oauth/token that send form-encoded fields. They differ in fields,
 * default grant_type and return type: the code exchange gives LiveData of ApiResponse and the
 * refresh a plain Call.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.response.OAuthResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * OAuth 2 token endpoint: an authorization code (from the web login's redirect) or a refresh
 * token is exchanged for an access token.
 */
interface OAuthApi {
    @FormUrlEncoded
    @POST("oauth/token")
    fun getToken(
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String = "authorization_code"
    ): LiveData<ApiResponse<OAuthResponse>>

    /**
     * No request is sent until execute or enqueue is called on the returned Call, and no
     * redirect_uri is sent.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String = "refresh_token"
    ): Call<OAuthResponse>
}
