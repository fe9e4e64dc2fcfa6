/*
 * Runs the confirmation repository calls in viewModelScope and publishes their outcomes through
 * two MutableLiveData fields. Each action first sets Result.Loading and then replaces it with the
 * repository's Result, so observers see two values per call. Launched work is cancelled when the
 * ViewModel is cleared.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class ConfirmReservationViewModel @Inject constructor(
    val context: Application,
    val repo: IConfirmReservationRepository
) : AndroidViewModel(context) {
    // property / accessor forms the callers use
    @JvmName("getAddReservationLiveData_k") fun getAddReservationLiveData() = addReservationLiveData
    @JvmName("getLedgerBalanceLiveData_k") fun getLedgerBalanceLiveData() = ledgerBalanceLiveData
    var addReservationLiveData = MutableLiveData<Result<AddReservationsResponse>>()
    var ledgerBalanceLiveData = MutableLiveData<Result<LedgerBalanceResponse>>()

    fun addReservationOnCalendar(request: AddReservationsRequest) {
        // Assigning value directly works here because viewModelScope runs on the main dispatcher.
        viewModelScope.launch {
            try {
                addReservationLiveData.value = Result.Loading
                addReservationLiveData.value = repo.addReservationOnCalendar(request)
            } catch (exception: Exception) {
                // This catch handles exceptions that escape the repository. The repository already
                // turns its own failures into Result.Failure.
                addReservationLiveData.value = Result.Failure(exception)
            }
        }
    }

    fun getLedgerBalance() {
        viewModelScope.launch {
            try {
                // Same Loading-then-result sequence as addReservationOnCalendar, published on the
                // ledger balance LiveData.
                ledgerBalanceLiveData.value = Result.Loading
                ledgerBalanceLiveData.value = repo.getLedgerBalance()
            } catch (exception: Exception) {
                ledgerBalanceLiveData.value = Result.Failure(exception)
            }
        }
    }

}
