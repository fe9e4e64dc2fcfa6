/*
 * Reads a room by id and updates it with a RoomBody. Both are observable LiveData on the same
 * room_id path.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.request.RoomBody
import com.sollarix.core.service.response.RoomResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface RoomApi {
    @GET("room/{room_id}")
    fun getRoomLive(@Path("room_id") roomId: Long): LiveData<ApiResponse<RoomResponse>>

    @PUT("room/{room_id}")
    fun updateRoom(@Path("room_id") roomId: Long, @Body roomBody: RoomBody): LiveData<ApiResponse<RoomResponse>>
}
