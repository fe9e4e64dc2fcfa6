/*
 * Covers notification preferences and history. Preferences can be listed along with server
 * defaults, then created with POST or changed with PUT by preference id. History is read per unit,
 * marked read with PUT and deleted with a DELETE that carries a body. These three history calls
 * share the "notification/history" path and differ only in HTTP method.
 */
package app.network.api

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.service.request.NotificationHistoryDeleteBody
import com.sollarix.core.service.request.NotificationHistoryReadBody
import com.sollarix.core.service.request.NotificationPreferenceCreateBody
import com.sollarix.core.service.request.NotificationPreferenceUpdateBody
import com.sollarix.core.service.response.NotificationPreferenceDefaultResponse
import com.sollarix.core.service.response.NotificationPreferenceResponse
import com.sollarix.core.service.response.NotificationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {
    @GET("notification/preferences")
    fun getNotificationPreferences(): LiveData<ApiResponse<List<NotificationPreferenceResponse>>>

    @GET("notification/preferences/default")
    fun getDefaultNotificationPreferences(): Call<List<NotificationPreferenceDefaultResponse>>
    @POST("notification/preferences")
    fun createNotificationPreference(
            @Body notificationPreferenceCreateBody: NotificationPreferenceCreateBody
    ): Call<NotificationPreferenceResponse>

    @PUT("notification/preferences/{id}")
    fun updateNotificationPreference(@Path("id") notificationPreferenceId: Long, @Body notificationPreferenceUpdateBody: NotificationPreferenceUpdateBody): Call<NotificationPreferenceResponse>
    @GET("notification/history?cnt=0")
    fun getNotificationHistory(@Query("unitId") unitId: Long): LiveData<ApiResponse<List<NotificationResponse>>>

    @PUT("notification/history")
    fun markNotificationHistoryRead(@Body notificationHistoryReadBody: NotificationHistoryReadBody): Call<Unit>

    @HTTP(method = "DELETE", path = "notification/history", hasBody = true)
    fun deleteNotificationHistory(@Body notificationHistoryDeleteBody: NotificationHistoryDeleteBody): Call<Unit>
}
