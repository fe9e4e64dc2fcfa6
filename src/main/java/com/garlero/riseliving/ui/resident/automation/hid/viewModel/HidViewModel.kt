/*
 * Hands HID data to the UI as LiveData. Invitation-code and save-card-code requests go through a
 * HidRepository, and the LiveData each returns is cached in a field. The key list and state stream
 * are held here and handed out unchanged.
 */
package com.garlero.riseliving.ui.resident.automation.hid.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.ui.resident.automation.hid.repository.HidRepository

class HidViewModel : ViewModel() {

    val hidRepository = HidRepository()
    /**
     * Null until observeOnInvitationCode runs. Each call replaces it with the LiveData the
     * repository most recently returned.
     */
    var mutableInvitationCodeLiveData: MutableLiveData<HidInvitationCodeResponse>? = null
    var mutableSaveCardCodeLiveData: MutableLiveData<SaveHidCardCodeToAccessControlResponse>? =
        null
    var mutableHidKeysListLiveData: MutableLiveData<List<OrigoMobileKey>> =
        MutableLiveData()
    var mutableHidStateLiveData: MutableLiveData<String> = MutableLiveData()

    fun observeOnInvitationCode(): MutableLiveData<HidInvitationCodeResponse>? {
        return hidRepository.getHidInvitationCode()
            .also { mutableInvitationCodeLiveData = it }
    }
    fun observeOnHidSaveCardCode(): MutableLiveData<SaveHidCardCodeToAccessControlResponse>? {
        return hidRepository.saveHidCardCode()
            .also { mutableSaveCardCodeLiveData = it }
    }

    /**
     * Returns the same instance on every call, so all observers see the same posted list.
     */
    fun observeOnHidKeysList(): MutableLiveData<List<OrigoMobileKey>> = mutableHidKeysListLiveData

    fun observeOnHidState(): MutableLiveData<String> = mutableHidStateLiveData
}
