/*
 * Creates, updates and deletes feature actions, each returning a Call that the caller must execute
 * or enqueue. Creation posts to the collection path, while update and delete address an existing
 * action by its id.
 */
package app.network.api

import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.request.UpdateActionBody
import com.sollarix.core.service.response.ActionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FeatureActionApi {
    @POST("feature_action")
    fun createFeatureAction(@Body createActionBody: CreateActionBody): Call<ActionResponse>

    @PUT("feature_action/{feature_action_id}")
    fun updateFeatureAction(@Path("feature_action_id") featureActionId: Long, @Body updateActionBody: UpdateActionBody): Call<ActionResponse>

    /**
     * With Unit, the caller only checks whether the response succeeded.
     */
    @DELETE("feature_action/{feature_action_id}")
    fun deleteFeatureAction(@Path("feature_action_id") featureActionId: Long): Call<Unit>
}
