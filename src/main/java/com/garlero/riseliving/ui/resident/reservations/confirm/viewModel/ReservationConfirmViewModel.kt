/*
 * Passes reservation data from ReservationRepository to the confirm screen. Each observe method
 * asks the repository for a LiveData, stores it in the matching field and returns it for the
 * caller to observe. Calling a method again replaces the stored reference with whatever the
 * repository returns next. cancelRequest forwards to the repository's cancelOngoingRequest.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository

import javax.inject.Inject

class ReservationConfirmViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository
) : ViewModel() {

    /**
     * Each field stays null until its observe method is first called.
     */
    var ledgerBalanceResponseLiveData: MutableLiveData<GetLedgerBalanceResponse>? = null
    var mutableBookingPriceResponseLiveData: MutableLiveData<ReservationCostResponse>? = null
    var addReservationResponseLiveData: MutableLiveData<AddReservationsResponse>? = null
    fun observeOnBookingCostPriceResponse(reservationCostRequest: ReservationCostRequest): MutableLiveData<ReservationCostResponse>? {
        mutableBookingPriceResponseLiveData = reservationRepository.getTotalAmountReservation(reservationCostRequest)
        return mutableBookingPriceResponseLiveData
    }
    /**
     * The request is passed through as given, including null.
     */
    fun observeOnAddReservationResponse(addReservationsRequest: AddReservationsRequest?): MutableLiveData<AddReservationsResponse>? {
        addReservationResponseLiveData = reservationRepository.addReservationBooking(addReservationsRequest)
        return addReservationResponseLiveData
    }

    /**
     * Reads the repository's ledgerBalance property instead of calling a method, so it takes no
     * request.
     */
    fun observeOnLedgerBalance(): MutableLiveData<GetLedgerBalanceResponse>? {
        ledgerBalanceResponseLiveData = reservationRepository.ledgerBalance
        return ledgerBalanceResponseLiveData
    }

    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }
}
