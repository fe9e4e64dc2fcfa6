/*
 * Fetches one page of news feed posts through serverAPI.getNewsFeedPostList, 20 per page. invoke
 * builds the paging map and a copy of the service category ids. It passes the remaining filters
 * positionally, so their order here must match getNewsFeedPostList's parameters. It returns
 * Success with the response, or Failure for any Exception.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.ui.util.processNetworkCall
import kotlinx.coroutines.CoroutineScope

internal class NewsFeedRepositoryImplGetNewsFeedPostListClosure2(
    private val newsFeedListRequest: NewsFeedListRequest,
    private val newsFeedRepository: NewsFeedRepositoryImpl,
) : suspend (CoroutineScope) -> Result<CommunityPostListResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<CommunityPostListResponse> {
        return try {
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["page"] = newsFeedListRequest.pageNumber
            queryMap["per_page"] = 20

            // An empty serviceCategoryId still yields an empty list, so the call always receives a
            // list.
            val categoryList = arrayListOf<String>()
            val category = newsFeedListRequest.serviceCategoryId
            if (category.isNotEmpty()) {
                categoryList.addAll(category)
            }

            // Unlike the marketplace list, myPost and searchTitle get no orEmpty default here and
            // go to the API unchanged.
            val response =
                processNetworkCall(
                    newsFeedRepository.context,
                    newsFeedRepository.serverAPI.getNewsFeedPostList(
                        queryMap,
                        categoryList,
                        newsFeedListRequest.myLiked,
                        newsFeedListRequest.myCommented,
                        newsFeedListRequest.myPost,
                        newsFeedListRequest.userTypeId,
                        newsFeedListRequest.searchTitle,
                        newsFeedListRequest.sortOrder,
                        newsFeedListRequest.sortField,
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
