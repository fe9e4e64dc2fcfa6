/*
 * Fetches package lists and sends picked or unpicked status changes through the package
 * repository, storing each returned LiveData in a field before returning it. It also holds
 * select-all flags as LiveData that are created without a value and are never null. Each fetch or
 * status call replaces the stored field, so observers attached to an earlier result stay on that
 * instance.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import javax.inject.Inject

open class PackageViewModel @Inject constructor(
    private val packageRepository: PackageRepository
) : ViewModel() {
    // property / accessor forms the callers use
    @JvmName("getMutableChangeSelectAllState_k") fun getMutableChangeSelectAllState() = mutableChangeSelectAllState
    /**
     * The _k JVM names avoid clashing with the getters the properties already generate under the
     * same names.
     */
    @JvmName("getMutableShowHideSelectAll_k") fun getMutableShowHideSelectAll() = mutableShowHideSelectAll
    var mutablePackageLiveData: MutableLiveData<AdditionalPackageResponse>? = null
    var mutableResidentPackageLiveData: MutableLiveData<AdditionalPackageResponse>? = null
    var mutableMarkPackageSuccess: MutableLiveData<PackagePickedUnPickedResponse>? = null
    var mutableUnMarkPackageSuccess: MutableLiveData<PackagePickedUnPickedResponse>? = null
    var mutableChangeSelectAllState: MutableLiveData<Boolean?> = MutableLiveData()
    var mutableShowHideSelectAll: MutableLiveData<Boolean?> = MutableLiveData()
    var mutableIsSelectAllCheck: MutableLiveData<Boolean?> = MutableLiveData()

    fun getPackageList(url: String): MutableLiveData<AdditionalPackageResponse>? {
        mutablePackageLiveData = packageRepository.getPackageList(url)
        return mutablePackageLiveData
    }

    /**
     * Both status methods pass the request unchanged to the same repository call; they differ only
     * in whether the result is stored in mutableUnMarkPackageSuccess or mutableMarkPackageSuccess.
     */
    fun changePackageStatusUnPicked(addSignatureRequest: AddSignatureRequest): MutableLiveData<PackagePickedUnPickedResponse>? {
        mutableUnMarkPackageSuccess =
            packageRepository.changePackageStatusPickedOrUnpicked(addSignatureRequest)
        return mutableUnMarkPackageSuccess
    }

    fun changePackageStatusPicked(addSignatureRequest: AddSignatureRequest): MutableLiveData<PackagePickedUnPickedResponse>? {
        mutableMarkPackageSuccess =
            packageRepository.changePackageStatusPickedOrUnpicked(addSignatureRequest)
        return mutableMarkPackageSuccess
    }

    /**
     * Returns the same non-null instance the property holds, despite the nullable return type.
     */
    fun observeOnChangeSelectAllState(): MutableLiveData<Boolean?>? {
        return mutableChangeSelectAllState
    }
}
