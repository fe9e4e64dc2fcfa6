/*
 * Fetches one page of marketplace posts through serverAPI.getMarketPlaceList, always asking for 20
 * items per page. invoke turns the list request into a query map, two category lists and string
 * filters. It then calls the API inside processNetworkCall with the repository's context. The
 * outcome is wrapped in a Result, with any Exception turned into a Failure.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.ui.util.processNetworkCall
import kotlinx.coroutines.CoroutineScope

internal class NewsFeedRepositoryImplGetMarketPlaceListClosure2(
    private val newsFeedListRequest: NewsFeedListRequest,
    private val newsFeedRepository: NewsFeedRepositoryImpl,
) : suspend (CoroutineScope) -> Result<CommunityPostListResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<CommunityPostListResponse> {
        return try {
            val queryMap: HashMap<String, Any> = HashMap()
            // A pageNumber of 3, for example, gives page=3 and per_page=20.
            queryMap["page"] = newsFeedListRequest.pageNumber
            queryMap["per_page"] = 20

            val category = newsFeedListRequest.category
            // The filter list is a fresh copy of category, and an empty category still passes an
            // empty list.
            val categoryList = arrayListOf<Int>()
            if (category.isNotEmpty()) {
                categoryList.addAll(category)
            }

            val marketPlaceCategory = newsFeedListRequest.marketPlaceCategoryId
            // A null marketPlaceCategoryId and an empty one both end up as an empty list at the
            // call below.
            var marketPlaceCategoryList: ArrayList<String>? = null
            if (!marketPlaceCategory.isNullOrEmpty()) {
                marketPlaceCategoryList = arrayListOf()
                marketPlaceCategoryList.addAll(marketPlaceCategory)
            }

            // myPost and searchTitle default to empty strings when null. propertyId, sortOrder and
            // sortField are passed as they are.
            val response =
                processNetworkCall(
                    newsFeedRepository.context,
                    newsFeedRepository.serverAPI.getMarketPlaceList(
                        map = queryMap,
                        propertyID = newsFeedListRequest.propertyId,
                        filterCategory = categoryList,
                        marketPlaceCategoryId = marketPlaceCategoryList ?: arrayListOf(),
                        user_id = newsFeedListRequest.myPost.orEmpty(),
                        searchData = newsFeedListRequest.searchTitle.orEmpty(),
                        orderBy = newsFeedListRequest.sortOrder,
                        sort_field = newsFeedListRequest.sortField,
                    ),
                )
            Result.Success(response)
        } catch (e: Exception) {
            // The exception's message is kept, or the generic error string is used when it has
            // none.
            Result.Failure(
                Exception(
                    e.message ?: newsFeedRepository.context.resources.getString(R.string.common_something_went_wrong),
                ),
            )
        }
    }
}
