/*
 * Unit-centred endpoints for the unit itself and its residencies, rooms, access options, guests,
 * scenes and routines, each listed under "unit/{unit_id}". Routines are created under
 * "unit/routines" and then read, updated and deleted by routine id alone, so those paths do not
 * include the unit. The same GET for a unit is offered as both a Call and LiveData, and the same
 * PUT for a routine is offered both ways too.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.service.request.CreateRoutineBody
import com.sollarix.core.service.request.ResidencyBody
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.response.AccessOptionResponse
import com.sollarix.core.service.response.GuestResponse
import com.sollarix.core.service.response.RecentRoutineResponse
import com.sollarix.core.service.response.ResidencyResponse
import com.sollarix.core.service.response.RoomResponse
import com.sollarix.core.service.response.RoutineResponse
import com.sollarix.core.service.response.SceneResponse
import com.sollarix.core.service.response.UnitResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UnitApi {
    @GET("unit/{unit_id}")
    fun getUnit(@Path("unit_id") unitId: Long): Call<UnitResponse>

    @DELETE("unit/{unit_id}/residency/{residency_id}")
    fun deleteResidency(@Path("unit_id") unitId: Long, @Path("residency_id") residencyId: Long): Call<Unit>

    /**
     * The response is parsed directly into the Residency model rather than a response class, so
     * field changes in Residency change how this reply is read.
     */
    @GET("unit/{unit_id}/residency")
    fun getResidencies(@Path("unit_id") unitId: Long): Call<List<Residency>>
    @GET("unit/{unit_id}")
    fun getUnitLive(@Path("unit_id") unitId: Long): LiveData<ApiResponse<UnitResponse>>

    @GET("unit/{unit_id}/rooms")
    fun getUnitRooms(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<RoomResponse>>>

    @GET("unit/{unit_id}/access_options")
    fun getAccessOptions(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<AccessOptionResponse>>>

    @GET("unit/{unit_id}/guests")
    fun getUnitGuests(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<GuestResponse>>>

    /**
     * Posts to the same path that getResidencies reads from, differing only in method.
     */
    @POST("unit/{unit_id}/residency")
    fun createResidency(@Path("unit_id") unitId: Long, @Body residencyBody: ResidencyBody): LiveData<ApiResponse<ResidencyResponse>>

    @GET("unit/{unit_id}/scenes")
    fun getUnitScenes(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<SceneResponse>>>

    @GET("unit/{unit_id}/routines")
    fun getUnitRoutines(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<RoutineResponse>>>

    @POST("unit/routines")
    fun createRoutine(@Body createRoutineBody: CreateRoutineBody): LiveData<ApiResponse<RoutineResponse>>

    @GET("unit/routines/{routine_id}")
    fun getRoutine(@Path("routine_id") routineId: Long): LiveData<ApiResponse<RoutineResponse>>

    /**
     * updateRoutineLive sends this same PUT, so a path change must be made in both.
     */
    @PUT("unit/routines/{routine_id}")
    fun updateRoutine(@Path("routine_id") routineId: Long, @Body routineBody: RoutineBody?): Call<RoutineResponse>

    @PUT("unit/routines/{routine_id}")
    fun updateRoutineLive(@Path("routine_id") routineId: Long, @Body routineBody: RoutineBody?): LiveData<ApiResponse<RoutineResponse>>

    @DELETE("unit/routines/{routine_id}")
    fun deleteRoutine(@Path("routine_id") routineId: Long): LiveData<ApiResponse<Unit>>

    /**
     * Both values become query parameters in declaration order, so unitId 7 and daysLimit 30 give
     * unit/routines/recents?unitId=7&days=30.
     */
    @GET("unit/routines/recents")
    fun getRecentRoutines(@Query("unitId") unitId: Long, @Query("days") daysLimit: Long): LiveData<ApiResponse<List<RecentRoutineResponse>>>
}
