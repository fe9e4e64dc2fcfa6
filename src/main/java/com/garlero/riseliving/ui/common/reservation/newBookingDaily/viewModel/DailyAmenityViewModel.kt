/*
 * Hands date-availability and booking-price requests to the reservation repository and keeps each
 * returned LiveData in a field, so the latest result stays reachable from the view model. Each
 * observe call replaces its field with whatever the repository returns. cancelRequest only
 * forwards to the repository.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository

import javax.inject.Inject

open class DailyAmenityViewModel @Inject constructor(private val reservationRepository: ReservationRepository) : ViewModel() {

    /**
     * Null until observeOnDateAvailabilityResponse runs, then overwritten on every call; observers
     * of an earlier LiveData keep that earlier instance.
     */
    var mutableDateAvailabilityResponseLiveData: MutableLiveData<AmenityDateAvailabilityResponse>? = null
    var mutableBookingPriceResponseLiveData: MutableLiveData<BookingCostPriceResponse>? = null

    fun observeOnDateAvailabilityResponse(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<AmenityDateAvailabilityResponse>? {
        mutableDateAvailabilityResponseLiveData = reservationRepository.getDatesAvailability(availabilityRequest)
        return mutableDateAvailabilityResponseLiveData
    }

    fun observeOnBookingCostPriceResponse(request: GetBookingCostPriceRequest): MutableLiveData<BookingCostPriceResponse>? {
        mutableBookingPriceResponseLiveData = reservationRepository.getBookingPrice(request)
        return mutableBookingPriceResponseLiveData
    }

    /**
     * Only calls the repository; both stored LiveData fields keep their current values.
     */
    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }

}
