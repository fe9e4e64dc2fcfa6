/*
 * Receives the result of a date-availability request and publishes it to the given LiveData, or
 * sends empty and failed outcomes to the repository's dates-availability error setter.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest

import retrofit2.Call

class ReservationRepositoryGetDatesAvailabilityClosure(
    private val availabilityRequest: GetSlotAvailabilityRequest,
    private val liveData: MutableLiveData<AmenityDateAvailabilityResponse>,
    private val repository: ReservationRepository
) : OnCallbackListener<AmenityDateAvailabilityResponse?> {

    override fun onResponse(response: AmenityDateAvailabilityResponse?) {
        if (response?.dateAvailabilityList != null) {
            // Copies the request's loadedMonthYearString onto the response, which ties the
            // published dates to the month that was asked for.
            response.loadedMonthYearString = availabilityRequest.loadedMonthYearString
            liveData.value = response
        } else {
            repository.setDatesAvailabilityErrorDataValue(liveData)
        }
    }

    override fun onFailure(call: Call<AmenityDateAvailabilityResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        // A canceled call reports nothing, and so does a null call, because null == false is
        // false. Only a live failure posts an error with the server message.
        if (call?.isCanceled == false)
            repository.setDatesAvailabilityErrorDataValue(liveData, errorModel?.msg)
    }
}
