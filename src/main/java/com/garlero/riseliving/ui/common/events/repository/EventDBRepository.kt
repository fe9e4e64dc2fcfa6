/*
 * Reads cached events from the local Realm database and returns them as LiveData. The list queries
 * run asynchronously through DBHelper and fill their LiveData once results arrive. The
 * single-event reads either wait for a DBHelper callback or query the injected Realm directly.
 * Results are copied out of Realm before they are published, so observers hold detached objects
 * rather than live ones.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.util.data.DBHelper

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

import javax.inject.Inject

open class EventDBRepository @Inject constructor(
    private val dbHelper: DBHelper,
    private val realm: Realm) {

    /**
     * The returned LiveData is empty at first and receives a value only when the query yields a
     * non-empty list.
     */
    fun getEventListCache(eventType: Int): MutableLiveData<List<EventItem>> {
        val mutableEventLiveData = MutableLiveData<List<EventItem>>()
        dbHelper.getObjectListByClassAndFieldsAsync(
            "eventType", eventType, EventItem(),
            object : OnDBDataLoadedListener {
                override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                    postEventCacheLiveData(realmObject, mutableEventLiveData)
                }
            })
        return mutableEventLiveData
    }

    fun getFeaturedEventListCache(): MutableLiveData<List<EventItem>> {
        val mutableEventLiveData = MutableLiveData<List<EventItem>>()
        dbHelper.getObjectListsAsync(
            "isFeatured", true, EventItem(),
            object : OnDBDataLoadedListener {
                override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                    postEventCacheLiveData(realmObject, mutableEventLiveData)
                }
            })
        return mutableEventLiveData
    }


    /**
     * Posts only when the loaded model is an EventItem that is still valid in Realm; otherwise the
     * LiveData stays empty.
     */
    fun getEventCache(eventId: String): MutableLiveData<EventItem> {
        val mutableEventLiveData = MutableLiveData<EventItem>()
        dbHelper.getObjectById(
            "id",
            eventId,
            EventItem(),
            object : OnDBObjectLoadListener {
                override fun onDBObjectLoad(realmModel: RealmModel) {
                    if (realmModel is EventItem && realmModel.isValid) {
                        // Uses postValue, so the callback may arrive on any thread.
                        mutableEventLiveData.postValue(realmModel)
                    }
                }
            })
        return mutableEventLiveData
    }

    private fun postEventCacheLiveData(
        realmObject: RealmResults<RealmObject>,
        eventListLiveData: MutableLiveData<List<EventItem>>
    ) {
        // The list is used only if every result is an EventItem. A single other type yields null
        // and nothing is published. The detached copy is sorted by counter in ascending order, so
        // counters 3, 1, 2 come out as 1, 2, 3.
        val eventList = realmObject.filterIsInstance<EventItem>().takeIf { it.size == realmObject.size }
            ?.let { validEventList ->
                realm.copyFromRealm(validEventList) as? ArrayList<EventItem>
            }?.sortedWith { item1, item2 -> item1.counter.compareTo(item2.counter) }
        // An empty or null list posts nothing, so observers get no emission for an empty cache.
        if (!eventList.isNullOrEmpty()) {
            // Uses setValue, so this path must run on the main thread.
            eventListLiveData.value = eventList
        }
    }

    /**
     * Looks the event up synchronously. An item flagged deleted is removed from the database but
     * is still posted from its detached copy, so observers can react to the deletion.
     */
    fun postEventCacheLiveData(eventId: String): MutableLiveData<EventItem> {
        val mutableEventLiveData: MutableLiveData<EventItem> = MutableLiveData()
        try {
            realm.where(EventItem::class.java)?.equalTo("id", eventId)?.findFirst()
                ?.let {
                    val eventItem = realm.copyFromRealm(it)
                    if (eventItem?.isDeleted == true)
                        dbHelper.removeObjectById(eventId, EventItem())
                    mutableEventLiveData.postValue(eventItem)
                }
        } catch (e: Exception) {
            // Any failure is only printed, and the returned LiveData never gets a value.
            e.printStackTrace()
        }
        return mutableEventLiveData
    }
}
