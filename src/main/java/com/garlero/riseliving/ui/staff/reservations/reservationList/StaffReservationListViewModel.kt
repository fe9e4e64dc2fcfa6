/*
 * Exposes two reservation queries from a repository to the UI as observable Result states. Each
 * fetch method launches a coroutine in the view model's scope, publishes Loading, then replaces it
 * with what the repository returns, or with Failure wrapping a thrown exception. The remote staff
 * list and the local booked list each have their own private mutable holder, exposed read-only.
 * Observers get no value until a fetch is called.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import kotlinx.coroutines.launch
import javax.inject.Inject

class StaffReservationListViewModel @Inject constructor(
    val context: Application,
    val repo: IStaffReservationListRepository
) : AndroidViewModel(context) {

    private var mutableStaffReservationListLiveData = MutableLiveData<Result<StaffReservationListResponse?>>()

    val staffReservationListLiveData: LiveData<Result<StaffReservationListResponse?>>
        get() = mutableStaffReservationListLiveData

    private var mutableReservationLocalListLiveData = MutableLiveData<Result<ArrayList<BookedReservationData>>>()

    val reservationLocalListLiveData: LiveData<Result<ArrayList<BookedReservationData>>>
        get() = mutableReservationLocalListLiveData

    /**
     * Every filter and paging argument goes to the repository unchanged, so a null filter reaches
     * it as null.
     */
    fun getStaffReservationList(
        reservationStatus: ArrayList<String>?= null,
        startDate: String?= null,
        endDate: String?= null,
        amenityId: ArrayList<String>?= null,
        page: Int?,
        perPage: Int?,
        propertyId: String?
    ) {
        viewModelScope.launch {
            try {
                // Loading is published before the suspending call, so observers can show progress
                // while the request runs.
                mutableStaffReservationListLiveData.value = Result.Loading
                mutableStaffReservationListLiveData.value = repo.getStaffReservationList(
                    reservationStatus, startDate, endDate, amenityId, page, perPage, propertyId
                )
            } catch (ex: Exception) {
                // Any exception from the repository turns into Failure, so the state does not stay
                // on Loading after a throw.
                mutableStaffReservationListLiveData.value = Result.Failure(ex)
            }
        }
    }

    fun getReservationListFromLocal() {
        viewModelScope.launch {
            try {
                mutableReservationLocalListLiveData.value = Result.Loading
                // This follows the same Loading-then-result sequence but reads the locally stored
                // list, which takes no filters.
                mutableReservationLocalListLiveData.value = repo.getReservationListFromLocal()
            } catch (ex: Exception) {
                mutableReservationLocalListLiveData.value = Result.Failure(ex)
            }
        }
    }
}
