/*
 * Forwards package detail loading and package location changes to the repository and keeps the
 * LiveData each call returns in its own field. Both fields stay null until their method first
 * runs. Each call replaces its field, so observers attached to an earlier LiveData object do not
 * receive the newer request's results.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import javax.inject.Inject

open class PackageDetailViewModel  @Inject constructor(
    private val packageRepository: PackageRepository
) : ViewModel() {

    var mutablePackageDetailLiveData : MutableLiveData<PackageDetailsResponse>? = null
    var mutableUpdateLocationSuccessMessage : MutableLiveData<String>? = null

    fun getPackageDetail(
        packageId : String
    ): MutableLiveData<PackageDetailsResponse> {
        return packageRepository.getPackageDetail(packageId).also { mutablePackageDetailLiveData = it }
    }

    /**
     * The service id and request body go to the repository unchanged; the returned LiveData
     * carries a String result and is also stored in mutableUpdateLocationSuccessMessage.
     */
    fun changePackageLocation(
        packageServiceId : String, packageLocationUpdateRequest: PackageLocationUpdateRequest
    ): MutableLiveData<String> {
        return packageRepository.changePackageLocation(
            packageServiceId, packageLocationUpdateRequest).also { mutableUpdateLocationSuccessMessage = it }
    }
}
