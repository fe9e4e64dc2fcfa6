/*
 * Handles the reply to a reservation rejection. Code 200 publishes the response and then updates
 * the stored status for the request's serviceId through the repository. Any other code, or a
 * failure, posts an error with the response or server message.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

class ReservationRepositoryRejectedReservationClosure(private val liveData: MutableLiveData<RejectReservationResponse>,
                                                      private val repository: ReservationRepository,
                                                      private val rejectReservationRequest: RejectReservationRequest) : OnCallbackListener<RejectReservationResponse?> {

    override fun onResponse(response: RejectReservationResponse?) {
        if (response?.code == 200) {
            liveData.value = response
            // The status change runs only after the success has been published, and it passes the
            // fixed value 3 to changeStatusInDB.
            repository.changeStatusInDB(rejectReservationRequest.serviceId, 3)
        } else {
            repository.setRejectReservationError(liveData, response?.message)
        }
    }

    override fun onFailure(call: Call<RejectReservationResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        // Posts an error even when the call was canceled.
        repository.setRejectReservationError(liveData, errorModel?.msg)
    }
}
