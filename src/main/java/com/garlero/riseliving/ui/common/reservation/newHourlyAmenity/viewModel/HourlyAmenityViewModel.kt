/*
 * Fetches date availability, hourly slot availability and booking price through
 * ReservationRepository and hands its LiveData to callers. Each observe method calls the
 * repository once, keeps the returned LiveData in its matching field and returns that same object,
 * so the caller and the field share one instance. cancelRequest only forwards to the repository.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository

import javax.inject.Inject

class HourlyAmenityViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
) : ViewModel() {

    /**
     * Null until observeOnDateAvailabilityResponse runs; each later call replaces it with the
     * newest LiveData.
     */
    var mutableDateAvailabilityResponseLiveData: MutableLiveData<AmenityDateAvailabilityResponse>? = null

    /**
     * Set by observeOnHourlySlotAvailabilityResponse; null before its first call.
     */
    var mutableHourlySlotAvailabilityResponseLiveData: MutableLiveData<ListSlotAvailabilityResponse>? = null

    /**
     * Set by observeOnBookingCostPriceResponse; null before its first call.
     */
    var mutableBookingPriceResponseLiveData: MutableLiveData<BookingCostPriceResponse>? = null

    /**
     * On a second call, observers of the first LiveData stay attached to that old object, while
     * the field points to the new one.
     */
    fun observeOnDateAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<AmenityDateAvailabilityResponse> {
        val liveData = reservationRepository.getDatesAvailability(availabilityRequest)
        mutableDateAvailabilityResponseLiveData = liveData
        return liveData
    }

    fun observeOnHourlySlotAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<ListSlotAvailabilityResponse> {
        val liveData = reservationRepository.getSlotAvailability(availabilityRequest)
        mutableHourlySlotAvailabilityResponseLiveData = liveData
        return liveData
    }

    /**
     * The request goes to getBookingPrice, and the caller and the field hold the same LiveData.
     */
    fun observeOnBookingCostPriceResponse(request: GetBookingCostPriceRequest): MutableLiveData<BookingCostPriceResponse> {
        val liveData = reservationRepository.getBookingPrice(request)
        mutableBookingPriceResponseLiveData = liveData
        return liveData
    }

    /**
     * Forwards to the repository and leaves this ViewModel's LiveData fields unchanged.
     */
    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }


}
