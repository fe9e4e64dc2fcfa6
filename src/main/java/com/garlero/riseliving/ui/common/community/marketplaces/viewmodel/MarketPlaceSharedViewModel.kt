/*
 * A relay for marketplace post events between screens: added, edited, edited-in-list and deleted
 * posts travel as LiveData values that one screen sets and another observes. The getters return
 * the MutableLiveData instances themselves. The reset methods swap in new empty instances, so
 * observers that subscribe afterwards start with no value.
 */
package com.garlero.riseliving.ui.common.community.marketplaces.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class MarketPlaceSharedViewModel : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("deletedMarketPlace_k") val deletedMarketPlace get() = getDeletedMarketPlace()
    @get:JvmName("marketPlaceEditedItem_k") val marketPlaceEditedItem get() = getMarketPlaceEditedItem()
    @get:JvmName("marketPlaceEditedListItem_k") val marketPlaceEditedListItem get() = getMarketPlaceEditedListItem()
    @get:JvmName("marketPlaceItem_k") val marketPlaceItem get() = getMarketPlaceItem()

    var mutableAddMarketPlaceItem = MutableLiveData<NewsFeedItem>()

    var mutableSetMarketPlaceDetail = MutableLiveData<NewsFeedItem>()

    var mutableMarketPlaceItemForEdit = MutableLiveData<NewsFeedItem>()

    var mutableMarketPlaceDeleteId = MutableLiveData<String>()

    private var mutableMarketPlaceEditItem = MutableLiveData<NewsFeedItem>()

    private var mutableMarketPlaceEditedListItem = MutableLiveData<NewsFeedItem>()

    fun getDeletedMarketPlace(): MutableLiveData<String> {
        return mutableMarketPlaceDeleteId
    }

    fun setDeletedMarketPlace(newsFeedId: String) {
        // LiveData.setValue must run on the main thread. Setting the same id twice still notifies
        // observers each time.
        mutableMarketPlaceDeleteId.value = newsFeedId
    }

    fun getMarketPlaceItem(): MutableLiveData<NewsFeedItem> {
        return mutableAddMarketPlaceItem
    }

    fun setMarketPlaceItem(newsFeedItem: NewsFeedItem) {
        mutableAddMarketPlaceItem.value = newsFeedItem
    }

    fun getMarketPlaceEditedItem(): MutableLiveData<NewsFeedItem> {
        return mutableMarketPlaceEditItem
    }

    fun setMarketPlaceEditedItem(newsFeedItem: NewsFeedItem) {
        mutableMarketPlaceEditItem.value = newsFeedItem
    }

    fun getMarketPlaceEditedListItem(): MutableLiveData<NewsFeedItem> {
        return mutableMarketPlaceEditedListItem
    }

    fun setMarketPlaceEditedListItem(newsFeedItem: NewsFeedItem) {
        mutableMarketPlaceEditedListItem.value = newsFeedItem
    }

    /**
     * Method to reset live data previous instance
     */
    fun resetEditMarketPlaceDetailPreviousInstance() {
        // Observers registered on the old instance stay attached to it. They receive nothing set
        // on the new one.
        mutableMarketPlaceItemForEdit = MutableLiveData()
    }

    /**
     * Method used to reset market place edited item
     */
    fun resetEditedMarketPlaceItemPreviousInstance() {
        mutableMarketPlaceEditItem = MutableLiveData()
    }

    /**
     * Method used to reset market place detail
     */
    fun resetMarketPlaceDetailPreviousInstance() {
        mutableSetMarketPlaceDetail = MutableLiveData()
    }
}
