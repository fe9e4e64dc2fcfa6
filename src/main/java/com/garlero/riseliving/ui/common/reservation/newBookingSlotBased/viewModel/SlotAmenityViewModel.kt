/*
 * Gives a screen reservation lookups as LiveData: slot availability, date availability and booking
 * price, each passed on to the injected ReservationRepository. Each observe method asks the
 * repository for a new LiveData, keeps it in the matching public field and returns it for the
 * caller to observe. cancelRequest lets the caller stop whatever the repository still has running.
 * The three fields stay null until their method is first called.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository
import javax.inject.Inject

class SlotAmenityViewModel @Inject constructor(private val reservationRepository: ReservationRepository) :
    ViewModel() {
    /**
     * Each of these fields is replaced on every call of its observe method, so it only ever holds
     * the LiveData of the most recent request of that kind.
     */
    var mutableSlotAvailabilityResponseLiveData: MutableLiveData<ListSlotAvailabilityResponse>? =
        null
    var mutableDateAvailabilityResponseLiveData: MutableLiveData<AmenityDateAvailabilityResponse>? =
        null
    var mutableBookingPriceResponseLiveData: MutableLiveData<BookingCostPriceResponse>? =
        null


    fun observeOnSlotAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<ListSlotAvailabilityResponse> {
        mutableSlotAvailabilityResponseLiveData = reservationRepository.getSlotAvailability(
            availabilityRequest
        )
        return mutableSlotAvailabilityResponseLiveData as MutableLiveData<ListSlotAvailabilityResponse>
    }

    fun observeOnDateAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<AmenityDateAvailabilityResponse> {
        mutableDateAvailabilityResponseLiveData = reservationRepository.getDatesAvailability(
            availabilityRequest
        )
        return mutableDateAvailabilityResponseLiveData as MutableLiveData<AmenityDateAvailabilityResponse>
    }

    fun observeOnBookingCostPriceResponse(request: GetBookingCostPriceRequest): MutableLiveData<BookingCostPriceResponse> {
        mutableBookingPriceResponseLiveData = reservationRepository.getBookingPrice(
            request
        )
        return mutableBookingPriceResponseLiveData as MutableLiveData<BookingCostPriceResponse>
    }

    /**
     * Calls the repository's cancelOngoingRequest and leaves the three LiveData fields as they
     * are.
     */
    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }
}
