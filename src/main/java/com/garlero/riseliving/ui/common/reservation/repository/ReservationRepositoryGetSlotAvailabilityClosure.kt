/*
 * Publishes a slot-availability response to the LiveData. For an hourly request, it first inserts
 * a date-header slot before the first overnight slot. A response without a slot list, or a failure
 * on a call that was not canceled, posts an error through the repository's setErrorDataValue, with
 * the server message in the failure case.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest

import retrofit2.Call

class ReservationRepositoryGetSlotAvailabilityClosure(private val availabilityRequest: GetSlotAvailabilityRequest,
                                                      private val liveData: MutableLiveData<ListSlotAvailabilityResponse>,
                                                      private val repository: ReservationRepository) : OnCallbackListener<ListSlotAvailabilityResponse?> {

    override fun onResponse(response: ListSlotAvailabilityResponse?) {
        if (response?.slotsList != null) {

            if (availabilityRequest.isHourlyTimeSlotRequest()) {

                // -1 means no overnight slot has been found yet. The check inside the loop keeps
                // only the first match.
                var overNightIndex = -1

                // First slot at or past 24 hours (1440 minutes) starts the next day
                response.slotsList?.forEachIndexed { index, element ->
                    if (overNightIndex < 0 && element.timeInMinutes >= 1440) {
                        overNightIndex = index
                    }
                }

                // Example: times 1380, 1410, 1440, 1470 give index 2, and the list becomes 1380,
                // 1410, header, 1440, 1470. If no time reaches 1440, no header is added.
                if (overNightIndex >= 0) {

                    val headerSlotDetail = SlotDetail()
                    // The header's only data is dateForOvernight in timeTo plus the isDateHeader
                    // flag. Its timeInMinutes keeps SlotDetail's default.
                    headerSlotDetail.timeTo = availabilityRequest.dateForOvernight
                    headerSlotDetail.isDateHeader = true

                    response.slotsList?.add(overNightIndex, headerSlotDetail)

                }
            }

            liveData.value = response

        } else {
            repository.setErrorDataValue(liveData)
        }
    }

    override fun onFailure(call: Call<ListSlotAvailabilityResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        if (call?.isCanceled == false) {
            repository.setErrorDataValue(liveData, errorModel?.msg)
        }
    }
}
