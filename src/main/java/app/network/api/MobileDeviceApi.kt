/*
 * Registers and logs out this mobile device, and each request sends the Authorization value it is
 * given verbatim, together with a body.
 */
package app.network.api

import com.sollarix.core.service.request.MobileDeviceLogoutBody
import com.sollarix.core.service.request.MobileDeviceRegisterBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MobileDeviceApi {
    /**
     * The authToken parameter becomes the whole header value, so any scheme prefix must already be
     * part of the string.
     */
    @POST("mobile_devices/register")
    fun registerMobileDevice(
        @Header("Authorization") authToken: String,
        @Body mobileDeviceRegisterBody: MobileDeviceRegisterBody
    ): Call<Unit>

    @POST("mobile_devices/logout")
    fun logoutMobileDevice(
            @Header("Authorization") authToken: String,
            @Body mobileDeviceLogoutBody: MobileDeviceLogoutBody
    ): Call<Unit>
}
