/*
 * Hands the social feed to the UI as LiveData obtained from the injected ResidentHomeRepository.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository
import javax.inject.Inject

class SocialFeedViewModel @Inject constructor(private val residentHomeRepository: ResidentHomeRepository) :
    ViewModel() {

    private var mutableSocialFeedLiveData: MutableLiveData<SocialFeedResponse>? = null
    val socialFeed: MutableLiveData<SocialFeedResponse>
        get() {
            // Every read of socialFeed calls the repository again and replaces the stored field,
            // so two reads can return different LiveData objects if the repository builds new
            // ones.
            mutableSocialFeedLiveData = residentHomeRepository.getSocialPost()
            return mutableSocialFeedLiveData as MutableLiveData<SocialFeedResponse>
        }

}
