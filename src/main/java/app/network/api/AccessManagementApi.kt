/*
 * Declares Retrofit endpoints for door code details, guests and virtual keys, with ids filled into
 * path segments and paths resolved against the Retrofit base URL. Door code and guest calls return
 * LiveData wrapped in ApiResponse, which needs a LiveData call adapter registered with Retrofit.
 * Virtual key calls and one door code lookup return a plain Call that sends nothing until the
 * caller runs execute() or enqueue().
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.request.DoorCodeDetailUpdateBody
import com.sollarix.core.service.request.GuestBody
import com.sollarix.core.service.request.VirtualKeyBody
import com.sollarix.core.service.response.DoorCodeDetailResponse
import com.sollarix.core.service.response.GuestResponse
import com.sollarix.core.service.response.VirtualKeyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccessManagementApi {
    /**
     * fetchDoorCodeDetailsByDevice sends this same GET as a Call, so a path change here must be
     * made there too.
     */
    @GET("access_management/door_codes/device/{device_id}/details")
    fun getDoorCodeDetailsByDevice(@Path("device_id") deviceId: Long): LiveData<ApiResponse<List<DoorCodeDetailResponse>>>

    @PUT("access_management/door_codes/{door_code_id}/details")
    fun updateDoorCodeDetail(@Path("door_code_id") doorCodeId: Long, @Body doorCodeDetailUpdateBody: DoorCodeDetailUpdateBody): LiveData<ApiResponse<DoorCodeDetailResponse>>

    @POST("access_management/guests")
    fun createGuest(@Body guestBody: GuestBody): LiveData<ApiResponse<GuestResponse>>

    @GET("access_management/guests/{guest_id}")
    fun getGuest(@Path("guest_id") guestId: Long): LiveData<ApiResponse<GuestResponse>>

    @DELETE("access_management/guests/{guest_id}")
    fun deleteGuest(@Path("guest_id") guestId: Long): LiveData<ApiResponse<Unit>>

    /**
     * A Call runs only once; use clone() to send it again.
     */
    @POST("access_management/virtual_keys")
    fun createVirtualKey(@Body virtualKeyBody: VirtualKeyBody): Call<VirtualKeyResponse>

    /**
     * There is no body parameter, so Retrofit sends an empty body with this POST.
     */
    @POST("access_management/virtual_keys/{virtual_key_id}/resend")
    fun resendVirtualKey(@Path("virtual_key_id") virtualKeyId: Long): Call<Unit>

    @DELETE("access_management/virtual_keys/{virtual_key_id}")
    fun deleteVirtualKey(@Path("virtual_key_id") virtualKeyId: Long): Call<Unit>

    @GET("access_management/door_codes/device/{device_id}/details")
    fun fetchDoorCodeDetailsByDevice(@Path("device_id") deviceId: Long): Call<List<DoorCodeDetailResponse>>
}
