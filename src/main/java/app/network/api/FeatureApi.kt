/*
 * Reads and writes a feature by id. Reads of the whole feature come as a Call or as LiveData for
 * the same GET, and updateFeature sends a full FeatureBody with PUT. The value pair targets the
 * "value" sub-path instead and sends only an UpdateFeatureValueBody. Both value methods hit the
 * same URL, so a path change to one must be mirrored in the other.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.request.FeatureBody
import com.sollarix.core.service.request.UpdateFeatureValueBody
import com.sollarix.core.service.response.FeatureResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface FeatureApi {
    @GET("feature/{feature_id}")
    fun getFeature(@Path("feature_id") featureId: Long): Call<FeatureResponse>

    @GET("feature/{feature_id}")
    fun getFeatureLive(@Path("feature_id") featureId: Long): LiveData<ApiResponse<FeatureResponse>>

    @PUT("feature/{feature_id}")
    fun updateFeature(@Path("feature_id") featureId: Long, @Body featureBody: FeatureBody): Call<FeatureResponse>

    /** Updates the given feature value, returning a call with no data */
    @PUT("feature/{feature_id}/value")
    fun updateFeatureValue(@Path("feature_id") featureId: Long, @Body updateFeatureValueBody: UpdateFeatureValueBody): Call<Unit>

    /** Updates the given feature value, returning a LiveData with no data */
    @PUT("feature/{feature_id}/value")
    fun updateFeatureValueLive(@Path("feature_id") featureId: Long, @Body updateFeatureValueBody: UpdateFeatureValueBody): LiveData<ApiResponse<Unit>>
}
