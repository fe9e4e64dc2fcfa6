/*
 * Fetches and changes community news feed posts, polls and marketplace items through two server
 * API interfaces, running every method on the IO dispatcher so callers can suspend from any
 * thread. Some methods do their work inline, while others hand the request and this repository to
 * a separate object that withContext runs as its block. The inline methods share one pattern: get
 * a call from an API, pass it with the context to processNetworkCall, cast the result to the
 * expected response type, and wrap it in Result.Success. Any Exception becomes Result.Failure. No
 * state is kept between calls, so they can be made in any order.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository

import android.content.Context
import com.garlero.riseliving.R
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
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The context is used for processNetworkCall and for the fallback error string. serverAPI and
 * context are internal, so code in the same module can read them, while residentAPI stays private
 * to this class.
 */
class NewsFeedRepositoryImpl @Inject constructor(
    internal val context: Context,
    private val residentAPI: ServerResidentAPI,
    internal val serverAPI: ServerAPI,
) : INewsFeedRepository {

    /**
     * Does not build the call here. The request and this repository go to
     * NewsFeedRepositoryImplGetMarketPlaceListClosure2, which withContext runs on Dispatchers.IO,
     * and its Result is returned unchanged.
     */
    override suspend fun getMarketPlaceList(
        newsFeedListRequest: NewsFeedListRequest,
    ): Result<CommunityPostListResponse> {
        return withContext(
            Dispatchers.IO,
            NewsFeedRepositoryImplGetMarketPlaceListClosure2(newsFeedListRequest, this)
        )
    }

    /**
     * Same hand-off as getMarketPlaceList, but through
     * NewsFeedRepositoryImplGetNewsFeedPostListClosure2; both return a CommunityPostListResponse
     * for a NewsFeedListRequest.
     */
    override suspend fun getNewsFeedPostList(
        newsFeedListRequest: NewsFeedListRequest,
    ): Result<CommunityPostListResponse> {
        return withContext(
            Dispatchers.IO,
            NewsFeedRepositoryImplGetNewsFeedPostListClosure2(newsFeedListRequest, this)
        )
    }

    override suspend fun getNewsFeedDetail(
        newsFeedId: String,
    ): Result<CommunityPostDetailResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = serverAPI.getNewsFeedDetails(newsFeedId)
                // The cast is inside the try, so a result of another type throws
                // ClassCastException and comes back as a Failure rather than crashing the caller.
                val response =
                    processNetworkCall(context, call) as CommunityPostDetailResponse
                Result.Success(response)
            } catch (exception: Exception) {
                // Failure always holds a new Exception that keeps only the message. If the thrown
                // exception had no message, the message is the common_something_went_wrong string
                // resource, so callers never see a null message.
                val errorMessage = exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * This and updateMarketPlaceSoldStatus go through residentAPI; the other inline methods use
     * serverAPI.
     */
    override suspend fun updateNewsFeedLikeStatus(
        updateLikePostRequest: UpdateLikePostRequest,
    ): Result<UpdateLikePostResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = residentAPI.updateLikePost(updateLikePostRequest)
                val response =
                    processNetworkCall(context, call) as UpdateLikePostResponse
                Result.Success(response)
            } catch (exception: Exception) {
                val errorMessage = exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * Only the post id is sent; the outcome of the deletion is read from the returned
     * DeleteNewsFeedResponse.
     */
    override suspend fun deleteNewsFeed(
        newsFeedId: String,
    ): Result<DeleteNewsFeedResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = serverAPI.deleteNewsFeed(newsFeedId)
                val response =
                    processNetworkCall(context, call) as DeleteNewsFeedResponse
                Result.Success(response)
            } catch (exception: Exception) {
                val errorMessage = exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * Creation is handed to NewsFeedRepositoryImplCreateNewsFeedClosure2 with the request and this
     * repository, running on Dispatchers.IO.
     */
    override suspend fun createNewsFeed(
        createNewsRequest: CreateNewsRequest,
    ): Result<AddEditNewsFeedResponse> {
        return withContext(
            Dispatchers.IO,
            NewsFeedRepositoryImplCreateNewsFeedClosure2(createNewsRequest, this)
        )
    }

    /**
     * Editing is handed to NewsFeedRepositoryImplEditNewsFeedClosure2 and yields the same
     * AddEditNewsFeedResponse type as createNewsFeed.
     */
    override suspend fun editNewsFeed(
        editNewsFeedRequest: EditNewsFeedRequest
    ): Result<AddEditNewsFeedResponse> {
       return withContext(
            Dispatchers.IO,
            NewsFeedRepositoryImplEditNewsFeedClosure2(editNewsFeedRequest, this)
        )
    }

    override suspend fun getPollDetail(
        pollId: String,
    ): Result<PollsDetailResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = serverAPI.getPollDetails(pollId)
                val response =
                    processNetworkCall(context, call) as PollsDetailResponse
                Result.Success(response)
            } catch (exception: Exception) {
                val errorMessage = exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * The poll id is taken from the request itself, so the request must carry pollsId before this
     * is called.
     */
    override suspend fun submitPollAnswer(
        submitPollAnswerRequest: SubmitPollAnswerRequest,
    ): Result<SubmitPollResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // pollsId goes as the first argument and the whole request as the second. For
                // example, a request with pollsId "p1" becomes submitPollAnswer("p1", request).
                val call = serverAPI.submitPollAnswer(
                    submitPollAnswerRequest.pollsId,
                    submitPollAnswerRequest,
                )
                val response =
                    processNetworkCall(context, call) as SubmitPollResponse
                Result.Success(response)
            } catch (exception: Exception) {
                val errorMessage = exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * Takes no input; it fetches the full marketplace category list through serverAPI.
     */
    override suspend fun getMarketPlaceCategory(): Result<MarketPlaceCategoryResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = serverAPI.getMarketPlaceCategory()
                val response =
                    processNetworkCall(context, call) as MarketPlaceCategoryResponse
                Result.Success(response)
            } catch (exception: Exception) {
                val errorMessage = exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * As with submitPollAnswer, the item id comes from the request: newsId is passed first and the
     * whole request second.
     */
    override suspend fun updateMarketPlaceSoldStatus(
        updateMarketPlaceSoldStatusRequest: MarketPlaceSoldStatusRequest
    ): Result<MarketPlaceSoldStatusResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = residentAPI.updateMarketplaceSoldStatus(
                    updateMarketPlaceSoldStatusRequest.newsId,
                    updateMarketPlaceSoldStatusRequest
                )
                val response =
                    processNetworkCall(context, call) as MarketPlaceSoldStatusResponse
                Result.Success(response)
            } catch (exception: Exception) {
                val errorMessage = exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * commentId may be null and is passed on to getMarketPlaceCommentsList as it is; no default is
     * chosen here.
     */
    override suspend fun getMarketPlaceSellerThread(
        marketPlaceId: String,
        commentId: String?
    ): Result<MarketPlaceCommentListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = serverAPI.getMarketPlaceCommentsList(
                    marketPlaceId,
                    commentId
                )
                val response =
                    processNetworkCall(context, call) as MarketPlaceCommentListResponse
                Result.Success(response)
            } catch (exception: Exception) {
                val errorMessage = exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * Posting a comment is handed to NewsFeedRepositoryImplPostMarketPlaceCommentClosure2 with the
     * request and this repository, running on Dispatchers.IO; its Result is returned unchanged.
     */
    override suspend fun postMarketPlaceComment(
        commentPostRequest: CommentPostRequest
    ): Result<MarketPlacePostCommentResponse> {
        return withContext(
            Dispatchers.IO,
            NewsFeedRepositoryImplPostMarketPlaceCommentClosure2(commentPostRequest, this)
        )
    }
}
