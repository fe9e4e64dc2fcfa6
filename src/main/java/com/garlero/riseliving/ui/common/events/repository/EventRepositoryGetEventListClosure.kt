/*
 * Prepares each event of a list reply before publishing it. Every event gets its position, display
 * date, RSVP state for the current user, profile image, repeat text, and a list type taken from
 * the request's flags. A reply without an event list becomes the generic error, though an empty
 * list still counts as success. A failed call posts the error model's message unless the call was
 * cancelled.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import retrofit2.Call

class EventRepositoryGetEventListClosure(
    private val data: MutableLiveData<EventsListResponse>,
    private val eventRepository: EventRepository,
    private val eventsListRequest: GetEventsListRequest
) : OnCallbackListener<EventsListResponse> {

    override fun onResponse(response: EventsListResponse?) {
        if (response != null && response.eventData?.eventList != null) {
            var listCounter = 0
            response.eventData?.eventList?.forEach { event ->
                event.counter = listCounter
                event.setEventDateFormat(eventRepository.context)
                event.checkRsvpUsersEvent(eventRepository.context, eventRepository.dataManager.userId)
                event.setEventProfileImage()
                event.checkEventRepeatInformation(eventRepository.context)
                // 1 = own events, 3 = events the user attends, 0 = any other list
                event.eventType = when {
                    // myEvents is checked first, so a request with both flags set gives 1, and
                    // featured lists get 0.
                    eventsListRequest.myEvents -> 1
                    eventsListRequest.isSelfAttendingEvents -> 3
                    else -> 0
                }
                listCounter += 1
            }
            data.value = response
        } else {
            eventRepository.setErrorDataValue(data)
        }
    }

    override fun onFailure(
        call: Call<EventsListResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        if (call != null) {
            if (!call.isCanceled) {
                eventRepository.setErrorDataValue(
                    data,
                    errorModel?.msg
                )
            }
        }
    }

}
