/*
 * Loads a package list from the repository for a given URL and keeps the LiveData it returns. Each
 * call replaces the stored field, so it always refers to the latest request's LiveData, and it
 * stays null until the first call.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import javax.inject.Inject

open class PackageAdditionalViewModel @Inject constructor(
    private val packageRepository: PackageRepository
) : ViewModel() {
    var mutableAdditionalPackageLiveData : MutableLiveData<AdditionalPackageResponse>? = null

    fun getAdditionalPackageList(
        url : String
    ): MutableLiveData<AdditionalPackageResponse> {
        return packageRepository.getPackageList(
            url,
        ).also { mutableAdditionalPackageLiveData = it }
    }
}
