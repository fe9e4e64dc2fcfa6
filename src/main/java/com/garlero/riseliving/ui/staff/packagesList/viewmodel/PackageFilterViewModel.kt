/*
 * Holds the current package filter and three boolean flags as LiveData, so code sharing this view
 * model can post a value and its observers receive it.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.staff.packages.PackageFilter

class PackageFilterViewModel : ViewModel() {
    // property / accessor forms the callers use
    @JvmName("getMutableIsPackageFilterReset_k") fun getMutableIsPackageFilterReset() = mutableIsPackageFilterReset
    /**
     * The _k JVM names are needed because each property's own getter already compiles to the same
     * getMutable name, and two methods with one signature would clash.
     */
    @JvmName("getMutableIsPackageSearchOnApply_k") fun getMutableIsPackageSearchOnApply() = mutableIsPackageSearchOnApply
    @JvmName("getMutableIsSearchApply_k") fun getMutableIsSearchApply() = mutableIsSearchApply
    @JvmName("getMutablePackageFilter_k") fun getMutablePackageFilter() = mutablePackageFilter
    var mutablePackageFilter: MutableLiveData<PackageFilter> = MutableLiveData()
    var mutableIsSearchApply: MutableLiveData<Boolean> = MutableLiveData()
    var mutableIsPackageFilterReset: MutableLiveData<Boolean> = MutableLiveData()
    var mutableIsPackageSearchOnApply: MutableLiveData<Boolean> = MutableLiveData()
}
