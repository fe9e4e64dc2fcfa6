/*
 * Wraps the discover endpoints of ServerAPI. Each method builds a Retrofit call, hands it to
 * ApiHelper.enqueueWithRetry, and at once returns a fresh MutableLiveData that is still empty. The
 * listener callbacks either post-process the parsed body and publish it, or publish a placeholder
 * response holding only an errorMessage from a string resource, so observers get a value on
 * success and on failure alike. The dynamic link method publishes a plain status string instead.
 * The context is used only to read those strings, and DataManager supplies the property id for the
 * link list.
 */
package com.garlero.riseliving.ui.resident.discover.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DynamicLink
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Call

const val DISCOVER_LINK_LIMIT = 20

class DiscoverRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager
) {
    /**
     * The arguments to getDiscoverLinkList are positional, so their order (page, discoverLimit,
     * uncategorized count, categories count, property id, displayLink) must follow that method's
     * parameter list, which differs from this method's own order.
     */
    fun getDiscoverLinks(
        pageNumber: Int,
        unCategorizedLinksCount: Int?,
        categoriesCount: Int?,
        displayLink: Int?,
        discoverLimit: Int?
    ): MutableLiveData<DiscoverLinksResponse> {
        val data: MutableLiveData<DiscoverLinksResponse> = MutableLiveData()
        val discoverLinkList: Call<DiscoverLinksResponse>
        discoverLinkList = serverAPI.getDiscoverLinkList(
            pageNumber, discoverLimit, unCategorizedLinksCount, categoriesCount,
            dataManager.propertyId, displayLink
        )
        ApiHelper.enqueueWithRetry(
            discoverLinkList,
            object : OnCallbackListener<DiscoverLinksResponse> {
                override fun onResponse(discoverResponse: DiscoverLinksResponse?) {
                    // A body without discoverLinkList is handled like a failure and replaced by
                    // the placeholder; otherwise every link gets setDiscoverProfileImage and
                    // setDiscoverPdfTitle before the value is set.
                    if (discoverResponse?.discoverLinkList != null) {
                        discoverResponse.discoverLinkList?.forEach {
                            it.setDiscoverProfileImage()
                            it.setDiscoverPdfTitle()
                        }
                        // setValue must be called on the main thread, so this path expects the
                        // listener to be invoked there, whereas generateDynamicLinkRequest uses
                        // postValue.
                        data.value = discoverResponse
                    } else {
                        setDiscoverErrorDataValue(data)
                    }
                }

                override fun onFailure(
                    call: Call<DiscoverLinksResponse>?,
                    t: ErrorModel?,
                    retryNow: Boolean
                ) {
                    setDiscoverErrorDataValue(data)
                }
            })
        return data
    }

    /**
     * The declared return type is nullable, but the method returns the LiveData it created in
     * every case.
     */
    fun getDiscoverCategoryDetail(
        categoryId: String?,
        displayLink: Int?
    ): MutableLiveData<DiscoverCategoryDetailResponse>? {
        val data: MutableLiveData<DiscoverCategoryDetailResponse> = MutableLiveData()
        val discoverCategoryDetail: Call<DiscoverCategoryDetailResponse>
        discoverCategoryDetail = serverAPI.getDiscoverCategoryDetail(categoryId, displayLink)
        ApiHelper.enqueueWithRetry(
            discoverCategoryDetail,
            object : OnCallbackListener<DiscoverCategoryDetailResponse?> {
                override fun onResponse(discoverCategoryDetailResponse: DiscoverCategoryDetailResponse?) {
                    // Only the data wrapper is required; a missing category or link list is
                    // skipped by the safe calls, and the response is still published.
                    if (discoverCategoryDetailResponse?.discoverCategoryDetailData != null) {
                        discoverCategoryDetailResponse.discoverCategoryDetailData?.categoryDetail?.setDiscoverProfileImage()
                        discoverCategoryDetailResponse.discoverCategoryDetailData?.categoryDetail?.setDiscoverPdfTitle()
                        discoverCategoryDetailResponse.discoverCategoryDetailData?.discoverLinkList?.forEach {
                            it.setDiscoverProfileImage()
                            it.setDiscoverPdfTitle()
                        }
                        data.value = discoverCategoryDetailResponse
                    } else {
                        setDiscoverCategoryDetailErrorDataValue(data)
                    }
                }

                override fun onFailure(
                    call: Call<DiscoverCategoryDetailResponse?>?,
                    t: ErrorModel,
                    retryNow: Boolean
                ) {
                    setDiscoverCategoryDetailErrorDataValue(data)
                }
            })
        return data
    }

    fun getDiscoverDetail(discoverId: String?): MutableLiveData<DiscoverLinkDetailResponse> {
        val data: MutableLiveData<DiscoverLinkDetailResponse> = MutableLiveData()
        val discoverLinkDetail: Call<DiscoverLinkDetailResponse>
        discoverLinkDetail = serverAPI.getDiscoverLinkDetail(discoverId)
        ApiHelper.enqueueWithRetry(
            discoverLinkDetail,
            object : OnCallbackListener<DiscoverLinkDetailResponse?> {
                override fun onResponse(discoverDetailResponse: DiscoverLinkDetailResponse?) {
                    // Success needs discoverDynamicLinkData, on which setDynamicLinks runs before
                    // publishing; otherwise the placeholder uses the something-went-wrong text
                    // rather than the unexpected-error text of the other two methods.
                    if (discoverDetailResponse?.discoverDynamicLinkData != null) {
                        discoverDetailResponse.discoverDynamicLinkData?.setDynamicLinks()
                        data.value = discoverDetailResponse
                    } else {
                        setDiscoverLinkDetailErrorDataValue(data)
                    }
                }

                override fun onFailure(
                    call: Call<DiscoverLinkDetailResponse?>?,
                    t: ErrorModel,
                    retryNow: Boolean
                ) {
                    setDiscoverLinkDetailErrorDataValue(data)
                }
            })
        return data
    }

    fun generateDynamicLinkRequest(
            url: String?,
            methodType: String?,
            selectedDynamicLink: DynamicLink?
    ): MutableLiveData<String> {
        val data: MutableLiveData<String> = MutableLiveData()
        // When selectedDynamicLink is null, the body is null and the header map stays empty.
        val dynamicLinkBody: JsonElement? = selectedDynamicLink?.dynamicLinkBody
        val header: JsonElement?
        val headers = HashMap<String, String>()
        if (selectedDynamicLink?.dynamicLinkHeaders != null) {
            header = selectedDynamicLink.dynamicLinkHeaders
            // Only a JSON object header is converted. Each value goes through asString, and if one
            // throws, the catch keeps the headers copied before it: for example, {"a":"1","b":{}}
            // yields only a=1, because entrySet keeps insertion order.
            if (header != null && header.isJsonObject) {
                try {
                    for ((key, value) in header.asJsonObject.entrySet()) {
                        headers[key] = value.asString
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val call: Call<JsonElement>
        // The comparison is exact and case-sensitive: "POST" and "PUT" pick their calls, and
        // anything else, including null or "post", is sent as DELETE.
        if (methodType == "POST") {
            call = serverAPI.makePostRequest(url, dynamicLinkBody, headers)
        } else if (methodType == "PUT") {
            call = serverAPI.makePutRequest(url, dynamicLinkBody, headers)
        } else {
            call = serverAPI.makeDeleteRequest(url, dynamicLinkBody, headers)
        }
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<JsonElement> {
            // Any response counts as sent, even a null body, because the body is not inspected;
            // postValue lets the result be published from any thread.
            override fun onResponse(response: JsonElement?) {
                data.postValue(context.getString(R.string.common_request_sent))
            }

            override fun onFailure(call: Call<JsonElement>, t: ErrorModel, retryNow: Boolean) {
                data.postValue(context.getString(R.string.common_request_failed))
            }
        })
        return data
    }

    /**
     * msg falls back to common_unexpected_error when null, and every call in this class leaves it
     * out, so that fallback is what observers see; the new response carries nothing but
     * errorMessage.
     */
    fun setDiscoverErrorDataValue(
        data: MutableLiveData<DiscoverLinksResponse>,
        msg: String? = null
    ) {
        val discoverLinksResponse = DiscoverLinksResponse()
        discoverLinksResponse.errorMessage = msg
            ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = discoverLinksResponse
    }

    /**
     * The placeholder has a null discoverCategoryDetailData, which sets it apart from any success
     * published by getDiscoverCategoryDetail, since that method requires the data to be present.
     */
    fun setDiscoverCategoryDetailErrorDataValue(
        data: MutableLiveData<DiscoverCategoryDetailResponse>,
        msg: String? = null
    ) {
        val discoverCategoryDetailResponse = DiscoverCategoryDetailResponse()
        discoverCategoryDetailResponse.errorMessage = msg
            ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = discoverCategoryDetailResponse
    }

    /**
     * Same pattern as the other two helpers, but the fallback text is common_something_went_wrong.
     */
    fun setDiscoverLinkDetailErrorDataValue(
        data: MutableLiveData<DiscoverLinkDetailResponse>,
        msg: String? = null
    ) {
        val discoverDetailResponse = DiscoverLinkDetailResponse()
        discoverDetailResponse.errorMessage = msg
            ?: context.resources.getString(R.string.common_something_went_wrong)
        data.value = discoverDetailResponse
    }
}
