/*
 * Exposes the discover feature's data to the UI by forwarding each request to the injected
 * DiscoverRepository. Each request method stores the LiveData the repository returns in a matching
 * field and returns it. Because every call replaces that field, a reference taken before the call
 * may no longer be the one the field holds, so callers should observe the returned value.
 */
package com.garlero.riseliving.ui.resident.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.models.resident.discover.DynamicLink
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.discover.repository.DiscoverRepository

import javax.inject.Inject

class DiscoverViewModel  @Inject constructor(
    private val discoveryRepository: DiscoverRepository
) : ViewModel() {

    /**
     * Null until getDiscoverLinkList runs, after which it holds the repository's LiveData for the
     * latest page request.
     */
    var mutableDiscoverLinkLiveData: MutableLiveData<DiscoverLinksResponse>? = null
    var mutableDiscoverLinkListingLiveData: MutableLiveData<ArrayList<DiscoverLinkResult>> =
        MutableLiveData()
    var mutableGenerateDynamicLiveData: MutableLiveData<String>? = null
    var mutableDiscoverLinks: MutableLiveData<Int> = MutableLiveData()
    var mutableDiscoverLinkDetailLiveData: MutableLiveData<DiscoverLinkDetailResponse>? =
        null
    var mutableDiscoverCategoryDetailLiveData: MutableLiveData<DiscoverCategoryDetailResponse>? =
        null
    var mutableDiscoverLinksRefresh: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns the instance created at construction, unlike the nullable fields that the request
     * methods reassign.
     */
    fun observeOnDiscoverLinkList(): MutableLiveData<ArrayList<DiscoverLinkResult>> {

        return mutableDiscoverLinkListingLiveData
    }
    /**
     * Passes the page and the nullable count and limit arguments through unchanged, leaving their
     * meaning to the repository.
     */
    fun getDiscoverLinkList(page: Int, unCategorizedLinksCount: Int?, categoriesCount:Int?,displayLink: Int?, discoverLimit: Int?): MutableLiveData<DiscoverLinksResponse>? {
        mutableDiscoverLinkLiveData = discoveryRepository.getDiscoverLinks(page,unCategorizedLinksCount,categoriesCount,displayLink,discoverLimit)
        return mutableDiscoverLinkLiveData

    }
    /**
     * Null arguments are passed through to the repository as they are, and its result replaces the
     * previous one.
     */
    fun generateDynamicLinkRequest(url: String?,methodType : String?, dynamicLink: DynamicLink?): MutableLiveData<String>? {
        mutableGenerateDynamicLiveData = discoveryRepository.generateDynamicLinkRequest(url,methodType, dynamicLink)
        return mutableGenerateDynamicLiveData
    }

    fun getDiscoverDynamicLink(linkId : String?): MutableLiveData<DiscoverLinkDetailResponse>? {
        mutableDiscoverLinkDetailLiveData = discoveryRepository.getDiscoverDetail(linkId)
        return mutableDiscoverLinkDetailLiveData
    }
    /**
     * Each call replaces the previous category detail LiveData, so observers of an earlier result
     * won't see this request's data.
     */
    fun getDiscoverCategoryDetail(categoryId: String?, displayLink: Int?): MutableLiveData<DiscoverCategoryDetailResponse>? {
        mutableDiscoverCategoryDetailLiveData = discoveryRepository.getDiscoverCategoryDetail(categoryId,displayLink)
        return mutableDiscoverCategoryDetailLiveData
    }

}
