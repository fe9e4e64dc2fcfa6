package com.garlero.riseliving.ui.resident.valet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ValetSharedViewModel : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("onItemUpdate_k") val onItemUpdate get() = getOnItemUpdate()


    var mutableOnItemUpdateLiveData = MutableLiveData<Boolean>()

    /**
     * Swapping in a fresh instance drops the last posted true, so a screen observing afterwards
     * does not get a stale refresh; observers of the old instance stop hearing updates.
     */
    fun resetPreviousInstances() {
        mutableOnItemUpdateLiveData = MutableLiveData()
    }

    /**
     * Posts true to the update live data so that observers refresh their list of items.
     */
    fun onItemUpdate() {
        // Always posts true, and LiveData redelivers that last value to each new observer, so it
        // stays set until resetPreviousInstances runs.
        mutableOnItemUpdateLiveData?.value = true
    }

    fun getOnItemUpdate(): MutableLiveData<Boolean> {
        return mutableOnItemUpdateLiveData
    }
}
