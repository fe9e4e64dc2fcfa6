/*
 * Gives the filter screen two amenity lists as read-only LiveData, one fetched from the server and
 * one read from local storage. Each request launches a coroutine in viewModelScope, publishes
 * Loading, then replaces it with the repository's Result. A thrown exception is published as a
 * Failure.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import kotlinx.coroutines.launch
import javax.inject.Inject

class AmenityFilterViewModel @Inject constructor(
    val context: Application,
    val repo: IAmenityFilterRepository
) : AndroidViewModel(context) {

    /**
     * The mutable holders stay private so that only this ViewModel sets states, while screens
     * observe the LiveData getters.
     */
    private var mutableAmenityFilterListLiveData = MutableLiveData<Result<ListAmenityResponse>>()
    val amenityFilterListLiveData: LiveData<Result<ListAmenityResponse>>
        get() = mutableAmenityFilterListLiveData

    private var mutableAmenityLocalListLiveData = MutableLiveData<Result<ArrayList<FilterAmenityItem>>>()
    val amenityLocalListLiveData: LiveData<Result<ArrayList<FilterAmenityItem>>>
        get() = mutableAmenityLocalListLiveData

    fun getAmenityList(propertyId: String?, name: String?) {
        viewModelScope.launch {
            try {
                // Setting value directly is allowed because viewModelScope runs on the main
                // thread.
                mutableAmenityFilterListLiveData.value = Result.Loading
                mutableAmenityFilterListLiveData.value =
                    repo.getAmenityList(propertyId, name)
            } catch (e: Exception) {
                mutableAmenityFilterListLiveData.value = Result.Failure(e)
            }
        }
    }

    fun getAmenityLocalList() {
        viewModelScope.launch {
            try {
                mutableAmenityLocalListLiveData.value = Result.Loading
                mutableAmenityLocalListLiveData.value =
                    repo.getAmenityListFromLocal()
            } catch (e: Exception) {
                // This catches exceptions the repository lets through, such as errors from the
                // local read, and hands the exception itself to observers.
                mutableAmenityLocalListLiveData.value = Result.Failure(e)
            }
        }
    }
}
