/*
 * Requests an HID invitation code and saves an HID card code for the current resident, choosing
 * for each between a property form and a subscription form by App.dbHelper.isHidProperty. Each
 * public method builds its request from App.dataManager, enqueues it through
 * ApiHelper.enqueueWithRetry and returns a new MutableLiveData at once; the value arrives later
 * from the listener. A success stores the server response, while a failure goes through one of the
 * two error setters, which store an empty response carrying only an err message. Observers
 * therefore receive the same response type either way and tell the outcomes apart by err.
 */
package com.garlero.riseliving.ui.resident.automation.hid.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardRequest
import com.garlero.riseliving.models.resident.hid.subscription.HidSubscriptionInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.subscription.SaveHidSubscriptionCardRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

import timber.log.Timber

/**
 * Class: HidRepository
 *
 * Description:
 *   The HidRepository interacts with the Remote data source for invitation to join and saving
 *   the HID code.
 *
 * Functions:
 *   - getHidInvitationCode: Calls the invitation API for the HID
 *   - saveHidCardCode:  Calls the save API for the HID
 *   - setHidInvitationCodeErrorDataValue: Sets the error for HID invitation
 *   - setHidSaveCardCodeErrorDataValue:  Sets the error for saving the HID code
 **/
open class HidRepository {

    /**
     * Each Call enqueued by either method, in either branch, is added here before it is enqueued,
     * so the list grows by one per request.
     */
    private val onGoingApiCallList = ArrayList<Call<*>>()

    /**
     * This function fetches the HID invitation code, using the HID property request or the
     * HID subscription request depending on the property.
     */
    open fun getHidInvitationCode(): MutableLiveData<HidInvitationCodeResponse> {
        // A fresh LiveData per invocation means each caller observes only the outcome of its own
        // request, and it stays empty until a listener method runs.
        val data = MutableLiveData<HidInvitationCodeResponse>()
        // When true, the user-scoped endpoint is used, with userId passed beside the body and
        // userTypeId set in it. When false, the subscription endpoint gets only propertyId and
        // endPointId.
        if (App.dbHelper.isHidProperty) {
            val hidInvitationCodeRequest = HidInvitationCodeRequest()
            // These safe calls leave each field null when App.dataManager is null, and the request
            // is still built and sent.
            hidInvitationCodeRequest.propertyId = App.dataManager?.propertyId
            hidInvitationCodeRequest.userTypeId = App.dataManager?.userType
            hidInvitationCodeRequest.endPointId = App.dataManager?.endPointID

            val hidInvitationCodeCall = App.serverResidentAPI.getHIDInvitationCode(
                App.dataManager?.userId, hidInvitationCodeRequest
            )
            onGoingApiCallList.add(hidInvitationCodeCall)

            // The anonymous listener captures data, so the result lands in the LiveData this
            // method returns, not in any shared state.
            ApiHelper.enqueueWithRetry(
                hidInvitationCodeCall,
                object: OnCallbackListener<HidInvitationCodeResponse> {
                    override fun onResponse(response: HidInvitationCodeResponse) {
                        // This uses setValue rather than postValue, so it relies on ApiHelper
                        // invoking the listener on the main thread.
                        data.value = response
                    }

                    override fun onFailure(call: Call<HidInvitationCodeResponse>,
                                           errorModel: ErrorModel?, isRetryOption: Boolean
                    ) {
                        Timber.d("getInviteToHID error " + errorModel?.msg)
                        // If errorModel is null, msg is null and the setter falls back to the
                        // generic unexpected-error string.
                        setHidInvitationCodeErrorDataValue(data, errorModel?.msg)
                    }
                })
        } else {
            // The subscription request type has no userTypeId, and the API method takes no userId
            // argument.
            val hidInvitationCodeRequest = HidSubscriptionInvitationCodeRequest()
            hidInvitationCodeRequest.propertyId = App.dataManager?.propertyId
            hidInvitationCodeRequest.endPointId = App.dataManager?.endPointID

            val hidInvitationCodeCall =
                App.serverResidentAPI.getHIDSubscriptionInvitationCode(hidInvitationCodeRequest)
            onGoingApiCallList.add(hidInvitationCodeCall)

            ApiHelper.enqueueWithRetry(
                hidInvitationCodeCall,
                object: OnCallbackListener<HidInvitationCodeResponse> {
                    override fun onResponse(response: HidInvitationCodeResponse) {
                        data.value = response
                    }

                    override fun onFailure(call: Call<HidInvitationCodeResponse>,
                                           errorModel: ErrorModel?, isRetryOption: Boolean
                    ) {
                        Timber.d("getInviteToHID error " + errorModel?.msg)
                        setHidInvitationCodeErrorDataValue(data, errorModel?.msg)
                    }
                })
        }

        return data
    }

    /**
     * This function saves the HID card code to the access control system, using the HID property
     * request or the HID subscription request depending on the property.
     */
    open fun saveHidCardCode(): MutableLiveData<SaveHidCardCodeToAccessControlResponse> {
        // Follows the same pattern as getHidInvitationCode: a per-call LiveData, the same
        // isHidProperty branch, and the same success and failure handling.
        val data = MutableLiveData<SaveHidCardCodeToAccessControlResponse>()
        if (App.dbHelper.isHidProperty) {
            val saveHidCardRequest = SaveHidCardRequest()
            saveHidCardRequest.propertyId = App.dataManager?.propertyId
            saveHidCardRequest.userTypeId = App.dataManager?.userType
            saveHidCardRequest.endPointId = App.dataManager?.endPointID

            // As with the invitation call, only this property branch passes userId and userTypeId.
            val hidSaveCardCodeCall = App.serverResidentAPI.saveHIDCardCodeToAccessControlSystem(
                App.dataManager?.userId, saveHidCardRequest
            )
            onGoingApiCallList.add(hidSaveCardCodeCall)

            ApiHelper.enqueueWithRetry(
                hidSaveCardCodeCall,
                object: OnCallbackListener<SaveHidCardCodeToAccessControlResponse> {
                    override fun onResponse(response: SaveHidCardCodeToAccessControlResponse) {
                        data.value = response
                    }

                    override fun onFailure(call: Call<SaveHidCardCodeToAccessControlResponse>,
                                           errorModel: ErrorModel?, isRetryOption: Boolean
                    ) {
                        // Unlike the invitation path, this failure is not logged before the error
                        // value is stored.
                        setHidSaveCardCodeErrorDataValue(data, errorModel?.msg)
                    }
                })
        } else {
            // The subscription save sends only propertyId and endPointId.
            val saveHidSubscriptionCardRequest = SaveHidSubscriptionCardRequest()
            saveHidSubscriptionCardRequest.propertyId = App.dataManager?.propertyId
            saveHidSubscriptionCardRequest.endPointId = App.dataManager?.endPointID

            val hidSaveCardCodeCall = App.serverResidentAPI.saveHIDSubscriptionCard(
                saveHidSubscriptionCardRequest
            )
            onGoingApiCallList.add(hidSaveCardCodeCall)

            ApiHelper.enqueueWithRetry(
                hidSaveCardCodeCall,
                object: OnCallbackListener<SaveHidCardCodeToAccessControlResponse> {
                    override fun onResponse(response: SaveHidCardCodeToAccessControlResponse) {
                        data.value = response
                    }

                    override fun onFailure(call: Call<SaveHidCardCodeToAccessControlResponse>,
                                           errorModel: ErrorModel?, isRetryOption: Boolean
                    ) {
                        setHidSaveCardCodeErrorDataValue(data, errorModel?.msg)
                    }
                })
        }

        return data
    }

    /**
     * Sets the HID invitation error
     * @param data: HidInvitationCodeResponse
     * @param msg: String?
     */
    fun setHidInvitationCodeErrorDataValue(
        data: MutableLiveData<HidInvitationCodeResponse>,
        msg: String? = null
    ) {
        // The error response is a default-constructed object with only err set. For example, a
        // null msg gives err the common_unexpected_error string, and msg "Timeout" gives err
        // "Timeout".
        val errorResponse = HidInvitationCodeResponse()
        // The elvis operator falls back only on null. An empty message string is stored as it is.
        errorResponse.err = msg?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Sets the HID save card error
     * @param data: SaveHidCardCodeToAccessControlResponse
     * @param msg: String?
     */
    fun setHidSaveCardCodeErrorDataValue(
        data: MutableLiveData<SaveHidCardCodeToAccessControlResponse>,
        msg: String? = null
    ) {
        // Same fallback rule as the invitation setter: a null msg becomes the
        // common_unexpected_error string and any non-null msg is kept unchanged.
        val errorResponse = SaveHidCardCodeToAccessControlResponse()
        errorResponse.err = msg?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }
}
