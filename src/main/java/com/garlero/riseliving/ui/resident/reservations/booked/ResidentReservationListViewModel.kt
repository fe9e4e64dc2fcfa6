/*
 * Holds four separate LiveData streams for a resident's reservations: the upcoming list, the past
 * list, a locally stored list, and one amenity's details. Each fetch method launches a coroutine
 * in viewModelScope and publishes Result.Loading. It then replaces Loading with the Result the
 * repository returns, or with Result.Failure wrapping any thrown Exception. Observers see only the
 * read-only LiveData getters, and the mutable backing fields stay private. The upcoming and past
 * lists both come from repo.getResidentReservationList and differ only in the paging arguments
 * they pass.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResidentReservationListViewModel @Inject constructor(
    val context: Application,
    val repo: IResidentReservationListRepository
) : AndroidViewModel(context) {

    private var mutableResidentUpcomingReservationListLiveData =
        MutableLiveData<Result<StaffReservationListResponse>>()
    val residentUpcomingReservationListLiveData: LiveData<Result<StaffReservationListResponse>>
        get() = mutableResidentUpcomingReservationListLiveData

    private var mutableResidentPastReservationListLiveData =
        MutableLiveData<Result<StaffReservationListResponse>>()
    val residentPastReservationListLiveData: LiveData<Result<StaffReservationListResponse>>
        get() = mutableResidentPastReservationListLiveData

    /**
     * Unlike the two network streams, this one carries a plain list of BookedReservationData read
     * back from local storage rather than a server response.
     */
    private var mutableReservationLocalListLiveData =
        MutableLiveData<Result<java.util.ArrayList<BookedReservationData>>>()
    val reservationLocalListLiveData: LiveData<Result<java.util.ArrayList<BookedReservationData>>>
        get() = mutableReservationLocalListLiveData

    private var mutableAmenityDetailLiveData =
        MutableLiveData<Result<AmenityDetailResponse>>()
    val amenityDetailLiveData: LiveData<Result<AmenityDetailResponse>>
        get() = mutableAmenityDetailLiveData

    /**
     * Requests upcoming reservations. propertyId and units have no default, so callers must pass
     * them, even as null. skipPagination is forwarded, but page and perPage are not, so those stay
     * at the repository's own defaults.
     */
    fun getReservationUpcomingReservationList(
        reservationStatus: ArrayList<String>? = null,
        selectFields: ArrayList<String>? = null,
        startDate: String? = null,
        endDate: String? = null,
        propertyId: String?,
        userId: String? = null,
        units: String?,
        skipPagination: Boolean? = null,
        sortOrder: String? = null
    ) {
        viewModelScope.launch {
            try {
                // Loading is published first so observers can show progress before the suspend
                // call returns, and each new call overwrites whatever result the stream held
                // before.
                mutableResidentUpcomingReservationListLiveData.value = Result.Loading
                mutableResidentUpcomingReservationListLiveData.value =
                    repo.getResidentReservationList(
                        reservationStatus = reservationStatus,
                        selectFields = selectFields,
                        userId = userId,
                        units = units,
                        startDate = startDate,
                        endDate = endDate,
                        skipPagination = skipPagination,
                        propertyId = propertyId,
                        sortOrder = sortOrder
                    )
            } catch (exception: Exception) {
                // Any Exception thrown by the repository call becomes Failure, so an error
                // replaces Loading instead of leaving the stream stuck in it.
                mutableResidentUpcomingReservationListLiveData.value = Result.Failure(exception)
            }
        }
    }

    /**
     * Requests past reservations page by page, forwarding page and perPage but not skipPagination.
     * The parameter order (startDate, units, endDate, propertyId) differs from the upcoming
     * method, and positional callers depend on this order.
     */
    fun getReservationPastReservationList(
        reservationStatus: ArrayList<String>? = null,
        selectFields: ArrayList<String>? = null,
        startDate: String? = null,
        units: String? = null,
        endDate: String? = null,
        propertyId: String?,
        userId: String? = null,
        perPage: Int? = null,
        page: Int? = null,
        sortOrder: String?
    ) {
        viewModelScope.launch {
            try {
                mutableResidentPastReservationListLiveData.value = Result.Loading
                mutableResidentPastReservationListLiveData.value =
                    repo.getResidentReservationList(
                        reservationStatus = reservationStatus,
                        selectFields = selectFields,
                        userId = userId,
                        units = units,
                        startDate = startDate,
                        endDate = endDate,
                        page = page,
                        perPage = perPage,
                        propertyId = propertyId,
                        sortOrder = sortOrder
                    )
            } catch (exception: Exception) {
                mutableResidentPastReservationListLiveData.value = Result.Failure(exception)
            }
        }
    }

    /**
     * Fetches one amenity's details by id using the same Loading-then-result pattern.
     */
    fun getAmenityDetails(id: String){
        viewModelScope.launch {
            try {
                mutableAmenityDetailLiveData.value = Result.Loading
                mutableAmenityDetailLiveData.value = repo.getAmenityDetails(id)
            }catch (exception: Exception){
                mutableAmenityDetailLiveData.value = Result.Failure(exception)
            }
        }
    }

    /**
     * Takes no arguments and reads the stored reservation list, which lets the fragment show
     * earlier data before a server response arrives.
     */
    fun getReservationListFromLocal(){
        viewModelScope.launch {
            try {
                mutableReservationLocalListLiveData.value = Result.Loading
                mutableReservationLocalListLiveData.value =
                    repo.getReservationListFromLocal()
            } catch (exception: Exception) {
                mutableReservationLocalListLiveData.value = Result.Failure(exception)
            }
        }
    }
}
