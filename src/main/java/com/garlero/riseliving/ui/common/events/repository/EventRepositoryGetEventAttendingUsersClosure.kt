/*
 * Handles the reply to the attending-user request: a response with a non-empty message is posted
 * as is, and anything else becomes a generic error. A failure posts the server's message unless
 * the call was cancelled, which happens when EventRepository starts a newer attending-user
 * request.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import retrofit2.Call

class EventRepositoryGetEventAttendingUsersClosure(
    private val data: MutableLiveData<EventAttendingUserResponse>,
    private val eventRepository: EventRepository
) : OnCallbackListener<EventAttendingUserResponse> {

    override fun onResponse(response: EventAttendingUserResponse?) {
        if (!response?.message.isNullOrEmpty()) {
            data.postValue(response)
        } else {
            eventRepository.setEventAttendingUserListErrorDataValue(data)
        }
    }

    override fun onFailure(
        call: Call<EventAttendingUserResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        // A null call posts nothing at all.
        if (call != null) {
            if (!call.isCanceled) {
                eventRepository.setEventAttendingUserListErrorDataValue(
                    data,
                    errorModel?.msg
                )
            }
        }
    }

}
