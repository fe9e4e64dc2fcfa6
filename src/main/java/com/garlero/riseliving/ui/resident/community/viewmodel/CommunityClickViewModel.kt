/*
 * Holds LiveData that community screens share for add and filter clicks, search text, tab
 * selection and add-community visibility.
 */
package com.garlero.riseliving.ui.resident.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CommunityClickViewModel : ViewModel() {

    var mutableAddNewsFeedClick = MutableLiveData<Boolean>()
    var mutableFilterNewsFeedClick = MutableLiveData<Boolean>()
    var mutableSearchQuery = MutableLiveData<String>()

    var mutableIsAddCommunityVisible = MutableLiveData<Boolean>()

    var mutableSelectEventTab = MutableLiveData<Boolean>()
    var mutableSelectNewsFeedTab = MutableLiveData<Boolean>()

    /**
     * Swaps in new objects instead of clearing values, so earlier observers stay on the old
     * instances and must observe again; tab and visibility fields are kept.
     */
    fun resetPreviousInstances() {
        mutableAddNewsFeedClick = MutableLiveData()
        mutableFilterNewsFeedClick = MutableLiveData()
        mutableSearchQuery = MutableLiveData()
    }
}
