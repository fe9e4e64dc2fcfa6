/*
 * Relays the result of an add or edit event call into the given LiveData and marks it with whether
 * it was an edit. A successful response is rebuilt as a new EventDetailResponse, while a null
 * response or a failed call goes through the repository's add-or-edit error setter.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse

import retrofit2.Call

class EventProcessingCallback(private val isEventEdit: Boolean, private val mutableLiveData: MutableLiveData<EventDetailResponse>,
    private val repository: EventRepository
): OnCallbackListener<EventDetailResponse> {

    override fun onResponse(response: EventDetailResponse?) {
        if (response != null){
            // Only eventData and, for edits, the message are copied into the new object, so an
            // added event never carries the server's message.
            val eventResponse = EventDetailResponse().apply {
                eventEdit = isEventEdit
                response.message?.let {
                    if (isEventEdit) message = it
                }
                eventData = response.eventData
            }
            mutableLiveData.postValue(eventResponse)
        }else{
            repository.setAddOrEditEventErrorMessageData(mutableLiveData, isEventEdit = isEventEdit)
        }
    }

    override fun onFailure(call: Call<EventDetailResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setAddOrEditEventErrorMessageData(mutableLiveData, msg = errorModel?.msg, isEventEdit = isEventEdit)
    }
}
