/*
 * Manages feature triggers and feature type triggers on separate paths. Each kind has a create
 * call that POSTs a body and a delete call by id, so an id is deleted through the path of the kind
 * that created it. All methods return Calls that the caller executes or enqueues.
 */
package app.network.api

import com.sollarix.core.service.request.CreateTriggerBody
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import com.sollarix.core.service.response.FeatureTypeTriggerResponse
import com.sollarix.core.service.response.TriggerResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FeatureTriggerApi {
    @POST("feature_trigger")
    fun createFeatureTrigger(@Body createTriggerBody: CreateTriggerBody): Call<TriggerResponse>

    @DELETE("feature_trigger/{feature_trigger_id}")
    fun deleteFeatureTrigger(@Path("feature_trigger_id") featureTriggerId: Long): Call<Unit>

    @POST("feature_type_trigger")
    fun createFeatureTypeTrigger(@Body featureTypeTriggerBody: FeatureTypeTriggerBody): Call<FeatureTypeTriggerResponse>

    @DELETE("feature_type_trigger/{feature_type_trigger_id}")
    fun deleteFeatureTypeTrigger(@Path("feature_type_trigger_id") featureTypeTriggerId: Long): Call<Unit>
}
