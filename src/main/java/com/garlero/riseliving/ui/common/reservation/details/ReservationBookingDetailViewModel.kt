/*
 * Sends reservation requests (load details, cancel, confirm, approver confirm, reject) to the
 * injected repository and reports each through its own LiveData. Every public method launches a
 * coroutine in viewModelScope, sets Result.Loading, then replaces it with the Result the
 * repository returns, or with Result.Failure wrapping any thrown Exception. The five streams share
 * no state. Two calls of the same kind write to the same LiveData, so the one that finishes last
 * sets its final value. Running coroutines are cancelled when the ViewModel is cleared.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class ReservationBookingDetailViewModel @Inject constructor(
    val context: Application,
    val repo: IReservationBookingDetailRepository,
) : AndroidViewModel(context) {

    /**
     * viewModelScope runs on the main dispatcher, so these values are set synchronously on the
     * main thread and observers see Loading before the result.
     */
    var reservationBookingDetailLiveData: MutableLiveData<Result<ReservationsDetailsResponse>> = MutableLiveData()

    var cancelBookingLiveData: MutableLiveData<Result<CancelReservationsResponse>> = MutableLiveData()

    var confirmReservationReservationLiveData: MutableLiveData<Result<ConfirmReservationResponse>> = MutableLiveData()

    /**
     * Has the same response type as the confirm stream but is a separate LiveData, so an approver
     * confirmation never reaches observers of confirmReservationReservationLiveData.
     */
    var confirmByApproverReservationLiveData: MutableLiveData<Result<ConfirmReservationResponse>> = MutableLiveData()

    var rejectReservationLiveData: MutableLiveData<Result<RejectReservationResponse>> = MutableLiveData()

    fun getReservationDetails(id : String) {
        viewModelScope.launch {
            try {
                reservationBookingDetailLiveData.value = Result.Loading
                // Loading is set inside the try, so an exception from the repository call replaces
                // it with Failure and the screen is not left loading.
                reservationBookingDetailLiveData.value = repo.getReservationDetails(id)
            } catch (e: Exception) {
                reservationBookingDetailLiveData.value = Result.Failure(e)
            }
        }
    }

    fun cancelReservation(id: String, isAddChargeRequired: Boolean) {
        viewModelScope.launch {
            try {
                cancelBookingLiveData.value = Result.Loading
                cancelBookingLiveData.value = repo.cancelReservation(id, isAddChargeRequired)
            } catch (e: Exception) {
                cancelBookingLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * All arguments reach the repository unchanged and in the same order. oldAmountDue may be
     * null.
     */
    fun confirmReservation(due: String, paid: String, note: String, isAddChargeRequired: Boolean, oldAmountDue: Double?, id: String) {
        viewModelScope.launch {
            try {
                confirmReservationReservationLiveData.value = Result.Loading
                confirmReservationReservationLiveData.value = repo.confirmReservation(due, paid, note, isAddChargeRequired, oldAmountDue, id)
            } catch (e: Exception) {
                confirmReservationReservationLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * isStaffApprovalRequired defaults to false but also accepts null, which is passed on to the
     * repository unchanged.
     */
    fun confirmByApprover(status: Int, id: String, isStaffApprovalRequired:  Boolean? = false) {
        viewModelScope.launch {
            try {
                confirmByApproverReservationLiveData.value = Result.Loading
                confirmByApproverReservationLiveData.value = repo.confirmByApproverReservation(status, id, isStaffApprovalRequired)
            } catch (e: Exception) {
                confirmByApproverReservationLiveData.value = Result.Failure(e)
            }
        }
    }

    fun rejectReservation(reason: String, isAddChargeRequired: Boolean, id: String) {
        viewModelScope.launch {
            try {
                rejectReservationLiveData.value = Result.Loading
                rejectReservationLiveData.value = repo.rejectReservation(reason,isAddChargeRequired, id)
            } catch (e: Exception) {
                rejectReservationLiveData.value = Result.Failure(e)
            }
        }
    }
}
