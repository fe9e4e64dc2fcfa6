/*
 * Holds marketplace filter state: a master category list in categoryFilterDataList and a LiveData
 * of the working category list shown to observers. updateCategoryTypeFilter publishes an edited
 * list directly. updateCategoryTypeList restores the working list from copies of the master list.
 * The @JvmName functions expose the properties to Java under suffixed names.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter

class MarketPlaceFilterViewModel : ViewModel() {
    // property / accessor forms the callers use
    @JvmName("getCategoryFilterData_k") fun getCategoryFilterData() = categoryFilterData
    // property / accessor forms the callers use
    @JvmName("setCategoryFilterDataList_k") fun setCategoryFilterDataList(value: ArrayList<NewsFeedFilterPostTypeFilter>?) { categoryFilterDataList = value }
    private val mutableCategoryFilterData =
        MutableLiveData<ArrayList<NewsFeedFilterPostTypeFilter>>()
    val categoryFilterData = mutableCategoryFilterData as LiveData<ArrayList<NewsFeedFilterPostTypeFilter>>

    var mutableMarketPlaceFilter = MutableLiveData<ArrayList<NewsFeedFilter>>()
    var categoryFilterDataList: ArrayList<NewsFeedFilterPostTypeFilter>? = null
    var marketPlaceFilterList = arrayListOf<NewsFeedFilter>()

    /**
     * Swaps in a fresh LiveData that holds no value, so a stale filter result is not redelivered
     * to new observers.
     */
    fun resetPreviousInstances() {
        mutableMarketPlaceFilter = MutableLiveData()
    }

    fun updateCategoryTypeFilter(list: ArrayList<NewsFeedFilterPostTypeFilter>) {
        mutableCategoryFilterData.value = list
    }

    /**
     * Maps each master item through copy() into a new ArrayList. A null master list publishes null
     * to observers.
     */
    fun updateCategoryTypeList() {
        mutableCategoryFilterData.value = categoryFilterDataList?.map { it.copy() }?.toCollection(ArrayList())
    }
}
