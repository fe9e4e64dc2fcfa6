/*
 * Fetches, per building id, the user's mobile key and the list of door accesses. Both come from
 * GETs under "saltosvn/user" and are returned as LiveData.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.response.SaltoSvnDoorAccessResponse
import com.sollarix.core.service.response.SaltoSvnMobileKeyResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SaltoSvnApi {
    @GET("saltosvn/user/key/{building_id}")
    fun getSaltoSvnMobileKey(@Path("building_id") buildingId: Long): LiveData<ApiResponse<SaltoSvnMobileKeyResponse>>

    @GET("saltosvn/user/doors/{building_id}")
    fun getSaltoSvnDoorAccesses(@Path("building_id") buildingId: Long): LiveData<ApiResponse<List<SaltoSvnDoorAccessResponse>>>
}
