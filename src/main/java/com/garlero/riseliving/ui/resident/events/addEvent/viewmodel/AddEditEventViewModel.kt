/*
 * Sends an add or edit event request to the event repository and keeps the LiveData it returns, so
 * the screen can observe the result; the field stays null until the first call.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.events.AddEventRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.repository.EventRepository
import javax.inject.Inject

class AddEditEventViewModel @Inject constructor(
    private val eventRepository: EventRepository) : ViewModel() {

    var mutableAddEditEventData: MutableLiveData<EventDetailResponse>? = null

    fun observeOnEventAddUpdateProcess(isEditEvent: Boolean,
                                       addEventRequest: AddEventRequest)
    : MutableLiveData<EventDetailResponse> {
        // Each call replaces the held LiveData with a new one from the repository.
        mutableAddEditEventData =
            eventRepository.eventProcessing(isEditEvent, addEventRequest)
        return mutableAddEditEventData!!
    }
}
