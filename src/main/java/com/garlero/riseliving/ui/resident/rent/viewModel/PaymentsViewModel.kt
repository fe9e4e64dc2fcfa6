/*
 * Serves ledger balance, ledger entries and transactions to the UI as LiveData from an injected
 * PaymentRepository. The balance works in two steps: getLedgerBalance hands out the stored
 * LiveData, and requestLedgerBalance passes that same object to the repository and keeps whatever
 * it returns. Entries and transactions instead get a new LiveData from the repository on each
 * call.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerResponse
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository

import javax.inject.Inject

class PaymentsViewModel @Inject constructor(private val paymentRepository: PaymentRepository) :
    ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("ledgerBalance_k") val ledgerBalance get() = getLedgerBalance()

    var mutableLedgerBalanceResponseLiveData: MutableLiveData<GetLedgerBalanceResponse> =
        MutableLiveData()
    var mutableLedgerResponseLiveData: MutableLiveData<GetLedgerResponse>? = null
    var mutableTransactionsResponseLiveData: MutableLiveData<GetTransactionsResponse>? = null

    fun getLedgerBalance(): MutableLiveData<GetLedgerBalanceResponse> {
        return mutableLedgerBalanceResponseLiveData
    }

    /**
     * The current LiveData is passed in first, and the field is then set to the repository's
     * result, which later getLedgerBalance calls return.
     */
    fun requestLedgerBalance() {
        mutableLedgerBalanceResponseLiveData =
            paymentRepository.getLedgerBalance(mutableLedgerBalanceResponseLiveData)
    }

    /**
     * Paging, date range and the known balance are handed to the repository unchanged, and any of
     * them may be null.
     */
    fun getLedgerEntries(
        numberOfPages: Int?,
        fromDate: String?,
        toDate: String?,
        ledgerBalance: Float?,
    ): MutableLiveData<GetLedgerResponse> {
        mutableLedgerResponseLiveData =
            paymentRepository.getLedgerEntries(numberOfPages, fromDate, toDate, ledgerBalance)
        // The field was assigned on the line above, so the non-null assertion reads that value.
        return mutableLedgerResponseLiveData!!
    }

    fun getTransactions(
        numberOfPages: Int?,
        fromDate: String?,
        toDate: String?,
    ): MutableLiveData<GetTransactionsResponse> {
        mutableTransactionsResponseLiveData =
            paymentRepository.getTransactions(numberOfPages, fromDate, toDate)
        return mutableTransactionsResponseLiveData!!
    }

}
