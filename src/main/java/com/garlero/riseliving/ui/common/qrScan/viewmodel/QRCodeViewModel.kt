/*
 * Holds the QR code, error and loader-hide LiveData for a screen and fills them by passing all
 * three private holders to QRCodeRepository. Only hideLoader is exposed read-only.
 */
package com.garlero.riseliving.ui.common.qrScan.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.ui.common.qrScan.repository.QRCodeRepository

class QRCodeViewModel  : ViewModel()  {

    private var mutableHideLoader = MutableLiveData<Boolean>()
    private var mutableQRCode = MutableLiveData<GetQRCodeResponse>()
    private var mutableQRCodeError = MutableLiveData<String>()

    val QRCodeResponse: MutableLiveData<GetQRCodeResponse>
        get() = mutableQRCode

    val errorMessage: MutableLiveData<String>
        get() = mutableQRCodeError

    val hideLoader: LiveData<Boolean>
        get() = mutableHideLoader

    /**
     * The context is used by the repository to read the fallback error string for a null response.
     */
    fun generateQRCode(context: Context) {
        QRCodeRepository.generateQRCode(context, mutableQRCode, mutableQRCodeError, mutableHideLoader)
    }
}
