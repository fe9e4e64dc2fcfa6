/*
 * Exposes the community news feed, poll and marketplace operations to the UI as observable state.
 * Each public request method launches a coroutine in viewModelScope, sets its own LiveData to
 * Result.Loading, then replaces that with the Result returned by the injected repository, or with
 * Result.Failure if the call throws. Every operation has a private MutableLiveData paired with a
 * read-only LiveData getter, so observers can read but not publish. The operations share no state
 * with each other, and no call order is required between them. The one synchronous method copies
 * pending approval data onto a feed item in place.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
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
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Built through constructor injection; the Application goes to AndroidViewModel, and all network
 * work is delegated to repo.
 */
class NewsFeedViewModel @Inject constructor(val app: Application,
                                            val repo: INewsFeedRepository): AndroidViewModel(app) {

    /**
     * Backing field for newsFeedListPostEvent; only getNewsFeedPostList writes to it, and
     * observers see Loading, then a success or failure Result.
     */
    private val mutableNewsFeedPostListEvent = MutableLiveData<Result<CommunityPostListResponse>>()
    val newsFeedListPostEvent: LiveData<Result<CommunityPostListResponse>> get() = mutableNewsFeedPostListEvent

    /**
     * Carries the same response type as the post list, but is fed by a different repository call,
     * so screens observing one never receive the other's results.
     */
    private val mutableNewsFeedListEvent = MutableLiveData<Result<CommunityPostListResponse>>()
    val newsFeedListEvent: LiveData<Result<CommunityPostListResponse>> get() = mutableNewsFeedListEvent

    private val mutableNewsFeedDetailEvent = MutableLiveData<Result<CommunityPostDetailResponse>>()
    val newsFeedDetailEvent: LiveData<Result<CommunityPostDetailResponse>> get() = mutableNewsFeedDetailEvent

    private val mutableUpdateNewsFeedLikeEvent = MutableLiveData<Result<UpdateLikePostResponse>>()
    val updateNewsFeedLikeEvent: LiveData<Result<UpdateLikePostResponse>> get() = mutableUpdateNewsFeedLikeEvent

    private val mutableDeleteNewsFeedEvent = MutableLiveData<Result<DeleteNewsFeedResponse>>()
    val deleteNewsFeedEvent: LiveData<Result<DeleteNewsFeedResponse>> get() = mutableDeleteNewsFeedEvent

    private val mutableAddNewsFeedEvent = MutableLiveData<Result<AddEditNewsFeedResponse>>()
    val addNewsFeedEvent: LiveData<Result<AddEditNewsFeedResponse>> get() = mutableAddNewsFeedEvent

    private val mutableEditNewsFeedEvent = MutableLiveData<Result<AddEditNewsFeedResponse>>()
    val editNewsFeedEvent: LiveData<Result<AddEditNewsFeedResponse>> get() = mutableEditNewsFeedEvent

    /**
     * Written only by getPollDetail; submitPollAnswer reports through the separate submit event.
     */
    private val mutablePollDetailEvent = MutableLiveData<Result<PollsDetailResponse>>()
    val pollDetailEvent: LiveData<Result<PollsDetailResponse>> get() = mutablePollDetailEvent

    private val mutableSubmitPollEvent = MutableLiveData<Result<SubmitPollResponse>>()
    val submitPollEvent: LiveData<Result<SubmitPollResponse>> get() = mutableSubmitPollEvent

    private val mutableMarketPlaceCategoryListEvent = MutableLiveData<Result<MarketPlaceCategoryResponse>>()
    val marketPlaceCategoryListPostEvent: LiveData<Result<MarketPlaceCategoryResponse>> get() = mutableMarketPlaceCategoryListEvent

    private val mutableMarketPlaceSoldEvent = MutableLiveData<Result<MarketPlaceSoldStatusResponse>>()
    val marketPlaceSoldEvent: LiveData<Result<MarketPlaceSoldStatusResponse>> get() = mutableMarketPlaceSoldEvent

    /**
     * Holds the seller comment thread loaded by getMarketPlaceComment; new comments posted by
     * postMarketPlaceComment are reported on a different event.
     */
    private val mutableMarketPlaceSellerThreadListEvent = MutableLiveData<Result<MarketPlaceCommentListResponse>>()
    val marketPlaceSellerThreadListEvent: LiveData<Result<MarketPlaceCommentListResponse>> get() = mutableMarketPlaceSellerThreadListEvent

    private val mutableMarketPlacePostCommentEvent = MutableLiveData<Result<MarketPlacePostCommentResponse>>()
    val marketPlacePlacePostCommentEvent: LiveData<Result<MarketPlacePostCommentResponse>> get() = mutableMarketPlacePostCommentEvent

    /**
     * viewModelScope dispatches on the main thread, which is what allows the direct .value
     * assignments here instead of postValue. If two calls overlap, both coroutines write to the
     * same LiveData and the result that finishes last is what observers keep.
     */
    fun getNewsFeedPostList(newsFeedListRequest: NewsFeedListRequest) {
        viewModelScope.launch {
            try {
                mutableNewsFeedPostListEvent.value = Result.Loading
                // Whatever Result the repository returns, success or failure, is passed through
                // unchanged. Only a thrown exception reaches the catch below.
                mutableNewsFeedPostListEvent.value = repo.getNewsFeedPostList(newsFeedListRequest)
            } catch (e: Exception) {
                mutableNewsFeedPostListEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * The data comes from repo.getMarketPlaceList even though it is published on
     * newsFeedListEvent. Callers wanting the plain post list use getNewsFeedPostList.
     */
    fun getNewsFeedList(newsFeedListRequest: NewsFeedListRequest) {
        viewModelScope.launch {
            try {
                mutableNewsFeedListEvent.value = Result.Loading
                mutableNewsFeedListEvent.value = repo.getMarketPlaceList(newsFeedListRequest)
            } catch (e: Exception) {
                mutableNewsFeedListEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Loads one post by id. An empty or unknown id is sent to the repository as is, and any
     * resulting error arrives as a Result or a Failure.
     */
    fun getNewsFeedDetail(newsFeedId: String) {
        viewModelScope.launch {
            try {
                mutableNewsFeedDetailEvent.value = Result.Loading
                mutableNewsFeedDetailEvent.value = repo.getNewsFeedDetail(newsFeedId)
            } catch (e: Exception) {
                mutableNewsFeedDetailEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Each tap starts its own coroutine. Rapid toggles can therefore emit Loading several times,
     * and observers end with whichever response arrives last.
     */
    fun updateLikeStatus(updateLikePostRequest: UpdateLikePostRequest) {
        viewModelScope.launch {
            try {
                mutableUpdateNewsFeedLikeEvent.value = Result.Loading
                mutableUpdateNewsFeedLikeEvent.value = repo.updateNewsFeedLikeStatus(updateLikePostRequest)
            } catch (e: Exception) {
                mutableUpdateNewsFeedLikeEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Removes a post by id. Observers of the list events are not refreshed here; they must request
     * the list again after a success.
     */
    fun deleteNewsFeed(newsFeedId: String) {
        viewModelScope.launch {
            try {
                mutableDeleteNewsFeedEvent.value = Result.Loading
                mutableDeleteNewsFeedEvent.value = repo.deleteNewsFeed(newsFeedId)
            } catch (e: Exception) {
                mutableDeleteNewsFeedEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Creation and editing share a response type but publish to separate LiveData, so a create
     * screen and an edit screen never see each other's results.
     */
    fun createNewsFeed(createNewsRequest: CreateNewsRequest) {
        viewModelScope.launch {
            try {
                mutableAddNewsFeedEvent.value = Result.Loading
                mutableAddNewsFeedEvent.value = repo.createNewsFeed(createNewsRequest)
            } catch (e: Exception) {
                mutableAddNewsFeedEvent.value = Result.Failure(e)
            }
        }
    }

    fun editNewsFeed(editNewsFeedRequest: EditNewsFeedRequest) {
        viewModelScope.launch {
            try {
                mutableEditNewsFeedEvent.value = Result.Loading
                mutableEditNewsFeedEvent.value = repo.editNewsFeed(editNewsFeedRequest)
            } catch (e: Exception) {
                mutableEditNewsFeedEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Fetches the poll by id; answers are sent separately through submitPollAnswer.
     */
    fun getPollDetail(pollId: String) {
        viewModelScope.launch {
            try {
                mutablePollDetailEvent.value = Result.Loading
                mutablePollDetailEvent.value = repo.getPollDetail(pollId)
            } catch (e: Exception) {
                mutablePollDetailEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Takes no arguments, so every call repeats the same category request and re-emits Loading
     * first.
     */
    fun getMarketPlaceCategory() {
        viewModelScope.launch {
            try {
                mutableMarketPlaceCategoryListEvent.value = Result.Loading
                mutableMarketPlaceCategoryListEvent.value = repo.getMarketPlaceCategory()
            } catch (e: Exception) {
                mutableMarketPlaceCategoryListEvent.value = Result.Failure(e)
            }
        }
    }

    fun submitPollAnswer(submitPollAnswerRequest: SubmitPollAnswerRequest) {
        viewModelScope.launch {
            try {
                mutableSubmitPollEvent.value = Result.Loading
                mutableSubmitPollEvent.value = repo.submitPollAnswer(submitPollAnswerRequest)
            } catch (e: Exception) {
                mutableSubmitPollEvent.value = Result.Failure(e)
            }
        }
    }


    /**
     * Marks a marketplace listing sold or unsold according to the request. The result is published
     * only on marketPlaceSoldEvent.
     */
    fun updateMarketPlaceSoldStatus(updateMarketPlaceSoldStatusRequest: MarketPlaceSoldStatusRequest) {
        viewModelScope.launch {
            try {
                mutableMarketPlaceSoldEvent.value = Result.Loading
                mutableMarketPlaceSoldEvent.value = repo.updateMarketPlaceSoldStatus(updateMarketPlaceSoldStatusRequest)
            } catch (e: Exception) {
                mutableMarketPlaceSoldEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * commentId defaults to null and is forwarded unchanged, so calling with only marketPlaceId
     * passes null to the repository.
     */
    fun getMarketPlaceComment(marketPlaceId: String, commentId: String? = null) {
        viewModelScope.launch {
            try {
                mutableMarketPlaceSellerThreadListEvent.value = Result.Loading
                mutableMarketPlaceSellerThreadListEvent.value = repo.getMarketPlaceSellerThread(marketPlaceId, commentId)
            } catch (e: Exception) {
                mutableMarketPlaceSellerThreadListEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Posting does not reload the thread; callers refresh it with getMarketPlaceComment when the
     * post succeeds.
     */
    fun postMarketPlaceComment(commentPostRequest: CommentPostRequest) {
        viewModelScope.launch {
            try {
                mutableMarketPlacePostCommentEvent.value = Result.Loading
                mutableMarketPlacePostCommentEvent.value = repo.postMarketPlaceComment(commentPostRequest)
            } catch (e: Exception) {
                mutableMarketPlacePostCommentEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Mutates the passed item in place and always returns that same instance, never null. Each of
     * title, content and images is replaced only when the approval value is non-null and
     * non-empty. For example, approvalData with title "New", content "" and a null imageList
     * changes only the title. A null approvalData leaves the item untouched.
     */
    fun updateMarketplaceInfoBasedOnApprovalData(item: NewsFeedItem): NewsFeedItem? {
        // Read once into a local, so the null check and the field reads below all use the same
        // approvalData reference.
        val approvalData = item.approvalData
        approvalData?.let { approvalData ->
            approvalData.title.takeIf { it.isNullOrEmpty().not() }?.let { title ->
                item.title = approvalData.title ?: item.title
            }
            // An empty approval content string does not count as an update, so a blank pending
            // edit cannot wipe the existing text.
            approvalData.content.takeIf { it.isNullOrEmpty().not() }?.let { description ->
                item.content = approvalData.content ?: item.content
            }
            // The item's images is assigned the approval list reference itself, so both objects
            // then hold the same list.
            approvalData.imageList.takeIf { it.isNullOrEmpty().not() }?.let { imageList ->
                item.images = approvalData.imageList
            }
        }

        // The returned item is the argument object itself, so holders of the original reference
        // also see the changed fields.
        return item
    }
}
