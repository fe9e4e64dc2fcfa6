/*
 * Reads, updates and relocates a device by its numeric id. Reads come as a Call or as LiveData for
 * the same GET.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.request.DeviceBody
import com.sollarix.core.service.response.DeviceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceApi {
    @GET("device/{device_id}")
    fun getDevice(@Path("device_id") deviceId: Long): Call<DeviceResponse>
    @GET("device/{device_id}")
    fun getDeviceLive(@Path("device_id") deviceId: Long): LiveData<ApiResponse<DeviceResponse>>

    @PUT("device/{device_id}")
    fun updateDevice(@Path("device_id") deviceId: Long, @Body deviceBody: DeviceBody): LiveData<ApiResponse<DeviceResponse>>

    /**
     * Both ids go in the path and there is no body parameter, so Retrofit sends an empty body with
     * this PUT and parses a DeviceResponse from the reply.
     */
    @PUT("device/{device_id}/device_room/{room_id}")
    fun moveDeviceToRoom(@Path("device_id") deviceId: Long, @Path("room_id") roomId: Long): Call<DeviceResponse>
}
