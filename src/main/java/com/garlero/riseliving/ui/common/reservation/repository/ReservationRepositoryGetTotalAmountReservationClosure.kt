/*
 * Publishes a reservation cost response only when it has a totalCost. A missing cost, or a failure
 * on a call that was not canceled, goes to the repository's final-booking-amount error setter,
 * with the server message in the failure case.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

class ReservationRepositoryGetTotalAmountReservationClosure(private val liveData: MutableLiveData<ReservationCostResponse>,
                                                            private val repository: ReservationRepository) : OnCallbackListener<ReservationCostResponse?> {

    override fun onResponse(response: ReservationCostResponse?) {
        if (response?.totalCost != null) {
            liveData.value = response
        } else {
            repository.setReservationFinalBookingAmountErrorDataValue(liveData)
        }
    }

    override fun onFailure(call: Call<ReservationCostResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        // A null call counts like a canceled one, so nothing is posted.
        if (call?.isCanceled == false) {
            repository.setReservationFinalBookingAmountErrorDataValue(liveData, errorModel?.msg)
        }
    }
}
