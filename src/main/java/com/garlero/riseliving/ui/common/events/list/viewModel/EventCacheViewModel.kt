/*
 * Holds LiveData channels for cached events, reached through the get/set methods or the Kotlin
 * properties. getCacheChangeUpdate reads one event from the database through the repository. The
 * other channels carry deleted events, database-update flags and click strings between the screens
 * that observe this ViewModel.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository

import javax.inject.Inject

class EventCacheViewModel @Inject constructor(
    private val eventDBRepository: EventDBRepository
) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("eventDBUpdate_k") val eventDBUpdate get() = getEventDBUpdate()
    /**
     * The JvmName annotations keep the generated property getters from clashing with the explicit
     * getEventDeleted and getEventDBUpdate methods on the JVM.
     */
    @get:JvmName("eventDeleted_k") val eventDeleted get() = getEventDeleted()

    /**
     * Replaced on every getCacheChangeUpdate call, so observers of an earlier instance see no
     * later lookups.
     */
    private var mutableDBEventLiveData: MutableLiveData<EventItem>? = null
    private var mutableEventDeleteItem: MutableLiveData<EventItem> = MutableLiveData()
    private val mutableEventDBUpdate = MutableLiveData<Boolean>()
    var mutableEventClick: MutableLiveData<String> = MutableLiveData()


        fun getCacheChangeUpdate(eventId: String): MutableLiveData<EventItem> {
        // The repository looks the event up synchronously and posts it, so the returned LiveData
        // may already hold a value when it is observed.
        mutableDBEventLiveData = eventDBRepository.postEventCacheLiveData(eventId)
        return mutableDBEventLiveData!!
    }

    fun getEventDeleted(): MutableLiveData<EventItem> {
        return mutableEventDeleteItem
    }

    fun setEventDeleted(eventItem: EventItem) {
        // Uses setValue, so this must be called on the main thread.
        mutableEventDeleteItem.value = eventItem
    }

    fun getEventDBUpdate(): MutableLiveData<Boolean> {
        return mutableEventDBUpdate
    }

    fun setEventDBUpdate(isEventDBUpdate: Boolean) {
        // Uses setValue, so this must be called on the main thread.
        mutableEventDBUpdate.value = isEventDBUpdate
    }
}
