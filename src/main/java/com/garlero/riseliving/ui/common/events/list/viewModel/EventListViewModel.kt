/*
 * Connects the event list screens to two sources. Network lists come from EventRepository, and
 * cached lists come from EventDBRepository. Each getter asks its repository for a new LiveData,
 * keeps a reference to it and returns it. Callers must observe the instance they get back from
 * each call.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository
import com.garlero.riseliving.ui.common.events.repository.EventRepository

import javax.inject.Inject

class EventListViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val eventDBRepository: EventDBRepository
) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("featuredEventListCache_k") val featuredEventListCache get() = getFeaturedEventListCache()
    /**
     * Both cache getters share this field, so whichever one ran last owns it.
     */
    private var mutableDBEventListLiveData: MutableLiveData<List<EventItem>>? = null
    /**
     * Starts as an empty LiveData but is overwritten by every getEventList call.
     */
    var mutableEventListLiveData: MutableLiveData<EventsListResponse>? = MutableLiveData()

    fun getEventList(getEventsListRequest: GetEventsListRequest): MutableLiveData<EventsListResponse> {
        // Each request gets a new LiveData from the repository, so a second call leaves observers
        // of the first unaffected.
        mutableEventListLiveData = eventRepository.getEventList(getEventsListRequest)
        return mutableEventListLiveData!!
    }

    fun getEventListCache(eventType: Int): MutableLiveData<List<EventItem>> {
        // The returned LiveData starts empty and is filled later when the asynchronous query
        // finishes with at least one item.
        mutableDBEventListLiveData = eventDBRepository.getEventListCache(eventType)
        return mutableDBEventListLiveData!!
    }

    fun getFeaturedEventListCache(): MutableLiveData<List<EventItem>> {
        // The query filters on isFeatured equal to true, and the results are sorted by counter
        // like the type-based cache.
        mutableDBEventListLiveData = eventDBRepository.getFeaturedEventListCache()
        return mutableDBEventListLiveData!!
    }

    /**
     * The tag must match the one the repository used for the request, or nothing is cancelled.
     */
    fun cancelRequest(tag: String) {
        eventRepository.cancelOngoingRequest(tag)
    }
}
