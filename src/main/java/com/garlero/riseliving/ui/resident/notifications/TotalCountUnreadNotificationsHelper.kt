/*
 * Requests the count through ApiHelper.enqueueWithRetry and answers asynchronously. On a response,
 * a non-null count is saved and the listener is called either way. On failure only a debug log is
 * written and the listener is not called. When the app component has no serverAPI, no request is
 * made.
 */
package com.garlero.riseliving.ui.resident.notifications

import android.content.Context
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.NotificationsCount
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

/**
 * Fetches the number of unread notifications of the resident, stores it in DataManager
 * (totalUnreadNotificationsCountResident) and then tells the listener, which updates the bell.
 */
class TotalCountUnreadNotificationsHelper(private val context: Context) {

    interface Listener {
        fun countNotifyLoaded()
    }

    /**
     * Optional; with none set, the count is still stored.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun getNotificationCount() {
        val serverAPI = App.appComponent?.serverAPI ?: return
        ApiHelper.enqueueWithRetry(serverAPI.getNotificationCount(), object : OnCallbackListener<NotificationsCount> {
            override fun onResponse(response: NotificationsCount?) {
                val count = response?.count
                if (count != null) {
                    App.dataManager?.setTotalUnreadNotificationsCountResident(count)
                }
                // Called even when the count was missing, so the listener rereads whatever
                // DataManager already holds.
                listener?.countNotifyLoaded()
            }

            override fun onFailure(call: Call<NotificationsCount>, errorModel: ErrorModel, isRetryOption: Boolean) {
                Timber.d("TotalCountUnreadNotificationsHelper: ${errorModel.msg}")
            }
        })
    }
}
