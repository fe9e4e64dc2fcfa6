/*
 * Hands the resident home page feed to the UI as LiveData obtained from the injected
 * ResidentHomeRepository.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository
import javax.inject.Inject

class HomePageFeedViewModel @Inject constructor(private val residentHomeRepository: ResidentHomeRepository) :
    ViewModel() {

    private var mutableSocialPostLiveData: MutableLiveData<HomeNewsListResponse>? = null
    val socialPostFeed: MutableLiveData<HomeNewsListResponse>
        get() {
            // Every read of socialPostFeed calls the repository again and replaces the stored
            // field, so two reads can return different LiveData objects if the repository builds
            // new ones.
            mutableSocialPostLiveData = residentHomeRepository.getHomePageFeed()
            return mutableSocialPostLiveData as MutableLiveData<HomeNewsListResponse>
        }

}
