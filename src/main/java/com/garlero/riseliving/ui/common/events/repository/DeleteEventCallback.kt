/*
 * Relays the outcome of an event delete call into the LiveData it was given: it either posts the
 * server's response or lets EventRepository fill in an error value.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse

import retrofit2.Call

class DeleteEventCallback(private val data: MutableLiveData<EventDeleteResponse>,
    private val repository: EventRepository
):OnCallbackListener<EventDeleteResponse>{

    override fun onResponse(response: EventDeleteResponse?) {
        // A non-null response whose message is null or empty is handled like a failed call.
        if (response != null && !response.message.isNullOrEmpty()) {
            data.postValue(response)
        } else {
            repository.setEventDeleteErrorDataValue(data)
        }
    }

    override fun onFailure(call: Call<EventDeleteResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setEventDeleteErrorDataValue(data)
    }
}
