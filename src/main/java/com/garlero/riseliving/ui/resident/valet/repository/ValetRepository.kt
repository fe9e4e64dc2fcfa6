/*
 * Exposes the resident valet server calls: assignment categories, the request list, request
 * details, adding a request and cancelling one. Each public method creates a new MutableLiveData,
 * passes the Retrofit call and an anonymous listener to ApiHelper.enqueueWithRetry, and returns
 * the LiveData. Its value is set later, when the listener receives either the server response or
 * an error response built by one of the private helpers. DataManager supplies the stored account
 * values, such as user, unit, property and token. The add call writes them into one injected
 * AddValetRequest that every add call reuses.
 */
package com.garlero.riseliving.ui.resident.valet.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.valet.AddValetRequest
import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetRequest
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject
import retrofit2.Call

/**
 * The AddValetRequest is injected once and mutated by every addValetRequest call, so one instance
 * carries the fields of whichever call ran last.
 */
class ValetRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI,
    private val dataManager: DataManager,
    private val addValetRequest: AddValetRequest

) {
    /*
    ------------------------------------------------------------------------------
                        GET VALET ASSIGNMENT CATEGORIES API
    ------------------------------------------------------------------------------
     */
    fun getValetAssignmentCategories(): MutableLiveData<ValetAssignmentsCategoryResponse> {
        // The caller gets this LiveData back at once and observes it. It holds no value until the
        // listener sets either the response or an error response.
        val data = MutableLiveData<ValetAssignmentsCategoryResponse>()
        ApiHelper.enqueueWithRetry(
            serverResidentAPI.getValetAssignmentCategories(dataManager.getValetAssignmentCategoryId()),
            object : OnCallbackListener<ValetAssignmentsCategoryResponse> {
                override fun onResponse(response: ValetAssignmentsCategoryResponse?) {
                    // A response whose data is null is treated like a failure, so observers never
                    // receive a category response without data unless it also carries an
                    // errorMessage.
                    if (response?.data == null)
                        setValetCategoryApiError(data)
                    else
                        data.value = response
                }
                override fun onFailure(
                    call: Call<ValetAssignmentsCategoryResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    // A null errorModel or a null msg leaves errorMsg null, so the helper uses the
                    // common unexpected-error string instead.
                    setValetCategoryApiError(data, errorModel?.msg)
                }
            }
        )
        // LiveData.setValue must run on the main thread, so the listener methods that set this
        // value are expected to be called there.
        return data
    }
    /*
    ------------------------------------------------------------------------------
                        GET VALET REQUEST LIST API
    ------------------------------------------------------------------------------
     */
    fun getValetRequestList(): MutableLiveData<ValetListResponse> {
        val data = MutableLiveData<ValetListResponse>()
        ApiHelper.enqueueWithRetry(
            serverResidentAPI.getValetRequestListing(),
            object : OnCallbackListener<ValetListResponse> {
                override fun onResponse(response: ValetListResponse?) {
                    // The list is checked the same way as the categories: both a null response and
                    // a response with null data go to the error path.
                    if (response?.data == null)
                        setValetRequestListApiError(data)
                    else
                        data.value = response
                }
                override fun onFailure(
                    call: Call<ValetListResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    // The failure path passes the server's message when one exists; otherwise the
                    // generic message is used.
                    setValetRequestListApiError(data, errorModel?.msg)
                }
            }
        )
        return data
    }
    /*
    ------------------------------------------------------------------------------
                        GET VALET DETAILS API
    ------------------------------------------------------------------------------
     */
    fun getValetDetail(valetDetailsRequest: ResidentValetDetailsRequest): MutableLiveData<ResidentValetDetailsResponse> {
        val data = MutableLiveData<ResidentValetDetailsResponse>()
        ApiHelper.enqueueWithRetry(
            serverResidentAPI.getResidentValetDetails(valetDetailsRequest),
            object : OnCallbackListener<ResidentValetDetailsResponse> {
                override fun onResponse(response: ResidentValetDetailsResponse?) {
                    // Only a null response counts as an error here, unlike the category and list
                    // calls. A details response whose payload is empty is still delivered to
                    // observers as a success.
                    if (response == null)
                        setValetDetailsApiError(data)
                    else
                        data.value = response
                }
                override fun onFailure(
                    call: Call<ResidentValetDetailsResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    setValetDetailsApiError(data, errorModel?.msg)
                }
            }
        )
        return data
    }
    /*
    ------------------------------------------------------------------------------
                        ADD VALET API
    ------------------------------------------------------------------------------
     */
    fun addValetRequest(time: Int, message: String?, assignmentService: Assignments?): MutableLiveData<AddValetResponse> {
        // Every field below is overwritten on each call, so stale values from an earlier request
        // are replaced. Any field of the shared request that is not set here keeps its earlier
        // value.
        addValetRequest.units_id = dataManager.getUnitsId()
        addValetRequest.users_id = dataManager.getUserId()
        // notifyId is filled with the same user id as users_id.
        addValetRequest.notifyId = dataManager.getUserId()
        addValetRequest.property_id = dataManager.getPropertyId()
        // The minutes are sent as text; for example, time 15 becomes "15".
        addValetRequest.minutes = time.toString()
        addValetRequest.message = message
        addValetRequest.firstname = dataManager.getFirstName()
        addValetRequest.lastname = dataManager.getLastName()
        addValetRequest.token = dataManager.getToken()
        addValetRequest.userTypeId = dataManager.getUserType()
        // A null assignmentService is stored as null, which also clears the assignment left by a
        // previous call.
        addValetRequest.assignmentService = assignmentService // PASSING THE ASSIGNMENT DATA.
        val data = MutableLiveData<AddValetResponse>()
            // The request object passed here is the shared instance. A second add call made before
            // this one is sent would change the fields this call sends.
            ApiHelper.enqueueWithRetry(
                serverResidentAPI.addValetRequest(addValetRequest),
                object : OnCallbackListener<AddValetResponse> {
                    override fun onResponse(response: AddValetResponse?) {
                        // As with details, only a null body is an error; the added response is
                        // forwarded as is.
                        if (response == null)
                            setAddValetRequestError(data)
                        else
                            data.value = response
                    }
                    override fun onFailure(
                        call: Call<AddValetResponse>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean,
                    ) {
                        setAddValetRequestError(data, errorModel?.msg)
                    }
                }
            )
        return data
    }
    /*
   ------------------------------------------------------------------------------
                      CANCEL VALET API
   ------------------------------------------------------------------------------
    */
    fun cancelValetRequest(valetId: String?): MutableLiveData<ResidentCancelValetResponse> {
        // A new cancel request object is built per call, so unlike the add flow nothing is shared
        // between cancellations.
        val data = MutableLiveData<ResidentCancelValetResponse>()
        val requestToCancel = ResidentCancelValetRequest()
        // The body only sets the cancel flag; the request to cancel is identified by valetId in
        // the call itself, and a null valetId is passed on unchanged.
        requestToCancel.requestToCancel = true
        ApiHelper.enqueueWithRetry(
            serverResidentAPI.cancelValetRequest(valetId, requestToCancel),
            object : OnCallbackListener<ResidentCancelValetResponse> {
                override fun onResponse(response: ResidentCancelValetResponse?) {
                    if (response == null)
                        setCancelValetRequestError(data)
                    else
                        data.value = response
                }
                override fun onFailure(
                    call: Call<ResidentCancelValetResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    // The failure message falls back to the common unexpected-error string when
                    // errorModel or its msg is null.
                    setCancelValetRequestError(data, errorModel?.msg)
                }
            }
        )
        return data
    }

    /**
     * The five private helpers share one pattern: each builds an empty response whose errorMessage
     * is the only field set, then sends it through the same LiveData that success uses. Observers
     * can tell an error from a success by errorMessage being present. For example, onFailure with
     * errorModel.msg "Timeout" sets errorMessage to "Timeout", while the null-data path passes no
     * message and gets the resource string.
     */
    private fun setValetCategoryApiError(data: MutableLiveData<ValetAssignmentsCategoryResponse>, errorMsg: String? = null) {
        val response = ValetAssignmentsCategoryResponse()
        response.errorMessage =  (errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error))
        data.value = response
    }

    /**
     * Same pattern for the request list: a fresh ValetListResponse carries only the error text.
     */
    private fun setValetRequestListApiError(data: MutableLiveData<ValetListResponse>, errorMsg: String? = null) {
        val response = ValetListResponse()
        response.errorMessage =  (errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error))
        data.value = response
    }

    /**
     * The cancel error response is a new object with only errorMessage filled in.
     */
    private fun setCancelValetRequestError(data: MutableLiveData<ResidentCancelValetResponse>, errorMsg: String? = null) {
        val response = ResidentCancelValetResponse()
        response.errorMessage =  (errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error))
        data.value = response
    }

    /**
     * The add error response is a new object with only errorMessage filled in; the shared request
     * object is not touched here.
     */
    private fun setAddValetRequestError(data: MutableLiveData<AddValetResponse>, errorMsg: String? = null) {
        val response = AddValetResponse()
        response.errorMessage =  (errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error))
        data.value = response
    }

    /**
     * The details error response is a new object with only errorMessage filled in.
     */
    private fun setValetDetailsApiError(data: MutableLiveData<ResidentValetDetailsResponse>, errorMsg: String? = null) {
        val response = ResidentValetDetailsResponse()
        response.errorMessage =  (errorMsg ?: ResourceProvider.getString(R.string.common_unexpected_error))
        data.value = response
    }
}
