/*
 * Shares Dallanex state strings and permission results through LiveData that the holders observe.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds Dallanex state and permission results as live data shared with observers.
 */
open class DallanexViewModel : ViewModel() {
    var mutableDallanexStateLiveData = MutableLiveData<String>()
    var mutableDallanexPermissionResultLiveData = MutableLiveData<Boolean>()

    fun observeOnDallanexState(): MutableLiveData<String> {
        return mutableDallanexStateLiveData
    }

    fun observeOnDallanexPermissionResult(): MutableLiveData<Boolean> {
        return mutableDallanexPermissionResultLiveData
    }

    /**
     * Swaps in new, empty LiveData objects; observers and references held on the old ones do not
     * carry over.
     */
    fun reset() {
        mutableDallanexStateLiveData = MutableLiveData<String>()
        mutableDallanexPermissionResultLiveData = MutableLiveData<Boolean>()
    }
}
