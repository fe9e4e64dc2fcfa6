package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.request.RefreshBody
import com.sollarix.core.service.request.SetPasswordBody
import com.sollarix.core.service.response.AccountResponse
import com.sollarix.core.service.response.AuthRefreshResponse
import com.sollarix.core.service.response.AuthResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Email and code are sent as URL query parameters, not in a request body.
 */
interface AuthApi {
    /** Logs in with email and password; the response carries the JWT and refresh token. */
    @FormUrlEncoded
    @POST("auth")
    fun auth(@Field("email") username: String, @Field("password") password: String): LiveData<ApiResponse<AuthResponse>>

    /** Requests a password reset email to the given email address */
    @POST("auth/reset")
    fun sendPasswordResetEmail(@Query("email") emailAddress: String): LiveData<ApiResponse<Unit>>

    /** Requests a welcome email to the given email address */
    @POST("auth/onboard")
    fun sendWelcomeEmail(@Query("email") emailAddress: String): LiveData<ApiResponse<Unit>>

    /**
     * Verifies the given code for an account
     * @param code code to verify
     * @param email the email of the account to verify
     * @return the authentication response
     */
    @POST("auth/verify")
    fun authVerify(@Query("code") code: String, @Query("email") email: String?): LiveData<ApiResponse<AuthResponse>>

    /**
     * The response may be null, so callers must check it before reading auth data.
     */
    @POST("auth/password")
    fun setPassword(@Body setPasswordBody: SetPasswordBody): LiveData<ApiResponse<AuthResponse>>

    /**
     * The token goes in the Authorization header exactly as passed, so the caller supplies any
     * scheme prefix.
     */
    @POST("auth/tokenwithrefresh")
    fun refreshWithToken(@Header("Authorization") authToken: String): LiveData<ApiResponse<AuthResponse>>

    /**
     * Both the ApiResponse and its body are nullable here.
     */
    @GET("auth/account_info")
    fun getAccountInfo(@Query("code") code: String, @Query("email") email: String): LiveData<ApiResponse<AccountResponse>>

    /**
     * Sends the resident id as the "id" query parameter.
     */
    @POST("auth/resendwelcome/resident")
    fun resendWelcomeEmail(@Query("id") residentId: Long): LiveData<ApiResponse<Unit>>

    /**
     * Returns a Call rather than LiveData, so it can run synchronously while other requests wait.
     */
    @POST("auth/refreshtoken")
    fun refreshToken(@Body refreshBody: RefreshBody): Call<AuthRefreshResponse>
}
