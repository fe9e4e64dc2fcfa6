/*
 * Forwards every request to FeaturesRepository and hands back the repository's LiveData for the
 * screen to observe; no work is done here. Reading homeCheckResponse or homeCheckCache calls the
 * repository again each time and stores the returned LiveData in
 * mutableFeatureServiceCategoryLiveData. That field therefore refers to whichever of the two
 * sources was read last. Counters take two steps: first getNotificationCountFeatures, then
 * getFeatureListWithNotificationCount with the current list and the counts that came back, which
 * the repository merges into that list.
 */
package com.garlero.riseliving.ui.staff.features.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Staff features menu: the feature list (server or cache) and the per-feature counters. */
@HiltViewModel
class FeatureViewModel @Inject constructor(private val featureRepository: FeaturesRepository) : ViewModel() {

    /** The LiveData fetched last, from the server or the cache. */
    var mutableFeatureServiceCategoryLiveData: MutableLiveData<FeatureServiceCategoryResponse>? = null

    /** Feature list after a home-check request (each read starts a new request). */
    val homeCheckResponse: MutableLiveData<FeatureServiceCategoryResponse>
        get() = featureRepository.getHomeCheckResponse().also { mutableFeatureServiceCategoryLiveData = it }

    /** Feature list built from the cached user data (each read rebuilds it). */
    val homeCheckCache: MutableLiveData<FeatureServiceCategoryResponse>
        get() = featureRepository.getHomeCheckCacheResponse().also { mutableFeatureServiceCategoryLiveData = it }

    /**
     * The flag goes straight to the repository and is not kept in this ViewModel.
     */
    fun updateActiveTaskExist(value: Boolean) {
        featureRepository.updateActiveTaskExist(value)
    }

    /**
     * Returns whatever LiveData the repository gives for this call; observe the returned object,
     * not an earlier one.
     */
    fun getNotificationCountFeatures(): MutableLiveData<NotificationCountResponse> =
        featureRepository.getNotificationCountFeatures()

    /** Merges [response]'s counters into [featureServiceCategoryList]; posts true when done. */
    fun getFeatureListWithNotificationCount(
        featureServiceCategoryList: ArrayList<FeatureServiceCategory>,
        response: NotificationCountResponse
    ): MutableLiveData<Boolean> =
        featureRepository.getFeatureListWithNotificationCount(featureServiceCategoryList, response)
}
