/*
 * Asks the repository for a fresh resident LiveData on each call and keeps the latest one in a
 * field, so callers can observe either the returned value or the stored one.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository.UnitResidentRepository
import javax.inject.Inject

open class UnitResidentViewModel @Inject constructor(
    private val unitResidentRepository: UnitResidentRepository
) : ViewModel() {

    /**
     * Null until getUnitResident is first called; each later call replaces it with a new LiveData.
     */
    var mutableUnitResidentLiveData: MutableLiveData<UnitResidentResponse>? = null

    fun getUnitResident(): MutableLiveData<UnitResidentResponse> {
        mutableUnitResidentLiveData = unitResidentRepository.getUnitResident()
        return mutableUnitResidentLiveData as MutableLiveData<UnitResidentResponse>
    }
}
