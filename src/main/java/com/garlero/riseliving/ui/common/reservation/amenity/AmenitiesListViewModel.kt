/*
 * Loads amenity lists for the reservation screens and publishes each outcome to observers as a
 * Result. There are four independent channels: a full list, a list filtered by category, a list
 * read through the repository's local call, and a name search. Each request method launches a
 * coroutine in viewModelScope, first publishes Loading, then publishes the repository's Result or
 * wraps a thrown exception in Failure. Observers subscribe through the read-only LiveData getters,
 * while only this class writes the mutable holders.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class AmenitiesListViewModel @Inject constructor(
    val context: Application,
    val repo: IAmenitiesListRepository
) : AndroidViewModel(context) {

    /**
     * Each channel has its own holder, so a search never overwrites the category or full-list
     * state shown elsewhere.
     */
    private val mutableAmenityListLiveData = MutableLiveData<Result<ListAmenityResponse>>()
    private val mutableCategoryAmenityListLiveData = MutableLiveData<Result<ListAmenityResponse>>()
    private val mutableAmenityLocalListLiveData =
        MutableLiveData<Result<ArrayList<AvailableReservationsItem>>>()
    private val mutableAmenitySearchListLiveData = MutableLiveData<Result<ListAmenityResponse>>()

    val amenityListLiveData: LiveData<Result<ListAmenityResponse>>
        get() = mutableAmenityListLiveData

    val amenityCategoryListLiveData: LiveData<Result<ListAmenityResponse>>
        get() = mutableCategoryAmenityListLiveData

    val amenityLocalListLiveData: LiveData<Result<ArrayList<AvailableReservationsItem>>>
        get() = mutableAmenityLocalListLiveData

    val amenitySearchListLiveData: LiveData<Result<ListAmenityResponse>>
        get() = mutableAmenitySearchListLiveData

    /**
     * Calls are not de-duplicated or cancelled, so repeated calls overlap and observers keep
     * whichever response finishes last.
     */
    fun getAmenityList(propertyId: String?, page: Int?, perPage: Int?) {
        viewModelScope.launch {
            try {
                // Setting value directly is allowed because viewModelScope dispatches on the main
                // thread, and Loading arrives before the suspend call so progress can show
                // immediately.
                mutableAmenityListLiveData.value = Result.Loading
                val response = repo.getAmenityList(propertyId, page, perPage)
                mutableAmenityListLiveData.value = response
            } catch (exception: Exception) {
                // Any non-fatal error from the repository ends as Failure, so observers always
                // leave the Loading state.
                mutableAmenityListLiveData.value = Result.Failure(exception = exception)
            }
        }
    }

    fun getCategoryAmenityList(
        page: Int?,
        perPage: Int?,
        propertyId: String?,
        categoryId: String?
    ) {
        viewModelScope.launch {
            try {
                mutableCategoryAmenityListLiveData.value = Result.Loading
                val response = repo.getCategoryAmenityList(page, perPage, propertyId, categoryId)
                mutableCategoryAmenityListLiveData.value = response
            } catch (exception: Exception) {
                mutableCategoryAmenityListLiveData.value = Result.Failure(exception = exception)
            }
        }
    }

    /**
     * Unlike the other channels, this one carries a plain ArrayList of AvailableReservationsItem
     * rather than a ListAmenityResponse.
     */
    fun getAmenityLocalList(categoryId: String?) {
        viewModelScope.launch {
            try {
                mutableAmenityLocalListLiveData.value = Result.Loading
                val response = repo.getAmenityListFromLocal(categoryId)
                mutableAmenityLocalListLiveData.value = response
            } catch (exception: Exception) {
                mutableAmenityLocalListLiveData.value = Result.Failure(exception = exception)
            }
        }
    }

    fun searchAmenityList(page: Int?, perPage: Int?, propertyId: String?, name: String?) {
        viewModelScope.launch {
            try {
                mutableAmenitySearchListLiveData.value = Result.Loading
                val response = repo.searchAmenityList(page, perPage, propertyId, name)
                mutableAmenitySearchListLiveData.value = response
            } catch (exception: Exception) {
                mutableAmenitySearchListLiveData.value = Result.Failure(exception = exception)
            }
        }
    }

    /**
     * Only the repository is told to cancel; the search LiveData keeps its last posted value and
     * receives no new state here.
     */
    fun cancelSearchRequests() {
        viewModelScope.launch {
            repo.cancelAllSearchRequest()
        }
    }
}
