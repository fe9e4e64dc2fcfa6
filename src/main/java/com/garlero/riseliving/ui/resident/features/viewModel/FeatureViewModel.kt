/*
 * Passes feature service category live data from the repository, fresh or cached, to its callers
 * and keeps whichever was fetched last in one nullable field, which is null until either getter
 * runs.
 */
package com.garlero.riseliving.ui.resident.features.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository
import javax.inject.Inject

class FeatureViewModel @Inject constructor(private val featureRepository: FeatureRepository) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("homeCheckCache_k") val homeCheckCache get() = getHomeCheckCache()
    @get:JvmName("homeCheckResponse_k") val homeCheckResponse get() = getHomeCheckResponse()

    /**
     * Replaced on each getter call.
     */
    var mutableFeatureServiceCategoryLiveData: MutableLiveData<FeatureServiceCategoryResponse>? = null

    fun getHomeCheckResponse(): MutableLiveData<FeatureServiceCategoryResponse> {
        val homeCheckResponse = featureRepository.getHomeCheckResponse()
        mutableFeatureServiceCategoryLiveData = homeCheckResponse
        return homeCheckResponse
    }

    fun getHomeCheckCache(): MutableLiveData<FeatureServiceCategoryResponse> {
        val homeCheckCache = featureRepository.getHomeCheckCacheResponse()
        mutableFeatureServiceCategoryLiveData = homeCheckCache
        return homeCheckCache
    }
}
