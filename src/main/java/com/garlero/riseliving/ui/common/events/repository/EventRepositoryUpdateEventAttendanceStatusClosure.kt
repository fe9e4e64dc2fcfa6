/*
 * Completes a whole-event attendance update: any non-null reply counts as success, is stamped with
 * the attendance value that was requested, and is posted. A null reply posts the generic error,
 * and every failure posts the error model's message.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import retrofit2.Call

class EventRepositoryUpdateEventAttendanceStatusClosure(
    private val eventRequest: EventAttendanceUpdateStatusRequest,
    private val data: MutableLiveData<EventActionUpdateResponse>,
    private val eventRepository: EventRepository
) : OnCallbackListener<EventActionUpdateResponse> {

    override fun onResponse(response: EventActionUpdateResponse?) {
        if (response != null) {
            response.eventAttendanceStatus = eventRequest.isAttending
            data.postValue(response)
        } else {
            eventRepository.setEventStatusErrorDataValue(data)
        }
    }

    override fun onFailure(
        call: Call<EventActionUpdateResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        // There is no cancellation check here; this call is never stored in the repository's map,
        // so the repository does not cancel it.
        eventRepository.setEventStatusErrorDataValue(data, errorModel?.msg)
    }

}
