/*
 * Holds news feed filter state: the master post-type list, fetched once from the repository at
 * construction, and a LiveData of the working list that observers display. updatePostTypeList
 * resets the working list to copies of the master list, while updatePostTypeFilter publishes a
 * list the caller has edited. mutableNewsFeedFilter carries the chosen filters and is replaced by
 * resetPreviousInstances.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository
import javax.inject.Inject

class NewsFeedFilterViewModel @Inject constructor(val repo: INewsFeedFilterRepository) : ViewModel() {
    // property / accessor forms the callers use
    @JvmName("getMutableNewsFeedFilter_k") fun getMutableNewsFeedFilter() = mutableNewsFeedFilter
    @JvmName("getPostFilterData_k") fun getPostFilterData() = postFilterData
    @JvmName("getPostFilterDataList_k") fun getPostFilterDataList() = postFilterDataList
    @JvmName("setPostFilterDataList_k") fun setPostFilterDataList(value: ArrayList<NewsFeedFilterPostTypeFilter>?) { postFilterDataList = value }
    /**
     * Starts with an empty list so observers get a non-null value before updatePostTypeList runs.
     */
    private val mutablePostFilterData = MutableLiveData<ArrayList<NewsFeedFilterPostTypeFilter>>(arrayListOf())
    val postFilterData = mutablePostFilterData as LiveData<ArrayList<NewsFeedFilterPostTypeFilter>>

    var mutableNewsFeedFilter = MutableLiveData<ArrayList<NewsFeedFilter>>()
    /**
     * Read once at construction, so a user ID that appears later is not added until a new view
     * model is created.
     */
    var postFilterDataList: ArrayList<NewsFeedFilterPostTypeFilter>? = repo.provideFilterList()
    var newsFeedFilterList = arrayListOf<NewsFeedFilter>()

    fun resetPreviousInstances() {
        mutableNewsFeedFilter = MutableLiveData()
    }

    fun updatePostTypeFilter(list: ArrayList<NewsFeedFilterPostTypeFilter>) {
        mutablePostFilterData.value = list
    }

    fun updatePostTypeList() {
        // A null master list publishes null, replacing the initial empty list.
        mutablePostFilterData.value = postFilterDataList?.map { it.copy() }?.toCollection(ArrayList())
    }
}
