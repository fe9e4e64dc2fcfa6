/*
 * Reads one building by id, either its configuration or the building record itself.
 * getBuildingLive and fetchBuilding send the same GET and differ only in being observed as
 * LiveData or run as a Call.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.response.BuildingConfigurationResponse
import com.sollarix.core.service.response.BuildingResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BuildingApi {
    /**
     * The configuration has its own sub-path, so it is fetched separately from the building.
     */
    @GET("building/{building_id}/configuration")
    fun getBuildingConfiguration(@Path("building_id") buildingId: Long): LiveData<ApiResponse<BuildingConfigurationResponse>>

    @GET("building/{building_id}")
    fun getBuildingLive(@Path("building_id") buildingId: Long): LiveData<ApiResponse<BuildingResponse>>

    @GET("building/{building_id}")
    fun fetchBuilding(@Path("building_id") buildingId: Long): Call<BuildingResponse>
}
