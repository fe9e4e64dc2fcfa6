package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The repository is supplied by injection; the view model holds only the latest result for
 * observers.
 */
class SelectResidentViewModel @Inject constructor(private val repo: ISelectResidentRepository) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("residentListEvent_k") val residentListEvent get() = getResidentListEvent()
    private var mutableResidentList: MutableLiveData<Result<AllUserContactsResponse>> = MutableLiveData()

    /**
     * Returns the LiveData object for the result of getting the list of all resident contacts.
     *
     * @return The LiveData object for the result of getting the list of all resident contacts.
     */
    fun getResidentListEvent(): LiveData<Result<AllUserContactsResponse>> {
        return mutableResidentList
    }

    /**
     * Loads the list of all resident contacts for the given property and unit IDs from the repository.
     * The LiveData receives Loading first, then the repository's result, or a Failure if an exception is thrown.
     *
     * @param propertyId The ID of the property for which to get the list of all resident contacts.
     * @param unitId The ID of the unit for which to get the list of all resident contacts.
     */
    fun getResidentList(propertyId: String?, unitId: String?) {
        // Coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                // Loading is emitted before the call, so observers always see Loading before a
                // result or failure.
                mutableResidentList.value = Result.Loading
                // Null property or unit IDs are passed through unchanged.
                val residentListResponse = repo.getResidentList(propertyId, unitId)
                mutableResidentList.value = residentListResponse
            } catch (e: Exception) {
                // Any exception becomes a Failure value, so observers never need their own error
                // handling.
                mutableResidentList.value = Result.Failure(e)
            }
        }
    }
}
