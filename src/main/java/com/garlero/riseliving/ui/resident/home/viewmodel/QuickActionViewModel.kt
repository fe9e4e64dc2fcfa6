/*
 * Hands the home screen's quick-action data to the UI as LiveData obtained from the injected
 * ResidentHomeRepository.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository
import javax.inject.Inject

class QuickActionViewModel @Inject constructor(private val residentHomeRepository: ResidentHomeRepository) :
    ViewModel() {

    private var mutableQuickActionLiveData: MutableLiveData<HomePageResponse>? = null
    val quickActionList: MutableLiveData<HomePageResponse>
        get() {
            // Every read of quickActionList calls the repository again and replaces the stored
            // field, so two reads can return different LiveData objects if the repository builds
            // new ones.
            mutableQuickActionLiveData = residentHomeRepository.getQuickActionList()
            return mutableQuickActionLiveData as MutableLiveData<HomePageResponse>
        }

}
