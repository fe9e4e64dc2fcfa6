/*
 * Holds the event filter screen's state: a LiveData list of selected event-type names and a
 * replaceable LiveData of chosen filters. Names are added or removed one at a time without
 * duplicates, cleared all at once, or rebuilt from a filter list by keeping only three event
 * filter kinds. Each change republishes the name list so that observers redraw.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import javax.inject.Inject

class EventFilterViewModel @Inject constructor() : ViewModel() {
    private val mutableEventTypeFilterNameList = MutableLiveData<ArrayList<String>>(arrayListOf())
    val eventTypeFilterNameList = mutableEventTypeFilterNameList as LiveData<ArrayList<String>>
    var mutableEventFilter = MutableLiveData<ArrayList<NewsFeedFilter>>()

    var eventFilterList = arrayListOf<NewsFeedFilter>()

    /**
     * Replaces mutableEventFilter with a fresh empty LiveData. Observers still attached to the old
     * instance stop receiving values, so callers must observe the new one.
     */
    fun resetPreviousInstances() {
        mutableEventFilter = MutableLiveData()
    }

    fun addEventTypeNames(eventType: String) {
        // The name is only added when the list exists and lacks it. A null value compares unequal
        // to false, so in that case nothing happens.
        if (mutableEventTypeFilterNameList.value?.contains(eventType) == false) {
            mutableEventTypeFilterNameList.value?.let { list ->
                list.add(eventType)
                // Reassigning the same list instance still goes through setValue, which notifies
                // observers of the in-place change.
                mutableEventTypeFilterNameList.value = list
            }
        }
    }

    fun removeEventTypeNames(eventType: String) {
        if (mutableEventTypeFilterNameList.value?.contains(eventType) == true) {
            mutableEventTypeFilterNameList.value?.let { list ->
                list.remove(eventType)
                mutableEventTypeFilterNameList.value = list
            }
        }
    }

    fun clearAllEventTypes() {
        mutableEventTypeFilterNameList.value = arrayListOf()
    }

    /**
     * Keeps only attending, past and my-event filters, in input order, and does not remove
     * duplicates. For example, three such filters plus one of another kind yield three names.
     */
    fun updateList(filterList: ArrayList<NewsFeedFilter>) {
        mutableEventTypeFilterNameList.value = ArrayList(filterList.filter { it.filterType == "I_AM_ATTENDING_EVENT_TYPE_FILTER" || it.filterType == "PAST_EVENT_TYPE_FILTER" || it.filterType == "MY_EVENT_TYPE_FILTER" }
            .map { it.filterName })    }


}
