/*
 * Exposes the renewal offer list from LeaseRenewalRepository and keeps the offer the user picked
 * in a LiveData for observers. The list comes straight from the repository on every access, while
 * the selection is stored here and updated through onItemClick.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository

import javax.inject.Inject

class RenewalListViewModel @Inject constructor(private val leaseRenewalRepository: LeaseRenewalRepository) :
    ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("request_k") val request get() = getRequest()
    /**
     * The selection field is nullable, so this property and getSelectedLeaseOffer can return null
     * if the field has been cleared.
     */
    @get:JvmName("selectedLeaseOffer_k") val selectedLeaseOffer get() = getSelectedLeaseOffer()

    var mutableSelectedLeaseOffers: MutableLiveData<LeaseOffers>? = MutableLiveData()

    /**
     * There is no caching here, so every call, including each read of the request property, asks
     * the repository again and can return a different LiveData.
     */
    fun getRequest(): MutableLiveData<RenewalOfferListResponse> {
        return leaseRenewalRepository.getRenewalOfferList()
    }

    fun getSelectedLeaseOffer(): MutableLiveData<LeaseOffers>? {
        return mutableSelectedLeaseOffers
    }
    fun onItemClick(leaseOffers: LeaseOffers) {
        // If the field has been set to null, the safe call drops the click and nothing is
        // published.
        mutableSelectedLeaseOffers?.value = leaseOffers
    }
}
