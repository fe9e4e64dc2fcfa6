/*
 * Asks the package repository for a property's package rooms, or to create a package, keeping the
 * LiveData it returns in a field and handing it to the caller to observe.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import javax.inject.Inject

open class PackageLocationViewModel @Inject constructor(
    private val packageRepository: PackageRepository
) : ViewModel() {

    /**
     * Null until getPackageLocations runs; each call replaces it, while observers already attached
     * stay on the earlier instance.
     */
    var mutablePackageLocationLiveData: MutableLiveData<PackageRoomResponse>? = null
    var mutableErrorLiveData: MutableLiveData<NewPackageRequest>? = null

    fun getPackageLocations(propertyId: String): MutableLiveData<PackageRoomResponse>? {
        mutablePackageLocationLiveData = packageRepository.getPackageLocations(propertyId)
        return mutablePackageLocationLiveData
    }

    fun createNewPackage(newPackageRequest: NewPackageRequest): MutableLiveData<NewPackageRequest>? {
        mutableErrorLiveData = packageRepository.createNewPackage(newPackageRequest)
        return mutableErrorLiveData
    }
}
