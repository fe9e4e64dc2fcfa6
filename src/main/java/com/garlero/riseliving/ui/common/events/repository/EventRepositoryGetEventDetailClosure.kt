/*
 * Receives the event-detail reply and, when it contains event data, fills in that data's display
 * fields before publishing it; a reply without event data becomes the repository's generic error.
 * A failure of a cancelled call is dropped, and any other failure posts the error model's message.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import retrofit2.Call

class EventRepositoryGetEventDetailClosure(
    private val data: MutableLiveData<EventDetailResponse>,
    private val eventRepository: EventRepository
) : OnCallbackListener<EventDetailResponse> {

    override fun onResponse(response: EventDetailResponse?) {
        if (response?.eventData != null) {
            // These steps read the repository's context and the current user id. All four run
            // before the value is set, so observers only see the finished event.
            response.eventData?.setEventDateFormat(eventRepository.context)
            response.eventData?.checkRsvpUsersEvent(
                eventRepository.context,
                eventRepository.dataManager.userId
            )
            response.eventData?.setEventProfileImage()
            response.eventData?.checkEventRepeatInformation(eventRepository.context)
            data.value = response
        } else {
            eventRepository.setEventDetailErrorDataValue(data)
        }
    }

    override fun onFailure(
        call: Call<EventDetailResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        if (call != null) {
            if (!call.isCanceled) {
                eventRepository.setEventDetailErrorDataValue(
                    data,
                    errorModel?.msg
                )
            }
        }
    }

}
