/*
 * Covers the scene lifecycle as LiveData: create with a POST to "scene", then read, update, delete
 * or set by scene id. createScene and updateScene both take a SceneBody.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.request.SceneBody
import com.sollarix.core.service.response.SceneResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SceneApi {
    @GET("scene/{scene_id}")
    fun getSceneLive(@Path("scene_id") sceneId: Long): LiveData<ApiResponse<SceneResponse>>

    @PUT("scene/{scene_id}")
    fun updateScene(@Path("scene_id") sceneId: Long, @Body sceneBody: SceneBody): LiveData<ApiResponse<SceneResponse>>

    @POST("scene")
    fun createScene(@Body sceneBody: SceneBody): LiveData<ApiResponse<SceneResponse>>

    @DELETE("scene/{scene_id}")
    fun deleteScene(@Path("scene_id") sceneId: Long): LiveData<ApiResponse<Unit>>

    /**
     * Set posts to the scene's "set" sub-path with no body parameter, so Retrofit sends an empty
     * body.
     */
    @POST("scene/{scene_id}/set")
    fun setScene(@Path("scene_id") sceneId: Long): LiveData<ApiResponse<Unit>>
}
