/*
 * Fetches lease-renewal data for the resident screens and returns each result as LiveData. Each
 * network method creates a fresh MutableLiveData, returns it at once, and fills it later from the
 * callback given to ApiHelper.enqueueWithRetry. Offer details come instead from a local lookup
 * through DBHelper. Errors are not a separate stream: each error path posts an otherwise empty
 * response object with errorMessage set to the same LiveData, so observers must check that field.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.util.data.DBHelper
import io.realm.RealmModel
import javax.inject.Inject
import retrofit2.Call

class LeaseRenewalRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper
) {

    /**
     * Three outcomes: the response is posted only when renewalData.renewalList is present. A body
     * with no list but a msg becomes an error with code "required_permission_missing" and that
     * msg. Anything else, including a null body, gets the generic unexpected-error text.
     */
    fun getRenewalOfferList(): MutableLiveData<RenewalOfferListResponse> {
        val data = MutableLiveData<RenewalOfferListResponse>()
        val call = serverResidentAPI.getRenewalOfferList();
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<RenewalOfferListResponse?> {
                override fun onResponse(`object`: RenewalOfferListResponse?) {
                    if (`object`?.renewalData?.renewalList != null) {
                        data.value = `object`
                    } else if (`object`?.msg != null){
                        val errorModel = ErrorModel()
                        errorModel.msg = `object`.msg
                        errorModel.code = "required_permission_missing"
                        setErrorDataValue(data, errorModel)
                    } else {
                        val errorModel = ErrorModel()
                        errorModel.msg = ResourceProvider.getString(R.string.common_unexpected_error)
                        setErrorDataValue(data, errorModel)
                    }
                }

                override fun onFailure(
                    call: Call<RenewalOfferListResponse?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // errorModel may be null here, and setErrorDataValue then posts a null
                    // errorCode with the generic message.
                    setErrorDataValue(data, errorModel)
                }
            },
        )
        return data
    }

    /**
     * For example, an ErrorModel with code "required_permission_missing" and msg "No access"
     * yields that errorCode and errorMessage "No access", while a null ErrorModel yields a null
     * code and the generic string. Assigning value uses LiveData.setValue, which must run on the
     * main thread.
     */
    fun setErrorDataValue(data: MutableLiveData<RenewalOfferListResponse>, errorModel: ErrorModel?) {
        val responseModel = RenewalOfferListResponse()
        responseModel.errorCode = errorModel?.code
        responseModel.errorMessage = errorModel?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = responseModel
    }

    /**
     * Reads a stored LeaseOffers whose termId field matches, without calling the server. The value
     * is set only if the listener receives a LeaseOffers that Realm still reports as valid, so a
     * missing or deleted offer leaves the LiveData empty and observers are never called.
     */
    fun getRenewalOfferDetails(termId: String): MutableLiveData<LeaseOffers> {
        val data = MutableLiveData<LeaseOffers>()
        dbHelper.getObjectById("termId", termId,  LeaseOffers(), object: OnDBObjectLoadListener {
            override fun onDBObjectLoad(realmModel: RealmModel) {
                if (realmModel is LeaseOffers && realmModel.isValid) {
                    data.value = realmModel
                }
            }
        })
        return data
    }

    fun getRentableItems(): MutableLiveData<RentableItemsResponse> {
        val data = MutableLiveData<RentableItemsResponse>()
        val call = serverResidentAPI.getRentableItems();
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<RentableItemsResponse?> {
                override fun onResponse(`object`: RentableItemsResponse?) {
                    // A null body and a missing rentableData both fall through to the generic
                    // error message.
                    if (`object`?.rentableData != null) {
                        data.value = `object`
                    } else {
                        setErrorValueInData(data)
                    }
                }

                override fun onFailure(
                    call: Call<RentableItemsResponse?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // Only the message survives a failure here, so unlike the renewal list no
                    // error code reaches the observer.
                    setErrorValueInData(data, errorModel?.msg)
                }
            },
        )
        return data
    }

    fun setErrorValueInData(data: MutableLiveData<RentableItemsResponse>, msg: String? = null) {
        val responseModel = RentableItemsResponse()
        responseModel.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = responseModel
    }

    fun submitLeaseRequest(leaseSubmitRequest: LeaseSubmitRequest): MutableLiveData<LeaseSubmitResponse> {
        val data = MutableLiveData<LeaseSubmitResponse>()
        val call = serverResidentAPI.submitLeaseRequest(leaseSubmitRequest);
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<LeaseSubmitResponse?> {
                override fun onResponse(`object`: LeaseSubmitResponse?) {
                    // Success is judged by a non-empty msg: a null body, a null msg or "" all
                    // become the generic error, and any response with a msg is posted as it is.
                    if (`object`?.msg.isNullOrEmpty()) {
                        setErrorDataValueLeaseSubmit(data)
                    } else {
                        data.value = `object`
                    }
                }

                override fun onFailure(
                    call: Call<LeaseSubmitResponse?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setErrorDataValueLeaseSubmit(data, errorModel?.msg)
                }
            },
        )
        return data
    }

    /**
     * A null msg, as the empty-body branch passes, falls back to the generic text.
     */
    fun setErrorDataValueLeaseSubmit(data: MutableLiveData<LeaseSubmitResponse>, msg: String? = null) {
        val responseModel = LeaseSubmitResponse()
        responseModel.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = responseModel
    }

}
