/*
 * Handles a ledger-balance request. A response with code 200 is published to the LiveData, even
 * when it has no balance. When a balance is present, it is first marked as fetched on
 * ReservationsAPIHelper and saved through the repository's dataManager. Any other outcome goes to
 * the ledger-balance error setter.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper

import retrofit2.Call

class ReservationRepositoryGetLedgerBalanceClosure(private val liveData: MutableLiveData<GetLedgerBalanceResponse>,
                                                   private val repository: ReservationRepository) : OnCallbackListener<GetLedgerBalanceResponse?> {

    override fun onResponse(response: GetLedgerBalanceResponse?) {
        if (response?.code == 200) {
            val ledgerBalance = response.data?.ledgerBalance
            if (ledgerBalance != null) {
                ReservationsAPIHelper.setLedgerBalanceFetched(true)
                // The balance is stored as the Double's string form, so a balance of 12 is saved
                // as "12.0".
                repository.dataManager.setLadgerBalance(ledgerBalance.toDouble().toString())
            }
            liveData.value = response
        } else {
            repository.setLedgerBalanceErrorDataValue(liveData)
        }
    }

    override fun onFailure(call: Call<GetLedgerBalanceResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        // There is no cancellation check here, so a canceled call also posts an error.
        repository.setLedgerBalanceErrorDataValue(liveData, errorModel?.msg)
    }
}
