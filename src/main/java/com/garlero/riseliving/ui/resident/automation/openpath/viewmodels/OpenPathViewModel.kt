/*
 * Holds LiveData for OpenPath state text, the door item list and an integer value. The observe
 * functions return these same mutable instances, so observers and writers share them.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvevik.mobileaccesscore.OpenpathItem

class OpenPathViewModel : ViewModel() {
    var mutableOpenPath: MutableLiveData<Int> = MutableLiveData()
    var mutableOpenPathStateLiveData: MutableLiveData<String> = MutableLiveData()
    var openPathDoorListLiveData: MutableLiveData<ArrayList<OpenpathItem>> = MutableLiveData()

    fun observeOnOpenPathState(): MutableLiveData<String> = mutableOpenPathStateLiveData

    fun observeOnOpenPathDoorList(): MutableLiveData<ArrayList<OpenpathItem>> =
        openPathDoorListLiveData
}
