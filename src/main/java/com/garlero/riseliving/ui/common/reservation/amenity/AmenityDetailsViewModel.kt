/*
 * Loads amenity details and the ledger balance through the reservation repository on
 * viewModelScope and publishes each call's progress as a Result in LiveData. Each request posts
 * Loading first, then the repository's result, and any exception becomes Failure, so an observer
 * attached before the call sees all three stages.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AmenityDetailsViewModel @Inject constructor(
    val context: Application,
    val repo: IResidentReservationListRepository
): AndroidViewModel(context) {

    /**
     * Only this class writes detail results; the fragment observes them through the read-only
     * amenityDetailLiveData.
     */
    private var mutableAmenityDetailLiveData = MutableLiveData<Result<AmenityDetailResponse>>()
    val amenityDetailLiveData: LiveData<Result<AmenityDetailResponse>>
        get() = mutableAmenityDetailLiveData

    /**
     * Exposed as a mutable var, so callers can replace or write it directly, unlike the detail
     * results.
     */
    var ledgerBalanceLiveData: MutableLiveData<Result<LedgerBalanceResponse>> = MutableLiveData<Result<LedgerBalanceResponse>>()

    fun getAmenityDetails(id: String) {
        viewModelScope.launch {
            try {
                // The value is set directly because viewModelScope runs on the main thread by
                // default, which LiveData.setValue requires.
                mutableAmenityDetailLiveData.value =  Result.Loading
                mutableAmenityDetailLiveData.value = repo.getAmenityDetails(id)
            }
            catch (e: Exception) {
                // Any exception from the repository, including a network failure, reaches
                // observers as Failure rather than crashing the coroutine.
                mutableAmenityDetailLiveData.value =  Result.Failure(e)
            }
        }
    }

    fun getLedgerBalance() {
        viewModelScope.launch {
            try {
                ledgerBalanceLiveData.value = Result.Loading
                ledgerBalanceLiveData.value = repo.getLedgerBalance()
            }
            catch (e:Exception) {
                // As with the details, a thrown exception becomes Failure, so the fragment's
                // observer hides its progress indicator and shows the message.
                ledgerBalanceLiveData.value = Result.Failure(e)
            }
        }
    }
}
