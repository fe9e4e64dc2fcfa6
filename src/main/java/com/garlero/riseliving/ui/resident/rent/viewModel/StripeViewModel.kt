/*
 * Fetches the Stripe public key through an injected PaymentRepository and hands it to the UI as
 * LiveData.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository

import javax.inject.Inject

class StripeViewModel @Inject constructor(private val paymentRepository: PaymentRepository) :
    ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("stripePublicKey_k") val stripePublicKey get() = getStripePublicKey()

    var mutableStripePublicKeyResponseLiveData: MutableLiveData<GetPublicKeyResponse>? = null

    fun getStripePublicKey(): MutableLiveData<GetPublicKeyResponse> {
        mutableStripePublicKeyResponseLiveData = paymentRepository.getStripePublicKey()
        return mutableStripePublicKeyResponseLiveData!!
    }

}
