package com.garlero.riseliving.ui.resident.features.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository
import javax.inject.Inject

class FeatureViewModel @Inject constructor(private val featureRepository: FeatureRepository) : ViewModel() {

    /**
     * Holds whichever LiveData was fetched last, from the network or the cache; it stays null
     * until one of the two getters runs.
     */
    var mutableFeatureServiceCategoryLiveData: MutableLiveData<FeatureServiceCategoryResponse>? = null

    fun getHomeCheckResponse(): MutableLiveData<FeatureServiceCategoryResponse> {
        val homeCheckResponse = featureRepository.getHomeCheckResponse()
        mutableFeatureServiceCategoryLiveData = homeCheckResponse
        return homeCheckResponse
    }

    /**
     * Same contract as getHomeCheckResponse, but it reads from the repository's cache, so
     * observers see only the stored response.
     */
    fun getHomeCheckCache(): MutableLiveData<FeatureServiceCategoryResponse> {
        val homeCheckCache = featureRepository.getHomeCheckCacheResponse()
        mutableFeatureServiceCategoryLiveData = homeCheckCache
        return homeCheckCache
    }
}
