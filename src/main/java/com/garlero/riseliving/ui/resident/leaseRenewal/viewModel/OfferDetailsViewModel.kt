/*
 * Keeps the lease offer details, the rentable items and the lease submit response as LiveData
 * supplied by LeaseRenewalRepository. Each request method swaps the held LiveData for the new
 * object the repository returns, rather than posting into the existing one. An observer attached
 * before a request therefore keeps watching the old object, so callers should run the request
 * method first and then read or observe through the getter or property.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository

import javax.inject.Inject

class OfferDetailsViewModel @Inject constructor(private val leaseRenewalRepository: LeaseRenewalRepository) :
    ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("leaseOfferDetails_k") val leaseOfferDetails get() = getLeaseOfferDetails()
    /**
     * Both properties call their getter on every read, so they return whichever LiveData the field
     * holds at that moment.
     */
    @get:JvmName("rentableItems_k") val rentableItems get() = getRentableItems()
    var mutableLeaseOffersLiveData: MutableLiveData<LeaseOffers> = MutableLiveData()
    var rentableItemsMutableLiveData: MutableLiveData<RentableItemsResponse> = MutableLiveData()
    var renewalOfferResponseMutableLiveData: MutableLiveData<LeaseSubmitResponse> = MutableLiveData()

    fun getOfferDetails(termId: String) {
        // This reassigns the field rather than setting its value, so anything observing the
        // previous LiveData never receives these offer details.
        mutableLeaseOffersLiveData = leaseRenewalRepository.getRenewalOfferDetails(termId)
    }

    fun getRentableItemsRequest() {
        rentableItemsMutableLiveData = leaseRenewalRepository.getRentableItems()
    }

    fun submitLeaseRequest(
        leaseSubmitRequest: LeaseSubmitRequest,
    ): MutableLiveData<LeaseSubmitResponse> {
        // The field is replaced on every submit, and the same new object is also returned, so the
        // caller can observe it directly.
        renewalOfferResponseMutableLiveData =
            leaseRenewalRepository.submitLeaseRequest(leaseSubmitRequest)
        return renewalOfferResponseMutableLiveData
    }

    fun getLeaseOfferDetails(): MutableLiveData<LeaseOffers> {
        return mutableLeaseOffersLiveData
    }
    fun getRentableItems(): MutableLiveData<RentableItemsResponse> {
        return rentableItemsMutableLiveData
    }
}
