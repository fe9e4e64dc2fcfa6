/*
 * Fetches the mobile certificate and passes the device id in a "device-id" request header rather
 * than in the URL.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.response.MobileCertificateResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface CertificateApi {
    @GET("certificate/mobile")
    fun getMobileCertificateLive(@Header("device-id") deviceId: String): LiveData<ApiResponse<MobileCertificateResponse>>

    /**
     * deviceId is nullable here, and Retrofit leaves a header out of the request when its value is
     * null.
     */
    @GET("certificate/mobile")
    fun getMobileCertificate(@Header("device-id") deviceId: String?): Call<MobileCertificateResponse>
}
