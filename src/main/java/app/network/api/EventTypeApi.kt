/*
 * Fetches the full list of event types as observable LiveData, with no parameters.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.response.EventTypeResponse
import retrofit2.http.GET

interface EventTypeApi {
    @GET("eventtype")
    fun getEventTypes(): LiveData<ApiResponse<List<EventTypeResponse>>>
}
