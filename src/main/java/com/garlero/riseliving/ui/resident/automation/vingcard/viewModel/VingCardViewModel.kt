/*
 * Exposes VingCard data to a screen through LiveData. The keys list and state holders are created
 * once and returned by their observe methods, and nothing in this class posts values to them. The
 * invitation-code and save-card holders are instead fetched from the repository on demand.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.ui.resident.automation.vingcard.repository.VingCardRepository

class VingCardViewModel : ViewModel() {
    var mutableVingcardKeysListLiveData: MutableLiveData<List<OrigoMobileKey>> = MutableLiveData()
    var mutableVingcardStateLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Stays null until observeOnVingcardSaveCardCode runs.
     */
    var mutableSaveCardCodeLiveData: MutableLiveData<SaveVingCardCredentialVisionLineResponse>? =
        null
    var mutableInvitationCodeLiveData: MutableLiveData<VingCardInvitationCodeResponse>? =
        null
    val vingCardRepository = VingCardRepository()

    fun observeOnInvitationCode(): MutableLiveData<VingCardInvitationCodeResponse>? {
        // Each call swaps in new repository LiveData, so observers of an earlier result do not see
        // later ones.
        mutableInvitationCodeLiveData = vingCardRepository.getVingCardInvitationCode()
        return mutableInvitationCodeLiveData
    }

    fun observeOnVingcardSaveCardCode(): MutableLiveData<SaveVingCardCredentialVisionLineResponse>? {
        mutableSaveCardCodeLiveData = vingCardRepository.saveVingCardCode()
        return mutableSaveCardCodeLiveData
    }

    fun observeOnVingcardKeysList(): MutableLiveData<List<OrigoMobileKey>> {
        return mutableVingcardKeysListLiveData
    }

    fun observeOnVingcardState(): MutableLiveData<String> {
        return mutableVingcardStateLiveData
    }
}
