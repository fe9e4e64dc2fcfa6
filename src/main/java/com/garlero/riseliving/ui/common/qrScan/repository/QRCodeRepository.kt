/*
 * Requests a QR code from the resident API through ApiHelper's retrying enqueue and reports the
 * outcome by posting to LiveData holders from the caller, any of which may be null. A non-null
 * body goes to the QR holder, while a null body or a failure message goes to the error holder. The
 * loader-hide flag is posted true in both callbacks.
 */
package com.garlero.riseliving.ui.common.qrScan.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

object QRCodeRepository {

    fun generateQRCode(
        context: Context,
        mutableQRCode: MutableLiveData<GetQRCodeResponse>?,
        mutableQRCodeError: MutableLiveData<String>?,
        mutableHideLoader: MutableLiveData<Boolean>?
    ) {
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.getQRCode(), object :
            OnCallbackListener<GetQRCodeResponse> {
            override fun onResponse(response: GetQRCodeResponse?) {
                mutableHideLoader?.postValue(true)
                if (response != null) {
                    mutableQRCode?.postValue(response!!)
                } else {
                    mutableQRCodeError?.postValue(context.getString(R.string.common_unexpected_error))
                }
            }

            // If errorModel or its msg is null, nothing is posted as an error and only the loader
            // flag changes.
            override fun onFailure(call: Call<GetQRCodeResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                errorModel?.msg?.let { msg ->
                    mutableQRCodeError?.postValue(msg)
                }
                mutableHideLoader?.postValue(true)
            }
        })
    }
}
