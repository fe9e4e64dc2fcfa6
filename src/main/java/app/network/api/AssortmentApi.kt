/*
 * Reads and submits assortments on the one "assortments" URL. GET returns the list as LiveData or
 * as a Call, and POST sends a whole list as one body and receives a list back.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.request.AssortmentBody
import com.sollarix.core.service.response.AssortmentResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AssortmentApi {
    @GET("assortments")
    fun getAssortmentsLive(): LiveData<ApiResponse<List<AssortmentResponse>>>

    @GET("assortments")
    fun getAssortments(): Call<List<AssortmentResponse>>
    @POST("assortments")
    fun submitAssortments(@Body assortments: List<AssortmentBody>): Call<List<AssortmentResponse>>
}
