/*
 * Completes an attendance update for a single occurrence: a non-null reply is stamped with the
 * requested attendance value and the occurrence id, then posted. The null-reply error and the
 * failure error also carry the occurrence id, so an observer of one LiveData can tell which
 * occurrence each result belongs to.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import retrofit2.Call

class EventRepositoryUpdateEventOccurrenceAttendanceStatusClosure(
    private val eventRequest: EventOccurrenceAttendanceUpdateStatusRequest,
    private val data: MutableLiveData<EventActionUpdateResponse>,
    private val eventRepository: EventRepository
) : OnCallbackListener<EventActionUpdateResponse> {

    override fun onResponse(response: EventActionUpdateResponse?) {
        if (response != null) {
            response.eventAttendanceStatus = eventRequest.isAttending
            response.eventOccurrenceId = eventRequest.occurrenceId
            data.postValue(response)
        } else {
            // The named argument skips msg, so the generic error text is used.
            eventRepository.setEventStatusErrorDataValue(data, occurrenceId = eventRequest.occurrenceId)
        }
    }

    override fun onFailure(
        call: Call<EventActionUpdateResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        eventRepository.setEventStatusErrorDataValue(data, errorModel?.msg, eventRequest.occurrenceId)
    }

}
