/*
 * Gives the UI bank-account lists and payment sources as LiveData fetched through a BankRepository
 * that this view model creates itself. Each getter call asks the repository again and stores the
 * LiveData it returns, so callers should observe the object they just received.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.resident.rent.repository.BankRepository

class BankAccountViewModel : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("paymentSource_k") val paymentSource get() = getPaymentSource()
    private var mutableBankListLiveData: MutableLiveData<BankAccountList> = MutableLiveData()
    private val bankRepository = BankRepository()
    private var mutablePaymentSourceLiveData: MutableLiveData<GetPaymentSourcesResponse> =
        MutableLiveData()

    fun getBankAccountList(achPaymentSourceType: Int?): MutableLiveData<BankAccountList> {
        mutableBankListLiveData = bankRepository.getBankAccountList(achPaymentSourceType)
        return mutableBankListLiveData

    }
    fun getPaymentSource(): MutableLiveData<GetPaymentSourcesResponse> {
        mutablePaymentSourceLiveData = bankRepository.getPaymentSource()
        return mutablePaymentSourceLiveData
    }
}
