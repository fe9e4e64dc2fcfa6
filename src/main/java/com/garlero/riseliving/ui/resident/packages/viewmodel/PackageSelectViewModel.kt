/*
 * Holds selection state that is shared by package screens using the same ViewModel instance. It
 * keeps two lists of selected package strings, a third for a detail view, and Boolean LiveData
 * flags for sign-off button visibility and all-selected state. It has no logic of its own: callers
 * change the lists and set the flag values themselves.
 */
package com.garlero.riseliving.ui.resident.packages.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PackageSelectViewModel : ViewModel() {
    // property / accessor forms the callers use
    @JvmName("getMutableButtonMarkedSignOffVisible_k") fun getMutableButtonMarkedSignOffVisible() = mutableButtonMarkedSignOffVisible
    @JvmName("getMutableIsAllPackageSelected_k") fun getMutableIsAllPackageSelected() = mutableIsAllPackageSelected
    @JvmName("getSelectedPickedPackages_k") fun getSelectedPickedPackages() = selectedPickedPackages
    @JvmName("getSelectedUnpickedPackages_k") fun getSelectedUnpickedPackages() = selectedUnpickedPackages

    /**
     * Declared as var, so a caller may swap in a new list. The getter functions above read the
     * field at call time and return whichever list is current.
     */
    var selectedUnpickedPackages = ArrayList<String>()
    var selectedPickedPackages = ArrayList<String>()
    /**
     * Created with no value, so observers receive nothing until a caller sets one.
     */
    var mutableButtonMarkedSignOffVisible: MutableLiveData<Boolean> = MutableLiveData()
    var mutableButtonMarkedSignOffVisibleOnDetail: MutableLiveData<Boolean> = MutableLiveData()
    var selectedUnpickedDetailPackages = ArrayList<String>()
    var mutableIsAllPackageSelected: MutableLiveData<Boolean> = MutableLiveData()
    var mutableIsAllPackageSelectedOnDetail: MutableLiveData<Boolean> = MutableLiveData()
}
