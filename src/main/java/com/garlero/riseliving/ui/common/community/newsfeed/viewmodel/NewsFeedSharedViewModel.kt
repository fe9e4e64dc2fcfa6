/*
 * Shares news feed events between screens through one ViewModel. Each MutableLiveData field
 * carries one kind of update: an added, edited, liked or commented item, a deleted feed id, or a
 * voted poll id. The setters assign value, which LiveData only allows on the main thread. The
 * reset methods swap in a fresh, empty LiveData instead of clearing the old one. Anyone observing
 * must therefore fetch the field again after a reset and observe the new instance.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class NewsFeedSharedViewModel : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("commentedNewsFeedItem_k") val commentedNewsFeedItem get() = getCommentedNewsFeedItem()
    @get:JvmName("deletedNewsFeed_k") val deletedNewsFeed get() = getDeletedNewsFeed()
    @get:JvmName("likedNewsFeedItem_k") val likedNewsFeedItem get() = getLikedNewsFeedItem()
    @get:JvmName("newsFeedEditedListItem_k") val newsFeedEditedListItem get() = getNewsFeedEditedListItem()
    @get:JvmName("newsFeedItem_k") val newsFeedItem get() = getNewsFeedItem()
    @get:JvmName("votedPollItemId_k") val votedPollItemId get() = getVotedPollItemId()

    /**
     * The fields are var so the reset methods can replace them. A reference kept from before a
     * reset stops receiving updates.
     */
    var mutableAddNewsFeedItem = MutableLiveData<NewsFeedItem?>()
    var mutableSetNewsFeedDetail = MutableLiveData<NewsFeedItem?>()
    var mutableNewsFeedItemForEdit = MutableLiveData<NewsFeedItem?>()
    var mutableNewsFeedDeleteId = MutableLiveData<String?>()
    var mutableNewsFeedEditItem = MutableLiveData<NewsFeedItem?>()
    var mutableNewsFeedEditedListItem = MutableLiveData<NewsFeedItem?>()
    var mutableLikedNewsFeedItem = MutableLiveData<NewsFeedItem?>()
    var mutableCommentedNewsFeedItem = MutableLiveData<NewsFeedItem?>()

    /**
     * The news feed detail, poll detail and edit-form fields have no setter method, so values
     * reach them only by assigning to the field's value.
     */
    var mutableSetPollDetail = MutableLiveData<NewsFeedItem?>()
    var mutableVotedPollItemId = MutableLiveData<String?>()

    fun resetNewFeedDetailPreviousInstance() {
        // A new instance starts with no value, so an observer attached after the reset does not
        // receive the item posted before it.
        mutableSetNewsFeedDetail = MutableLiveData()
    }

    fun resetPollDetailPreviousInstance() {
        mutableSetPollDetail = MutableLiveData()
    }

    fun resetEditNewFeedDetailPreviousInstance() {
        mutableNewsFeedItemForEdit = MutableLiveData()
    }

    fun getDeletedNewsFeed() = mutableNewsFeedDeleteId
    fun setDeletedNewsFeed(newsFeedId: String) {
        // Posting the same id twice still notifies observers, because setValue dispatches on every
        // assignment.
        mutableNewsFeedDeleteId.value = newsFeedId
    }

    fun getNewsFeedEditedItem() = mutableNewsFeedEditItem
    fun setNewsFeedEditedItem(newsFeedItem: NewsFeedItem) {
        mutableNewsFeedEditItem.value = newsFeedItem
    }

    fun getNewsFeedEditedListItem() = mutableNewsFeedEditedListItem
    fun setNewsFeedEditedListItem(newsFeedItem: NewsFeedItem) {
        mutableNewsFeedEditedListItem.value = newsFeedItem
    }

    fun getNewsFeedItem() = mutableAddNewsFeedItem
    fun setNewsFeedItem(newsFeedItem: NewsFeedItem) {
        mutableAddNewsFeedItem.value = newsFeedItem
    }

    fun getLikedNewsFeedItem() = mutableLikedNewsFeedItem
    fun setLikedNewsFeedItem(newsFeedItem: NewsFeedItem) {
        mutableLikedNewsFeedItem.value = newsFeedItem
    }

    /* Poll Live Data */
    fun getVotedPollItemId() = mutableVotedPollItemId
    fun setVotedPollItemId(pollId: String) {
        mutableVotedPollItemId.value = pollId
    }

    fun getCommentedNewsFeedItem() = mutableCommentedNewsFeedItem
    fun setCommentedNewsFeedItem(newsFeedItem: NewsFeedItem) {
        mutableCommentedNewsFeedItem.value = newsFeedItem
    }

    fun resetNewsFeedItemPreviousInstance() {
        // This applies the same reset pattern to the added-item channel. Observers of the old
        // object no longer hear later setNewsFeedItem calls.
        mutableAddNewsFeedItem = MutableLiveData()
    }

    fun resetEditedNewsFeedItemPreviousInstance() {
        mutableNewsFeedEditItem = MutableLiveData()
    }

    fun resetEditedNewsFeedListItemPreviousInstance() {
        mutableNewsFeedEditedListItem = MutableLiveData()
    }
}
