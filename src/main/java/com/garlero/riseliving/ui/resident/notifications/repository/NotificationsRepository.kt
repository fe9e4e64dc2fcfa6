/*
 * Builds the query for one notification page, enqueues the resident API call through
 * ApiHelper.enqueueWithRetry, and turns every outcome into a NotificationsRecentResponse posted on
 * a LiveData made for that call. The success path and the failure path both post a value.
 * Observers therefore look at errorMessage rather than a separate error channel. The context is
 * used only to read the generic error text.
 */
package com.garlero.riseliving.ui.resident.notifications.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject
import retrofit2.Call

/** Loads the resident notification inbox page by page. */
class NotificationsRepository @Inject constructor(
    private val context: Application,
    private val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper
) {

    /**
     * Requests page [page] (PAGE_SIZE rows, newest first), optionally only of the service category
     * [serviceId]. The returned LiveData gets the page, or a response carrying errorMessage.
     */
    fun getNotificationsListAll(page: Int, serviceId: String?): MutableLiveData<NotificationsRecentResponse> {
        // Each call gets its own LiveData, so a result posted for one page never reaches the
        // observers of another request.
        val liveData = MutableLiveData<NotificationsRecentResponse>()
        val query = HashMap<String, Any>()
        query["page"] = page
        query["per_page"] = PAGE_SIZE
        // A null or empty serviceId sends an empty category list; any other value is sent as a
        // one-item list.
        val categories = if (serviceId.isNullOrEmpty()) emptyList() else listOf(serviceId)
        ApiHelper.enqueueWithRetry(
            serverResidentAPI.getNotificationsList(query, categories),
            object : OnCallbackListener<NotificationsRecentResponse> {
                override fun onResponse(response: NotificationsRecentResponse?) {
                    // A null body still posts a response carrying the generic error text, so an
                    // observer always gets a value for a completed call.
                    liveData.postValue(response ?: NotificationsRecentResponse().apply {
                        errorMessage = context.getString(R.string.common_error_message)
                    })
                }

                // postValue works from any thread, so neither callback depends on running on the
                // main thread.
                override fun onFailure(
                    call: Call<NotificationsRecentResponse>,
                    errorModel: ErrorModel,
                    isRetryOption: Boolean
                ) {
                    liveData.postValue(NotificationsRecentResponse().apply {
                        // The server's message is preferred; the generic text is used only when
                        // msg is null.
                        errorMessage = errorModel.msg ?: context.getString(R.string.common_error_message)
                    })
                }
            })
        return liveData
    }

    companion object {
        /** The inbox screen treats a shorter page as the last one. */
        const val PAGE_SIZE = 20
    }
}
