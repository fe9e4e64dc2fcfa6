/*
 * Exposes the shared repository calls to the UI by launching each one in viewModelScope, so the
 * work is cancelled along with the ViewModel. Only the home check publishes a result, through
 * homeCheckEvent. The PIN reset and QR calls report nothing back.
 */
package com.garlero.riseliving.ui.common.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.LanguageMaster
import javax.inject.Inject
import kotlinx.coroutines.launch

class SharedViewModel @Inject constructor(val repo: SharedRepository) : ViewModel() {
    /**
     * No method in this class reads or writes this value.
     */
    var userSelectedLocale: LanguageMaster? = null

    private val mHomeCheckEvent = MutableLiveData<Boolean>()
    val homeCheckEvent: LiveData<Boolean>
        get() = mHomeCheckEvent

    /**
     * Observers see true only when the repository check passes. A thrown exception posts false.
     */
    fun homeCheckApi() {
        viewModelScope.launch {
            try {
                val response = repo.homeCheckApi()
                mHomeCheckEvent.value = response
            } catch (e: Exception) {
                mHomeCheckEvent.value = false
            } finally {
                // The event always holds a result once the check has finished
                if (mHomeCheckEvent.value == null) mHomeCheckEvent.value = false
            }
        }
    }

    fun resetPinCode() {
        viewModelScope.launch {
            try {
                repo.resetPinCode()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getQrCode() {
        viewModelScope.launch {
            try {
                repo.getQRCode()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
