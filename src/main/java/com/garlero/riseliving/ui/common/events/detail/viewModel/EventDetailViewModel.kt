/*
 * Exposes event detail operations to the UI as LiveData: loading an event, its cached copy, its
 * occurrences and its guest list, changing attendance for an event or a single occurrence, and
 * deleting it. Each method asks EventRepository or EventDBRepository for a MutableLiveData, keeps
 * that instance in a field and returns it, so a later call replaces the stored one. init must run
 * before getEventResponse or eventResponse, which return null until then.
 */
package com.garlero.riseliving.ui.common.events.detail.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository
import com.garlero.riseliving.ui.common.events.repository.EventRepository

import javax.inject.Inject

class EventDetailViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val eventDBRepository: EventDBRepository
) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("eventResponse_k") val eventResponse get() = getEventResponse()

    /**
     * Stays null until init runs; each init call replaces it with a new LiveData from the
     * repository.
     */
    private var mutableEventResponseLiveData: MutableLiveData<EventDetailResponse>? = null
    /**
     * Set only inside deleteEvent, right before it is returned, so it holds the LiveData of the
     * most recent delete request.
     */
    private lateinit var mutableEventDeleteLiveData: MutableLiveData<EventDeleteResponse>
    /**
     * These four are public and stay null until the matching update or list call stores its
     * result, so observers that read them directly must handle null.
     */
    var mutableEventAttendingUserResponseLiveData: MutableLiveData<EventAttendingUserResponse>? = null
    var mutableEventAttendanceUpdateLiveData: MutableLiveData<EventActionUpdateResponse>? = null
    var mutableEventOccurrenceAttendanceUpdateLiveData: MutableLiveData<EventActionUpdateResponse>? = null
    var mutableEventOccurrenceLiveData: MutableLiveData<EventOccurrenceResponse>? = null
    private lateinit var mutableCacheEventLiveData: MutableLiveData<EventItem>

    var mutableEventLiveData: MutableLiveData<EventItem> = MutableLiveData()
    var mutableEventRefreshLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun init(
        eventId: String
    ) {
        mutableEventResponseLiveData = eventRepository.getEventDetail(eventId)
    }

    fun getEventResponse(): MutableLiveData<EventDetailResponse>? {
        return mutableEventResponseLiveData
    }

    /**
     * Reads from EventDBRepository rather than EventRepository; each call replaces the stored
     * cache LiveData.
     */
    fun getEventCache(eventId: String): MutableLiveData<EventItem> {
        mutableCacheEventLiveData = eventDBRepository.getEventCache(eventId)
        return mutableCacheEventLiveData
    }

    /**
     * The returned LiveData is also kept in mutableEventAttendanceUpdateLiveData, so that field
     * points only at the result of the latest request.
     */
    fun updateEventAttendanceStatus(attendEventRequest: EventAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse> {
        return eventRepository.updateEventAttendanceStatus(attendEventRequest)
            .also { mutableEventAttendanceUpdateLiveData = it }
    }

    fun updateEventOccurrenceAttendanceStatus(attendEventRequest: EventOccurrenceAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse> {
        return eventRepository.updateEventOccurrenceAttendanceStatus(attendEventRequest)
            .also { mutableEventOccurrenceAttendanceUpdateLiveData = it }
    }

    fun deleteEvent(eventId: String): MutableLiveData<EventDeleteResponse> {
        mutableEventDeleteLiveData = eventRepository.deleteEvent(eventId)
        return mutableEventDeleteLiveData
    }

    /**
     * Arguments go to the repository unchanged; each call overwrites
     * mutableEventOccurrenceLiveData, so after several pages are requested it holds only the last
     * one's LiveData.
     */
    fun getEventOccurrences(
        eventId: String,
        pastOccurrenceDate: String,
        isAllDayEvent: Boolean,
        numberOfPage: Int
    ): MutableLiveData<EventOccurrenceResponse> {
        return eventRepository.getEventOccurrences(
            eventId,
            pastOccurrenceDate,
            isAllDayEvent,
            numberOfPage
        ).also { mutableEventOccurrenceLiveData = it }
    }

    /**
     * occurrenceId is nullable and is forwarded as is, leaving the repository to decide what null
     * means; the returned LiveData also replaces mutableEventAttendingUserResponseLiveData.
     */
    fun getEventAttendingUserList(
        eventId: String,
        occurrenceId: String?,
        numberOfPage: Int
    ): MutableLiveData<EventAttendingUserResponse> {

        return eventRepository.getEventAttendingUsers(eventId, occurrenceId, numberOfPage)
            .also { mutableEventAttendingUserResponseLiveData = it }

    }
}
