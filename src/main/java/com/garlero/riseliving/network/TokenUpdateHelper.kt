/*
 * Refreshes the bearer token by sending the refresh token and user id, with the current auth token
 * as the Authorization header, through ApiHelper.enqueueWithRetry with one retry. The refresh
 * token lives in a companion field shared by every caller; updateRefreshToken sets it directly. A
 * response with a non-empty auth token is passed to TokenHelper.encryptData and its expiry stored
 * before the listener hears success, while an empty token or a final failure reports an error.
 */
package com.garlero.riseliving.network

import com.garlero.riseliving.App
import com.garlero.riseliving.interfaces.OnTokenUpdateListener
import com.garlero.riseliving.models.common.UpdateAuthTokenRequest
import com.garlero.riseliving.models.common.UpdateAuthTokenResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class TokenUpdateHelper {
    companion object {
        private var refreshToken: String? = null

        fun updateRefreshToken(refreshToken: String) {
            this.refreshToken = refreshToken
        }

        fun updateAuthBearerToken(onTokenUpdateListener: OnTokenUpdateListener? = null) {
            val apiRequest = UpdateAuthTokenRequest()
            // An in-memory refresh token wins; only when none is cached is
            // TokenHelper.decryptData(false) asked, and its result is kept for later refreshes.
            refreshToken = refreshToken ?: TokenHelper.decryptData(false)
            refreshToken?.let {
                apiRequest.refreshToken = it
            }
            App.dataManager.userId?.let {
                apiRequest.userId = it
            }

            val call = App.appComponent.serverAPI.updateAuthBearerToken("Bearer ${App.dataManager?.authToken}",
                apiRequest)

            ApiHelper.enqueueWithRetry(call, 1, object :
                OnCallbackListener<UpdateAuthTokenResponse> {

                override fun onResponse(response: UpdateAuthTokenResponse?) {
                    if (!response?.authToken.isNullOrEmpty()) {
                        TokenHelper.encryptData(response?.authToken)
                        // A null expiry leaves the earlier authBearerTokenExpirationTime in place,
                        // yet success is still reported.
                        response?.authTokenExpiresAt?.toLong()?.let {
                            App.dataManager.authBearerTokenExpirationTime = it
                        }
                        onTokenUpdateListener?.onTokenUpdateSuccess()
                    } else {
                        onTokenUpdateListener?.onTokenUpdateError()
                    }
                }

                override fun onFailure(call: Call<UpdateAuthTokenResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
                    onTokenUpdateListener?.onTokenUpdateError()
                }
            })
        }
    }
}
