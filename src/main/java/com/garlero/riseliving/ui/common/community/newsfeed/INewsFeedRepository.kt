/*
 * The contract for community data operations used by the news feed and marketplace screens: lists,
 * details, create, edit, delete, likes, polls, sold status, categories and seller comment threads.
 * Every method is a suspend function, so it must be called from a coroutine. Each one reports its
 * outcome through a Result wrapper that callers branch on.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlacePostCommentResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.UpdateLikePostResponse
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest

interface INewsFeedRepository {

    /**
     * This method and getMarketPlaceList take the same request type and return the same list
     * response type.
     */
    suspend fun getNewsFeedPostList(
        newsFeedListRequest: NewsFeedListRequest
    ): Result<CommunityPostListResponse>

    /**
     * Sends a like change for a post; the response type is UpdateLikePostResponse.
     */
    suspend fun updateNewsFeedLikeStatus(updateLikePostRequest: UpdateLikePostRequest): Result<UpdateLikePostResponse>

    /**
     * Deletes a post by its id string.
     */
    suspend fun deleteNewsFeed(newsFeedId: String): Result<DeleteNewsFeedResponse>

    suspend fun getPollDetail(pollId: String): Result<PollsDetailResponse>

    suspend fun submitPollAnswer(submitPollAnswerRequest: SubmitPollAnswerRequest) : Result<SubmitPollResponse>

    suspend fun getMarketPlaceList(
        newsFeedListRequest: NewsFeedListRequest
    ): Result<CommunityPostListResponse>

    suspend fun getNewsFeedDetail(newsFeedId: String): Result<CommunityPostDetailResponse>

    suspend fun updateMarketPlaceSoldStatus(updateMarketPlaceSoldStatusRequest: MarketPlaceSoldStatusRequest): Result<MarketPlaceSoldStatusResponse>

    /**
     * Both edit and create return AddEditNewsFeedResponse, the type that AddNewsFeedFragment casts
     * its success data to.
     */
    suspend fun editNewsFeed(editNewsFeedRequest: EditNewsFeedRequest): Result<AddEditNewsFeedResponse>

    suspend fun createNewsFeed(createNewsRequest: CreateNewsRequest): Result<AddEditNewsFeedResponse>

    suspend fun getMarketPlaceCategory(): Result<MarketPlaceCategoryResponse>

    /**
     * commentId is nullable, so a thread can be requested without one.
     */
    suspend fun getMarketPlaceSellerThread(marketPlaceId: String, commentId: String?): Result<MarketPlaceCommentListResponse>

    /**
     * Posts a comment described by a CommentPostRequest.
     */
    suspend fun postMarketPlaceComment(commentPostRequest: CommentPostRequest): Result<MarketPlacePostCommentResponse>
}
