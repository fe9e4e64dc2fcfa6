/*
 * Keeps three independent Boolean LiveData streams for header, toolbar header and toolbar title
 * updates, held in a ViewModel across configuration changes.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResidentHostViewModel : ViewModel() {

    private var mutableHeaderUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var mutableToolbarHeaderUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var mutableToolbarHeaderTitleUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns the mutable instance itself, so one object serves both callers that post values and
     * callers that observe; it starts empty.
     */
    fun observeOnHeaderUpdate(): MutableLiveData<Boolean> {
        return mutableHeaderUpdateLiveData
    }

    fun observeOnToolbarHeaderUpdate(): MutableLiveData<Boolean> {
        return mutableToolbarHeaderUpdateLiveData
    }

    fun observeOnToolbarHeaderTitleUpdate(): MutableLiveData<Boolean> {
        return mutableToolbarHeaderTitleUpdateLiveData
    }
}
