/*
 * Account endpoints for the signed-in user under "account/me" and for a given account id.
 * getAccount and fetchAccount send the same GET, one as observable LiveData and one as a Call to
 * execute or enqueue. updateAccount needs the numeric id, which is taken from a fetched account.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.request.FeedbackBody
import com.sollarix.core.service.request.ResetPasswordBody
import com.sollarix.core.service.response.AccountResponse
import com.sollarix.core.service.response.ResidencyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountApi {
    @GET("account/me")
    fun getAccount(): LiveData<ApiResponse<AccountResponse>>

    @GET("account/me")
    fun fetchAccount(): Call<AccountResponse>

    @PUT("account/{account_id}")
    fun updateAccount(@Path("account_id") accountId: Long, @Body accountBody: AccountBody): Call<AccountResponse>

    @POST("account/me/password")
    fun resetPassword(@Body resetPasswordBody: ResetPasswordBody): LiveData<ApiResponse<Unit>>

    @GET("account/{account_id}/residency")
    fun getResidency(@Path("account_id") accountId: Long): LiveData<ApiResponse<List<ResidencyResponse>>>

    @DELETE("account/refreshtoken")
    fun deleteRefreshToken(): LiveData<ApiResponse<Unit>>

    /**
     * clientId goes into the path as a String that Retrofit URL-encodes, so characters such as a
     * slash stay inside the one segment.
     */
    @DELETE("account/token/{client_id}")
    fun deleteToken(@Path("client_id") clientId: String): LiveData<ApiResponse<Unit>>

    @POST("account/feedback")
    fun sendFeedback(@Body feedbackBody: FeedbackBody): LiveData<ApiResponse<Unit>>
}
