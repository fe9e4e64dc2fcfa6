/*
 * Wraps four resident VingCard server calls. Each call builds its request from the session values
 * in App.dataManager (property, user type, endpoint and user id), enqueues it through
 * ApiHelper.enqueueWithRetry, and returns a new MutableLiveData that the callback fills later.
 * Success and failure both arrive as a single value on that LiveData. A failure is a freshly built
 * response whose err holds either the server's message or a generic unexpected-error string, so
 * observers read err instead of a separate error channel.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingcardCredentialVisionLineRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

import timber.log.Timber

/**
 * Every method creates a new LiveData on each invocation, so a caller must observe the instance it
 * gets back; a repeated call will not update an earlier LiveData.
 */
open class VingCardRepository {

    /**
     * Holds the Call objects enqueued by the invitation, save and revoke methods;
     * putInfoAboutVingCard does not add its call here.
     */
    private val onGoingApiCallList = ArrayList<Call<*>>()

    // This function sends a request to the server with the user id and the request body. When we get a response,
    // we set data.value, which is then delivered to its observers.
    // On failure, we send error data.value
    open fun getVingCardInvitationCode(): MutableLiveData<VingCardInvitationCodeResponse> {
        val data = MutableLiveData<VingCardInvitationCodeResponse>()
        val body = VingCardInvitationCodeRequest()
        body.propertyId = App.dataManager?.propertyId
        body.userTypeId = App.dataManager?.userType
        body.endPointId = App.dataManager?.endPointID

        val call = App.serverResidentAPI.getVinCardInvitationCode(App.dataManager?.userId, body)

        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VingCardInvitationCodeResponse> {
            override fun onResponse(response: VingCardInvitationCodeResponse?) {
                // The response is forwarded unchecked, even when it is null, unlike revoke and
                // putInfo, which treat any code other than 200 as an error.
                data.value = response
            }

            override fun onFailure(call: Call<VingCardInvitationCodeResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                Timber.d("getInviteToVingCard error ${errorModel?.msg}")
                // A null message is allowed; the helper then substitutes the generic
                // unexpected-error string.
                setVingCardInvitationCodeErrorDataValue(data, errorModel?.msg)
            }
        })
        return data
    }

    open fun saveVingCardCode(): MutableLiveData<SaveVingCardCredentialVisionLineResponse> {
        val data = MutableLiveData<SaveVingCardCredentialVisionLineResponse>()
        val body = SaveVingcardCredentialVisionLineRequest()
        body.propertyId = App.dataManager?.propertyId
        body.userTypeId = App.dataManager?.userType
        body.endPointId = App.dataManager?.endPointID

        val call = App.serverResidentAPI.createCredsForVisionlineVingCard(App.dataManager?.userId, body)

        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaveVingCardCredentialVisionLineResponse> {
            override fun onResponse(response: SaveVingCardCredentialVisionLineResponse?) {
                data.value = response
            }

            override fun onFailure(call: Call<SaveVingCardCredentialVisionLineResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // This uses the save-specific helper because the LiveData here carries
                // SaveVingCardCredentialVisionLineResponse, not the invitation type.
                setVingCardSaveCardCodeErrorDataValue(data, errorModel?.msg)
            }
        })
        return data
    }

    open fun revokeVingCard(): MutableLiveData<VingCardInvitationCodeResponse> {
        val data = MutableLiveData<VingCardInvitationCodeResponse>()

        val call = App.serverResidentAPI
            .revokeKeyVingCard(
                App.dataManager?.userId, App.dataManager?.propertyId,
                App.dataManager?.endPointID, App.dataManager?.userType
            )

        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VingCardInvitationCodeResponse> {
            override fun onResponse(response: VingCardInvitationCodeResponse?) {
                // A null response or any code other than 200, for example 404, counts as failure.
                // No message is passed on that path, so err always becomes the generic
                // unexpected-error text.
                if (response?.code == 200) {
                    data.value = response
                } else {
                    setVingCardInvitationCodeErrorDataValue(data)
                }
            }

            override fun onFailure(call: Call<VingCardInvitationCodeResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setVingCardInvitationCodeErrorDataValue(data, errorModel?.msg)
            }
        })
        return data
    }

    open fun putInfoAboutVingCard(lastCommunicationTime: String?, batteryStatus: String?): MutableLiveData<VingCardInvitationCodeResponse> {
        val data = MutableLiveData<VingCardInvitationCodeResponse>()

        // The argument order differs from the other calls: endpoint, property, user type, user id,
        // then the fixed "7.5.0" literal, then the two caller-supplied values, which may be null.
        val call = App.serverResidentAPI
            .putInfoAboutVingCard(
                App.dataManager?.endPointID, App.dataManager?.propertyId,
                App.dataManager?.userType, App.dataManager?.userId,
                "7.5.0", lastCommunicationTime, batteryStatus
                )

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VingCardInvitationCodeResponse> {
            override fun onResponse(response: VingCardInvitationCodeResponse?) {
                if (response?.code == 200) {
                    data.value = response
                } else {
                    // Unlike revoke, this passes the server's own err text through, and it falls
                    // back to the generic string only when that text is null.
                    setVingCardInvitationCodeErrorDataValue(data, response?.err)
                }
            }

            override fun onFailure(call: Call<VingCardInvitationCodeResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setVingCardInvitationCodeErrorDataValue(data, errorModel?.msg)
            }
        })
        return data
    }

    fun setVingCardInvitationCodeErrorDataValue(
        data: MutableLiveData<VingCardInvitationCodeResponse>, msg: String? = null
    ) {
        // Only err is set on this fresh response, so an observer sees default values in every
        // other field. For example, with msg = null, err becomes the common_unexpected_error
        // string.
        val response  = VingCardInvitationCodeResponse()
        response.err = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    fun setVingCardSaveCardCodeErrorDataValue(
        data: MutableLiveData<SaveVingCardCredentialVisionLineResponse>, msg: String? = null
    ) {
        // Mirrors the invitation helper for the save response type, using the same fallback rule
        // for a null msg.
        val response  = SaveVingCardCredentialVisionLineResponse()
        response.err = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }
}
