/*
 * Holds one LiveData integer for the package image; writers and observers share the instance that
 * observeOnPackageImage returns.
 */
package com.garlero.riseliving.ui.staff.packagesScan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PackageImageViewModel : ViewModel() {

    var mutablePackageImage = MutableLiveData<Int>()
    fun observeOnPackageImage(): MutableLiveData<Int> = mutablePackageImage
}
